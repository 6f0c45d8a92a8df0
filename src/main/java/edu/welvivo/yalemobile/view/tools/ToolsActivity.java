package edu.welvivo.yalemobile.view.tools;

import edu.welvivo.yalemobile.view.BaseActivity;

public class ToolsActivity extends BaseActivity {
}

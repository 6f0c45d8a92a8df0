package edu.welvivo.yalemobile.view.web;

import edu.welvivo.yalemobile.view.BaseActivity;

public class WebViewActivity extends BaseActivity {
}

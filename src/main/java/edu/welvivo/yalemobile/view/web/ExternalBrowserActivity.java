package edu.welvivo.yalemobile.view.web;

import android.app.Activity;

public class ExternalBrowserActivity extends Activity {
}

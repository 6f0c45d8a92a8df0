package edu.welvivo.yalemobile.view.web;

import android.app.Activity;

public class ExternalAppActivity extends Activity {
}

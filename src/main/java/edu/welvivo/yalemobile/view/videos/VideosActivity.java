package edu.welvivo.yalemobile.view.videos;

import edu.welvivo.yalemobile.view.BaseActivity;

public class VideosActivity extends BaseActivity {
}

package edu.welvivo.yalemobile.view.videos;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.view.BaseActivity;

/**
 * Plays the video whose YouTube id came in the "id" extra. The router logs its screen view.
 */
public class YouTubeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateActivityViewInFrame(R.layout.activity_youtube);
        setTitle(getString(R.string.youtube_activity_title));

        WebView webView = findViewById(R.id.youtube_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the pages the video links to inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.youtube.com/watch?v=".concat(getIntent().getStringExtra("id")));
    }
}

package edu.welvivo.yalemobile.view.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.model.news.db.NewsEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.viewmodel.AnnouncementsViewModel;
import edu.welvivo.yalemobile.viewmodel.NewsViewModel;

/**
 * Shows a page in the app. The "site" extra is "news" (the article whose guid came in the "guid"
 * extra), "announcement" (the current announcement's link) or a site's display name, whose
 * address is the string named after it with "_url".
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String site = getIntent().getStringExtra("site");
        Analytics.trackScreenView(this, site);
        inflateActivityViewInFrame(R.layout.activity_web_view);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the links that the page follows inside this view.
        webView.setWebViewClient(new WebViewClient());

        switch (site) {
            case "news":
                ViewModelProviders.of(this).get(NewsViewModel.class)
                        .getNewsItemByGuid(getIntent().getIntExtra("guid", 0))
                        .observe(this, new Observer<NewsEntity>() {
                            @Override
                            public void onChanged(NewsEntity newsItem) {
                                if (newsItem != null) {
                                    webView.loadUrl(newsItem.link);
                                }
                            }
                        });
                break;
            case "announcement":
                ViewModelProviders.of(this).get(AnnouncementsViewModel.class).getAnnouncementURL()
                        .observe(this, new Observer<String>() {
                            @Override
                            public void onChanged(String url) {
                                if (url != null) {
                                    webView.loadUrl(url);
                                }
                            }
                        });
                break;
            default:
                setTitle(site);
                webView.loadUrl(getString(getResources().getIdentifier(
                        site.toLowerCase().replace(" ", "_").concat("_url"), "string", getPackageName())));
        }
    }
}

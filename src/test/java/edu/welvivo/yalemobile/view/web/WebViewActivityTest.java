package edu.welvivo.yalemobile.view.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.ActivityRouter;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity openPage(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loadedUrl(WebViewActivity page) {
        WebView webView = page.findViewById(R.id.web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void namedSiteLoadsItsAddressUnderItsName() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityRouter.startActivity(app, app.getString(R.string.public_safety_site));

        WebViewActivity page = openPage(shadowOf(app).getNextStartedActivity());
        assertEquals("https://publicsafety.yale.edu/", loadedUrl(page));
        assertEquals("Public Safety", page.getTitle().toString());
    }
}

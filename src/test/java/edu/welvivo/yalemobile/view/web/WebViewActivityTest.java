/*
 * Checks what the web view screen loads for three kinds of routes: a named site with a fixed
 * address, a news item looked up by guid, and the current announcement's link. Routes go through
 * ActivityRouter, and the started intent is used to build WebViewActivity. The news and
 * announcement repositories are cleared before and after each test, so each test loads its own
 * server's data first, through a view model, before opening the route.
 */
package edu.welvivo.yalemobile.view.web;

import static edu.welvivo.yalemobile.TestSupport.await;
import static edu.welvivo.yalemobile.TestSupport.startFeeds;
import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.Map;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.model.announcements.AnnouncementRepository;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.util.ActivityRouter;
import edu.welvivo.yalemobile.viewmodel.AnnouncementsViewModel;
import edu.welvivo.yalemobile.viewmodel.NewsViewModel;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void forget() throws Exception {
        // Both repositories are cleared, since the news and announcement tests each fill one.
        TestSupport.resetSingletons(NewsRepository.class, AnnouncementRepository.class);
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.shutdown();
        }
        forget();
    }

    /** Opens the page that the route starts, as the app does. */
    private WebViewActivity openRoute(String route, String id) {
        // The id is null for routes that need none, such as a named site or the announcement.
        ActivityRouter.startActivity(app, route, id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loadedUrl(WebViewActivity page) {
        WebView webView = page.findViewById(R.id.web_view);
        // The shadow gives the last URL passed to loadUrl, or null before any load.
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void namedSiteLoadsItsAddressUnderItsName() {
        WebViewActivity page = openRoute(app.getString(R.string.public_safety_site), null);
        // The address and title both come from the named site.
        assertEquals("https://publicsafety.yale.edu/", loadedUrl(page));
        assertEquals("Public Safety", page.getTitle().toString());
    }

    @Test
    public void newsItemOpensItsArticle() throws Exception {
        server = startFeeds(Map.of("/news", "[" + news("7") + "," + news("8") + "]"));
        // Waiting until the view model reports both items means guid 8 is stored before the route
        // looks it up.
        await(new NewsViewModel(app).getNews(null), items -> items != null && items.size() == 2);

        WebViewActivity page = openRoute("news_view", "8");
        // The load can happen after the page is built, so the test waits for it instead of
        // asserting at once.
        waitUntil(() -> "https://news.example.edu/8".equals(loadedUrl(page)));
    }

    @Test
    public void announcementOpensItsLink() throws Exception {
        // The start and end dates span the current time, so the announcement counts as current for
        // new Date().
        server = startFeeds(Map.of("/announcements", "[{\"guid\":\"a1\",\"link\":\"https://example.edu/notice\","
                + "\"startDate\":\"2020-01-01T00:00:00Z\",\"endDate\":\"2040-01-01T00:00:00Z\"}]"));
        // The announcement must be stored before announcement_view opens, since the route passes
        // no id.
        await(new AnnouncementsViewModel(app).getAnnouncement(new Date()), a -> a != null);

        WebViewActivity page = openRoute("announcement_view", null);
        waitUntil(() -> "https://example.edu/notice".equals(loadedUrl(page)));
    }

    private static String news(String guid) {
        return "{\"guid\":\"" + guid + "\",\"title\":\"T\",\"link\":\"https://news.example.edu/" + guid
                + "\",\"date\":\"Mon, 03 Jun 2024 13:15:00 GMT\"}";
    }
}

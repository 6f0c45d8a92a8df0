/*
 * Checks the videos list and the single video page. The list test serves three fixed search
 * results from a local server and checks the order, the title trimming, the thumbnail request and
 * the intent a tap starts. The page test routes to a video id directly and checks the loaded URL
 * and the analytics lines. The repository's singletons are cleared before and after each test, and
 * the server is stopped only if a test started one.
 */
package edu.welvivo.yalemobile.view.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.model.videos.VideosRepository;
import edu.welvivo.yalemobile.util.ActivityRouter;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    /**
     * The title is long enough to be cut. Its length also names its thumbnail file, so the two
     * thumbnails differ.
     */
    private static final String LONG_TITLE =
            "A long walk through the courtyards, libraries and gardens of the campus in spring";

    private MockWebServer server;

    @Before
    public void forget() throws Exception {
        TestSupport.resetSingletons(VideosRepository.class);
    }

    @After
    public void stop() throws Exception {
        // videoPageLoadsTheVideoAndIsLogged starts no server, so this field can be null.
        if (server != null) {
            server.shutdown();
        }
        forget();
    }

    private static String video(String id, String date, String title) {
        // The id is inserted raw, so callers pass a JSON object. The thumbnail path uses the
        // title's length: "Commencement" has 12 characters, giving /images/12.png.
        return "{\"id\":" + id + ",\"snippet\":{\"publishedAt\":\"" + date + "T10:00:00Z\",\"title\":\""
                + title + "\",\"thumbnails\":{\"default\":{\"url\":\"http://localhost:8089/images/"
                + title.length() + ".png\"}}}}";
    }

    private boolean requested(String path) {
        try {
            // takeRequest waits up to 20 ms and removes the request it returns, so a call that
            // takes another path, such as the search, gives false and the surrounding wait keeps
            // polling through later requests.
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            return request != null && path.equals(request.getPath());
        } catch (InterruptedException e) {
            // An interrupt is rethrown as a test failure rather than being swallowed.
            throw new AssertionError(e);
        }
    }

    private static List<String> analytics() {
        // Analytics events are written to the log under this tag as "name key=value" lines, and
        // this collects their messages.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    private static String title(RecyclerView list, int row) {
        // The title is read as the second child of each row's view group.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void listShowsTheChannelsVideosNewestFirstAndOpensOne() throws Exception {
        // The playlist result has no videoId and is expected to be left out, leaving two rows.
        // "newer", dated 10 February, comes last in the feed but should be shown first.
        server = TestSupport.startFeeds(Map.of("/youtube/v3/search", "{\"items\":["
                + video("{\"videoId\":\"older\"}", "2024-01-05", LONG_TITLE) + ","
                + video("{\"kind\":\"youtube#playlist\"}", "2024-03-01", "A playlist") + ","
                + video("{\"videoId\":\"newer\"}", "2024-02-10", "Commencement") + "]}"));
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.videos_recycler_view);
        TestSupport.waitUntil(() -> list.getChildCount() == 2);

        assertEquals("Videos", videos.getTitle().toString());
        assertTrue(analytics().contains("screenview screen_name=Videos"));
        // The newest video is first, regardless of its position in the feed.
        assertEquals("Commencement", title(list, 0));
        assertEquals("A long walk through the courtyards, libraries and gardens ...", title(list, 1));
        // /images/12.png is the Commencement row's thumbnail, so this waits until that image has
        // been requested.
        TestSupport.waitUntil(() -> requested("/images/12.png"));

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("newer", intent.getStringExtra("id"));
    }

    @Test
    public void videoPageLoadsTheVideoAndIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // Routing "videos_view" with an id should start YouTubeActivity with that id.
        ActivityRouter.startActivity(app, "videos_view", "vid42");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), intent.getComponent().getClassName());
        YouTubeActivity page = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.youtube_web_view);
        // The page URL is built from the id given to the route.
        assertEquals("https://www.youtube.com/watch?v=vid42", shadowOf(webView).getLastLoadedUrl());
        assertTrue(analytics().contains("screenview screen_name=YouTube Video"));
        assertTrue(analytics().contains("videoview url=https://www.youtube.com/watch?v=vid42"));
    }
}

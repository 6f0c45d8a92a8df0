package edu.welvivo.yalemobile.view.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.util.ActivityRouter;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    private static List<String> analytics() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void videoPageLoadsTheVideoAndIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityRouter.startActivity(app, "videos_view", "vid42");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), intent.getComponent().getClassName());
        YouTubeActivity page = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.youtube_web_view);
        assertEquals("https://www.youtube.com/watch?v=vid42", shadowOf(webView).getLastLoadedUrl());
        assertTrue(analytics().contains("screenview screen_name=YouTube Video"));
        assertTrue(analytics().contains("videoview url=https://www.youtube.com/watch?v=vid42"));
    }
}

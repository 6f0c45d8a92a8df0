/*
 * Checks how Analytics logs events under the FirebaseAnalytics tag as "<event> <key>=<value>".
 * Values longer than 95 characters are cut to their first 95 and followed by "...".
 */
package edu.welvivo.yalemobile.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void longParametersAreLoggedAsTheirFirst95CharactersAndAnEllipsis() {
        // The prefix is 32 characters long, so this URL has 120 and must be cut.
        String url = "https://www.youtube.com/watch?v=" + "x".repeat(88);
        // Exactly 95 characters is the boundary, and a value of that length stays whole.
        String exactly95 = "y".repeat(95);
        Analytics.trackEventURL(RuntimeEnvironment.getApplication(), "videoview", url);
        Analytics.trackEventLabel(RuntimeEnvironment.getApplication(), "photoview", exactly95);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals("videoview url=" + url.substring(0, 95) + "...", logs.get(0).msg);
        assertEquals("photoview label=" + exactly95, logs.get(1).msg);
    }
}

/*
 * Tests the home screen against announcement, news and photo feeds served locally. openHomeTwice
 * opens Home once so the feeds are fetched and stored. It waits until the news shows and the
 * announcements table holds the expected row count, then opens a second Home that starts from
 * stored data. The tests then check the sections, the announcement's styling by type, and that no
 * announcement fragment remains when none is in effect.
 */
package edu.welvivo.yalemobile.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.model.AppDatabase;
import edu.welvivo.yalemobile.model.announcements.AnnouncementRepository;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.model.photos.PhotosRepository;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * This announcement is in effect now: it started long ago and ends far ahead, and its type is
     * alert.
     */
    private static final String IN_EFFECT = "{\"guid\":\"1\",\"title\":\"Snow closing\",\"link\":\"https://example.org/snow\","
            + "\"type\":\"alert\",\"startDate\":\"2000-01-01T00:00:00Z\",\"endDate\":\"2099-01-01T00:00:00Z\"}";
    /**
     * This announcement has already ended, and its type is general.
     */
    private static final String PAST = "{\"guid\":\"2\",\"title\":\"Old news\",\"link\":\"https://example.org/old\","
            + "\"type\":\"general\",\"startDate\":\"2000-01-01T00:00:00Z\",\"endDate\":\"2000-02-01T00:00:00Z\"}";
    private static final String NEWS = "[{\"guid\":\"101\",\"title\":\"Library opens late\",\"link\":\"https://example.org/101\","
            + "\"image\":\"http://localhost:8089/images/a.png\",\"date\":\"Thu, 17 Dec 2026 10:00:00 EST\",\"topic\":\"campus\"}]";

    private MockWebServer server;

    /**
     * Running the same method before and after each test shuts any server left running and resets
     * the repository singletons on both sides. server is null before the first start.
     */
    @Before
    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
        TestSupport.resetSingletons(AnnouncementRepository.class, NewsRepository.class, PhotosRepository.class);
    }

    /** Opens Home once so the feeds reach the database, then again, as a returning user does. */
    private HomeActivity openHomeTwice(String announcements, int count) throws Exception {
        Map<String, String> feeds = new HashMap<>();
        feeds.put("/announcements", announcements);
        feeds.put("/news", NEWS);
        feeds.put("/photos", "[]");
        server = TestSupport.startFeeds(feeds);
        final HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The stored count includes ended announcements: with both IN_EFFECT and PAST served, it
        // must reach 2.
        TestSupport.waitUntil(() -> TestSupport.screenTexts(first).contains("Library opens late") && storedAnnouncements() == count);
        // The second instance is returned without waiting, so callers wait for whatever they
        // check.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void showsItsFourSectionsWithTheServedAnnouncementAndNews() throws Exception {
        final HomeActivity home = openHomeTwice("[" + IN_EFFECT + "," + PAST + "]", 2);
        TestSupport.waitUntil(() -> TestSupport.screenTexts(home).contains("Snow closing"));

        List<String> texts = TestSupport.screenTexts(home);
        assertTrue(texts.contains(home.getString(R.string.directory_site)));
        assertTrue(texts.contains(home.getString(R.string.map_site)));
        assertTrue(texts.contains(home.getString(R.string.transit_app)));
        assertTrue(texts.contains("Library opens late"));
        assertTrue(((ViewGroup) home.findViewById(R.id.home_bottom)).getChildCount() > 0);
        assertTrue(home.findViewById(R.id.app_title_logo).isShown());
    }

    @Test
    public void styleTheAnnouncementByItsTypeAndRemoveItWhenNoneIsInEffect() throws Exception {
        final HomeActivity home = openHomeTwice("[" + IN_EFFECT + "]", 1);
        TestSupport.waitUntil(() -> TestSupport.screenTexts(home).contains("Snow closing"));
        // The announcement's box is the first child of the home_announcement container.
        ViewGroup box = (ViewGroup) ((ViewGroup) home.findViewById(R.id.home_announcement)).getChildAt(0);
        // An alert takes the announcement_alert color as a plain ColorDrawable background.
        assertEquals(home.getResources().getColor(R.color.announcement_alert),
                ((ColorDrawable) box.getBackground()).getColor());
        // Index 0 of getCompoundDrawables is the left drawable, an icon beside the text.
        assertNotNull(((TextView) box.getChildAt(0)).getCompoundDrawables()[0]);

        // Calling tearDown here closes the first server and resets the repositories, so the second
        // pass fetches from a new server.
        tearDown();
        final HomeActivity without = openHomeTwice("[" + PAST + "]", 1);
        // With only an ended announcement, Home removes the fragment. The tag lookup also checks
        // that the manager no longer holds it.
        TestSupport.waitUntil(() -> without.getSupportFragmentManager().findFragmentById(R.id.home_announcement) == null);
        assertNull(without.getSupportFragmentManager().findFragmentByTag("HomeAnnouncementFragment"));
    }

    private static int storedAnnouncements() {
        // Counts rows directly in the database's SQLite layer, beneath the repository.
        Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT guid FROM announcements");
        try {
            return cursor.getCount();
        } finally {
            // finally closes the cursor even if getCount throws.
            cursor.close();
        }
    }
}

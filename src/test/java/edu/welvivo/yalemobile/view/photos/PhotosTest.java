/*
 * Tests the photo grid and the swipe pager against a local feed server whose /photos body is read
 * from a map that the tests change while running, so a later refresh can serve a shorter feed.
 * setUp clears PhotosRepository's singletons and serves six photos, and tearDown stops the server
 * and clears them. The grid test checks span sizes, content descriptions, a refresh, and the
 * intents started by taps and the menu. The pager tests open PhotoViewActivity only after the grid
 * has loaded, then wait for the five-photo refresh before reading pages.
 */
package edu.welvivo.yalemobile.view.photos;

import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.databinding.FragmentPhotoViewBindingSw600dpImpl;
import edu.welvivo.yalemobile.model.photos.PhotosRepository;
import edu.welvivo.yalemobile.view.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private MockWebServer feeds;
    /**
     * The map is handed to the feed server and changed later by the tests, so a concurrent map
     * keeps those puts visible when requests are served.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    /** Six photos, newest first: photo N has N*10 likes and N comments. */
    public static String photosJson() {
        return photosJson(6);
    }

    private static String photosJson(int count) {
        // For count 2 this gives [{"guid":"p1",…,"likes":10,"comments":1,"description":"Photo
        // 1"},{"guid":"p2",…,"likes":20,"comments":2,…}]. Each link is an Instagram post path and
        // each image a local png.
        StringBuilder json = new StringBuilder("[");
        for (int n = 1; n <= count; n++) {
            // A comma comes before every object except the first, so the array stays valid for any
            // count, and an empty one for zero.
            json.append(n > 1 ? "," : "").append("{\"guid\":\"p").append(n)
                    .append("\",\"link\":\"https://www.instagram.com/p/p").append(n)
                    .append("/\",\"image\":\"http://localhost:8089/images/p").append(n)
                    .append(".png\",\"likes\":").append(n * 10).append(",\"comments\":").append(n)
                    .append(",\"description\":\"Photo ").append(n).append("\"}");
        }
        return json.append("]").toString();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons(PhotosRepository.class);
        bodies.put("/photos", photosJson());
        feeds = TestSupport.startFeeds(bodies);
    }

    @After
    public void tearDown() throws Exception {
        feeds.shutdown();
        TestSupport.resetSingletons(PhotosRepository.class);
    }

    private static Intent nextStarted() {
        // Each call takes the next intent off the application's queue, so consecutive calls see
        // consecutive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void gridShowsEveryFifthPhotoFullWidthAndOpensPhotosAndInstagram() {
        PhotosActivity activity = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.photos_recycler_view);
        // More than two laid-out children are needed, because getChildAt(0) and getChildAt(1) are
        // read below.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() > 2);

        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Positions 0 and 5 span both columns while 1 and 4 take one, which matches every fifth
        // photo (0, 5, 10, …) being full width.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(4));
        assertEquals(2, spans.getSpanSize(5));
        // The number is one-based and the total is the feed size.
        assertEquals("Instagram photo number 1 of 6", grid.getChildAt(0).getContentDescription());
        assertEquals("Instagram photo number 2 of 6", grid.getChildAt(1).getContentDescription());
        // A refresh, as opening the grid again starts, replaces the shown photos.
        bodies.put("/photos", photosJson(5));
        // A second PhotosActivity starts a refresh that receives the five-photo body, and the
        // first activity's grid is expected to show it, so both screens see the same stored
        // photos.
        Robolectric.buildActivity(PhotosActivity.class).setup();
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);

        // After the refresh, position 1 is still p2, since only the oldest photo, p6, was dropped.
        grid.getChildAt(1).performClick();
        Intent photo = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("p2", photo.getStringExtra("guid"));

        activity.findViewById(R.id.see_more_button).performClick();
        // The see-more button and the instagram menu item must both start the web view with the
        // Instagram site name.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.instagram_site), nextStarted().getStringExtra("site"));
        shadowOf(activity).clickMenuItem(R.id.instagram);
        Intent menu = nextStarted();
        assertEquals(WebViewActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.instagram_site), menu.getStringExtra("site"));
    }

    /**
     * Opens the pager as a tap in the grid does, once the grid shows the served photos. The refresh
     * that the pager starts serves the feed without its oldest photo, so a test can tell when it is
     * stored.
     */
    private ViewPager openPager(String guid) {
        // The grid is loaded first so that six photos are stored before the pager opens at the
        // given guid.
        RecyclerView grid = Robolectric.buildActivity(PhotosActivity.class).setup().get()
                .findViewById(R.id.photos_recycler_view);
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // The body is changed only after the first load, so the pager's own refresh gets five
        // photos and a test can tell when it has been stored by the adapter count dropping to 5.
        bodies.put("/photos", photosJson(5));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtra("guid", guid);
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        return activity.findViewById(R.id.view_pager);
    }

    private static View page(ViewPager pager, int index) {
        Fragment fragment = ((PhotosPagerAdapter) pager.getAdapter()).getItem(index);
        // A fragment's getView is null until its view has been created, and likes treats that as a
        // page that is not ready yet.
        return fragment.getView();
    }

    private static String likes(ViewPager pager, int index) {
        // The adapter can be null, or hold fewer pages than index + 1, before the photos arrive.
        // Either case returns null so the wait keeps polling.
        View page = pager.getAdapter() == null || pager.getAdapter().getCount() <= index ? null : page(pager, index);
        return page == null ? null : ((TextView) page.findViewById(R.id.likes)).getText().toString();
    }

    @Test
    public void pagerOpensAtTappedPhotoAndSwipingShowsAndLogsAnother() {
        ViewPager pager = openPager("p3");
        // p3 has 30 likes and p4 has 40. The count of 5 shows that the refreshed feed has been
        // stored.
        waitUntil(() -> "30".equals(likes(pager, 2)) && "40".equals(likes(pager, 3)) && pager.getAdapter().getCount() == 5);
        // The pager opens on the tapped photo, and p3 sits at zero-based index 2.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3", ((TextView) page(pager, 2).findViewById(R.id.comments)).getText().toString());

        // Clearing the log leaves only events logged after the swipe.
        ShadowLog.clear();
        pager.setCurrentItem(3);
        View page = page(pager, 3);
        assertEquals("4", ((TextView) page.findViewById(R.id.comments)).getText().toString());
        assertEquals("Photo 4", ((TextView) page.findViewById(R.id.image_description)).getText().toString());
        // The total is 5 because the refresh dropped p6.
        assertEquals("Instagram photo number 4 of 5", page.findViewById(R.id.image_from_feed_view).getContentDescription());
        // Exactly one photoview event must be logged, carrying p4's post link.
        assertEquals(List.of("photoview url=https://www.instagram.com/p/p4/"), ShadowLog.getLogsForTag("FirebaseAnalytics")
                .stream().map(log -> log.msg).filter(msg -> msg.startsWith("photoview")).collect(Collectors.toList()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void photoPageBindsThroughTheSw600dpLayoutOnLargeScreens() {
        ViewPager pager = openPager("p1");
        // p1 is at index 0 with 10 likes, so its page is bound once this holds.
        waitUntil(() -> "10".equals(likes(pager, 0)));
        assertTrue(DataBindingUtil.getBinding(page(pager, 0)) instanceof FragmentPhotoViewBindingSw600dpImpl);
    }
}

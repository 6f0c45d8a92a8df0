/*
 * Checks the home screen's lower boxes on a bare AppCompatActivity. The instagram box binds the
 * newest photo from a locally served feed and loads its image. The instagram and athletics boxes
 * each start a page with their site as the "site" extra.
 */
package edu.welvivo.yalemobile.view.home;

import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.databinding.FragmentHomeLowerBoxesBinding;
import edu.welvivo.yalemobile.model.photos.PhotosRepository;
import edu.welvivo.yalemobile.view.photos.PhotosTest;
import edu.welvivo.yalemobile.view.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeLowerBoxesFragmentTest {
    private MockWebServer feeds;

    @Before
    public void setUp() throws Exception {
        // A fresh PhotosRepository makes the fragment fetch from this test's server.
        TestSupport.resetSingletons(PhotosRepository.class);
        Map<String, String> bodies = new HashMap<>();
        // The feed body is shared with PhotosTest; the test expects its first photo, p1, whose
        // image is served below.
        bodies.put("/photos", PhotosTest.photosJson());
        // Any body decodes to a bitmap under Robolectric.
        bodies.put("/images/p1.png", "image");
        feeds = TestSupport.startFeeds(bodies);
    }

    @After
    public void tearDown() throws Exception {
        feeds.shutdown();
        TestSupport.resetSingletons(PhotosRepository.class);
    }

    @Test
    public void instagramBoxShowsNewestPhotoAndBoxesOpenTheirPages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeLowerBoxesFragment fragment = new HomeLowerBoxesFragment();
        // commitNow adds the fragment synchronously, so its view exists for
        // DataBindingUtil.getBinding on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentHomeLowerBoxesBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // The photo arrives after the feed is read, so the test waits for the binding's photo to
        // be set.
        waitUntil(() -> binding.getPhoto() != null);
        assertEquals("p1", binding.getPhoto().guid);
        ImageView image = binding.homeLowerBoxInstagramImage;
        // Picasso hands decoded images on in batches after a delay: let the clock run.
        waitUntil(() -> {
            // On each poll, idleFor moves the main looper's clock 100 ms and runs whatever fell
            // due, until the drawable appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() != null;
        });

        binding.homeLowerBoxInstagram.performClick();
        // getNextStartedActivity takes the intent recorded by the click off the application's
        // queue.
        Intent instagram = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), instagram.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.instagram_site), instagram.getStringExtra("site"));
        // The athletics box starts a page too; only its site extra is compared.
        binding.homeLowerBoxAtheltics.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.athletics_site), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("site"));
    }
}

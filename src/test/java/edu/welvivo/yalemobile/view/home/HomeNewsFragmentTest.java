/*
 * Tests the home news strip, a HomeNewsFragment added to a plain FragmentActivity and fed from a
 * local /news server. showStrip hosts the fragment, stores host and strip in fields for later
 * lookups, and waits for the first row. The tests then check the item count, the date and title
 * text, the thumbnail request, and clicks on a row and on the more button. They also check how
 * dates show under a German default locale and which layout is picked on wide screens.
 */
package edu.welvivo.yalemobile.view.home;

import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.databinding.RecyclerViewHomeNewsBindingSw600dpImpl;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.view.news.NewsActivity;
import edu.welvivo.yalemobile.view.news.NewsActivityTest;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsFragmentTest {
    private MockWebServer server;
    private FragmentActivity host;
    private RecyclerView strip;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons(NewsRepository.class);
        server = TestSupport.startFeeds(Collections.singletonMap("/news", NewsActivityTest.NEWS));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestSupport.resetSingletons(NewsRepository.class);
    }

    /** The strip on a plain host, once the served news are shown; returns its first row. */
    private View showStrip() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeNewsFragment()).commitNow();
        strip = host.findViewById(R.id.news_recycler_view);
        // The adapter and the holder at position 0 both have to exist before the first row can be
        // returned.
        waitUntil(() -> strip.getAdapter() != null && strip.findViewHolderForAdapterPosition(0) != null);
        return strip.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void showsTheNewestItemsWithDatesAndOpensArticlesAndTheList() {
        View first = showStrip();

        // The strip shows as many items as the home_news_list_size resource gives.
        assertEquals(host.getResources().getInteger(R.integer.home_news_list_size), strip.getAdapter().getItemCount());
        assertEquals("Dec 17, 2026", ((TextView) first.findViewById(R.id.home_news_list_date)).getText().toString());
        assertEquals("Campus garden opens to volunteers for the spring planting ...",
                ((TextView) first.findViewById(R.id.home_news_list_title)).getText().toString());
        // The thumbnail is fetched from the item's image address.
        waitUntil(() -> {
            try {
                // takeRequest with a 10 ms timeout pops recorded requests in order, skipping the
                // /news fetch and any others until the thumbnail request shows up. null means no
                // request has arrived yet.
                RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
                return request != null && request.getPath().equals("/images/101.png");
            } catch (InterruptedException e) {
                // The predicate cannot throw a checked exception, so an interrupt becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        first.performClick();
        // NewsActivityTest checks that the intent opens the article with guid 101.
        NewsActivityTest.assertOpensArticle(shadowOf(host).getNextStartedActivity(), 101);

        host.findViewById(R.id.home_news_more).performClick();
        assertEquals(NewsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void englishFeedDatesShowInTheDevicesLocaleAndOthersAsTheyCame() throws Exception {
        // This test needs its own feed, so the server from setUp is replaced; tearDown shuts down
        // the new one.
        server.shutdown();
        // One date is in the English weekday, day, month, year form with a zone; the other is a
        // bare ISO date.
        server = TestSupport.startFeeds(Collections.singletonMap("/news", "[{\"guid\":\"1\",\"title\":\"T\","
                + "\"date\":\"Thu, 17 Dec 2026 12:00:00 GMT\"},{\"guid\":\"2\",\"title\":\"T\",\"date\":\"2026-12-16\"}]"));
        // The current default locale is kept so the finally block can restore it for other tests.
        Locale english = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            showStrip();
            waitUntil(() -> strip.findViewHolderForAdapterPosition(1) != null);
            // The expected text is formatted under the German default, so the English feed date
            // must be re-rendered in the device locale. GregorianCalendar months are zero-based,
            // so 11 is December.
            assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(new GregorianCalendar(2026, 11, 17).getTime()),
                    date(0));
            // A date not in the English form is shown unchanged.
            assertEquals("2026-12-16", date(1));
        } finally {
            Locale.setDefault(english);
        }
    }

    private String date(int position) {
        return ((TextView) strip.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.home_news_list_date)).getText().toString();
    }

    /**
     * The sw600dp qualifier makes Robolectric pick the wide layout, whose generated binding class
     * is the Sw600dpImpl one.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void wideScreensBindTheStripThroughTheSw600dpLayout() {
        View first = showStrip();

        assertTrue(DataBindingUtil.getBinding(first) instanceof RecyclerViewHomeNewsBindingSw600dpImpl);
        assertEquals("Dec 17, 2026", ((TextView) first.findViewById(R.id.home_news_list_date)).getText().toString());
    }
}

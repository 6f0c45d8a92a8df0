/*
 * Checks the news screen against a local feed server serving the six items in NEWS: the list shows
 * them with an over-long title cut short, a tap on a row starts the web view for that item, and
 * the topic filter narrows the list and keeps its applied topic when a later pick is cancelled.
 * setUp clears NewsRepository's singletons before starting the server, and tearDown stops the
 * server and clears them again, so no test sees items that another test stored. Before reading
 * rows, the helpers wait until the list has an adapter with the expected count and a bound first
 * row.
 */
package edu.welvivo.yalemobile.view.news;

import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.model.news.NewsRepository;
import edu.welvivo.yalemobile.view.web.WebViewActivity;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    /** Six items, newest first; the first title is longer than home_news_character_count. */
    public static final String NEWS = "[" + item(101, "Campus garden opens to volunteers for the spring planting season this year", "campus", 17)
            + "," + item(102, "Study links sleep and memory", "research", 16) + "," + item(103, "Library hours", "general", 15)
            + "," + item(104, "Shuttle routes change", "campus", 14) + "," + item(105, "Telescope grant", "research", 13)
            + "," + item(106, "Alumni weekend", "general", 12) + "]";

    private MockWebServer server;

    private static String item(int guid, String title, String topic, int day) {
        // The guid goes into the JSON as a string, such as "102", but assertOpensArticle expects
        // it back as an int extra. The day fills a date such as "Thu, 17 Dec 2026 12:00:00 GMT".
        return "{\"guid\":\"" + guid + "\",\"title\":\"" + title + "\",\"link\":\"http://localhost:8089/n/" + guid
                + "\",\"image\":\"http://localhost:8089/images/" + guid + ".png\",\"date\":\"Thu, " + day
                + " Dec 2026 12:00:00 GMT\",\"topic\":\"" + topic + "\"}";
    }

    /** The article a tap on the row opens: the news web view with the item's guid as an int. */
    public static void assertOpensArticle(Intent intent, int guid) {
        // The intent must target the web view, with "news" as the site.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("news", intent.getStringExtra("site"));
        // getIntExtra returns 0 when the extra is missing, so a missing guid fails for any real
        // item.
        assertEquals(guid, intent.getIntExtra("guid", 0));
    }

    @Before
    public void setUp() throws Exception {
        // Clearing the singletons first means the activity must fetch from this test's server
        // instead of reusing items cached by an earlier test.
        TestSupport.resetSingletons(NewsRepository.class);
        // Only the /news path is given a body.
        server = TestSupport.startFeeds(Collections.singletonMap("/news", NEWS));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestSupport.resetSingletons(NewsRepository.class);
    }

    private static TextView title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers wait with shownList first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.news_list_title);
    }

    private static RecyclerView shownList(NewsActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.news_recycler_view);
        // The adapter can be null, or still hold the old count, until the fetched items arrive.
        // Requiring a holder at position 0 also waits for layout.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void listsServedNewsWithTrimmedTitlesAndOpensArticles() {
        // setup() drives the activity through create, start and resume, which starts the fetch.
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = shownList(activity, 6);

        // The expected text keeps the first 57 characters of the 76-character title, which end at
        // "planting", followed by " ...". Shorter titles stay whole.
        assertEquals("Campus garden opens to volunteers for the spring planting ...", title(list, 0).getText().toString());
        assertEquals("Study links sleep and memory", title(list, 1).getText().toString());
        // Row 1 holds item 102, the second newest.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpensArticle(shadowOf(activity).getNextStartedActivity(), 102);
    }

    @Test
    public void filterShowsTheAppliedTopicAndCancelKeepsIt() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shownList(activity, 6);

        // The menu item with id label opens the single-choice topic dialog.
        shadowOf(activity).clickMenuItem(R.id.label);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        String[] names = activity.getResources().getStringArray(R.array.news_categories);
        // The dialog lists every entry of news_categories in order.
        assertEquals(names.length, options.getCount());
        assertEquals(names[2], options.getItemAtPosition(2));
        shadowOf(options).performItemClick(2);
        // Only the positive button applies the picked topic.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Waiting for a count of 2 makes sure the filtered adapter is in place before rows are
        // read.
        RecyclerView list = shownList(activity, 2);
        assertEquals("Study links sleep and memory", title(list, 0).getText().toString());
        assertEquals("Telescope grant", title(list, 1).getText().toString());
        TextView message = activity.findViewById(R.id.news_filter_message);
        assertEquals("Filtered By: " + names[2], message.getText().toString());

        // A choice that is cancelled is dropped: the dialog shows the applied topic again.
        shadowOf(activity).clickMenuItem(R.id.label);
        // This reuses the ListView and dialog from the first opening, so the checks below depend
        // on the menu showing the same dialog object again.
        shadowOf(options).performItemClick(0);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The checked state is read after the dialog is gone, so any reset made on cancel has
        // already happened.
        waitUntil(() -> !dialog.isShowing());
        // Index 2 is checked again and index 0 is not, and the message is unchanged, so the
        // cancelled pick was not applied.
        assertTrue(options.isItemChecked(2));
        assertFalse(options.isItemChecked(0));
        assertEquals("Filtered By: " + names[2], message.getText().toString());
    }
}

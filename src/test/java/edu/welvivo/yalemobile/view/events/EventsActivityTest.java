/*
 * Drives the events screen against a local feed server. Each test fills a path-to-body map with
 * JSON events built by event(), opens EventsActivity and waits for its list adapter. It then works
 * the calendar, the category filters, the search box or a row. The map is shared with the running
 * server, so serve() can change what the next /events request returns in the middle of a test.
 * Repository singletons are reset before and after each test.
 */
package edu.welvivo.yalemobile.view.events;

import static edu.welvivo.yalemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.TestSupport;
import edu.welvivo.yalemobile.model.events.EventsRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest {
    private final Map<String, String> feeds = new HashMap<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons(EventsRepository.class);
        server = TestSupport.startFeeds(feeds);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestSupport.resetSingletons(EventsRepository.class);
    }

    /** One event from 2:30PM to 4:00PM today, in the feed's JSON form. */
    private static String event(String guid, String summary, String room, String cost, String... categories) {
        // Start and end keep today's date in the default zone. Only the hour and minute are set;
        // the pattern writes the seconds as a literal 00.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 14);
        start.set(Calendar.MINUTE, 30);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00XXX", Locale.US);
        // 90 * 60000 ms is 5,400,000 ms, so the end is 16:00 and the list shows "2:30PM - 4:00PM".
        String end = iso.format(start.getTimeInMillis() + 90 * 60000);
        // Categories are joined with "," inside the quotes, so ("Music", "General Public") becomes
        // ["Music","General Public"]. The summary also fills the name and, as "About <summary>",
        // the description.
        return String.format("{\"guid\":\"%s\",\"name\":\"%s\",\"summary\":\"%s\",\"description\":\"About %s\","
                + "\"startDate\":\"%s\",\"endDate\":\"%s\",\"address\":\"Music Hall\",\"room\":\"%s\","
                + "\"street\":\"470 College St\",\"city\":\"New Haven\",\"state\":\"CT\",\"cost\":\"%s\","
                + "\"categories\":[\"%s\"]}", guid, summary, summary, summary, iso.format(start.getTime()), end,
                room, cost, String.join("\",\"", categories));
    }

    private void serve(String... events) {
        // With no arguments the feed is an empty array, standing for a day without events.
        feeds.put("/events", "[" + String.join(",", events) + "]");
    }

    private EventsActivity start() {
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.events_list_view);
        // The list has no adapter right after setup, so the test waits for one before reading
        // rows.
        waitUntil(() -> list.getAdapter() != null);
        return activity;
    }

    private static List<String> summaries(EventsActivity activity) {
        ListView list = activity.findViewById(R.id.events_list_view);
        List<String> summaries = new ArrayList<>();
        // Reads items from the adapter rather than from laid-out rows, so it counts every filtered
        // event whether or not it is on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            summaries.add(((EventsAdapter) list.getAdapter()).getItem(i).summary);
        }
        return summaries;
    }

    private static TextView text(View row, int child) {
        // Rows are taken as ViewGroups whose TextViews sit at fixed child positions: 0 is the
        // summary, 1 is the time range.
        return (TextView) ((ViewGroup) row).getChildAt(child);
    }

    @Test
    public void aChosenDayShowsItsEvents() throws Exception {
        serve(event("a", "Morning yoga", "", "", "Sports"), event("b", "Chamber music", "", "", "Music"));
        EventsActivity activity = start();
        assertEquals(Arrays.asList("Morning yoga", "Chamber music"), summaries(activity));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // takeRequest returns recorded requests in arrival order, so this is the first fetch, and
        // it must ask for today's date.
        assertTrue(server.takeRequest().getPath().endsWith("date=" + day.format(Calendar.getInstance().getTime())));

        // Another day of this week: the calendar's cells are the past arrow, Sunday..Saturday, the future arrow.
        Calendar chosen = Calendar.getInstance();
        // Picks another day of this week: Sunday, or Monday when today is Sunday. Example: on a
        // Wednesday (DAY_OF_WEEK 4) the shift is 1 + 0 - 4 = -3 days, landing on Sunday; on a
        // Sunday it is 1 + 1 - 1 = +1, landing on Monday.
        int index = chosen.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 1 : 0;
        chosen.add(Calendar.DATE, Calendar.SUNDAY + index - chosen.get(Calendar.DAY_OF_WEEK));
        MaterialCalendarView calendar = activity.findViewById(R.id.events_calendar_view);
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        serve(event("c", "Career fair", "", "", "Career"));
        // Cell 1 is Sunday, so 1 + index is the chosen day's cell.
        calendar.getChildAt(1 + index).performClick();
        // The spinner shows at once on click, before the new day's feed has arrived.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitUntil(() -> progress.getVisibility() == View.INVISIBLE);
        assertEquals(Arrays.asList("Career fair"), summaries(activity));
        assertTrue(server.takeRequest().getPath().endsWith("date=" + day.format(chosen.getTime())));

        // A day without events: an empty list, and the screen takes touches again.
        serve();
        // 2 + index is the cell one day after the chosen one.
        calendar.getChildAt(2 + index).performClick();
        waitUntil(() -> progress.getVisibility() == View.INVISIBLE);
        assertEquals(0, summaries(activity).size());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void categoryFiltersKeepEventsSharingACategory() {
        serve(event("a", "Gallery walk", "", "", "Arts"), event("b", "Chamber music", "", "", "Music", "General Public"),
                event("c", "Morning yoga", "", "", "Sports"));
        EventsActivity activity = start();
        List<String> names = Arrays.asList(activity.getResources().getStringArray(R.array.event_categories));
        ListView formats = activity.findViewById(R.id.list_formats);
        // performItemClick on the category list selects a format; Arts matches only the first
        // event.
        formats.performItemClick(null, names.indexOf("Arts"), 0);
        assertEquals(Arrays.asList("Gallery walk"), summaries(activity));
        // The chosen row is marked by its activated state, read from a freshly made view at that
        // position.
        assertTrue(formats.getAdapter().getView(names.indexOf("Arts"), null, formats).isActivated());
        formats.performItemClick(null, names.indexOf("Sports"), 0);
        // A second format adds to the first rather than replacing it, so events in either category
        // stay.
        assertEquals(Arrays.asList("Gallery walk", "Morning yoga"), summaries(activity));

        // The label item's dialog: check a category and Apply.
        Toolbar toolbar = activity.findViewById(R.id.action_bar);
        // The dialog lists categories in the same order as the resource array, so the same indexes
        // apply.
        toolbar.getMenu().performIdentifierAction(R.id.label, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, names.indexOf("General Public"), 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView message = activity.findViewById(R.id.events_filter_message);
        // The test waits for the message instead of reading it at once. Only the General Public
        // event remains afterwards, so the Arts and Sports formats picked above no longer apply.
        waitUntil(() -> "Filtered By: General Public".contentEquals(message.getText()));
        assertEquals(Arrays.asList("Chamber music"), summaries(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.events_filter_bar).getVisibility());
    }

    @Test
    public void searchKeepsEventsWhoseSummaryHasTheText() {
        serve(event("a", "<b>Jazz</b> Night", "", "", "Music"), event("b", "Jazz lecture", "", "", "Lectures"),
                event("c", "Chemistry talk", "", "", "Lectures"));
        EventsActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.action_bar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Matching ignores case and the <b> markup: the raw summary holds "Jazz</b> Night", yet
        // "JAZZ NIGHT" finds it. "Jazz lecture" drops out because it lacks "night".
        search.setQuery("JAZZ NIGHT", false);
        assertEquals(Arrays.asList("<b>Jazz</b> Night"), summaries(activity));
        search.setQuery("", false);
        assertEquals(3, summaries(activity).size());
    }

    /**
     * A fixed 360x640dp screen gives the list room to lay out both rows, which the test reads as
     * views.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEventOpensItsPage() {
        serve(event("a", "Chamber music", "Main Hall", "", "Music", "General Public"),
                event("b", "Lunch talk", "", "$10", "Lectures"));
        EventsActivity activity = start();
        ListView list = activity.findViewById(R.id.events_list_view);
        // Waits for both rows and for text in the second one, so binding has finished before
        // anything is read.
        waitUntil(() -> list.getChildCount() == 2 && text(list.getChildAt(1), 0).length() > 0);
        assertEquals("Chamber music", text(list.getChildAt(0), 0).getText().toString());
        assertEquals("2:30PM - 4:00PM", text(list.getChildAt(0), 1).getText().toString());

        list.getChildAt(0).performClick();
        // The click only records an intent; building EventViewActivity from that intent runs the
        // page with the same extras.
        EventViewActivity page = Robolectric.buildActivity(EventViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView title = page.findViewById(R.id.EventTitle);
        waitUntil(() -> "Chamber music".contentEquals(title.getText()));
        assertEquals("2:30PM - 4:00PM", text(page, R.id.when));
        // The lines are address, room and street, then city and state joined by a comma and ending
        // in a space.
        assertEquals("Music Hall\nMain Hall\n470 College St\nNew Haven,CT ", text(page, R.id.where));
        // An empty cost field is shown as Free.
        assertEquals("About Chamber music\nCost of attendance: Free", text(page, R.id.description));
        assertEquals("This event is open to the general public", text(page, R.id.audience));

        // Not for the general public: no audience line; a cost is shown as given.
        list.getChildAt(1).performClick();
        page = Robolectric.buildActivity(EventViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView otherTitle = page.findViewById(R.id.EventTitle);
        waitUntil(() -> "Lunch talk".contentEquals(otherTitle.getText()));
        // With an empty room the room line is left out, so the street follows the address
        // directly.
        assertTrue(text(page, R.id.where).startsWith("Music Hall\n470 College St\n"));
        assertEquals("About Lunch talk\nCost of attendance: $10", text(page, R.id.description));
        assertEquals(View.GONE, page.findViewById(R.id.audience).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.AudienceTitle).getVisibility());
    }

    private static String text(EventViewActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarDescribesItsWeeksAndDays() {
        serve();
        EventsActivity activity = start();
        MaterialCalendarView calendar = activity.findViewById(R.id.events_calendar_view);
        Calendar sunday = Calendar.getInstance();
        // Moves to Sunday of the previous week, the week the past arrow (child 0) leads to. On a
        // Wednesday the shift is 1 - 4 - 7 = -10 days.
        sunday.add(Calendar.DATE, Calendar.SUNDAY - sunday.get(Calendar.DAY_OF_WEEK) - 7);
        SimpleDateFormat week = new SimpleDateFormat("MMMM dd");
        assertEquals("View calendar for the week of " + week.format(sunday.getTime()),
                calendar.getChildAt(0).getContentDescription());
        // Fourteen days later is next week's Sunday, described by the future arrow at child 8.
        sunday.add(Calendar.DATE, 14);
        assertEquals("View calendar for the week of " + week.format(sunday.getTime()),
                calendar.getChildAt(8).getContentDescription());

        // Walk the calendar to the week of December 17th, 2026.
        sunday.add(Calendar.DATE, -7);
        Calendar target = Calendar.getInstance();
        target.clear();
        target.set(2026, Calendar.DECEMBER, 13);
        // Counts whole weeks from this week's Sunday to the target Sunday. Rounding absorbs the
        // time of day still held in sunday (target is at midnight) and any daylight-saving hour.
        long weeks = Math.round((target.getTimeInMillis() - sunday.getTimeInMillis()) / (7 * 86400000.0));
        for (long i = 0; i < Math.abs(weeks); i++) {
            // A negative count steps back with the past arrow, a positive one forward with the
            // future arrow, one week per click.
            calendar.getChildAt(weeks < 0 ? 0 : 8).performClick();
        }
        ArrayList<View> found = new ArrayList<>();
        // Day cells are described by month name, ordinal day and year, and exactly one cell in the
        // shown week must match.
        calendar.findViewsWithText(found, "December 17th, 2026", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());

        // ordinal gives 11, 12 and 13 "th" in place of "st", "nd" and "rd". 112 follows its last
        // two digits, not its last digit.
        assertEquals("11th", EventsActivity.ordinal(11));
        assertEquals("12th", EventsActivity.ordinal(12));
        assertEquals("13th", EventsActivity.ordinal(13));
        assertEquals("21st", EventsActivity.ordinal(21));
        assertEquals("22nd", EventsActivity.ordinal(22));
        assertEquals("112th", EventsActivity.ordinal(112));
    }
}

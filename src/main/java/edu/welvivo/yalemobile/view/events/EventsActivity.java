/*
 * Events list screen: it shows a calendar, loads the chosen day's events through EventsViewModel,
 * and lists them filtered by the selected categories and the search text. Picking a date blocks
 * touches, shows a progress bar and requests that day's events. The LiveData observer stores the
 * unfiltered list in allEvents, rebuilds the adapter and removes the touch block. Categories can
 * be replaced from the Filtering dialog or from the MenuLabel list, and search text comes from the
 * action bar SearchView. Each change rebuilds the adapter by running the category filter and then
 * the text filter.
 */
package edu.welvivo.yalemobile.view.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityEventsBinding;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.util.AppBindingAdapter;
import edu.welvivo.yalemobile.util.Filtering;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.view.menu.MenuLabel;
import edu.welvivo.yalemobile.viewmodel.EventsViewModel;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class EventsActivity extends BaseActivity {
    private MenuLabel menuLabel = new MenuLabel();
    /**
     * Starts as the current time and is replaced on each calendar selection before that day's
     * events are requested.
     */
    Date currentDate;
    private String searchText;
    /**
     * Null or empty means no category filter; otherwise an event passes if it shares at least one
     * category.
     */
    private ArrayList<String> categories;
    private Filtering filtering = new Filtering();
    private ActivityEventsBinding binding;
    MaterialCalendarView materialCalendarView;
    EventsViewModel viewModel;
    Context allContext;
    private AlertDialog alertDialog;
    ProgressBar progressBar;

    /**
     * Stays null until the first observer callback delivers a list.
     */
    private List<EventsEntity> allEvents; // all events of the selected date, before filtering

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackScreenView(this, "Events");

        View root = inflateActivityViewInFrame(R.layout.activity_events);
        binding = ActivityEventsBinding.bind(root);
        viewModel =
            ViewModelProviders.of(this).get(EventsViewModel.class);

        allContext = this;
        progressBar = findViewById(R.id.progress_bar);
        // Shown only while a date selection is loading; the observer hides it again.
        progressBar.setVisibility(View.INVISIBLE);
        Calendar cal = Calendar.getInstance();
        currentDate = cal.getTime();
        setTitle(getString(R.string.events_activity_title));
        setMaterialCalendarView(allContext, root, viewModel, cal);
        setMenuLabel(allContext, viewModel);
        // Registered once, with the starting date. Later date selections call getEventsList again
        // and rely on this observer to hide the progress bar and lift the touch block.
        observeViewModel(allContext, viewModel, currentDate);
        // The same string array serves as both arrays, and setFiltering is the callback given to
        // the dialog.
        filtering.setAlertDialog(allContext, viewModel, R.array.event_categories, R.array.event_categories, new Callable() {
            public Object call() {
                return setFiltering();
            }
        });
    }

    /**
     * Rebuilds categories from the dialog's selected indexes, so index 2 maps to the third entry
     * of event_categories. It then refreshes the list and the filter bar; the null return only
     * satisfies Callable.
     */
    public Object setFiltering() {
        categories = new ArrayList<>();
        String[] categoryNames = this.getResources().getStringArray(R.array.event_categories);

        // Each element is cast to int, so getSelectedItems must hold Integer indexes within
        // categoryNames.
        for(Object id : filtering.getSelectedItems()) {
            categories.add(categoryNames[(int) id]);
        }
        setEventsAdapter(allContext, allEvents, currentDate);
        // Keys and values both come from categoryNames, so the map sends each name to itself.
        setFilteredMessage(categories, filtering.createMapfromArrays(categoryNames, categoryNames));
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.events_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.search);
        final MenuItem label = menu.findItem(R.id.label);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        final Context context = this;

        // The SearchView's inner views have no public ids, so the framework ids are looked up by
        // name.
        int searchBtnId = getResources().getIdentifier("android:id/search_button", null, null);
        View searchBtn = searchView.findViewById(searchBtnId);
        searchBtn.setContentDescription("Search events");

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View myView) {
                int searchCloseBtnId = getResources().getIdentifier("android:id/search_close_btn", null, null);
                ImageView closeBtn = searchView.findViewById(searchCloseBtnId);
                closeBtn.setImageResource(R.drawable.ic_close);
                int searchEditTextId = getResources().getIdentifier("android:id/search_src_text", null, null);
                EditText itemEditText = searchView.findViewById(searchEditTextId);
                itemEditText.setHint("Search events");
                // The label and the title stay hidden while the search field is open; onClose
                // restores both.
                label.setVisible(false);
                setTitle(null);

                searchView.requestFocus();
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                label.setVisible(true);
                setTitle(R.string.events_activity_title);
                // Returning false lets SearchView run its default close behaviour.
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Keeps the last submitted query, so the same text submitted twice in a row is logged
            // once.
            private String originalSearch = "";

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.equals(originalSearch)) {
                    originalSearch = query;
                    Analytics.trackEventLabel(context, "eventssearch", query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke refilters allEvents in memory; nothing is fetched again.
                searchText = query;
                setEventsAdapter(allContext, allEvents, currentDate);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // MenuLabel decides whether this item opens the filter dialog. super is still called, so
        // the drawer toggle in BaseActivity sees every item.
        menuLabel.onOptionsItemSelected(item, new Callable() {
            @Override
            public Object call() throws Exception {
               filtering.showAlertDialog();
                return null;
            }
        });
        return super.onOptionsItemSelected(item);
    }

    private void setMaterialCalendarView(Context context, View root, EventsViewModel viewModel, Calendar cal){
        final EventCalendarDecorator calendarDecorator = new EventCalendarDecorator();
        calendarDecorator.setBackgroundDrawable(
                getResources().getDrawable(R.drawable.items_focused_border)
        );
        materialCalendarView = root.findViewById(R.id.events_calendar_view);
        materialCalendarView.addDecorator(calendarDecorator);
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Blocks touch input and shows the progress bar until the observer clears the
                // flag; the accessibility focus event draws attention to the loading bar.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                currentDate = date.getDate();
                viewModel.getEventsList(currentDate);
            }
        });
        // Both descriptions are computed once, from today's date, not from the week the calendar
        // is showing.
        materialCalendarView.setContentDescriptionArrowPast("View calendar for the week of " + getSunday(true));
        materialCalendarView.setContentDescriptionArrowFuture("View calendar for the week of "  + getSunday(false));
        setDayFormat();
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). For previous, it goes back day-1 days to
     * this week's Sunday and then 7 more, so a Wednesday (4) gives -3-7 = -10. Otherwise it goes
     * forward 7-(day-1) days to next Sunday, so Wednesday gives 4 and a Sunday gives 7. The result
     * reads like "March 05".
     */
    private String getSunday(Boolean previous) {
        Calendar today = Calendar.getInstance(); //current date
        int day = today.get(Calendar.DAY_OF_WEEK);
        int daysTill = 0;
        if(previous) {
            daysTill = (-1 * (day-1)) - 7;
        } else {
            daysTill = 7 - Math.abs(1 - day);
        }
        today.add(Calendar.DATE, daysTill);
        String month = new SimpleDateFormat("MMMM").format(today.getTime());
        String daynum = new SimpleDateFormat("dd").format(today.getTime());

        return month + " " + daynum;
    }

    private void setDayFormat() {
        DayFormatter formatter = new DayFormatter() {
            @Override
            public String format(CalendarDay day) {
                String dayOrdinal = ordinal(day.getDay());
                // Indexes the default locale's month names with day.getMonth() and builds a spoken
                // date from the month name, the ordinal day and the year.
                String month = new DateFormatSymbols().getMonths()[day.getMonth()];
                return month + " " + dayOrdinal + ", " + day.getYear();
            }
        };
        materialCalendarView.setDayFormatterContentDescription(formatter);
    }

    /**
     * 11, 12 and 13 (and 111 to 113) take "th" even though they end in 1 to 3. Otherwise the last
     * digit picks the suffix, so 21 gives "21st" and 102 gives "102nd".
     */
    public static String ordinal(int i) {
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];

        }
    }

    public void setMenuLabel(final Context context, final EventsViewModel viewModel) {
        String[] categoryNames = this.getResources().getStringArray(R.array.event_categories);
        final ListView listView = findViewById(R.id.list_formats);
        // Same category rebuild as setFiltering, from MenuLabel's selected ids, but it does not
        // update the filter bar.
        menuLabel.setAdapter(context, categoryNames, listView, true, new Callable() {
            public Object call() {
                categories = new ArrayList<>();
                for(Integer id : menuLabel.getSelectedIds()) {
                    categories.add(categoryNames[id]);
                }
                setEventsAdapter(context, allEvents, currentDate);
                return null;
            }
        });
    }

    private void observeViewModel(final Context context, EventsViewModel viewModel, final Date currentDate) {
        viewModel.getEventsList(currentDate).observe(this, new Observer<List<EventsEntity>>() {
            @Override
            public void onChanged(@Nullable List<EventsEntity> events) {
                // The adapter is built from the incoming list before allEvents is updated; this
                // works because the filters read only the list passed to them.
                setEventsAdapter(context, events, currentDate);
                allEvents = events;
                // stop displaying loading bar after data is loaded
                progressBar.setVisibility(View.INVISIBLE);
                // Clearing FLAG_NOT_TOUCHABLE removes the block set in onDateSelected.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    public void setEventsAdapter(Context context, List<EventsEntity> events, Date currentDate) {
        // Runs the category filter and then the text filter. Each returns its input list itself
        // when inactive, so with no filters the adapter wraps the same list. The currentDate
        // parameter plays no part.
        EventsAdapter eventsAdapter = new EventsAdapter(context, getFilteredTextEvents(getFilteredCategoryEvents(events)));
        try {
            binding.eventsListView.setAdapter(eventsAdapter);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public List<EventsEntity> getFilteredCategoryEvents(List<EventsEntity> events) {
        List<EventsEntity> filteredEvents = new ArrayList<>();
        if (this.categories != null && this.categories.size() > 0) {
            for (EventsEntity e : events) {
                // disjoint returns false when at least one category is shared, so an event tagged
                // [Arts, Music] passes a selection of [Music].
                if (!Collections.disjoint(e.categories, categories)) {
                    filteredEvents.add(e);
                }
            }
            return filteredEvents;
        }
        return events;
    }

    public List<EventsEntity> getFilteredTextEvents(List<EventsEntity> events){
        List<EventsEntity> filteredTextEvents = new ArrayList<>();
            if (this.searchText != null && !this.searchText.equals("")) {
                for (EventsEntity e : events) {
                    // Strips HTML from the summary and matches the search text as a
                    // case-insensitive substring.
                    if (AppBindingAdapter.removeHtml(e.summary).toLowerCase().contains(this.searchText.toLowerCase())) {
                        filteredTextEvents.add(e);
                    }
                }
                return filteredTextEvents;
            }
            return events;

    }

    private void setFilteredMessage(ArrayList<String> categories, HashMap categoryTypes) {
        RelativeLayout mRelativeLayout = findViewById(R.id.events_filter_bar);
        ViewGroup.LayoutParams params = mRelativeLayout.getLayoutParams();
        if(categories.size() > 0) {
            mRelativeLayout.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mRelativeLayout.setLayoutParams(params);
            String message = "Filtered By: ";
            for (String t : categories) {
                Analytics.trackEventLabel(this,"eventsfiltercategory", categoryTypes.get(t).toString());
                // For [Arts, Music] this builds "Filtered By: Arts, Music, " and logs each
                // category; the trailing ", " is trimmed below, and the joined list is logged
                // without its prefix.
                message+= categoryTypes.get(t) + ", ";
            }
            message = message.replaceAll(", $", "");
            Analytics.trackEventLabel(this, "eventsfilterapplied", message.replace("Filtered By: ", ""));
            binding.setFilters(message);

            menuLabel.setMenuItemSelected();
        } else {
            // take up no space when hidden
            mRelativeLayout.setVisibility(View.INVISIBLE);
            // INVISIBLE alone would keep the bar's space, so its height is also set to 0.
            params.height = 0;
            mRelativeLayout.setLayoutParams(params);
            menuLabel.setMenuItemNotSelected();
        }

    }
}

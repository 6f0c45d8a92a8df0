/*
 * Event detail screen. It reads the "guid" extra from the launching intent and looks up that event
 * through EventsViewModel in a background AsyncTask. It hands the result to the data binding of
 * the inflated layout and logs the event name to Analytics.
 */
package edu.welvivo.yalemobile.view.events;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ActivityEventViewBinding;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;
import edu.welvivo.yalemobile.util.Analytics;
import edu.welvivo.yalemobile.view.BaseActivity;
import edu.welvivo.yalemobile.viewmodel.EventsViewModel;

public class EventViewActivity extends BaseActivity {
    /**
     * Assigned in onCreate before getEvent starts the task, so the background thread finds it
     * already bound.
     */
    private ActivityEventViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackScreenView(this, "Event Page");

        View root = inflateActivityViewInFrame(R.layout.activity_event_view);

        EventsViewModel viewModel =
            ViewModelProviders.of(this).get(EventsViewModel.class);
        binding = ActivityEventViewBinding.bind(root);
        setTitle(getString(R.string.event_view_activity_title));
        Intent intent = getIntent();
        // Null when the intent carries no "guid" extra; the value is passed to the lookup
        // unchanged.
        String guid = intent.getStringExtra("guid");

        getEvent(viewModel, guid);
    }

    // loads the event off the main thread and binds it to the view
    public void getEvent(final EventsViewModel viewModel, final String guid) {
        final Context context = this;
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                // yaleEvent is the event in the DB
                final EventsEntity yaleEvent = viewModel.getEventsItemByGuid(guid);
                binding.setEvent(yaleEvent);
                Analytics.trackEventURL(context, "eventview", yaleEvent.name);
                return 1;
            }
        }.execute();
    }
}

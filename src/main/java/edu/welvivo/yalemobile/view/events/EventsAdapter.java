/*
 * List adapter that shows EventsEntity rows, inflating list_view_events with data binding for each
 * row and binding the event at that position. It passes resource id 0 to ArrayAdapter because
 * getView builds every row itself instead of using ArrayAdapter's default text view.
 */
package edu.welvivo.yalemobile.view.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import edu.welvivo.yalemobile.R;
import edu.welvivo.yalemobile.databinding.ListViewEventsBinding;
import edu.welvivo.yalemobile.model.events.db.EventsEntity;

import java.util.List;

public class EventsAdapter extends ArrayAdapter<EventsEntity> implements Filterable {
    Filter eventsFilter;
    List<EventsEntity> allEvents;

    public EventsAdapter(@NonNull Context context, @NonNull List<EventsEntity> events) {
        super(context, 0, events);
        this.allEvents = events;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventsEntity event = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates a new row on every call without using convertView, so each row is bound from
        // scratch.
        ListViewEventsBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_view_events, parent, false);
        binding.setEvent(event);
        return binding.getRoot();
    }


}

/*
 * Data binding adapters that turn one EventsEntity into text on a TextView: a time range, an HTML
 * location, an HTML description with its cost, and an audience label. Each adapter wraps its work
 * in a try that prints and swallows any exception. A null event or null field therefore leaves the
 * view as it was instead of failing the bind.
 */
package edu.welvivo.yalemobile.view.events;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import edu.welvivo.yalemobile.model.events.db.EventsEntity;
import edu.welvivo.yalemobile.util.AppBindingAdapter;

import java.text.SimpleDateFormat;

public class EventBindingAdapter {

    @BindingAdapter("eventTime")
    public static void setEventTimeDisplay(TextView tv, EventsEntity event) {
        try {
            String eventTime = "";
            String eventTimeContentDescription = "";
            // "h:mma" produces text such as 3:05PM, using the default locale and time zone; a new
            // formatter is made on each call.
            SimpleDateFormat formatter = new SimpleDateFormat("h:mma");
            eventTime += formatter.format(event.startDate);
            // With a start of 3:00PM and an end of 5:30PM, the view shows "3:00PM - 5:30PM" and
            // the spoken description is "3:00PM to 5:30PM". Equal Date instants show only "3:00PM"
            // with an empty description. Instants that differ but format alike still give "3:00PM
            // - 3:00PM".
            if (!event.startDate.equals(event.endDate)) {
                eventTimeContentDescription += eventTime;
                eventTimeContentDescription += (" to " +
                        formatter.format(event.endDate));
                eventTime += (" - " +
                        formatter.format(event.endDate));
            } else {
                eventTimeContentDescription = "";
            }
            tv.setText(eventTime);
            tv.setContentDescription(eventTimeContentDescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("displayLocation")
    public static void setDisplayLocation(TextView tv, EventsEntity event) {
        try {
            // An address of exactly "other" leaves the view's existing text untouched. Otherwise
            // the parts are joined with <br /> so that fromHtml renders them on separate lines.
            if (!event.address.equals("other")) {
                StringBuilder location = new StringBuilder();
                location.append(event.address);
                location.append("<br />");
                // An empty room is skipped. Address "Hall", room "", street "1 Main", city "Town"
                // and state "ST" build "Hall<br />1 Main<br />Town,ST ".
                if (!(event.room.equals(""))) {
                    location.append(event.room);
                    location.append("<br />");
                }
                location.append(event.street);
                location.append("<br />");
                location.append(event.city);
                location.append(",");
                location.append(event.state);
                location.append(" ");
                AppBindingAdapter.fromHtml(tv, location.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("displayDescription")
    public static void setDisplayDescription(TextView tv, EventsEntity event) {
        try {
            StringBuilder description = new StringBuilder();
            description.append(event.description);
            description.append("<br />");
            description.append("Cost of attendance: ");
            String eventCost;
            // An empty cost string is shown as "Free"; any other value is appended as is.
            if (event.cost.equals("")) {
                eventCost = "Free";
            } else {
                eventCost = event.cost;
            }
            description.append(eventCost);
            AppBindingAdapter.fromHtml(tv, description.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("checkAudience")
    public static void checkAudienceLabel(TextView tv, EventsEntity event) {
        try {
            // Hides the label when categories lacks the exact string "General Public". It never
            // sets the view visible, so otherwise the layout's own visibility stays.
            if (!event.categories.contains("General Public")) {
                tv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("displayAudience")
    public static void setDisplayAudience(TextView tv, EventsEntity event) {
        try {
            // Matches on exact membership, so a differently spelled or cased category counts as
            // not public and hides the view.
            if (event.categories.contains("General Public")) {
                tv.setText("This event is open to the general public");
            } else {
                tv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

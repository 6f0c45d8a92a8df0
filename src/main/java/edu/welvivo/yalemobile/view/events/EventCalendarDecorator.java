/*
 * Calendar decorator that gives every day the same background drawable, because shouldDecorate
 * returns true for all days. setBackgroundDrawable must run before the calendar applies the
 * decorator; otherwise decorate passes null to each day view.
 */
package edu.welvivo.yalemobile.view.events;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class EventCalendarDecorator implements DayViewDecorator {

    private Drawable backgroundDrawable;

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(backgroundDrawable);
    }


}

/*
 * Stand-in for the calendar library's DayViewFacade (outside code that can't be had here): what a
 * decorator asks of one day's view, applied by the stand-in MaterialCalendarView.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {
    Drawable background;

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}

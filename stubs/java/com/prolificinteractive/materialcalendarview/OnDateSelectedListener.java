/*
 * Stand-in for the calendar library's OnDateSelectedListener (outside code that can't be had
 * here): called when a day of the stand-in calendar is tapped.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}

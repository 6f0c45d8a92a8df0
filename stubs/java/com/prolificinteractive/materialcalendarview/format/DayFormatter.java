/*
 * Stand-in for the calendar library's DayFormatter (outside code that can't be had here): the
 * stand-in calendar takes each day's content description from it.
 */
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {
    String format(CalendarDay day);
}

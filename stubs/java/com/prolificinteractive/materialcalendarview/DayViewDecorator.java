/*
 * Stand-in for the calendar library's DayViewDecorator (outside code that can't be had here).
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

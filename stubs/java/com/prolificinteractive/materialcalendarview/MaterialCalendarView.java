package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.prolificinteractive.materialcalendarview.format.DayFormatter;

public class MaterialCalendarView extends LinearLayout {
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDecorator(DayViewDecorator decorator) {
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
    }

    public void setContentDescriptionArrowPast(CharSequence description) {
    }

    public void setContentDescriptionArrowFuture(CharSequence description) {
    }

    public void setDayFormatterContentDescription(DayFormatter formatter) {
    }
}

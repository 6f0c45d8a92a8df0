/*
 * Stand-in for the calendar library's MaterialCalendarView (outside code that can't be had here):
 * a small week calendar with only the members the app calls. It shows the seven days of a week,
 * Sunday first, between a past-week and a future-week arrow; a tap on a day selects it and tells
 * the listener, decorators give the days their backgrounds and the day formatter their content
 * descriptions.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library's view, which pages by swiping, shows a month title and reads its own XML
 * attributes from attrs, this stub has one row of seven day cells. Only its two arrow cells move
 * that row, and attrs goes only to LinearLayout.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int ARROW_COLOR = Color.parseColor("#00356B");
    private static final int DAY_COLOR = Color.parseColor("#333333");
    private static final int SELECTED_COLOR = Color.parseColor("#00356B");

    private final Calendar weekStart = Calendar.getInstance();
    private final TextView[] dayViews = new TextView[7];
    private final CalendarDay[] days = new CalendarDay[7];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView arrowPast;
    private final TextView arrowFuture;
    private CalendarDay selected;
    private OnDateSelectedListener listener;
    private DayFormatter formatter;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        weekStart.add(Calendar.DATE, Calendar.SUNDAY - weekStart.get(Calendar.DAY_OF_WEEK));
        arrowPast = addCell("<", 0);
        arrowPast.setOnClickListener(v -> moveWeek(-7));
        for (int i = 0; i < 7; i++) {
            final int index = i;
            dayViews[i] = addCell(null, 1);
            dayViews[i].setOnClickListener(v -> select(index));
        }
        arrowFuture = addCell(">", 0);
        arrowFuture.setOnClickListener(v -> moveWeek(7));
        showWeek();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showWeek();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setContentDescriptionArrowPast(CharSequence description) {
        arrowPast.setContentDescription(description);
    }

    public void setContentDescriptionArrowFuture(CharSequence description) {
        arrowFuture.setContentDescription(description);
    }

    public void setDayFormatterContentDescription(DayFormatter formatter) {
        this.formatter = formatter;
        showWeek();
    }

    private TextView addCell(String text, float weight) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setClickable(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        cell.setPadding(text == null ? 0 : padding, padding, text == null ? 0 : padding, padding);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, text == null ? 14 : 22);
        cell.setTextColor(ARROW_COLOR);
        addView(cell, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0,
                LayoutParams.WRAP_CONTENT, weight));
        return cell;
    }

    private void moveWeek(int days) {
        weekStart.add(Calendar.DATE, days);
        showWeek();
    }

    private void select(int index) {
        selected = days[index];
        showWeek();
        if (listener != null) {
            listener.onDateSelected(this, selected, true);
        }
    }

    private void showWeek() {
        Calendar date = (Calendar) weekStart.clone();
        SimpleDateFormat weekday = new SimpleDateFormat("EEE");
        for (int i = 0; i < 7; i++, date.add(Calendar.DATE, 1)) {
            CalendarDay day = new CalendarDay(date);
            TextView view = dayViews[i];
            days[i] = day;
            // The stub marks the selected day with colour, bold and underline, where the library
            // draws a selection circle behind the day.
            boolean isSelected = day.equals(selected);
            view.setText(weekday.format(date.getTime()) + "\n" + day.getDay());
            view.setSelected(isSelected);
            view.setTextColor(isSelected ? SELECTED_COLOR : DAY_COLOR);
            view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            view.setPaintFlags(isSelected ? view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    : view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            view.setContentDescription(formatter == null ? null : formatter.format(day));
            Drawable background = null;
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    if (facade.background != null) {
                        background = facade.background;
                    }
                }
            }
            view.setBackground(background == null || background.getConstantState() == null
                    ? background : background.getConstantState().newDrawable(getResources()));
        }
    }
}

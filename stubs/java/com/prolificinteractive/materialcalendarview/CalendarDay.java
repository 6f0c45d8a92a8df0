package com.prolificinteractive.materialcalendarview;

import java.util.Date;

public final class CalendarDay {
    public Date getDate() { return null; }
    public int getDay() { return 0; }
    public int getMonth() { return 0; }
    public int getYear() { return 0; }
}

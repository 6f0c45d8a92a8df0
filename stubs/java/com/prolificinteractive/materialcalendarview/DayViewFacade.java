package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {
    public void setBackgroundDrawable(Drawable drawable) {
    }
}

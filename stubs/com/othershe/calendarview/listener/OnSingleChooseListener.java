// Stand-in for CalendarView (com.othershe.calendarview), not served here.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/** Told the day the user taps. */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}

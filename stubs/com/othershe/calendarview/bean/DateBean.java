// Stand-in for CalendarView (com.othershe.calendarview), not served here.
package com.othershe.calendarview.bean;

/** One day of the calendar. */
public class DateBean {
    private int[] solar;

    /** Year, month (1-12) and day of month. */
    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }
}

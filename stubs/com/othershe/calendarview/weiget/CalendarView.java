// Stand-in for CalendarView (com.othershe.calendarview), not served here.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

/**
 * A month calendar: init() draws the current month as weeks of seven days (Sunday first) under a
 * year-month heading; tapping a day selects it and tells the single-choose listener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private TextView mSelected;
    private OnSingleChooseListener mSingleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        mSingleChooseListener = listener;
    }

    /**
     * This stub always draws the current month, fixed in place, with today preselected. The
     * library's widget instead pages between months, and starts from the range and dates set
     * through its setters before init().
     */
    public void init() {
        removeAllViews();
        mSelected = null;
        Calendar month = Calendar.getInstance();
        int today = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
        TextView heading = cell(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        addView(heading);
        LinearLayout row = row();
        for (String day : WEEK) {
            row.addView(cell(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        row = row();
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = row();
            }
            TextView cell = cell(i < blanks ? "" : String.valueOf(i - blanks + 1));
            if (i >= blanks) {
                DateBean date = new DateBean();
                date.setSolar(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, i - blanks + 1);
                cell.setOnClickListener(v -> {
                    select((TextView) v);
                    if (mSingleChooseListener != null) {
                        mSingleChooseListener.onSingleChoose(v, date);
                    }
                });
                if (i - blanks + 1 == today) {
                    select(cell);
                }
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        while (row.getChildCount() < 7) {
            row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private void select(TextView day) {
        if (mSelected != null) {
            mSelected.setSelected(false);
            mSelected.setBackgroundColor(0);
        }
        mSelected = day;
        day.setSelected(true);
        day.setBackgroundColor(0x332376EB);
    }
}

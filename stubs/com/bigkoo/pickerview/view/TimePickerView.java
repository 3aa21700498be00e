// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One column for each of year, month, day, hour, minute and second that setType turns on. Years,
 * months and days stay within the range; confirm reports the chosen date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart;
    private final Calendar mEnd;
    private final WheelView[] mColumns = new WheelView[FIELDS.length];
    private final int[][] mValues = new int[FIELDS.length][];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        mStart = pickerOptions.startDate != null ? pickerOptions.startDate : yearStart(1900);
        mEnd = pickerOptions.endDate != null ? pickerOptions.endDate : yearStart(2101);
        if (pickerOptions.date != null) {
            mSelected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clampToRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickerOptions.type != null && i < pickerOptions.type.length && pickerOptions.type[i]) {
                final int column = i;
                mColumns[i] = newColumn();
                // A column changes the date only when one of its items is tapped here; the
                // library's wheels report the item they come to rest on after a scroll.
                mColumns[i].setOnItemSelectedListener(index -> select(column, mValues[column][index]));
            }
        }
        refreshColumns();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private void select(int column, int value) {
        int field = FIELDS[column];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day where the new month allows it: 31 March to February gives the 28th or 29th
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(field, field == Calendar.MONTH ? value - 1 : value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelected.set(field, value);
        }
        clampToRange();
        refreshColumns();
    }

    private void clampToRange() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private void refreshColumns() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        boolean startYear = year == mStart.get(Calendar.YEAR);
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH) + 1;
        int[][] bounds = {
                {mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)},
                {startYear ? mStart.get(Calendar.MONTH) + 1 : 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12},
                {startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                        endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (mColumns[i] == null) {
                continue;
            }
            int min = bounds[i][0];
            int max = Math.max(min, bounds[i][1]);
            String label = mPickerOptions.timeLabels[i] == null ? "" : mPickerOptions.timeLabels[i];
            mValues[i] = new int[max - min + 1];
            List<String> texts = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                mValues[i][value - min] = value;
                texts.add((i == 0 ? String.valueOf(value) : String.format("%02d", value)) + label);
            }
            int current = mSelected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            mColumns[i].setItems(texts, current - min);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), clickView);
        }
    }
}

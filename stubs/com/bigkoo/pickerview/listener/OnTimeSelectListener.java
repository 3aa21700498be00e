// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the chosen date when the user confirms; v is the view passed to show(v). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

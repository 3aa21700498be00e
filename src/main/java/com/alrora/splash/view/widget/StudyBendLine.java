package com.alrora.splash.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the earnings curve on the profit page; the page uses it only by type and feeds it no
 * data, so it draws nothing.
 */
public class StudyBendLine extends View {

    public StudyBendLine(Context context) {
        super(context);
    }

    public StudyBendLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

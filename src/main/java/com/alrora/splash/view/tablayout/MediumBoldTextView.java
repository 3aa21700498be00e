package com.alrora.splash.view.tablayout;

import android.content.Context;
import android.graphics.Paint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title whose text can be drawn medium-bold (glyphs stroked as well as filled).
 */
public class MediumBoldTextView extends SimplePagerTitleView {
    private static final float MEDIUM_STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public void setMediumBold(boolean mediumBold) {
        Paint paint = getPaint();
        paint.setStyle(mediumBold ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(mediumBold ? MEDIUM_STROKE_WIDTH : 0);
        invalidate();
    }
}

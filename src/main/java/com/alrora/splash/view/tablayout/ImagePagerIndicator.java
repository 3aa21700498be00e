/*
 * Draws a drawable under the tab titles, sliding between them as the pager scrolls.
 * onPositionDataProvide hands over each title's bounds. onPageScrolled interpolates the centre
 * between the current and the next title and requests a redraw. onDraw places the drawable at that
 * centre on the view's bottom edge. Selection and scroll-state callbacks are ignored, so the
 * position changes only through scroll callbacks, and nothing is drawn until position data has
 * arrived.
 */
package com.alrora.splash.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Pager indicator that draws an image (e.g. R.drawable.ic_indicator) centred under the selected
 * title at the bottom of the tab bar, sliding to the next title while the pager scrolls.
 */
public class ImagePagerIndicator extends View implements IPagerIndicator {
    private final Drawable drawable;
    private List<PositionData> positionDataList;
    /**
     * Horizontal centre of the drawable in view pixels; 0 until the first scroll callback.
     */
    private float centerX;

    public ImagePagerIndicator(Context context, int drawableRes) {
        super(context);
        drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Falls back to 40×10 px when the drawable reports no intrinsic size, as colour drawables
        // do.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 40;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 10;
        // With centerX 100 and width 40, left is 80.
        int left = (int) (centerX - width / 2f);
        // The drawable's bottom edge sits flush with the view's bottom.
        int bottom = getHeight();
        drawable.setBounds(left, bottom - height, left + width, bottom);
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Indexes are clamped, so on the last page next equals current and the indicator stays
        // put.
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), last));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), last));
        float from = (current.mLeft + current.mRight) / 2f;
        float to = (next.mLeft + next.mRight) / 2f;
        // Linear blend: from 50 to 150 at offset 0.25 gives 75.
        centerX = from + (to - from) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference and read on every scroll.
        positionDataList = dataList;
    }
}

/*
 * Draws a green outlined focus rectangle over the camera preview while focusing is on; setFoucuing
 * turns drawing on or off, and disDrawTouchFocusRect clears the rectangle and redraws.
 */
package com.alrora.splash.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The layer over the camera preview that draws the touch-focus rectangle while focusing.
 */
public class OverCameraView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mTouchFocusRect;
    private boolean isFoucuing;

    public OverCameraView(Context context) {
        super(context);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
    }

    public void setFoucuing(boolean foucuing) {
        // Setting the flag does not redraw by itself; the change shows at the next invalidate.
        isFoucuing = foucuing;
    }

    /**
     * Removes the focus rectangle.
     */
    public void disDrawTouchFocusRect() {
        mTouchFocusRect = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both the flag and a rectangle are needed, so clearing either one hides the frame.
        if (isFoucuing && mTouchFocusRect != null) {
            canvas.drawRect(mTouchFocusRect, mPaint);
        }
    }
}

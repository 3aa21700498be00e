package com.alrora.splash.ui.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Danmu line over a video: its text scrolls from the right edge to the left without end, moving
 * textSpeed pixels a frame. An empty text draws nothing and stops the scrolling.
 */
public class MarqueeTextView extends View {
    /** The danmu line now showing text in a list (set by setText, cleared when emptied or detached). */
    public static MarqueeTextView CURRENT_MarqueeTextView;
    /** The item image held while this line is off the window, put back when it returns. */
    private ImageView detachedParentView;
    /** The item image whose visibility decides when that line is cleared (set by the list). */
    public static ImageView CURRENT_MarqueeTextView_PARENTVIEW;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private float textSpeed = 2f;
    /** Left edge of the text; starts at the view's right edge. */
    private float offsetX = Float.NaN;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getmText() {
        return mText;
    }

    /** Replaces the text and starts it again from the right edge. */
    public void setText(String text) {
        mText = text == null ? "" : text;
        offsetX = Float.NaN;
        if (!mText.isEmpty()) {
            CURRENT_MarqueeTextView = this;
        } else if (CURRENT_MarqueeTextView == this) {
            CURRENT_MarqueeTextView = null;
        }
        requestLayout();
        invalidate();
    }

    /** Size in pixels. */
    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Pixels moved per frame. */
    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mText.isEmpty() && CURRENT_MarqueeTextView == null) {
            CURRENT_MarqueeTextView = this;
            if (detachedParentView != null && CURRENT_MarqueeTextView_PARENTVIEW == null) {
                CURRENT_MarqueeTextView_PARENTVIEW = detachedParentView;
            }
        }
        detachedParentView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (CURRENT_MarqueeTextView == this) {
            CURRENT_MarqueeTextView = null;
            detachedParentView = CURRENT_MarqueeTextView_PARENTVIEW;
            CURRENT_MarqueeTextView_PARENTVIEW = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty()) {
            return;
        }
        float textWidth = paint.measureText(mText);
        if (Float.isNaN(offsetX) || offsetX < -textWidth) {
            offsetX = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(mText, offsetX, baseline, paint);
        offsetX -= textSpeed;
        postInvalidateOnAnimation();
    }
}

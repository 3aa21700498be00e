/*
 * A text view that draws its text heavier by setting its own paint to fill-and-stroke with a thin
 * stroke just before the normal drawing.
 */
package com.alrora.splash.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends AppCompatTextView {
    public MediumTextView(@NonNull Context context) {
        super(context);
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取文字画笔
        TextPaint paint = getPaint();
        // 设置线宽为0.7f(也可以根据具体情况调整粗体大小)
        paint.setStrokeWidth(0.7f);
        // 设置空心变为实心
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The paint settings must come before super.onDraw, which draws with this same paint. The
        // stroke width is in pixels, so the extra weight does not scale with text size.
        super.onDraw(canvas);
    }
}

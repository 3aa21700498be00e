// Stand-in for MaterialEditText (com.rengwuxian.materialedittext). The served 2.1.4 extends the old
// support library's AppCompatEditText, whose resources can't be linked beside AndroidX.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose floating label shows above the text once there is text (while empty, the
 * hint says what to type).
 */
public class MaterialEditText extends AppCompatEditText {
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLabelSpace;
    private CharSequence mFloatingLabelText;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLabelPaint.setTextSize(getTextSize() * 0.75f);
        mLabelSpace = (int) (mLabelPaint.getTextSize() * 1.25f);
        setPadding(getPaddingLeft(), getPaddingTop() + mLabelSpace, getPaddingRight(), getPaddingBottom());
    }

    public CharSequence getFloatingLabelText() {
        return mFloatingLabelText;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        mFloatingLabelText = floatingLabelText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFloatingLabelText != null && getText() != null && getText().length() > 0) {
            mLabelPaint.setColor(getCurrentHintTextColor());
            canvas.drawText(mFloatingLabelText, 0, mFloatingLabelText.length(), getScrollX() + getPaddingLeft(),
                    getScrollY() + getPaddingTop() - mLabelSpace + mLabelPaint.getTextSize(), mLabelPaint);
        }
    }
}

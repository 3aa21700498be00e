/*
 * Countdown timer that turns a TextView into a disabled, gray "retry in N seconds" label while it
 * runs. When it ends, it restores a clickable blue "get verification code" label. As with any
 * CountDownTimer, start() must be called for ticks to begin.
 */
package com.alrora.splash.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

import com.alrora.splash.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context context;
    public CountDownTimerUtils(Context context,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,500 ms remaining shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重试");
        mTextView.setTextColor(context.getResources().getColor(R.color.gray));
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setTextColor(context.getResources().getColor(R.color.blue_main));
        mTextView.setClickable(true);
    }


}

// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog), not served here.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a line of text in a small dialog that back and outside touches don't close. */
public class LoadingDialog {
    private final Dialog mDialog;
    private final TextView mText;

    public LoadingDialog(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(0xFFFFFFFF);
        mText.setText("加载中...");
        content.addView(mText);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public LoadingDialog setLoadingText(String text) {
        mText.setText(text);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void close() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}

/*
 * A modal dialog that inflates an agreement layout and appends a sentence with two tappable titles
 * to the content text. It sizes itself to the screen width minus 96dp and a height of 432dp.
 * Tapping a title calls jumpToAgreement with 1 or 2. The confirm and cancel buttons call doConfirm
 * or doCancel and then dismiss the dialog. Every action goes through the ClickListenerInterface
 * passed to the constructor.
 */
package com.alrora.splash.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrora.splash.R;

public class PrivacyAgreementDialog extends Dialog {
    /**
     * Used to inflate the layout and to read colors and display metrics in init.
     */
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public PrivacyAgreementDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * jumpToAgreement receives 1 for the first linked title and 2 for the second.
     */
    public interface ClickListenerInterface {
        public void doConfirm();
        public void doCancel();
        public void jumpToAgreement(int id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built on first show rather than in the constructor.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_private_agreement, null);
        setContentView(view);
        TextView tvOk = view.findViewById(R.id.tv_pos);
        TextView tvNo = view.findViewById(R.id.tv_cancel);
        TextView tvContent = view.findViewById(R.id.tv_content);

        SpannableString msp = new SpannableString("《用户协议》");
        // The span covers the whole string; updateDrawState removes the underline and colors the
        // text app_color_light_blue.
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                clickListenerInterface.jumpToAgreement(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.app_color_light_blue));
            }
        }, 0, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString sp = new SpannableString("和");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.black));
            }
        }, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString msp2 = new SpannableString("《隐私条款》");
        msp2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                clickListenerInterface.jumpToAgreement(2);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.app_color_light_blue));
            }
        }, 0, msp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending keeps whatever text the layout already holds, and a SpannableString passed to
        // append keeps its spans.
        tvContent.append("\n4.请详细阅读");
        tvContent.append(msp);
        tvContent.append("和");
        tvContent.append(msp2);
        tvContent.append("。");
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        ClickListener listener = new ClickListener();
        tvOk.setOnClickListener(listener);
        tvNo.setOnClickListener(listener);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // At 1080 px wide and density 3, the width is 1080 − 288 = 792 px and the height is 1296
        // px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels-dp2px(context, 96f); // 96dp
        lp.height = dp2px(context, 432f);
        dialogWindow.setAttributes(lp);
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);

    }

    private class ClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // With no interface, taps do nothing and the dialog stays open, because dismiss is
            // reached only after a callback.
            if (clickListenerInterface == null) return;
            switch(v.getId()){
                case R.id.tv_pos:
                    clickListenerInterface.doConfirm();
                    dismiss(); // 关闭Dialog
                    break;
                case R.id.tv_cancel:
                    clickListenerInterface.doCancel();
                    dismiss(); // 关闭Dialog
                    break;
            }
        }
    }

    private int dp2px(Context context, Float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 96dp at density
        // 1.33 gives 127.68 + 0.5 = 128.18, which becomes 128.
        return (int) (dp2pxF(context, dp) + 0.5f);
    }
    private float dp2pxF(Context context, Float dp) {
        // density is the number of pixels per dp.
        float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }
}

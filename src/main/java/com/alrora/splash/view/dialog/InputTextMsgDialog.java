/*
 * Builds a bottom-anchored comment bar entirely in code, with a text field and a send label, and
 * attaches no layout resource. The keyboard's send action and a tap on the label both go through
 * send(). That method trims the text and rejects an empty result with a toast. Otherwise it hands
 * the text to the listener, clears the field and dismisses. Every dismissal, whether from send,
 * back or an outside touch, then calls the listener's dismiss().
 */
package com.alrora.splash.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Comment input at the bottom of the screen: a text field and a send button. Send hands the
 * trimmed text to the listener and closes; the listener also hears when the dialog closes.
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * onTextSend always receives trimmed, non-empty text; dismiss() runs on every close, including
     * the close right after a send.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // Ten density-independent pixels in pixels: 30 at density 3.
        int padding = dp(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        etInput = new EditText(context);
        etInput.setHint("说点什么吧");
        // The field grows up to four lines and scrolls after that.
        etInput.setMaxLines(4);
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Only the send action is consumed; other editor actions fall through to default handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Weight 1 gives the field all the width the send label leaves.
        root.addView(etInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView tvSend = new TextView(context);
        tvSend.setText("发送");
        tvSend.setPadding(padding, padding, padding, padding);
        tvSend.setOnClickListener(v -> send());
        root.addView(tvSend);
        setContentView(root);

        // getWindow can return null, so the window setup is guarded.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The keyboard opens with the dialog, and the window resizes so the bar stays above
            // it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Dismissal from any cause lands here, so the listener cannot tell a send from a cancel by
        // this call alone.
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void show() {
        super.show();
        // Gives the field focus once shown, so typed input goes there.
        etInput.requestFocus();
    }

    private void send() {
        // Whitespace-only input trims to empty and is refused.
        String msg = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("请输入文字");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // Cleared before dismissing, so showing the same dialog again starts empty.
        etInput.setText("");
        dismiss();
    }

    private static int dp(Context context, float dp) {
        // The cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

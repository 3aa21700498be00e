/*
 * A modal dialog whose title, progress bar and text live in an inflated view binding; callers
 * update them through setTitle, setProgress and setContent.
 */
package com.alrora.splash.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alrora.splash.common.databinding.ProgressCompressBinding;

/**
 * 带进度条的对话框（转码、上传）：标题、进度（0-100）和一行说明；取消按钮关闭对话框。
 */
public class ProgressDialog extends Dialog {

    private final ProgressCompressBinding binding;

    public ProgressDialog(Context context) {
        super(context);
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ProgressCompressBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The back key and outside touches leave it open; only the cancel button closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // With a max of 100 the value reads as a percent, and ProgressBar clamps anything outside
        // 0 to 100.
        binding.progress.setMax(100);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The window title is hidden, so the title is mirrored into the layout's own title view.
        binding.title.setText(title);
    }

    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
    }

    public void setContent(String content) {
        binding.text.setText(content);
    }
}

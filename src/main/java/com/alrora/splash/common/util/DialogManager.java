/*
 * Builds the app's common dialogs from one shared instance: a bare spinner dialog and a progress
 * dialog, each call returning a new dialog for the caller to show and dismiss.
 */
package com.alrora.splash.common.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.alrora.splash.common.databinding.DialogLoadingBinding;

/**
 * 建常用对话框。
 */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加载中：透明背景上的一个转圈，点外面不关闭。
     */
    public Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        // Taps outside don't close it, but the back key still does, as cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * 带进度的对话框（标题、进度、说明）。
     */
    public ProgressDialog createProgressLoadingDialog(Context context) {
        return new ProgressDialog(context);
    }
}

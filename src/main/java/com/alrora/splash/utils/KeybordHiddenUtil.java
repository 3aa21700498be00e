/*
 * Hides the soft keyboard for an Activity by asking the input method manager to close it against
 * the window of the currently focused view; with no focused view it does nothing.
 */
package com.alrora.splash.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeybordHiddenUtil {

    //隐藏手机键盘
    public static void hiddenKeybord(Activity mContext){
        View view = mContext.getCurrentFocus();
        InputMethodManager imm  = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

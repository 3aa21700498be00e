/*
 * Writes error logs; String.valueOf turns a null message into the text "null".
 */
package com.alrora.splash.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logs {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Provides static helpers for screen and icon sizes. Width and height come from the App class,
 * while getPixels and getIconSize read display metrics and resources from the given Context.
 */
package com.alrora.splash.camera.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alrora.splash.app.App;

public class Util {
    public static int mWidth;
    public static int mHeight;

    /**
     * App.getInstance() is called and its result is discarded; the value comes from App's static
     * getter.
     */
    public static int getWidth() {
        App.getInstance();
        return App.getWidth();
    }

    public static int getHeight() {
        App.getInstance();
        return App.getHeight();
    }


    /**
     * The result is positional: index 0 is the width and 1 the height (both in pixels), 2 is
     * densityDpi, and 3 and 4 are xdpi and ydpi. Callers must read it by index.
     */
    public static float[] getPixels(Context context) {
        float[] pixels = new float[5];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        pixels[0] = (float) displayMetrics.widthPixels;
        pixels[1] = (float) displayMetrics.heightPixels;
        pixels[2] = (float) displayMetrics.densityDpi;
        pixels[3] = displayMetrics.xdpi;
        pixels[4] = displayMetrics.ydpi;
        return pixels;
    }

    public static int getIconSize(Context context) {
        // getDimension returns pixels as a float, and the cast truncates, so 48.75 becomes 48.
        return (int) context.getResources().getDimension(android.R.dimen.app_icon_size);
    }

}

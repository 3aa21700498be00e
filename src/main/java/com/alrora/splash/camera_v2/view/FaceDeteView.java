package com.alrora.splash.camera_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The face-detection overlay of the custom camera layout (activity_customcamera). It draws nothing
 * until faces are given to it; no caller gives any.
 */
public class FaceDeteView extends View {

    public FaceDeteView(Context context) {
        super(context);
    }

    public FaceDeteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

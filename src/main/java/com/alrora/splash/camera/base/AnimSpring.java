package com.alrora.splash.camera.base;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * A springy turn of a view, used when the camera swaps its shutter and confirm panels.
 */
public class AnimSpring {

    private final View view;

    private AnimSpring(View view) {
        this.view = view;
    }

    public static AnimSpring getInstance(View view) {
        return new AnimSpring(view);
    }

    /**
     * Turns the view from 0 to endDegrees, overshooting a little at the end; tension sets how far
     * (100 = the interpolator's tension 1).
     */
    public void startRotateAnim(float tension, float endDegrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, endDegrees);
        animator.setInterpolator(new OvershootInterpolator(tension / 100f));
        animator.setDuration(500);
        animator.start();
    }
}

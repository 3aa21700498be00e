/*
 * Binds the activity_playaudio layout, whose root is a ConstraintLayout, to its single SurfaceView
 * sf_play. Every inflate path goes through bind, so a layout without that view fails when the
 * binding is created rather than when the field is first used.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityPlayaudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView sfPlay;

  private ActivityPlayaudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView sfPlay) {
    this.rootView = rootView;
    this.sfPlay = sfPlay;
  }

  /**
   * Returns ConstraintLayout rather than View; bind fixes that type through its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_playaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayaudioBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // With a single lookup, the only name this block can report is sfPlay; a null result skips the
    // return and reaches the throw.
    missingId: {
      missingId = "sfPlay";
      SurfaceView sfPlay = rootView.findViewById(R.id.sf_play);
      if (sfPlay == null) {
        break missingId;
      }

      return new ActivityPlayaudioBinding((ConstraintLayout) rootView, sfPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated player layout, whose root is a RelativeLayout, in an object that exposes its
 * twenty-four child views as final fields. Both inflate overloads pass through bind. bind looks up
 * each view by id in a fixed order and hands all of them to the private constructor, so an
 * instance exists only after every lookup has succeeded. The first id that cannot be found stops
 * binding with a NullPointerException naming the field, and no object is built. Each field is
 * assigned once in the constructor and is not reassigned after that.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class LayoutStdWithVolumeButtonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout before the constructor stores it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout player;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final ImageView volume;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the arguments.
   */
  private LayoutStdWithVolumeButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull RelativeLayout player, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView videoCurrentTime,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.player = player;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
    this.volume = volume;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must place it in a hierarchy.
   */
  @NonNull
  public static LayoutStdWithVolumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * container. The inflater is told not to attach, and attaching happens through addView only when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutStdWithVolumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_std_with_volume_button, parent, false);
    // With attachToParent true, parent must not be null. A null parent fails here with a
    // NullPointerException on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one produced by inflate. Each
   * lookup searches the subtree under rootView.
   */
  @NonNull
  public static LayoutStdWithVolumeButtonBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    // The labeled block gives one exit for every failed lookup. A break skips the constructor call
    // and lands on the throw, while full success returns from inside the block.
    missingId: {
      // The name is set before each lookup, so after a break it names the view that was missing.
      // For example, if back_tiny is absent, the message ends in backTiny, the field name, not the
      // resource name.
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one is reported.
      if (back == null) {
        break missingId;
      }

      missingId = "backTiny";
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      missingId = "batteryLevel";
      ImageView batteryLevel = rootView.findViewById(R.id.battery_level);
      if (batteryLevel == null) {
        break missingId;
      }

      missingId = "batteryTimeLayout";
      LinearLayout batteryTimeLayout = rootView.findViewById(R.id.battery_time_layout);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      missingId = "bottomProgress";
      ProgressBar bottomProgress = rootView.findViewById(R.id.bottom_progress);
      if (bottomProgress == null) {
        break missingId;
      }

      missingId = "bottomSeekProgress";
      SeekBar bottomSeekProgress = rootView.findViewById(R.id.bottom_seek_progress);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      missingId = "clarity";
      TextView clarity = rootView.findViewById(R.id.clarity);
      if (clarity == null) {
        break missingId;
      }

      missingId = "current";
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "player";
      RelativeLayout player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      missingId = "poster";
      ImageView poster = rootView.findViewById(R.id.poster);
      if (poster == null) {
        break missingId;
      }

      missingId = "replayText";
      TextView replayText = rootView.findViewById(R.id.replay_text);
      if (replayText == null) {
        break missingId;
      }

      missingId = "retryBtn";
      TextView retryBtn = rootView.findViewById(R.id.retry_btn);
      if (retryBtn == null) {
        break missingId;
      }

      missingId = "retryLayout";
      LinearLayout retryLayout = rootView.findViewById(R.id.retry_layout);
      if (retryLayout == null) {
        break missingId;
      }

      missingId = "start";
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "startLayout";
      LinearLayout startLayout = rootView.findViewById(R.id.start_layout);
      if (startLayout == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      // This id resolves from com.alrora.splash.common.R rather than this package's R, so
      // surface_container has to keep existing there for this lookup to compile and succeed.
      FrameLayout surfaceContainer = rootView.findViewById(com.alrora.splash.common.R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingId = "videoCurrentTime";
      TextView videoCurrentTime = rootView.findViewById(R.id.video_current_time);
      if (videoCurrentTime == null) {
        break missingId;
      }

      missingId = "volume";
      ImageView volume = rootView.findViewById(R.id.volume);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of any other type passes all the
      // lookups and then fails here with a ClassCastException.
      return new LayoutStdWithVolumeButtonBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current,
          fullscreen, layoutBottom, layoutTop, loading, player, poster, replayText, retryBtn,
          retryLayout, start, startLayout, surfaceContainer, title, total, videoCurrentTime, volume);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

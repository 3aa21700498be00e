/*
 * Gives typed access to the video player control layout, with 24 child views covering top and
 * bottom bars, progress bars, poster, start, retry and volume controls. Callers obtain an instance
 * only through the inflate overloads or bind, since the constructor is private. bind resolves
 * every child in a fixed order, the same order as the fields, and aborts at the first missing one
 * with a NullPointerException naming that field. The surface container's ID is resolved from a
 * separate common resource package, and the root is cast to RelativeLayout.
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

public final class LayoutStdWithDanmuVolumeButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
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

  /**
   * Declared as ProgressBar, unlike bottomSeekProgress, which is a SeekBar; the lookup in bind
   * assigns to these declared types.
   */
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

  /**
   * A separate lookup from rootView. Because findViewById also tests the view it is called on,
   * this can be the same object as rootView if the root itself has that ID.
   */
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
   * Only bind calls this constructor. Many parameters share a type and sit next to each other, so
   * swapping two of them, such as back and backTiny, would still compile but wire the wrong views.
   */
  private LayoutStdWithDanmuVolumeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStdWithDanmuVolumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive layout parameters from for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStdWithDanmuVolumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_std_with_danmu_volume_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStdWithDanmuVolumeButtonBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: every lookup that returns null assigns missingId and breaks, skipping all
    // later lookups and the constructor. Falling out of the block therefore always means a view
    // was missing.
    missingId: {
      // Each findViewById result is assigned to a typed local. If the view with that ID has an
      // incompatible class, the assignment throws ClassCastException rather than the missing-view
      // error.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        missingId = "backTiny";
        break missingId;
      }
      ImageView batteryLevel = rootView.findViewById(R.id.battery_level);
      if (batteryLevel == null) {
        missingId = "batteryLevel";
        break missingId;
      }
      LinearLayout batteryTimeLayout = rootView.findViewById(R.id.battery_time_layout);
      if (batteryTimeLayout == null) {
        missingId = "batteryTimeLayout";
        break missingId;
      }
      ProgressBar bottomProgress = rootView.findViewById(R.id.bottom_progress);
      if (bottomProgress == null) {
        missingId = "bottomProgress";
        break missingId;
      }
      // SeekBar is a ProgressBar subclass, but this lookup needs the found view to be a SeekBar
      // specifically.
      SeekBar bottomSeekProgress = rootView.findViewById(R.id.bottom_seek_progress);
      if (bottomSeekProgress == null) {
        missingId = "bottomSeekProgress";
        break missingId;
      }
      TextView clarity = rootView.findViewById(R.id.clarity);
      if (clarity == null) {
        missingId = "clarity";
        break missingId;
      }
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        missingId = "current";
        break missingId;
      }
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        missingId = "fullscreen";
        break missingId;
      }
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      RelativeLayout player = rootView.findViewById(R.id.player);
      if (player == null) {
        missingId = "player";
        break missingId;
      }
      ImageView poster = rootView.findViewById(R.id.poster);
      if (poster == null) {
        missingId = "poster";
        break missingId;
      }
      TextView replayText = rootView.findViewById(R.id.replay_text);
      if (replayText == null) {
        missingId = "replayText";
        break missingId;
      }
      TextView retryBtn = rootView.findViewById(R.id.retry_btn);
      if (retryBtn == null) {
        missingId = "retryBtn";
        break missingId;
      }
      LinearLayout retryLayout = rootView.findViewById(R.id.retry_layout);
      if (retryLayout == null) {
        missingId = "retryLayout";
        break missingId;
      }
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        missingId = "start";
        break missingId;
      }
      LinearLayout startLayout = rootView.findViewById(R.id.start_layout);
      if (startLayout == null) {
        missingId = "startLayout";
        break missingId;
      }
      // This ID comes from com.alrora.splash.common.R rather than this package's R, so the layout
      // must use that resource for the surface container.
      FrameLayout surfaceContainer = rootView.findViewById(com.alrora.splash.common.R.id.surface_container);
      // Even though the ID comes from the common package, a miss is reported under the field name
      // "surfaceContainer", like every other view.
      if (surfaceContainer == null) {
        missingId = "surfaceContainer";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        missingId = "total";
        break missingId;
      }
      TextView videoCurrentTime = rootView.findViewById(R.id.video_current_time);
      if (videoCurrentTime == null) {
        missingId = "videoCurrentTime";
        break missingId;
      }
      // Last check; only when volume is also present does control reach the constructor.
      ImageView volume = rootView.findViewById(R.id.volume);
      if (volume == null) {
        missingId = "volume";
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly. The root must be a
      // RelativeLayout, otherwise this cast throws after all 24 lookups have succeeded.
      return new LayoutStdWithDanmuVolumeButtonBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current,
          fullscreen, layoutBottom, layoutTop, loading, player, poster, replayText, retryBtn,
          retryLayout, start, startLayout, surfaceContainer, title, total, videoCurrentTime, volume);
    }
    // Reports only the first absent view in lookup order. If both back and volume were missing,
    // the message would end with "back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen child views of the item_list_study layout, so callers never
 * repeat ID lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by ID in a fixed order and throws at the first one that is absent; otherwise
 * it passes every child, with the root, to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it, and getRoot returns that same object for the caller to
 * display or attach.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemListStudyBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed
   * from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView studyType;

  @NonNull
  public final TextView studyType2;

  @NonNull
  public final TextView tvInfo;

  /**
   * The four CheckedTextView fields hold a checked state as well as text, unlike the plain
   * TextView fields.
   */
  @NonNull
  public final CheckedTextView tvLike;

  @NonNull
  public final CheckedTextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CheckedTextView tvSalesVolume;

  @NonNull
  public final CheckedTextView tvStepOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, and so every field holds a view that bind has
   * already found to be non-null.
   */
  private ItemListStudyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iconPlay, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView studyType,
      @NonNull TextView studyType2, @NonNull TextView tvInfo, @NonNull CheckedTextView tvLike,
      @NonNull CheckedTextView tvLook, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull CheckedTextView tvSalesVolume, @NonNull CheckedTextView tvStepOn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.iconPlay = iconPlay;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.studyType = studyType;
    this.studyType2 = studyType2;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvStepOn = tvStepOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root's layout attributes; a caller that adds the root to a container later gets that
   * container's defaults.
   */
  @NonNull
  public static ItemListStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater create layout params that fit the
    // parent without adding the view. inflate with true would return the parent instead of the
    // layout root, and bind needs the real root. Attaching by hand below avoids that.
    View root = inflater.inflate(R.layout.item_list_study, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is this layout's root, such as a recycled item
   * view. Lookups search the root and its descendants in field order, so the first absent child
   * decides the reported name.
   */
  @NonNull
  public static ItemListStudyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // The resource ID is named fl_, but the error names the field fl; every message uses the
      // field name, not the resource name.
      id = R.id.fl_;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        missingId = "fl";
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        missingId = "iconPlay";
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.study_type;
      TextView studyType = rootView.findViewById(id);
      if (studyType == null) {
        missingId = "studyType";
        break missingId;
      }

      id = R.id.study_type2;
      TextView studyType2 = rootView.findViewById(id);
      if (studyType2 == null) {
        missingId = "studyType2";
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        missingId = "tvInfo";
        break missingId;
      }

      id = R.id.tv_like;
      CheckedTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        missingId = "tvLike";
        break missingId;
      }

      id = R.id.tv_look;
      CheckedTextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        missingId = "tvLook";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_salesVolume;
      CheckedTextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        missingId = "tvSalesVolume";
        break missingId;
      }

      id = R.id.tv_step_on;
      CheckedTextView tvStepOn = rootView.findViewById(id);
      if (tvStepOn == null) {
        missingId = "tvStepOn";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemListStudyBinding((ConstraintLayout) rootView, fl, iconPlay, ivAvatar, ivIcon,
          studyType, studyType2, tvInfo, tvLike, tvLook, tvName, tvPrice, tvSalesVolume, tvStepOn,
          tvTitle);
    }
    // Reached only through a break. For example, if tvInfo is absent, fl through studyType2 are
    // found, the block breaks with missingId set to tvInfo, and the message reads "Missing
    // required view with ID: tvInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

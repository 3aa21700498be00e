/*
 * Binds the activity_publish layout to five typed child fields under a LinearLayout root. These
 * are a back image, a header, a MagicIndicator from the hackware library, a title text and a
 * ViewPager. The inflate overloads create the tree and call bind, which checks each child in turn.
 * bind throws on the first one missing, or builds the instance through the private constructor.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind, with all fields found and non-null.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHeader, @NonNull MagicIndicator tablayout,
      @NonNull TextView tvHeadTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tablayout = tablayout;
    this.tvHeadTitle = tvHeadTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching, if asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already-inflated root; each child may sit anywhere under it.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_back;
      name = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      name = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tablayout;
      name = "tablayout";
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      name = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      name = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the five lookups, so a different root type throws
      // ClassCastException here.
      return new ActivityPublishBinding((LinearLayout) rootView, ivBack, rlHeader, tablayout,
          tvHeadTitle, viewpager);
    }
    // Example: if only tablayout is missing, ivBack and rlHeader pass, and the message is "Missing
    // required view with ID: tablayout".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

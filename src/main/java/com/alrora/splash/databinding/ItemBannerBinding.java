/*
 * Wraps the item_banner layout: a RelativeLayout root holding an ImageView and a StrokeTextView
 * from the app's home widget package. inflate creates the tree, and bind resolves both children,
 * throwing a NullPointerException with the field name when either is absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.StrokeTextView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final StrokeTextView tvBannerDes;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull StrokeTextView tvBannerDes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvBannerDes = tvBannerDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to the parent afterward,
    // which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        break missingId;
      }

      missingId = "tvBannerDes";
      // The lookup result is assigned to a StrokeTextView, so the view behind tv_banner_des must
      // be that type or the assignment fails with ClassCastException.
      StrokeTextView tvBannerDes = rootView.findViewById(R.id.tv_banner_des);
      if (tvBannerDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemBannerBinding((RelativeLayout) rootView, ivBanner, tvBannerDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

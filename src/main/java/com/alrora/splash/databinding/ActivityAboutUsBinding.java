/*
 * Connects the activity_about_us layout to typed view fields. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by id in a fixed order, then
 * either constructs the binding or throws a NullPointerException naming the first field whose view
 * is absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Only bind creates instances, through the private constructor, and only after every lookup
 * succeeds, so each public field is non-null.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankLogo,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a given parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bank_logo;
      missingId = "bankLogo";
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      missingId = "bankName";
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, bankLogo, bankName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_qrcode layout, or wraps a view already built from it, and exposes its root
 * LinearLayout and three child views as final fields. inflate always routes through bind. bind
 * finds ivQrcode, tvInfo and tvShare by id in that order and throws on the first one missing, so
 * every field of a built instance is non-null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShare;

  private ActivityQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tvInfo, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvInfo = tvInfo;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. parent is dereferenced
    // when attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_qrcode;
      missingName = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingName = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      missingName = "tvShare";
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityQrcodeBinding((LinearLayout) rootView, ivQrcode, tvInfo, tvShare);
    }
    // Example: a view lacking tv_share but holding the other two throws with the message ending in
    // tvShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds a screen layout with a header row, a back image, text views and a map view, and exposes
 * seven child views as fields. Either inflate overload produces the root and passes it to bind.
 * bind looks up the views in declaration order and stops at the first absent id with a
 * NullPointerException naming that field. Otherwise it builds the binding around the LinearLayout
 * root.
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

import com.amap.api.maps.MapView;
import com.alrora.splash.R;

public final class LocationsourceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butonTv;

  @NonNull
  public final TextView butonTvNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView location;

  /**
   * Typed as the map library's MapView. The view with id map must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeadTitle;

  private LocationsourceActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView butonTv,
      @NonNull TextView butonTvNot, @NonNull ImageView ivBack, @NonNull TextView location,
      @NonNull MapView map, @NonNull RelativeLayout rlHeader, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.butonTv = butonTv;
    this.butonTvNot = butonTvNot;
    this.ivBack = ivBack;
    this.location = location;
    this.map = map;
    this.rlHeader = rlHeader;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsourceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the layout params come from parent but nothing is
   * attached. addView attaches only on request and then needs a non-null parent.
   */
  @NonNull
  public static LocationsourceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locationsource_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsourceActivityBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      missingId = "butonTv";
      // Error messages use field names rather than resource names. For example, a missing buton_tv
      // is reported as butonTv.
      TextView butonTv = rootView.findViewById(R.id.buton_tv);
      if (butonTv == null) {
        break missingId;
      }

      missingId = "butonTvNot";
      TextView butonTvNot = rootView.findViewById(R.id.buton_tv_not);
      if (butonTvNot == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "location";
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      missingId = "map";
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type fails here even though every
      // lookup succeeded.
      return new LocationsourceActivityBinding((LinearLayout) rootView, butonTv, butonTvNot, ivBack,
          location, map, rlHeader, tvHeadTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

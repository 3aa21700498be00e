/*
 * Holds the views of the dialog_select_map layout, its ConstraintLayout root and three TextViews,
 * each found once by id. Both inflate overloads end in bind, which can also be called on a view
 * tree the caller inflated itself. The fields never change after the constructor runs.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmap;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvTencentMap;

  private DialogSelectMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmap,
      @NonNull TextView tvBaiduMap, @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvAmap = tvAmap;
    this.tvBaiduMap = tvBaiduMap;
    this.tvTencentMap = tvTencentMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the view is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // Each step records a name before its lookup, so a null result breaks straight to the throw
    // with that name; e.g. if only tv_tencent_map is absent the message ends in tvTencentMap.
    missingId: {
      missingId = "tvAmap";
      TextView tvAmap = (TextView) rootView.findViewById(R.id.tv_amap);
      if (tvAmap == null) {
        break missingId;
      }

      missingId = "tvBaiduMap";
      TextView tvBaiduMap = (TextView) rootView.findViewById(R.id.tv_baidu_map);
      if (tvBaiduMap == null) {
        break missingId;
      }

      missingId = "tvTencentMap";
      TextView tvTencentMap = (TextView) rootView.findViewById(R.id.tv_tencent_map);
      if (tvTencentMap == null) {
        break missingId;
      }

      return new DialogSelectMapBinding((ConstraintLayout) rootView, tvAmap, tvBaiduMap,
          tvTencentMap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

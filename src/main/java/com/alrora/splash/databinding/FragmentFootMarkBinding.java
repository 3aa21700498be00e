/*
 * Binds the fragment_foot_mark layout, a RelativeLayout that holds a map view, a search bar with a
 * search text view, three LinearLayout groups and three image views whose names match them.
 * inflate produces the tree, and bind resolves all nine children in a fixed order. It builds the
 * holder only if every child is present and otherwise throws with the first missing name. Every
 * field is final and assigned once by the private constructor.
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

public final class FragmentFootMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTuceng;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * Only the reference is stored; nothing here calls into the map view, so any setup or lifecycle
   * calls it takes are left to the code holding this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView search;

  /**
   * The names tuceng and ivTuceng are used as they stand, matching the IDs tuceng and iv_tuceng.
   */
  @NonNull
  public final LinearLayout tuceng;

  /**
   * Private, so a holder can only come from bind, and only after all nine lookups have succeeded.
   */
  private FragmentFootMarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChange,
      @NonNull ImageView ivLocation, @NonNull ImageView ivTuceng, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSearchBar, @NonNull MapView map,
      @NonNull TextView search, @NonNull LinearLayout tuceng) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivLocation = ivLocation;
    this.ivTuceng = ivTuceng;
    this.llChange = llChange;
    this.llLocation = llLocation;
    this.llSearchBar = llSearchBar;
    this.map = map;
    this.search = search;
    this.tuceng = tuceng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches, so the view handed to bind is the
    // inflated RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_foot_mark, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootMarkBinding bind(@NonNull View rootView) {
    // missingName is reassigned before each lookup, so the exception names exactly the lookup that
    // failed.
    String missingName;
    missingId: {
      missingName = "ivChange";
      ImageView ivChange = rootView.findViewById(R.id.iv_change);
      if (ivChange == null) {
        break missingId;
      }

      missingName = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingName = "ivTuceng";
      ImageView ivTuceng = rootView.findViewById(R.id.iv_tuceng);
      if (ivTuceng == null) {
        break missingId;
      }

      missingName = "llChange";
      LinearLayout llChange = rootView.findViewById(R.id.ll_change);
      if (llChange == null) {
        break missingId;
      }

      missingName = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingName = "llSearchBar";
      LinearLayout llSearchBar = rootView.findViewById(R.id.ll_search_bar);
      if (llSearchBar == null) {
        break missingId;
      }

      missingName = "map";
      // The map is the seventh of nine lookups; if it is missing, the six views already found are
      // discarded and the exception names map.
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingName = "search";
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingName = "tuceng";
      LinearLayout tuceng = rootView.findViewById(R.id.tuceng);
      if (tuceng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentFootMarkBinding((RelativeLayout) rootView, ivChange, ivLocation, ivTuceng,
          llChange, llLocation, llSearchBar, map, search, tuceng);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

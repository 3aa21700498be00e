/*
 * Binds the fragment_balance layout, whose LinearLayout root holds one ListView under the id
 * lvOrderList, by having inflate build the tree and bind check that single child and wrap it with
 * the root.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOrderList;

  private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull ListView lvOrderList) {
    this.rootView = rootView;
    this.lvOrderList = lvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // The resource id is lvOrderList itself, the same spelling as the field, so the message below
    // names both.
    ListView lvOrderList = (ListView) rootView.findViewById(R.id.lvOrderList);
    if (lvOrderList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
    "lvOrderList"));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentBalanceBinding((LinearLayout) rootView, lvOrderList);
  }
}

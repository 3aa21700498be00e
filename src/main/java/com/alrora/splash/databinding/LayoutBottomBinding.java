/*
 * Exposes the bottom layout by merging its views into a caller-supplied parent and then wrapping
 * that parent. No child views are looked up, so the binding offers only getRoot, which returns the
 * parent passed to inflate.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content straight into parent, which is why
    // parent is mandatory and is what bind wraps as the root.
    inflater.inflate(R.layout.layout_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomBinding(rootView);
  }
}

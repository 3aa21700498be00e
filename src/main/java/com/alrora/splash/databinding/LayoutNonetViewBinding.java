/*
 * Gives typed access to the no-network layout's single tip text view. The inflate overloads create
 * the tree, optionally attach it to parent, and delegate to bind. With only one view to check,
 * bind throws directly instead of using a labeled block.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class LayoutNonetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  private LayoutNonetViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_nonet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonetViewBinding bind(@NonNull View rootView) {
    // findViewById also examines rootView itself, so tip would be found even if the root carried
    // that ID.
    TextView tip = rootView.findViewById(R.id.tip);
    if (tip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tip"));
    }
    // The cast requires a FrameLayout root, or it throws ClassCastException.
    return new LayoutNonetViewBinding((FrameLayout) rootView, tip);
  }
}

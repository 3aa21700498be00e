/*
 * Gives typed access to the empty-state layout's two text views, tip and tvTop. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child under that
 * root, and stops with a NullPointerException naming the first field it cannot find.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTop;

  private LayoutEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tip,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tip = tip;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters. Attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores its field name and breaks out of this labeled block, skipping the
    // constructor. The throw after the block is reached only on such a break.
    missingId: {
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        missingId = "tip";
        break missingId;
      }
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        missingId = "tvTop";
        break missingId;
      }
      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutEmptyViewBinding((FrameLayout) rootView, tip, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the expand_select_type_child layout, a LinearLayout root with one TextView named type, and
 * since there is only one child, bind checks it directly rather than through a labeled block.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ExpandSelectTypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup under R.id.type; the only child reference this binding keeps.
   */
  @NonNull
  public final TextView type;

  private ExpandSelectTypeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandSelectTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandSelectTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_select_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandSelectTypeChildBinding bind(@NonNull View rootView) {
    // findViewById returns null, not an exception, when no view in the tree has R.id.type; the
    // check below turns that into a NullPointerException naming type.
    TextView type = (TextView) rootView.findViewById(R.id.type);
    if (type == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
    "type"));
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new ExpandSelectTypeChildBinding((LinearLayout) rootView, type);
  }
}

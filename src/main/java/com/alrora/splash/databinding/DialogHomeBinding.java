/*
 * Binds the dialog_home layout, a RelativeLayout root holding the ImageView etContent and the
 * TextView tvClose2, and creates instances only through inflate or bind.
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

public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with ID et_content in this layout must be of that type.
   */
  @NonNull
  public final ImageView etContent;

  @NonNull
  public final TextView tvClose2;

  private DialogHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etContent,
      @NonNull TextView tvClose2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvClose2 = tvClose2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so attachToParent alone decides whether the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_content;
      missingName = "etContent";
      ImageView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_close2;
      missingName = "tvClose2";
      TextView tvClose2 = rootView.findViewById(id);
      if (tvClose2 == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a RelativeLayout.
      return new DialogHomeBinding((RelativeLayout) rootView, etContent, tvClose2);
    }
    // Only reached by a break, naming etContent or tvClose2, whichever is missing first in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the dialog_check_code layout to final public fields: a CardView root with an EditText, a
 * title TextView and four more TextViews (tvClear, tvClose, tvClose2, tvSure). Inflation goes
 * through inflate, which delegates to bind. bind can also wrap a view inflated elsewhere, as long
 * as its root is a CardView and every listed child is present.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogCheckCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClose2;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckCodeBinding(@NonNull CardView rootView, @NonNull EditText etContent,
      @NonNull TextView tvClear, @NonNull TextView tvClose, @NonNull TextView tvClose2,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvClose2 = tvClose2;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is never attached here;
    // attachToParent alone controls the addView call.
    View root = inflater.inflate(R.layout.dialog_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_content;
      missingName = "etContent";
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingName = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingName = "tvClose";
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close2;
      missingName = "tvClose2";
      TextView tvClose2 = rootView.findViewById(id);
      if (tvClose2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the CardView cast fails with
      // ClassCastException for any other root type.
      return new DialogCheckCodeBinding((CardView) rootView, etContent, tvClear, tvClose, tvClose2,
          tvSure, tvTitle);
    }
    // The name reported is the first one missing in lookup order, so with both tvClose and tvSure
    // absent the message names tvClose only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * View binding for the dialog_update layout. bind finds the divider view, confirm text, content
 * text and title text by id and wraps them with the root ConstraintLayout. Lookups run in a fixed
 * order, and the first missing one ends bind with a NullPointerException naming that field.
 */
package com.alrora.splash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.common.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvUpdateConfirm;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvUpdateConfirm, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvUpdateConfirm = tvUpdateConfirm;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation rather than by the inflater, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String id;
    // Each id assignment comes before its lookup, so the thrown message names the first view not
    // found; for example, it reads "tvUpdateContent" when tv_update_content is absent, even if
    // tv_update_title is absent too.
    missingId: {
      id = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = "tvUpdateConfirm";
      TextView tvUpdateConfirm = (TextView) rootView.findViewById(R.id.tv_update_confirm);
      if (tvUpdateConfirm == null) {
        break missingId;
      }

      id = "tvUpdateContent";
      TextView tvUpdateContent = (TextView) rootView.findViewById(R.id.tv_update_content);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = "tvUpdateTitle";
      TextView tvUpdateTitle = (TextView) rootView.findViewById(R.id.tv_update_title);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, line, tvUpdateConfirm,
          tvUpdateContent, tvUpdateTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Exposes the views of the dialog_input_text_msg layout: a RelativeLayout root with an EditText, a
 * confirm ImageView, a LinearLayout, two further RelativeLayouts (rlComment, rlOutsideView) and a
 * TextView. Both inflate overloads produce the view tree and hand it to bind. bind resolves all
 * six children in a fixed order and only then constructs the binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Typed as LinearLayout, so the view with ID rl_inputdlg_view must be of that type.
   */
  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvTest;

  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputMessage, @NonNull ImageView ivConfirm,
      @NonNull RelativeLayout rlComment, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.ivConfirm = ivConfirm;
    this.rlComment = rlComment;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred to addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_input_message;
      missingName = "etInputMessage";
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      missingName = "ivConfirm";
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      // Uses the camel-case ID rlComment, so the resource name and field name are identical.
      id = R.id.rlComment;
      missingName = "rlComment";
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      missingName = "rlInputdlgView";
      LinearLayout rlInputdlgView = rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      id = R.id.rl_outside_view;
      missingName = "rlOutsideView";
      RelativeLayout rlOutsideView = rootView.findViewById(id);
      if (rlOutsideView == null) {
        break missingId;
      }

      id = R.id.tv_test;
      missingName = "tvTest";
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // Runs only if all six views exist; the root cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new DialogInputTextMsgBinding((RelativeLayout) rootView, etInputMessage, ivConfirm,
          rlComment, rlInputdlgView, rlOutsideView, tvTest);
    }
    // For example, a layout holding etInputMessage, ivConfirm and rlComment but no
    // rl_inputdlg_view fails here with rlInputdlgView in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

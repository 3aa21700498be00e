/*
 * Wraps an inflated modify-password layout and keeps direct references to its ten child views, so
 * callers can use them without repeated lookups. Either inflate overload loads the layout and
 * hands the root to bind. bind looks up every required child by ID and fails with a
 * NullPointerException naming the first one that is absent; otherwise it builds the binding
 * through the private constructor. Instances come only from bind, and every reference is final,
 * fixed at construction.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the supplied view, so
   * the layout's root must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final RelativeLayout rlOldPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull ImageView ivEye1, @NonNull ImageView ivEye2,
      @NonNull RelativeLayout rlNewPwd, @NonNull RelativeLayout rlOldPwd,
      @NonNull TextView tvConfirm, @NonNull TextView tvForget, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.rlNewPwd = rlNewPwd;
    this.rlOldPwd = rlOldPwd;
    this.tvConfirm = tvConfirm;
    this.tvForget = tvForget;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters for the root, but
    // attachment is done separately below. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // A missing view breaks out of this labelled block, skips the constructor and reaches the
    // throw below with missingId still set. For example, if et_new_pwd exists but et_old_pwd does
    // not, the message ends in "etOldPwd". Lookups run in field order, so only the first absent
    // view is reported even when several are missing.
    missingId: {
      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etOldPwd";
      EditText etOldPwd = rootView.findViewById(R.id.et_old_pwd);
      if (etOldPwd == null) {
        break missingId;
      }

      missingId = "ivEye1";
      ImageView ivEye1 = rootView.findViewById(R.id.iv_eye1);
      if (ivEye1 == null) {
        break missingId;
      }

      missingId = "ivEye2";
      ImageView ivEye2 = rootView.findViewById(R.id.iv_eye2);
      if (ivEye2 == null) {
        break missingId;
      }

      missingId = "rlNewPwd";
      RelativeLayout rlNewPwd = rootView.findViewById(R.id.rl_new_pwd);
      if (rlNewPwd == null) {
        break missingId;
      }

      missingId = "rlOldPwd";
      RelativeLayout rlOldPwd = rootView.findViewById(R.id.rl_old_pwd);
      if (rlOldPwd == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvForget";
      TextView tvForget = rootView.findViewById(R.id.tv_forget);
      if (tvForget == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etNewPwd, etOldPwd, ivEye1,
          ivEye2, rlNewPwd, rlOldPwd, tvConfirm, tvForget, tvTitle1, tvTitle2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

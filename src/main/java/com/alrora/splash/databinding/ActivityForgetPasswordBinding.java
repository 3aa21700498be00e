/*
 * Binds the activity_forget_password layout. Eight required children are found under a
 * LinearLayout root and kept as final fields: three EditTexts, a CheckedTextView, a CheckBox and
 * three TextViews. inflate builds the tree and hands it to bind. bind looks up each child in field
 * order and, at the first absent one, throws a NullPointerException carrying that field's name, so
 * callers never receive a partly filled binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a CheckedTextView. The view with id getSmsCode must be that class, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView getSmsCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final TextView toast3;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * Declared as a CheckBox. Like every other field, it is required, so its absence makes bind
   * throw.
   */
  @NonNull
  public final CheckBox visiblePassword;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView getSmsCode, @NonNull TextView login, @NonNull EditText phone,
      @NonNull EditText pwd, @NonNull EditText smscode, @NonNull TextView toast3,
      @NonNull TextView tvPwdTitle, @NonNull CheckBox visiblePassword) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.login = login;
    this.phone = phone;
    this.pwd = pwd;
    this.smscode = smscode;
    this.toast3 = toast3;
    this.tvPwdTitle = tvPwdTitle;
    this.visiblePassword = visiblePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards so that bind receives
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for in rootView and its descendants. The root is cast only after all
   * eight are found.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each failed lookup breaks out of this block with missingId naming that field. For example,
    // if smscode and toast3 are both absent, the message ends in smscode, because lookups stop at
    // the first miss.
    missingId: {
      missingId = "getSmsCode";
      CheckedTextView getSmsCode = rootView.findViewById(R.id.getSmsCode);
      if (getSmsCode == null) {
        break missingId;
      }

      missingId = "login";
      TextView login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "pwd";
      EditText pwd = rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      missingId = "smscode";
      EditText smscode = rootView.findViewById(R.id.smscode);
      if (smscode == null) {
        break missingId;
      }

      missingId = "toast3";
      TextView toast3 = rootView.findViewById(R.id.toast3);
      if (toast3 == null) {
        break missingId;
      }

      missingId = "tvPwdTitle";
      TextView tvPwdTitle = rootView.findViewById(R.id.tv_pwd_title);
      if (tvPwdTitle == null) {
        break missingId;
      }

      missingId = "visiblePassword";
      CheckBox visiblePassword = rootView.findViewById(R.id.visible_password);
      if (visiblePassword == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, getSmsCode, login, phone,
          pwd, smscode, toast3, tvPwdTitle, visiblePassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_register layout, or wraps a view already built from it, and exposes the
 * root LinearLayout with twelve child views: two CheckBoxes, a CheckedTextView, three EditTexts,
 * an ImageView, a nested LinearLayout and four TextViews. Both inflate overloads finish in bind,
 * which resolves the ids one after another and throws on the first that is absent, so a returned
 * binding holds only non-null views. The fields are final, so a binding stays tied to the view
 * tree it was built from, and a re-inflated layout needs a new binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so this is the same object
   * the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CheckedTextView getSmsCode;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final TextView toast;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final CheckBox visiblePassword;

  /**
   * Private, and only bind calls it, after each view has been checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull ImageView closeIv, @NonNull CheckedTextView getSmsCode,
      @NonNull LinearLayout llAgreement, @NonNull EditText phone, @NonNull EditText pwd,
      @NonNull EditText smscode, @NonNull TextView toast, @NonNull TextView tvAgreement,
      @NonNull TextView tvPwdTitle, @NonNull TextView tvRegister,
      @NonNull CheckBox visiblePassword) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.closeIv = closeIv;
    this.getSmsCode = getSmsCode;
    this.llAgreement = llAgreement;
    this.phone = phone;
    this.pwd = pwd;
    this.smscode = smscode;
    this.toast = toast;
    this.tvAgreement = tvAgreement;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRegister = tvRegister;
    this.visiblePassword = visiblePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. The separate
    // addView dereferences parent, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // id and missingName are assigned before each lookup, so a break out of this block leaves them
    // naming the view just sought. Lookups follow alphabetical field order.
    missingId: {
      id = R.id.cb_agreement;
      missingName = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.getSmsCode;
      missingName = "getSmsCode";
      // The type comes from the local variable, so a view of another class under getSmsCode throws
      // ClassCastException instead of yielding null.
      CheckedTextView getSmsCode = rootView.findViewById(id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      missingName = "llAgreement";
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.phone;
      missingName = "phone";
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      missingName = "pwd";
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.smscode;
      missingName = "smscode";
      EditText smscode = rootView.findViewById(id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.toast;
      missingName = "toast";
      TextView toast = rootView.findViewById(id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingName = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      missingName = "tvPwdTitle";
      TextView tvPwdTitle = rootView.findViewById(id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingName = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.visible_password;
      missingName = "visiblePassword";
      CheckBox visiblePassword = rootView.findViewById(id);
      if (visiblePassword == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The LinearLayout cast fails with
      // ClassCastException if bind was handed a different root type.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgreement, closeIv, getSmsCode,
          llAgreement, phone, pwd, smscode, toast, tvAgreement, tvPwdTitle, tvRegister,
          visiblePassword);
    }
    // Example: a layout missing both pwd and toast reports only pwd, since the block exits at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

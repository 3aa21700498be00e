/*
 * Holds final references to five views of activity_validate_phone: a CheckedTextView, two
 * EditTexts and two TextViews. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each view by id in field order and throws on the first absent one, so every
 * field of a built object is non-null. The root is cast to LinearLayout.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityValidatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field, not a getter: bind fills it from R.id.getSmsCode, and because it is typed
   * CheckedTextView, a view of another class under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckedTextView getSmsCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final TextView toast;

  @NonNull
  public final TextView tvRegister;

  private ActivityValidatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView getSmsCode, @NonNull EditText phone, @NonNull EditText smscode,
      @NonNull TextView toast, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.phone = phone;
    this.smscode = smscode;
    this.toast = toast;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent, if
    // given, only shapes its LayoutParams until addView attaches it, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_validate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "getSmsCode";
      CheckedTextView getSmsCode = rootView.findViewById(R.id.getSmsCode);
      if (getSmsCode == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "smscode";
      EditText smscode = rootView.findViewById(R.id.smscode);
      if (smscode == null) {
        break missingId;
      }

      missingId = "toast";
      TextView toast = rootView.findViewById(R.id.toast);
      if (toast == null) {
        break missingId;
      }

      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the constructor arguments must stay
      // in parameter order, since phone and smscode share a type and a swap would still compile.
      return new ActivityValidatePhoneBinding((LinearLayout) rootView, getSmsCode, phone, smscode,
          toast, tvRegister);
    }
    // Example: with R.id.toast absent, getSmsCode, phone and smscode succeed, the message ends in
    // "toast", and tv_register is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

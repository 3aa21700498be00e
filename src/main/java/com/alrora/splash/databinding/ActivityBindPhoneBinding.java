/*
 * Binds the twelve views of R.layout.activity_bind_phone to public final fields on a
 * ConstraintLayout root. The views are four EditTexts, four TextViews, two CheckBoxes, an
 * ImageView and a FrameLayout. inflate builds the tree and calls bind, which checks every ID
 * before constructing the binding, so a binding either has all twelve views or is never returned.
 * Callers keep the instance and reach views directly through its fields.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field holding a TextView, not a method. It is read as binding.getBindPhoneCode, without
   * parentheses.
   */
  @NonNull
  public final TextView getBindPhoneCode;

  @NonNull
  public final ImageView icClose;

  /**
   * A FrameLayout, bound separately from icClose and found by its own ID.
   */
  @NonNull
  public final FrameLayout layoutClose;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  /**
   * pwd and pwd2 are both EditText with adjacent IDs. Swapping them at construction would compile,
   * so their order in bind and the constructor must match.
   */
  @NonNull
  public final EditText pwd2;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final TextView toast2;

  @NonNull
  public final TextView tvBindPhoneTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * visiblePassword and visiblePassword2 are independent CheckBox fields. Each one is bound to its
   * own ID.
   */
  @NonNull
  public final CheckBox visiblePassword;

  @NonNull
  public final CheckBox visiblePassword2;

  /**
   * Twelve positional parameters, several of them the same type, filled only by bind in matching
   * order.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getBindPhoneCode, @NonNull ImageView icClose,
      @NonNull FrameLayout layoutClose, @NonNull EditText phone, @NonNull EditText pwd,
      @NonNull EditText pwd2, @NonNull EditText smscode, @NonNull TextView toast2,
      @NonNull TextView tvBindPhoneTitle, @NonNull TextView tvNext,
      @NonNull CheckBox visiblePassword, @NonNull CheckBox visiblePassword2) {
    this.rootView = rootView;
    this.getBindPhoneCode = getBindPhoneCode;
    this.icClose = icClose;
    this.layoutClose = layoutClose;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.smscode = smscode;
    this.toast2 = toast2;
    this.tvBindPhoneTitle = tvBindPhoneTitle;
    this.tvNext = tvNext;
    this.visiblePassword = visiblePassword;
    this.visiblePassword2 = visiblePassword2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no parent-derived
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout root, not the parent.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Here the ID name and the field name are the same string. For snake_case IDs such as
      // ic_close, the message uses the camelCase field name instead.
      id = R.id.getBindPhoneCode;
      missingId = "getBindPhoneCode";
      // findViewById returns the first view with this ID found in the root's subtree. A view of
      // another type under the ID fails the assignment with ClassCastException.
      TextView getBindPhoneCode = rootView.findViewById(id);
      if (getBindPhoneCode == null) {
        break missingId;
      }

      id = R.id.ic_close;
      missingId = "icClose";
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      missingId = "layoutClose";
      FrameLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.phone;
      missingId = "phone";
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      missingId = "pwd";
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd2;
      missingId = "pwd2";
      EditText pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      // With phone and pwd present but smscode missing, the block ends here, and the later IDs,
      // down to visible_password2, are not searched.
      id = R.id.smscode;
      missingId = "smscode";
      EditText smscode = rootView.findViewById(id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.toast2;
      missingId = "toast2";
      TextView toast2 = rootView.findViewById(id);
      if (toast2 == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_title;
      missingId = "tvBindPhoneTitle";
      TextView tvBindPhoneTitle = rootView.findViewById(id);
      if (tvBindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.visible_password;
      missingId = "visiblePassword";
      CheckBox visiblePassword = rootView.findViewById(id);
      if (visiblePassword == null) {
        break missingId;
      }

      id = R.id.visible_password2;
      missingId = "visiblePassword2";
      CheckBox visiblePassword2 = rootView.findViewById(id);
      if (visiblePassword2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // lookups.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, getBindPhoneCode, icClose,
          layoutClose, phone, pwd, pwd2, smscode, toast2, tvBindPhoneTitle, tvNext, visiblePassword,
          visiblePassword2);
    }
    // Reached only after a break, with missingId set just before the failed lookup, for example
    // "Missing required view with ID: toast2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

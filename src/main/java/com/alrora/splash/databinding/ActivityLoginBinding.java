/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, to two EditTexts, a
 * RoundedImageView and three TextViews. Either inflate method creates the tree and hands the root
 * to bind. bind looks up the six child IDs in order and either builds the binding or throws a
 * NullPointerException naming the first field whose view was not found. Fields are final, so a
 * binding keeps the same view references for its whole life.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final RoundedImageView iconStart;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvWechat;

  /**
   * Reached only from bind once all six lookups succeed, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView getSmsCode,
      @NonNull RoundedImageView iconStart, @NonNull EditText phone, @NonNull EditText smscode,
      @NonNull TextView textView2, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.iconStart = iconStart;
    this.phone = phone;
    this.smscode = smscode;
    this.textView2 = textView2;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, and parent must be non-null when attachToParent is
    // true. A non-null parent also gives the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // Lookups stop at the first null. If get_sms_code is missing, no later ID is checked and the
    // message names "getSmsCode".
    missingId: {
      missingId = "getSmsCode";
      TextView getSmsCode = rootView.findViewById(R.id.get_sms_code);
      if (getSmsCode == null) {
        break missingId;
      }

      missingId = "iconStart";
      RoundedImageView iconStart = rootView.findViewById(R.id.icon_start);
      if (iconStart == null) {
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

      missingId = "textView2";
      // This ID is already camel case, so the field name and the name in the error text equal the
      // ID.
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "tvWechat";
      TextView tvWechat = rootView.findViewById(R.id.tvWechat);
      if (tvWechat == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, getSmsCode, iconStart, phone,
          smscode, textView2, tvWechat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

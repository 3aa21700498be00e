/*
 * Binds the activity_login_password layout, rooted in a ConstraintLayout, to thirteen child views:
 * two EditTexts, two CheckBoxes, an ImageView, a LinearLayout and seven TextViews. Either inflate
 * method builds the tree and calls bind. bind checks the thirteen IDs in field order and either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * field. All fields are final and public, so callers read views directly and cannot swap them.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView newRegrist;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView resetPwd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginSubtitle;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNoticeWxLogin;

  @NonNull
  public final CheckBox visiblePassword;

  /**
   * Private, so bind is the only place that creates a binding, and only once all thirteen lookups
   * have succeeded.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llAgreement, @NonNull TextView login, @NonNull TextView newRegrist,
      @NonNull EditText phone, @NonNull EditText pwd, @NonNull TextView resetPwd,
      @NonNull TextView tvAgreement, @NonNull TextView tvLoginSubtitle,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvNoticeWxLogin,
      @NonNull CheckBox visiblePassword) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivWechat = ivWechat;
    this.llAgreement = llAgreement;
    this.login = login;
    this.newRegrist = newRegrist;
    this.phone = phone;
    this.pwd = pwd;
    this.resetPwd = resetPwd;
    this.tvAgreement = tvAgreement;
    this.tvLoginSubtitle = tvLoginSubtitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNoticeWxLogin = tvNoticeWxLogin;
    this.visiblePassword = visiblePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView does so only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // The order of lookups fixes which name appears in the error. If both pwd and tv_agreement are
    // missing, the pwd lookup comes first, so the message ends in "pwd".
    missingId: {
      missingId = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(R.id.cb_agreement);
      if (cbAgreement == null) {
        break missingId;
      }

      missingId = "ivWechat";
      ImageView ivWechat = rootView.findViewById(R.id.ivWechat);
      if (ivWechat == null) {
        break missingId;
      }

      missingId = "llAgreement";
      LinearLayout llAgreement = rootView.findViewById(R.id.ll_agreement);
      if (llAgreement == null) {
        break missingId;
      }

      missingId = "login";
      TextView login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "newRegrist";
      // The field name comes from the ID with the underscore dropped and the next letter
      // capitalized, so "new_regrist" becomes "newRegrist", and that name is used in the error
      // text.
      TextView newRegrist = rootView.findViewById(R.id.new_regrist);
      if (newRegrist == null) {
        break missingId;
      }

      missingId = "phone";
      // R.id.phone is the same constant the activity_login binding uses, but each lookup searches
      // only under its own root, so the two layouts do not interfere.
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "pwd";
      EditText pwd = rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      missingId = "resetPwd";
      // This ID is already camel case, so the field name and the error text match it unchanged.
      TextView resetPwd = rootView.findViewById(R.id.resetPwd);
      if (resetPwd == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvLoginSubtitle";
      TextView tvLoginSubtitle = rootView.findViewById(R.id.tv_login_subtitle);
      if (tvLoginSubtitle == null) {
        break missingId;
      }

      missingId = "tvLoginTitle";
      TextView tvLoginTitle = rootView.findViewById(R.id.tv_login_title);
      if (tvLoginTitle == null) {
        break missingId;
      }

      missingId = "tvNoticeWxLogin";
      TextView tvNoticeWxLogin = rootView.findViewById(R.id.tv_notice_wx_login);
      if (tvNoticeWxLogin == null) {
        break missingId;
      }

      missingId = "visiblePassword";
      CheckBox visiblePassword = rootView.findViewById(R.id.visible_password);
      if (visiblePassword == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // before a binding exists.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, cbAgreement, ivWechat,
          llAgreement, login, newRegrist, phone, pwd, resetPwd, tvAgreement, tvLoginSubtitle,
          tvLoginTitle, tvNoticeWxLogin, visiblePassword);
    }
    // Only a break reaches here, so missingId always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the withdrawal layout's thirteen required views through final fields set once in the
 * private constructor: an amount field, three radio buttons, three checked text views and six
 * plain text views. inflate builds the tree from R.layout.activity_withdrawal and delegates to
 * bind. bind finds every child by ID, stops at the first absent one and throws with its field
 * name. Only a fully resolved tree yields an instance, so every field is non-null afterwards.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * rb01, rb02 and rb03 are three separate RadioButton fields; this binding only holds them and
   * does nothing to group or select them.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final CheckedTextView tvAlipay;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvIcCard;

  /**
   * Note the types: tvIcCard is a plain TextView, while tvIcCard0 is a CheckedTextView, the same
   * type as tvAlipay and tvWechat.
   */
  @NonNull
  public final CheckedTextView tvIcCard0;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final CheckedTextView tvWechat;

  /**
   * Parameters arrive in the same order bind passes them. Several neighbours share a type, such as
   * rb01 to rb03, so a swapped argument would still compile and silently bind the wrong view.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rb03,
      @NonNull CheckedTextView tvAlipay, @NonNull TextView tvAmountTitle, @NonNull TextView tvCount,
      @NonNull TextView tvExit, @NonNull TextView tvIcCard, @NonNull CheckedTextView tvIcCard0,
      @NonNull TextView tvTip, @NonNull TextView tvUnit, @NonNull CheckedTextView tvWechat) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.tvAlipay = tvAlipay;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCount = tvCount;
    this.tvExit = tvExit;
    this.tvIcCard = tvIcCard;
    this.tvIcCard0 = tvIcCard0;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root itself because attachToRoot is false; bind depends on
    // that to cast it and search below it.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    // Lookups run in field-name order, and each one assigns missingId before its findViewById so
    // that a break leaves the name of the view just tried. For example, if et_amount and rb01
    // exist but rb02 is absent, the block exits with missingId equal to rb02 and the rest are
    // never searched.
    missingId: {
      missingId = "etAmount";
      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      missingId = "rb01";
      RadioButton rb01 = rootView.findViewById(R.id.rb01);
      if (rb01 == null) {
        break missingId;
      }

      missingId = "rb02";
      RadioButton rb02 = rootView.findViewById(R.id.rb02);
      if (rb02 == null) {
        break missingId;
      }

      missingId = "rb03";
      RadioButton rb03 = rootView.findViewById(R.id.rb03);
      if (rb03 == null) {
        break missingId;
      }

      missingId = "tvAlipay";
      CheckedTextView tvAlipay = rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        break missingId;
      }

      missingId = "tvAmountTitle";
      TextView tvAmountTitle = rootView.findViewById(R.id.tv_amount_title);
      if (tvAmountTitle == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      missingId = "tvIcCard";
      TextView tvIcCard = rootView.findViewById(R.id.tv_ic_card);
      if (tvIcCard == null) {
        break missingId;
      }

      missingId = "tvIcCard0";
      CheckedTextView tvIcCard0 = rootView.findViewById(R.id.tv_ic_card0);
      if (tvIcCard0 == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      missingId = "tvWechat";
      CheckedTextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((LinearLayout) rootView, etAmount, rb01, rb02, rb03,
          tvAlipay, tvAmountTitle, tvCount, tvExit, tvIcCard, tvIcCard0, tvTip, tvUnit, tvWechat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_confirm_course_order layout. Each inflate
 * overload inflates that layout and hands the root to bind. bind finds eleven child views by
 * resource id and passes them, with the root, to the private constructor. bind throws on the first
 * id it cannot find instead of building a partial object, so no field of a built instance is null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityConfirmCourseOrderBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout to match the cast in bind; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView cbAlipay;

  @NonNull
  public final CheckedTextView cbWechatPay;

  @NonNull
  public final ImageView ivCoursePlay;

  @NonNull
  public final ImageView ivCourseSnapshot;

  @NonNull
  public final ConstraintLayout layoutCourseInfo;

  @NonNull
  public final ConstraintLayout layoutPaymentType;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSnapshot;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup
   * result before calling this.
   */
  private ActivityConfirmCourseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbAlipay, @NonNull CheckedTextView cbWechatPay,
      @NonNull ImageView ivCoursePlay, @NonNull ImageView ivCourseSnapshot,
      @NonNull ConstraintLayout layoutCourseInfo, @NonNull ConstraintLayout layoutPaymentType,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseSnapshot,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPay, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWechatPay = cbWechatPay;
    this.ivCoursePlay = ivCoursePlay;
    this.ivCourseSnapshot = ivCourseSnapshot;
    this.layoutCourseInfo = layoutCourseInfo;
    this.layoutPaymentType = layoutPaymentType;
    this.tvCourseName = tvCourseName;
    this.tvCourseSnapshot = tvCourseSnapshot;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPay = tvPay;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the caller places the root in a container.
   */
  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view afterwards, so bind receives the
   * inflated root itself rather than the parent; the parent only supplies layout parameters. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityConfirmCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCourseOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it expects, so a missing view can be reported by name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below, and only a run
    // that finds all eleven views reaches the return. Lookups run in field order, so when several
    // views are missing the first one is named: with tv_pay and tv_payment_type both absent, the
    // message reads "Missing required view with ID: tvPay".
    missingId: {
      missingId = "cbAlipay";
      CheckedTextView cbAlipay = rootView.findViewById(R.id.cb_alipay);
      if (cbAlipay == null) {
        break missingId;
      }

      missingId = "cbWechatPay";
      // The reported name is the field name, not the resource id, so a missing cb_wechatPay is
      // reported as "cbWechatPay".
      CheckedTextView cbWechatPay = rootView.findViewById(R.id.cb_wechatPay);
      if (cbWechatPay == null) {
        break missingId;
      }

      missingId = "ivCoursePlay";
      ImageView ivCoursePlay = rootView.findViewById(R.id.iv_course_play);
      if (ivCoursePlay == null) {
        break missingId;
      }

      missingId = "ivCourseSnapshot";
      ImageView ivCourseSnapshot = rootView.findViewById(R.id.iv_course_snapshot);
      if (ivCourseSnapshot == null) {
        break missingId;
      }

      missingId = "layoutCourseInfo";
      ConstraintLayout layoutCourseInfo = rootView.findViewById(R.id.layout_course_info);
      if (layoutCourseInfo == null) {
        break missingId;
      }

      missingId = "layoutPaymentType";
      ConstraintLayout layoutPaymentType = rootView.findViewById(R.id.layout_payment_type);
      if (layoutPaymentType == null) {
        break missingId;
      }

      missingId = "tvCourseName";
      TextView tvCourseName = rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      missingId = "tvCourseSnapshot";
      TextView tvCourseSnapshot = rootView.findViewById(R.id.tv_course_snapshot);
      if (tvCourseSnapshot == null) {
        break missingId;
      }

      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
      if (tvCourseTitle == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPaymentType";
      TextView tvPaymentType = rootView.findViewById(R.id.tv_payment_type);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityConfirmCourseOrderBinding((ConstraintLayout) rootView, cbAlipay,
          cbWechatPay, ivCoursePlay, ivCourseSnapshot, layoutCourseInfo, layoutPaymentType,
          tvCourseName, tvCourseSnapshot, tvCourseTitle, tvPay, tvPaymentType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_confirm_order layout, whose root must be a
 * LinearLayout. Both inflate overloads lead to bind, which resolves fifteen child views by id and
 * passes them with the root to the private constructor. These include a CountdownView, an EditText
 * and two CheckedTextViews. bind throws on the first missing id, so every public field of a built
 * instance refers to a view found under the root it was given. Views are looked up only once, so
 * later changes to the hierarchy are not reflected in the fields.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.alrora.splash.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a CountdownView, or a subclass of it, for this id. If a different view
   * class is found there, the assignment in bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CheckedTextView tvAlipay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeaveDes;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final CheckedTextView tvWechat;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null views.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countdownView, @NonNull EditText etRemarks,
      @NonNull ImageView ivProduct, @NonNull CheckedTextView tvAlipay, @NonNull TextView tvEndTime,
      @NonNull TextView tvLeaveDes, @NonNull TextView tvLeaveMessage, @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPrice, @NonNull TextView tvProductDes,
      @NonNull TextView tvRemarks, @NonNull TextView tvSelectTime, @NonNull TextView tvServiceTime,
      @NonNull CheckedTextView tvWechat) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.etRemarks = etRemarks;
    this.ivProduct = ivProduct;
    this.tvAlipay = tvAlipay;
    this.tvEndTime = tvEndTime;
    this.tvLeaveDes = tvLeaveDes;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvProductDes = tvProductDes;
    this.tvRemarks = tvRemarks;
    this.tvSelectTime = tvSelectTime;
    this.tvServiceTime = tvServiceTime;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters from the layout file are dropped; the
    // caller supplies them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView only when asked, so the view passed to bind is always
   * the layout's own root. Passing true for attachToParent with a null parent ends in
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it expects, so a missing view can be reported by name.
    String missingId;
    // Each failed check breaks out to the throw, so lookups after the first missing view are never
    // attempted. If et_Remarks and tv_wechat are both absent, only "etRemarks" is reported;
    // tv_wechat goes unnoticed until et_Remarks is restored.
    missingId: {
      missingId = "countdownView";
      CountdownView countdownView = rootView.findViewById(R.id.countdownView);
      if (countdownView == null) {
        break missingId;
      }

      missingId = "etRemarks";
      // The id keeps its mixed case, et_Remarks, while the reported name is etRemarks. Renaming
      // the id in the layout changes the R.id constant, so this line must change with it or the
      // build fails.
      EditText etRemarks = rootView.findViewById(R.id.et_Remarks);
      if (etRemarks == null) {
        break missingId;
      }

      missingId = "ivProduct";
      ImageView ivProduct = rootView.findViewById(R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      missingId = "tvAlipay";
      CheckedTextView tvAlipay = rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveDes";
      TextView tvLeaveDes = rootView.findViewById(R.id.tv_leave_des);
      if (tvLeaveDes == null) {
        break missingId;
      }

      missingId = "tvLeaveMessage";
      TextView tvLeaveMessage = rootView.findViewById(R.id.tv_leave_message);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPayMoney";
      TextView tvPayMoney = rootView.findViewById(R.id.tv_payMoney);
      if (tvPayMoney == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvProductDes";
      TextView tvProductDes = rootView.findViewById(R.id.tv_productDes);
      if (tvProductDes == null) {
        break missingId;
      }

      missingId = "tvRemarks";
      TextView tvRemarks = rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        break missingId;
      }

      missingId = "tvSelectTime";
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      missingId = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(R.id.tv_serviceTime);
      if (tvServiceTime == null) {
        break missingId;
      }

      missingId = "tvWechat";
      CheckedTextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast only after all fifteen views are found, so a root of the wrong type fails
      // with ClassCastException.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, countdownView, etRemarks,
          ivProduct, tvAlipay, tvEndTime, tvLeaveDes, tvLeaveMessage, tvPay, tvPayMoney, tvPrice,
          tvProductDes, tvRemarks, tvSelectTime, tvServiceTime, tvWechat);
    }
    // Reached only through a break, with missingId holding the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

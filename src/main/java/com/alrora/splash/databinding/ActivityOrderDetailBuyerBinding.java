/*
 * Binds the views of the activity_order_detail_buyer layout to typed, non-null fields. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up 25 child views by
 * resource id in a fixed order, starting with countdownView and ending with tvVerifyCode. It
 * either returns a binding holding all of them or throws, naming the first one absent. Apart from
 * these final references, set once in the private constructor, there is no state; getRoot hands
 * back the LinearLayout root given to bind.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.alrora.splash.R;

/**
 * Objects come only from bind, so each instance holds all 25 child views plus the root, with no
 * partially filled state.
 */
public final class ActivityOrderDetailBuyerBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout, rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from a generic findViewById call, so the view carrying R.id.countdownView must be a
   * CountdownView or subclass; otherwise bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivProductDes;

  @NonNull
  public final RelativeLayout limitTime;

  /**
   * Like the other public fields, filled by a lookup under rootView that bind has already checked
   * for null, so callers can use it without their own check.
   */
  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RelativeLayout rlVerifyCode;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvBuyerNickname;

  @NonNull
  public final TextView tvBuyerPhone;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvServiceLength;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private and called only from the return in bind. Twenty of the parameters are TextViews, so
   * swapping two would still compile; keep this order matched to that call.
   */
  private ActivityOrderDetailBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ImageView ivProduct,
      @NonNull TextView ivProductDes, @NonNull RelativeLayout limitTime,
      @NonNull LinearLayout llRefund, @NonNull RelativeLayout rlVerifyCode,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvBuyerNickname,
      @NonNull TextView tvBuyerPhone, @NonNull TextView tvContacts, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderState, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvServiceLength,
      @NonNull TextView tvStartTime, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivProduct = ivProduct;
    this.ivProductDes = ivProductDes;
    this.limitTime = limitTime;
    this.llRefund = llRefund;
    this.rlVerifyCode = rlVerifyCode;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvBuyerNickname = tvBuyerNickname;
    this.tvBuyerPhone = tvBuyerPhone;
    this.tvContacts = tvContacts;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderState = tvOrderState;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundStatus = tvRefundStatus;
    this.tvServiceLength = tvServiceLength;
    this.tvStartTime = tvStartTime;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Returns the same root reference bind was given, so edits through it affect the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * parent-made layout parameters and the caller adds it where needed.
   */
  @NonNull
  public static ActivityOrderDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_order_detail_buyer and binds the result in one call; a missing view
   * surfaces as bind's NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater fit layout parameters to it, while false defers adding;
    // the addView below attaches the tree only when asked.
    View root = inflater.inflate(R.layout.activity_order_detail_buyer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after all 25 lookups under rootView succeed; rootView itself must be a
   * LinearLayout for the final cast to work.
   */
  @NonNull
  public static ActivityOrderDetailBuyerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Every break assigns missingId first and jumps to the throw after the block; finishing the
    // block normally is impossible without hitting the return.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        missingId = "countdownView";
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        missingId = "ivProduct";
        break missingId;
      }

      id = R.id.iv_product_des;
      TextView ivProductDes = rootView.findViewById(id);
      if (ivProductDes == null) {
        missingId = "ivProductDes";
        break missingId;
      }

      id = R.id.limit_time;
      RelativeLayout limitTime = rootView.findViewById(id);
      if (limitTime == null) {
        missingId = "limitTime";
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        missingId = "llRefund";
        break missingId;
      }

      id = R.id.rl_verify_code;
      RelativeLayout rlVerifyCode = rootView.findViewById(id);
      if (rlVerifyCode == null) {
        missingId = "rlVerifyCode";
        break missingId;
      }

      // If tv_action1 and tv_reason were both absent, the message would name tvAction1, since its
      // check runs first and breaks before tv_reason is searched.
      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        missingId = "tvAction1";
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = rootView.findViewById(id);
      if (tvAction2 == null) {
        missingId = "tvAction2";
        break missingId;
      }

      id = R.id.tv_buyer_nickname;
      TextView tvBuyerNickname = rootView.findViewById(id);
      if (tvBuyerNickname == null) {
        missingId = "tvBuyerNickname";
        break missingId;
      }

      id = R.id.tv_buyer_phone;
      TextView tvBuyerPhone = rootView.findViewById(id);
      if (tvBuyerPhone == null) {
        missingId = "tvBuyerPhone";
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        missingId = "tvContacts";
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        missingId = "tvCreateTime";
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        missingId = "tvEndTime";
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        missingId = "tvOrderNum";
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = rootView.findViewById(id);
      if (tvOrderRemark == null) {
        missingId = "tvOrderRemark";
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        missingId = "tvOrderState";
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        missingId = "tvPayMoney";
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        missingId = "tvPayTime";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        missingId = "tvReason";
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        missingId = "tvRefundStatus";
        break missingId;
      }

      id = R.id.tv_service_length;
      TextView tvServiceLength = rootView.findViewById(id);
      if (tvServiceLength == null) {
        missingId = "tvServiceLength";
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        missingId = "tvStartTime";
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        missingId = "tvVerifyCode";
        break missingId;
      }

      // Runs only once every check has passed; throws ClassCastException if the root is not a
      // LinearLayout, and passes the views in constructor order.
      return new ActivityOrderDetailBuyerBinding((LinearLayout) rootView, countdownView, ivProduct,
          ivProductDes, limitTime, llRefund, rlVerifyCode, tvAction1, tvAction2, tvBuyerNickname,
          tvBuyerPhone, tvContacts, tvCreateTime, tvEndTime, tvOrderNum, tvOrderRemark, tvOrderState,
          tvPayMoney, tvPayTime, tvPhone, tvPrice, tvReason, tvRefundStatus, tvServiceLength,
          tvStartTime, tvVerifyCode);
    }
    // The message holds the field name rather than the resource name, e.g. a missing
    // R.id.ll_refund gives "Missing required view with ID: llRefund".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

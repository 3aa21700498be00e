/*
 * Binds the views of the activity_order_detail layout to typed, non-null fields so callers reach
 * them without their own lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up 35 child views by resource id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first one absent. The binding holds no state
 * besides these final references, set once in the private constructor; getRoot returns the
 * LinearLayout root that bind was given.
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
 * Instances exist only through bind, directly or via inflate, so a binding object always holds a
 * complete set of views and there is no partially filled state to check for.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to LinearLayout, so this is the very object
   * passed in rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, set once from a findViewById lookup under rootView; bind has
   * already rejected a null result, so readers may use it without a null check.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout checkIn;

  @NonNull
  public final TextView checkInTime;

  /**
   * findViewById is generic, so the view carrying R.id.countdownView must be a CountdownView or a
   * subclass; any other class makes the assignment in bind throw ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivProductDes;

  @NonNull
  public final RelativeLayout limitTime;

  @NonNull
  public final ImageView orderStatusIv;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final LinearLayout payTime;

  @NonNull
  public final LinearLayout product;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final RelativeLayout rlVerifyCode;

  @NonNull
  public final TextView serviceEndTv;

  @NonNull
  public final TextView serviceStartTv;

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
  public final TextView tvServiceLength;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private and called only from bind once every lookup has succeeded. Most parameters share the
   * TextView type, so the compiler would accept two swapped arguments; the order here must stay
   * matched to the call in bind.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout checkIn, @NonNull TextView checkInTime,
      @NonNull CountdownView countdownView, @NonNull RelativeLayout headRl,
      @NonNull ImageView ivProduct, @NonNull TextView ivProductDes,
      @NonNull RelativeLayout limitTime, @NonNull ImageView orderStatusIv,
      @NonNull LinearLayout pay, @NonNull TextView payPrice, @NonNull TextView payStatusTv,
      @NonNull LinearLayout payTime, @NonNull LinearLayout product,
      @NonNull TextView productPrice, @NonNull LinearLayout refund, @NonNull TextView refundPrice,
      @NonNull RelativeLayout rlVerifyCode, @NonNull TextView serviceEndTv,
      @NonNull TextView serviceStartTv, @NonNull TextView tvBuyerNickname,
      @NonNull TextView tvBuyerPhone, @NonNull TextView tvContacts, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderState, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvServiceLength,
      @NonNull TextView tvStartTime, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkIn = checkIn;
    this.checkInTime = checkInTime;
    this.countdownView = countdownView;
    this.headRl = headRl;
    this.ivProduct = ivProduct;
    this.ivProductDes = ivProductDes;
    this.limitTime = limitTime;
    this.orderStatusIv = orderStatusIv;
    this.pay = pay;
    this.payPrice = payPrice;
    this.payStatusTv = payStatusTv;
    this.payTime = payTime;
    this.product = product;
    this.productPrice = productPrice;
    this.refund = refund;
    this.refundPrice = refundPrice;
    this.rlVerifyCode = rlVerifyCode;
    this.serviceEndTv = serviceEndTv;
    this.serviceStartTv = serviceStartTv;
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
    this.tvServiceLength = tvServiceLength;
    this.tvStartTime = tvStartTime;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Returns the same LinearLayout reference bind received, not a copy, so changes made through it
   * show up in the displayed tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout parameters are not generated
   * from any container and the caller decides where to add it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_order_detail and binds it; a bind failure here surfaces as the same
   * NullPointerException that bind throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, while
    // attachToRoot stays false so the tree is not added yet; the explicit addView below does that
    // instead.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in turn and returns a binding only if all 35 are
   * found. rootView must itself be a LinearLayout, since the final step casts it.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    // Left unassigned on the success path; every break sets it just before jumping, which is what
    // lets the throw after the block read it.
    String missingId;
    // A labeled block stands in for a chain of nested ifs: any break leaves the block and lands on
    // the throw, while reaching its end means the return inside has already run.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        missingId = "backIv";
        break missingId;
      }

      id = R.id.check_in;
      LinearLayout checkIn = rootView.findViewById(id);
      if (checkIn == null) {
        missingId = "checkIn";
        break missingId;
      }

      id = R.id.check_in_time;
      TextView checkInTime = rootView.findViewById(id);
      if (checkInTime == null) {
        missingId = "checkInTime";
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        missingId = "countdownView";
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = rootView.findViewById(id);
      if (headRl == null) {
        missingId = "headRl";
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

      id = R.id.order_status_iv;
      ImageView orderStatusIv = rootView.findViewById(id);
      if (orderStatusIv == null) {
        missingId = "orderStatusIv";
        break missingId;
      }

      // Checks run top to bottom, so if both pay and refund were absent, only pay is named,
      // because its check comes first and breaks out before refund is looked up.
      id = R.id.pay;
      LinearLayout pay = rootView.findViewById(id);
      if (pay == null) {
        missingId = "pay";
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        missingId = "payPrice";
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = rootView.findViewById(id);
      if (payStatusTv == null) {
        missingId = "payStatusTv";
        break missingId;
      }

      id = R.id.pay_time;
      LinearLayout payTime = rootView.findViewById(id);
      if (payTime == null) {
        missingId = "payTime";
        break missingId;
      }

      id = R.id.product;
      LinearLayout product = rootView.findViewById(id);
      if (product == null) {
        missingId = "product";
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        missingId = "productPrice";
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = rootView.findViewById(id);
      if (refund == null) {
        missingId = "refund";
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = rootView.findViewById(id);
      if (refundPrice == null) {
        missingId = "refundPrice";
        break missingId;
      }

      id = R.id.rl_verify_code;
      RelativeLayout rlVerifyCode = rootView.findViewById(id);
      if (rlVerifyCode == null) {
        missingId = "rlVerifyCode";
        break missingId;
      }

      id = R.id.service_end_tv;
      TextView serviceEndTv = rootView.findViewById(id);
      if (serviceEndTv == null) {
        missingId = "serviceEndTv";
        break missingId;
      }

      id = R.id.service_start_tv;
      TextView serviceStartTv = rootView.findViewById(id);
      if (serviceStartTv == null) {
        missingId = "serviceStartTv";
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

      // Reached only when all 35 lookups succeeded. The cast throws ClassCastException if the view
      // handed to bind is not a LinearLayout; arguments follow the constructor's parameter order
      // one for one.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, backIv, checkIn, checkInTime,
          countdownView, headRl, ivProduct, ivProductDes, limitTime, orderStatusIv, pay, payPrice,
          payStatusTv, payTime, product, productPrice, refund, refundPrice, rlVerifyCode,
          serviceEndTv, serviceStartTv, tvBuyerNickname, tvBuyerPhone, tvContacts, tvCreateTime,
          tvEndTime, tvOrderNum, tvOrderRemark, tvOrderState, tvPayMoney, tvPayTime, tvPhone,
          tvPrice, tvServiceLength, tvStartTime, tvVerifyCode);
    }
    // The message carries the field name, not the resource name: a missing R.id.tv_phone yields
    // "Missing required view with ID: tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

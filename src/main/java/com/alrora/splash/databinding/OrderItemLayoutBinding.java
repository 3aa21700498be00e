/*
 * Wraps the order item layout, a RelativeLayout with one image and six text views, and keeps a
 * direct reference to each view so callers do not search for them again. Both inflate overloads
 * pass their inflated root to bind. bind finds every view by id in a fixed order and builds the
 * instance, so no binding exists unless the layout has all seven views.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Instances come only from bind, so every public field is set once and is non-null from
 * construction on.
 */
public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private OrderItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvConfirmCode = tvConfirmCode;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is added by hand afterwards. A non-null parent
    // still lets the inflater build layout params that match that parent's type. When
    // attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "ivPic";
      // Lookups run in field order. For example, if tv_order_no is absent, the first two lookups
      // succeed, missingName holds "tvOrderNo", and tv_order_state onward is never searched.
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingName = "tvConfirmCode";
      TextView tvConfirmCode = rootView.findViewById(R.id.tv_confirm_code);
      if (tvConfirmCode == null) {
        break missingId;
      }

      missingName = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingName = "tvOrderState";
      TextView tvOrderState = rootView.findViewById(R.id.tv_order_state);
      if (tvOrderState == null) {
        break missingId;
      }

      missingName = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every id has been found.
      return new OrderItemLayoutBinding((RelativeLayout) rootView, ivPic, tvConfirmCode, tvOrderNo,
          tvOrderState, tvPay, tvPrice, tvTitle);
    }
    // Reached only through a break, and the message ends with the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

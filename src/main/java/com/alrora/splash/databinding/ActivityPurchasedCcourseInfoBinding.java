/*
 * Inflates the activity_purchased_ccourse_info layout, or wraps a view already built from it, and
 * exposes the root LinearLayout and twelve child views as typed final fields. Both inflate
 * overloads end in bind. bind resolves every id with findViewById and throws on the first one that
 * is absent, so the private constructor only ever receives non-null views. Callers get an instance
 * through inflate or bind and then read views straight off the public fields. getRoot hands back
 * the root view that was inflated or passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityPurchasedCcourseInfoBinding implements ViewBinding {
  /**
   * Private and set once. getRoot returns it typed as LinearLayout, which bind ensures by casting
   * the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RelativeLayout personLl;

  @NonNull
  public final ConstraintLayout pictureShow;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  private ActivityPurchasedCcourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headIv, @NonNull TextView headName, @NonNull ImageView ivPic,
      @NonNull TextView orderId, @NonNull TextView payPriceTv, @NonNull TextView payTime,
      @NonNull TextView payType, @NonNull RelativeLayout personLl,
      @NonNull ConstraintLayout pictureShow, @NonNull ImageView play, @NonNull TextView priceTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.headName = headName;
    this.ivPic = ivPic;
    this.orderId = orderId;
    this.payPriceTv = payPriceTv;
    this.payTime = payTime;
    this.payType = payType;
    this.personLl = personLl;
    this.pictureShow = pictureShow;
    this.play = play;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedCcourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so LayoutInflater ignores the root element's layout_
    // attributes. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedCcourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns this layout's own root, which bind
    // needs, while a non-null parent still supplies layout params. Attaching is done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchased_ccourse_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedCcourseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Each lookup sets id and missingName first, so when a null result breaks out of this labeled
    // block they describe the view that was not found. Lookups run in alphabetical field order,
    // which decides which absent view gets reported.
    missingId: {
      id = R.id.head_iv;
      missingName = "headIv";
      // The result type is taken from the local variable, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_name;
      missingName = "headName";
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingName = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.order_id;
      missingName = "orderId";
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      missingName = "payPriceTv";
      TextView payPriceTv = rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_time;
      missingName = "payTime";
      TextView payTime = rootView.findViewById(id);
      // Example: if the layout lacks pay_time, the six lookups before it succeed, this one yields
      // null, and the method throws with the message ending in payTime.
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      missingName = "payType";
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.person_ll;
      missingName = "personLl";
      RelativeLayout personLl = rootView.findViewById(id);
      if (personLl == null) {
        break missingId;
      }

      id = R.id.picture_show;
      missingName = "pictureShow";
      ConstraintLayout pictureShow = rootView.findViewById(id);
      if (pictureShow == null) {
        break missingId;
      }

      id = R.id.play;
      missingName = "play";
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingName = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingName = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityPurchasedCcourseInfoBinding((LinearLayout) rootView, headIv, headName,
          ivPic, orderId, payPriceTv, payTime, payType, personLl, pictureShow, play, priceTv,
          titleTv);
    }
    // Reached only through a break. The message names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

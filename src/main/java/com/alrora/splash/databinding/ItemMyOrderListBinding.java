/*
 * Gives typed access to the fourteen child views of the item_my_order_list layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and delegate to bind. bind looks up every
 * child by ID in field order, throws at the first missing one, and otherwise hands all of them,
 * with the cast root, to the private constructor. Callers then read the public final fields, and
 * use getRoot to display or attach the row.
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

import com.alrora.splash.R;

public final class ItemMyOrderListBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A RelativeLayout container inside the row. Views nested in it are still bound as separate
   * fields, because findViewById searches all descendants of the root.
   */
  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView readyToPayTv;

  @NonNull
  public final TextView serviceCodeTv;

  @NonNull
  public final ImageView talkIv;

  /**
   * The three action text views are looked up separately, and each must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every field is set only from views that bind has already checked for null.
   */
  private ItemMyOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView contactTv,
      @NonNull ImageView headIv, @NonNull ImageView ivProduct, @NonNull RelativeLayout productRl,
      @NonNull TextView readyToPayTv, @NonNull TextView serviceCodeTv, @NonNull ImageView talkIv,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvProductDes,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.contactTv = contactTv;
    this.headIv = headIv;
    this.ivProduct = ivProduct;
    this.productRl = productRl;
    this.readyToPayTv = readyToPayTv;
    this.serviceCodeTv = serviceCodeTv;
    this.talkIv = talkIv;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductDes = tvProductDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand below. inflate
    // with true would return the parent, not this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    // The labeled block lets each failed lookup skip the remaining lookups and the constructor
    // call, and jump straight to the throw.
    missingId: {
      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        missingId = "contactTv";
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        missingId = "headIv";
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        missingId = "ivProduct";
        break missingId;
      }

      id = R.id.product_rl;
      RelativeLayout productRl = rootView.findViewById(id);
      if (productRl == null) {
        missingId = "productRl";
        break missingId;
      }

      id = R.id.ready_to_pay_tv;
      TextView readyToPayTv = rootView.findViewById(id);
      if (readyToPayTv == null) {
        missingId = "readyToPayTv";
        break missingId;
      }

      id = R.id.service_code_tv;
      TextView serviceCodeTv = rootView.findViewById(id);
      if (serviceCodeTv == null) {
        missingId = "serviceCodeTv";
        break missingId;
      }

      id = R.id.talk_iv;
      ImageView talkIv = rootView.findViewById(id);
      if (talkIv == null) {
        missingId = "talkIv";
        break missingId;
      }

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

      id = R.id.tv_action3;
      TextView tvAction3 = rootView.findViewById(id);
      if (tvAction3 == null) {
        missingId = "tvAction3";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_product_des;
      TextView tvProductDes = rootView.findViewById(id);
      if (tvProductDes == null) {
        missingId = "tvProductDes";
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type, even
      // after every child lookup succeeded.
      return new ItemMyOrderListBinding((LinearLayout) rootView, contactTv, headIv, ivProduct,
          productRl, readyToPayTv, serviceCodeTv, talkIv, tvAction1, tvAction2, tvAction3, tvName,
          tvPrice, tvProductDes, tvStatus);
    }
    // Reached only through a break. For example, if tvAction2 is absent, contactTv through
    // tvAction1 pass, and the message reads "Missing required view with ID: tvAction2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven child views of the item_order_list layout, whose root is a
 * LinearLayout. The inflate overloads delegate to bind. bind finds each child by ID in field order
 * and either throws, naming the first absent field, or passes all the children with the cast root
 * to the private constructor. ItemOrderManageBinding has the same fields but binds the
 * item_order_manage layout.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so fields are filled only with views that bind has already checked.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvAction1, @NonNull TextView tvCode, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvProductDes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvAction1 = tvAction1;
    this.tvCode = tvCode;
    this.tvOrderNo = tvOrderNo;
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
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate with true would return the parent instead of
    // the root that bind needs, so attaching happens separately below.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // A true attachToParent with a null parent fails here, on the direct addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        missingId = "ivProduct";
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        missingId = "tvAction1";
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        missingId = "tvCode";
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        missingId = "tvOrderNo";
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after all seven lookups
      // pass.
      return new ItemOrderListBinding((LinearLayout) rootView, ivProduct, tvAction1, tvCode,
          tvOrderNo, tvPrice, tvProductDes, tvStatus);
    }
    // For example, if tvCode is absent, ivProduct and tvAction1 are found first, and the message
    // reads "Missing required view with ID: tvCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

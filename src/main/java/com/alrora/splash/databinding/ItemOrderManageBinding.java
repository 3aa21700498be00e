/*
 * Gives typed access to the seven child views of the item_order_manage layout, whose root is a
 * LinearLayout. The inflate overloads delegate to bind. bind looks up each child by ID in field
 * order, throws at the first one absent, and otherwise passes every child and the cast root to the
 * private constructor. The fields match ItemOrderListBinding's, but they are bound from a
 * different layout resource.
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

public final class ItemOrderManageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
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
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private ItemOrderManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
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
  public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, because inflate with true
    // would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_order_manage, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManageBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when all lookups
      // succeeded.
      return new ItemOrderManageBinding((LinearLayout) rootView, ivProduct, tvAction1, tvCode,
          tvOrderNo, tvPrice, tvProductDes, tvStatus);
    }
    // For example, if tvStatus alone is missing, the six earlier lookups pass, and the message
    // reads "Missing required view with ID: tvStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

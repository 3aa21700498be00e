/*
 * Exposes ten child views of the item_product_list layout through final fields, among them an
 * inner CardView, a RoundedImageView from the roundedimageview library and several text views. The
 * inflate overloads create the tree from the layout and send its root through bind, and bind can
 * also adopt an existing tree. bind resolves the children one by one in declaration order and
 * builds the binding only after all ten are present, so no field is left null. The first missing
 * child ends the lookup with an exception that names it.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductListBinding implements ViewBinding {
  /**
   * If the root itself carries R.id.item_product, findViewById returns the root, and then
   * itemProduct and this field are the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemProduct;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivTitleIc;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView topIv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  private ItemProductListBinding(@NonNull CardView rootView, @NonNull CardView itemProduct,
      @NonNull ImageView ivAvatar, @NonNull RoundedImageView ivTitleIc, @NonNull TextView rmb,
      @NonNull TextView topIv, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemProduct = itemProduct;
    this.ivAvatar = ivAvatar;
    this.ivTitleIc = ivTitleIc;
    this.rmb = rmb;
    this.topIv = topIv;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root comes back detached and without layout
    // params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // name is updated before each lookup so the exception can name the first view that is
      // missing. For example, if only R.id.tv_sales is absent, the eight lookups before it
      // succeed, the throw reports tvSales, and tvTitle is never looked up.
      id = R.id.item_product;
      name = "itemProduct";
      CardView itemProduct = rootView.findViewById(id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_titleIc;
      name = "ivTitleIc";
      // A view with this ID must be a RoundedImageView, or the implicit cast of the findViewById
      // result throws ClassCastException.
      RoundedImageView ivTitleIc = rootView.findViewById(id);
      if (ivTitleIc == null) {
        break missingId;
      }

      id = R.id.rmb;
      name = "rmb";
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.top_iv;
      name = "topIv";
      TextView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      name = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      name = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      name = "tvSales";
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView.
      return new ItemProductListBinding((CardView) rootView, itemProduct, ivAvatar, ivTitleIc, rmb,
          topIv, tvCity, tvName, tvPrice, tvSales, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

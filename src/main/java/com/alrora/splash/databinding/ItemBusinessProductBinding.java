/*
 * Binds the item_business_product layout, a ConstraintLayout root with sixteen child views, to
 * public final fields. Both inflate methods produce the view tree and pass it to bind, the one
 * place that resolves children. bind walks the sixteen IDs in alphabetical field order and stops
 * at the first lookup that returns null, throwing a NullPointerException that names that field.
 * Otherwise it passes every view to the private constructor, so no field of a returned binding is
 * null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemBusinessProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A LinearLayout container; bind requires only that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as plain View, so a view of any class with ID name_line satisfies the lookup.
   */
  @NonNull
  public final View nameLine;

  @NonNull
  public final ImageView rightClick;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductGroup;

  @NonNull
  public final TextView tvProductGroupMouth;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind; the arguments follow the same order as the lookups
   * in bind.
   */
  private ItemBusinessProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llTag, @NonNull View nameLine,
      @NonNull ImageView rightClick, @NonNull TextView tvAction1, @NonNull TextView tvAction2,
      @NonNull TextView tvAction3, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDes, @NonNull TextView tvProductGroup,
      @NonNull TextView tvProductGroupMouth, @NonNull TextView tvProductName,
      @NonNull TextView tvProductStatus, @NonNull TextView tvProductType,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llTag = llTag;
    this.nameLine = nameLine;
    this.rightClick = rightClick;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProductDes = tvProductDes;
    this.tvProductGroup = tvProductGroup;
    this.tvProductGroupMouth = tvProductGroupMouth;
    this.tvProductName = tvProductName;
    this.tvProductStatus = tvProductStatus;
    this.tvProductType = tvProductType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still gives the root the parent's layout params, while
    // attachment is left to the explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessProductBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each step overwrites missingId before searching, so at any break it holds the field being
    // looked for. For example, if tv_price is absent, the eight earlier lookups have succeeded and
    // the exception names tvPrice.
    missingId: {
      missingId = "ivProduct";
      ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      missingId = "nameLine";
      View nameLine = rootView.findViewById(R.id.name_line);
      if (nameLine == null) {
        break missingId;
      }

      missingId = "rightClick";
      ImageView rightClick = rootView.findViewById(R.id.right_click);
      if (rightClick == null) {
        break missingId;
      }

      missingId = "tvAction1";
      TextView tvAction1 = rootView.findViewById(R.id.tv_action1);
      if (tvAction1 == null) {
        break missingId;
      }

      missingId = "tvAction2";
      TextView tvAction2 = rootView.findViewById(R.id.tv_action2);
      if (tvAction2 == null) {
        break missingId;
      }

      missingId = "tvAction3";
      TextView tvAction3 = rootView.findViewById(R.id.tv_action3);
      if (tvAction3 == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvProductDes";
      // This ID is spelled tv_productDes, unlike the fully underscored tv_product_group and its
      // neighbours, so the layout must use that exact spelling for the lookup to succeed.
      TextView tvProductDes = rootView.findViewById(R.id.tv_productDes);
      if (tvProductDes == null) {
        break missingId;
      }

      missingId = "tvProductGroup";
      TextView tvProductGroup = rootView.findViewById(R.id.tv_product_group);
      if (tvProductGroup == null) {
        break missingId;
      }

      missingId = "tvProductGroupMouth";
      TextView tvProductGroupMouth = rootView.findViewById(R.id.tv_product_group_mouth);
      if (tvProductGroupMouth == null) {
        break missingId;
      }

      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      missingId = "tvProductStatus";
      TextView tvProductStatus = rootView.findViewById(R.id.tv_product_status);
      if (tvProductStatus == null) {
        break missingId;
      }

      missingId = "tvProductType";
      TextView tvProductType = rootView.findViewById(R.id.tv_product_type);
      if (tvProductType == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // All sixteen children were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemBusinessProductBinding((ConstraintLayout) rootView, ivProduct, llTag, nameLine,
          rightClick, tvAction1, tvAction2, tvAction3, tvNumber, tvPrice, tvProductDes,
          tvProductGroup, tvProductGroupMouth, tvProductName, tvProductStatus, tvProductType,
          tvStatus);
    }
    // Reached only through a break, so the message always carries the field name set just before
    // the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

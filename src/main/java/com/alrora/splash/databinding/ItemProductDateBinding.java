/*
 * Binds the item_product_date layout, a CardView holding a delete icon and three text views, to
 * typed fields. inflate creates the tree from the layout and delegates to bind. bind looks up each
 * child by ID and returns a binding with every field set, or throws, naming the first child that
 * is absent.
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

public final class ItemProductDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNum;

  private ItemProductDateBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvDate, @NonNull TextView tvEndDate, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root layout params derived from the
    // parent. It also keeps the return value as the inflated root, which bind needs. The optional
    // attach comes after.
    View root = inflater.inflate(R.layout.item_product_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDateBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    // Lookups run in the order ivDelete, tvDate, tvEndDate, tvNum. findViewById searches the root
    // and its descendants, so if two views share an ID, the first match found is used.
    missingId: {
      id = R.id.iv_delete;
      name = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      name = "tvEndDate";
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      name = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView must be a CardView, or the cast fails with ClassCastException.
      return new ItemProductDateBinding((CardView) rootView, ivDelete, tvDate, tvEndDate, tvNum);
    }
    // name holds the field whose lookup returned null. For example, if only tv_num is missing, the
    // message ends with tvNum.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

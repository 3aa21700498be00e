/*
 * Gives typed access to the item_product_num layout: a LinearLayout root with a RelativeLayout, an
 * ImageView and three text views beneath it. Either inflate path ends in bind, which checks each
 * child by ID in declaration order. bind returns a binding only when all five children are found;
 * otherwise it throws, naming the first one missing.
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

public final class ItemProductNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choseDataItem;

  @NonNull
  public final ImageView haveTuan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWeek;

  private ItemProductNumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choseDataItem, @NonNull ImageView haveTuan, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.choseDataItem = choseDataItem;
    this.haveTuan = haveTuan;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own LinearLayout root, while a non-null
    // parent still shapes its layout params. If attachToParent is true, the parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_product_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNumBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // Lookups run in the order choseDataItem, haveTuan, tvDate, tvNum, tvWeek. For example, if
      // have_tuan is absent, the loop stops after choseDataItem is found and reports haveTuan, and
      // the three text views are never searched.
      id = R.id.chose_data_item;
      name = "choseDataItem";
      RelativeLayout choseDataItem = rootView.findViewById(id);
      if (choseDataItem == null) {
        break missingId;
      }

      id = R.id.have_tuan;
      name = "haveTuan";
      ImageView haveTuan = rootView.findViewById(id);
      if (haveTuan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      name = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_week;
      name = "tvWeek";
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductNumBinding((LinearLayout) rootView, choseDataItem, haveTuan, tvDate,
          tvNum, tvWeek);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Holds references to five TextViews, priceNumTv, text01, time, title and type, under a
 * LinearLayout root. inflate loads the layout and delegates to bind. bind finds the five views in
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * always has every field set. bind also accepts a root obtained without these inflate methods.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 这是一个自动生成的类，用于绑定布局文件中的视图。
 * 该类可以通过ViewBinding工具生成，提供了方便的方式来访问和操作布局中的视图。
 */
public final class ProfitAmountLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceNumTv;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ProfitAmountLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceNumTv, @NonNull TextView text01, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.priceNumTv = priceNumTv;
    this.text01 = text01;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 创建并返回ProfitAmountLayoutItemBinding对象。
   *
   * @param inflater 用于加载布局文件的LayoutInflater对象。
   * @return 创建的ProfitAmountLayoutItemBinding对象。
   */
  @NonNull
  public static ProfitAmountLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and gets
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * 创建并返回ProfitAmountLayoutItemBinding对象。
   *
   * @param inflater 用于加载布局文件的LayoutInflater对象。
   * @param parent 布局文件的父视图，可以为null。
   * @param attachToParent 是否将布局文件附加到父视图上。
   * @return 创建的ProfitAmountLayoutItemBinding对象。
   */
  @NonNull
  public static ProfitAmountLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached only by the addView
    // below, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.profit_amount_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 创建并返回ProfitAmountLayoutItemBinding对象。
   *
   * @param rootView 布局文件的根视图。
   * @return 创建的ProfitAmountLayoutItemBinding对象。
   */
  @NonNull
  public static ProfitAmountLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step records the id and field name before calling findViewById, and a break leaves name
    // at the failed view. For example, a missing title yields "Missing required view with ID:
    // title".
    missingId: {
      id = R.id.price_num_tv;
      name = "priceNumTv";
      TextView priceNumTv = rootView.findViewById(id);
      if (priceNumTv == null) {
        break missingId;
      }

      id = R.id.text01;
      name = "text01";
      TextView text01 = rootView.findViewById(id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.time;
      name = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      name = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means this binding only accepts views whose root is that
      // type; anything else throws ClassCastException.
      return new ProfitAmountLayoutItemBinding((LinearLayout) rootView, priceNumTv, text01, time,
          title, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Collects nine views from a ConstraintLayout root into final fields. These are text views for
 * content, time, title, focus and the prasied label, image views for ivPic, prasiedPic and
 * worksPic, and isread typed as a plain View. Both inflate methods route through bind, which looks
 * up each id in turn. bind stops at the first lookup that returns null and names that field in the
 * thrown NullPointerException. On success the private constructor receives every view along with
 * the root.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 这是一个自动生成的视图绑定类，对应于布局文件<code>praised_item_layout.xml</code>。
 * 该视图绑定类的作用是为了与布局文件中的视图进行绑定，方便在代码中访问和操作这些视图。
 */
public final class PraisedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as View rather than a subclass, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View isread;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView prasiedPic;

  @NonNull
  public final TextView prasiedTv;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView worksPic;

  private PraisedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull View isread, @NonNull ImageView ivPic,
      @NonNull ImageView prasiedPic, @NonNull TextView prasiedTv, @NonNull TextView tvFocus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ImageView worksPic) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.isread = isread;
    this.ivPic = ivPic;
    this.prasiedPic = prasiedPic;
    this.prasiedTv = prasiedTv;
    this.tvFocus = tvFocus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.worksPic = worksPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 创建一个新的 PraisedItemLayoutBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @return 新的 PraisedItemLayoutBinding 对象。
   */
  @NonNull
  public static PraisedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout parameters,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 创建一个新的 PraisedItemLayoutBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @param parent 布局文件的父视图。
   * @param attachToParent 是否将布局文件附加到父视图中。
   * @return 新的 PraisedItemLayoutBinding 对象。
   */
  @NonNull
  public static PraisedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the code adds it
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.praised_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将布局文件的视图绑定到 PraisedItemLayoutBinding 对象中。
   * @param rootView 布局文件的根视图。
   * @return 绑定的 PraisedItemLayoutBinding 对象。
   */
  @NonNull
  public static PraisedItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run in field order. If both tvTime and tvTitle were absent, the exception would name
    // tvTime, the earlier one; name is reassigned before each lookup for exactly this.
    missingId: {
      id = R.id.contentTv;
      name = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.isread;
      name = "isread";
      View isread = rootView.findViewById(id);
      if (isread == null) {
        break missingId;
      }

      // ivPic uses the same iv_pic id as the photo collect binding. Each binding searches only
      // beneath its own root, so sharing ids across layouts causes no collision.
      id = R.id.iv_pic;
      name = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.prasied_pic;
      name = "prasiedPic";
      ImageView prasiedPic = rootView.findViewById(id);
      if (prasiedPic == null) {
        break missingId;
      }

      id = R.id.prasied_tv;
      name = "prasiedTv";
      TextView prasiedTv = rootView.findViewById(id);
      if (prasiedTv == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      name = "tvFocus";
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      name = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.works_pic;
      name = "worksPic";
      ImageView worksPic = rootView.findViewById(id);
      if (worksPic == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new PraisedItemLayoutBinding((ConstraintLayout) rootView, contentTv, isread, ivPic,
          prasiedPic, prasiedTv, tvFocus, tvTime, tvTitle, worksPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Wraps a layout whose root is a CardView holding two ImageViews, ivPic and play, so callers reach
 * them through final fields instead of repeated lookups. Either inflate overload loads the layout
 * and passes the result to bind. bind finds each child by id, checks that it is present and builds
 * the object through the private constructor. bind can also be called directly on a view inflated
 * elsewhere.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 这是一个自动生成的视图绑定类，对应于布局文件<code>photo_collect_layout_item.xml</code>。
 * 该视图绑定类的作用是为了与布局文件中的视图进行绑定，方便在代码中访问和操作这些视图。
 */
public final class PhotoCollectLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView play;

  private PhotoCollectLayoutItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPic,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 创建一个新的 PhotoCollectLayoutItemBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @return 新的 PhotoCollectLayoutItemBinding 对象。
   */
  @NonNull
  public static PhotoCollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 创建一个新的 PhotoCollectLayoutItemBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @param parent 布局文件的父视图。
   * @param attachToParent 是否将布局文件附加到父视图中。
   * @return 新的 PhotoCollectLayoutItemBinding 对象。
   */
  @NonNull
  public static PhotoCollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent still supplies layout
    // parameters. Attaching happens only through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_collect_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将布局文件的视图绑定到 PhotoCollectLayoutItemBinding 对象中。
   * @param rootView 布局文件的根视图。
   * @return 绑定的 PhotoCollectLayoutItemBinding 对象。
   */
  @NonNull
  public static PhotoCollectLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // id and name are set before each lookup so that, after a break, name holds the field of the
    // first view not found. For example, a layout lacking play throws with "play".
    missingId: {
      id = R.id.iv_pic;
      name = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.play;
      name = "play";
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a CardView; otherwise a ClassCastException is
      // thrown after both lookups succeed.
      return new PhotoCollectLayoutItemBinding((CardView) rootView, ivPic, play);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

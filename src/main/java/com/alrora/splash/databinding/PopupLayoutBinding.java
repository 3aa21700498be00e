/*
 * Binds a RelativeLayout root with three TextViews and a LinearLayout, named cancel, openAlbum,
 * openFromCamera and content, into one object of final fields. The inflate overloads load the
 * layout and hand the root to bind. bind looks up the four views in a fixed order, stops at the
 * first one absent and throws with its field name. A caller gets either a fully populated binding
 * or an exception, never a partial one.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 这是一个自动生成的视图绑定类，对应于布局文件<code>popup_layout.xml</code>。
 * 该视图绑定类的作用是为了与布局文件中的视图进行绑定，方便在代码中访问和操作这些视图。
 */
public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView openAlbum;

  @NonNull
  public final TextView openFromCamera;

  private PopupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout content, @NonNull TextView openAlbum,
      @NonNull TextView openFromCamera) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.openAlbum = openAlbum;
    this.openFromCamera = openFromCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 创建一个新的 PopupLayoutBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @return 新的 PopupLayoutBinding 对象。
   */
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 创建一个新的 PopupLayoutBinding 对象。
   * @param inflater 用于加载布局文件的 LayoutInflater 对象。
   * @param parent 布局文件的父视图。
   * @param attachToParent 是否将布局文件附加到父视图中。
   * @return 新的 PopupLayoutBinding 对象。
   */
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only borrows the parent's layout parameters. The explicit
    // addView call is what attaches, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将布局文件的视图绑定到 PopupLayoutBinding 对象中。
   * @param rootView 布局文件的根视图。
   * @return 绑定的 PopupLayoutBinding 对象。
   */
  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.cancel;
      name = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Unlike the other three lookups, this id is qualified with a different package, so the
      // layout's content view must carry that package's id for the lookup to succeed.
      id = com.umeng.sdk.R.id.content;
      name = "content";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.open_album;
      name = "openAlbum";
      TextView openAlbum = rootView.findViewById(id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.open_from_camera;
      name = "openFromCamera";
      TextView openFromCamera = rootView.findViewById(id);
      if (openFromCamera == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast is made only after all four lookups have
      // passed.
      return new PopupLayoutBinding((RelativeLayout) rootView, cancel, content, openAlbum,
          openFromCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

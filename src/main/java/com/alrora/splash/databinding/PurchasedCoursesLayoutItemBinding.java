/*
 * Binds nine views under a CardView root, among them a RelativeLayout personRr and a
 * ConstraintLayout pictureShow alongside ImageViews and TextViews. Either inflate overload ends in
 * bind, which resolves the views by id one after another. It aborts on the first absent view with
 * a NullPointerException carrying its field name. Only after all nine are found is the root cast
 * and the binding of final fields built.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 这是一个自动生成的视图绑定类，对应于布局文件<code>purchased_courses_layout_item.xml</code>。
 * 该视图绑定类的作用是为了与布局文件中的视图进行绑定，方便在代码中访问和操作这些视图。
 */
public final class PurchasedCoursesLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout personRr;

  @NonNull
  public final ConstraintLayout pictureShow;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView showInfoTv;

  @NonNull
  public final TextView titleTv;

  private PurchasedCoursesLayoutItemBinding(@NonNull CardView rootView,
      @NonNull ImageView headIv, @NonNull TextView headName, @NonNull ImageView ivPic,
      @NonNull RelativeLayout personRr, @NonNull ConstraintLayout pictureShow,
      @NonNull ImageView play, @NonNull TextView priceTv, @NonNull TextView showInfoTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.headName = headName;
    this.ivPic = ivPic;
    this.personRr = personRr;
    this.pictureShow = pictureShow;
    this.play = play;
    this.priceTv = priceTv;
    this.showInfoTv = showInfoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedCoursesLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedCoursesLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching through addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.purchased_courses_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedCoursesLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name tracks the view being looked up, so a layout without price_tv fails with "Missing
    // required view with ID: priceTv", naming the field rather than the id.
    missingId: {
      id = R.id.head_iv;
      name = "headIv";
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_name;
      name = "headName";
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      name = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.person_rr;
      name = "personRr";
      // personRr and pictureShow are typed as container layouts, so the views with these ids must
      // be that layout type or a subclass; otherwise the assignment throws ClassCastException.
      RelativeLayout personRr = rootView.findViewById(id);
      if (personRr == null) {
        break missingId;
      }

      id = R.id.picture_show;
      name = "pictureShow";
      ConstraintLayout pictureShow = rootView.findViewById(id);
      if (pictureShow == null) {
        break missingId;
      }

      id = R.id.play;
      name = "play";
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.price_tv;
      name = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.show_info_tv;
      name = "showInfoTv";
      TextView showInfoTv = rootView.findViewById(id);
      if (showInfoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      name = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to CardView fails with a ClassCastException if bind is given a view of
      // another type.
      return new PurchasedCoursesLayoutItemBinding((CardView) rootView, headIv, headName, ivPic,
          personRr, pictureShow, play, priceTv, showInfoTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

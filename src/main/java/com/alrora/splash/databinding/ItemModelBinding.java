/*
 * Gives typed access to the eight child views of the item_model layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each child by ID in field
 * order and throws at the first absent one; otherwise it passes all of them, with the cast root,
 * to the private constructor.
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

public final class ItemModelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content01;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances exist only after bind has confirmed every child is present.
   */
  private ItemModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content01,
      @NonNull ImageView headImg, @NonNull ImageView ivProduct, @NonNull TextView nameTv,
      @NonNull TextView personNum, @NonNull TextView timeLength, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.content01 = content01;
    this.headImg = headImg;
    this.ivProduct = ivProduct;
    this.nameTv = nameTv;
    this.personNum = personNum;
    this.timeLength = timeLength;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView, which keeps root as the layout's own root rather than the
    // parent that inflate with true would return.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    // Stays unassigned unless a lookup fails, and is read only after a break.
    String missingId;
    missingId: {
      id = R.id.content01;
      TextView content01 = rootView.findViewById(id);
      if (content01 == null) {
        missingId = "content01";
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        missingId = "headImg";
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        missingId = "ivProduct";
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      id = R.id.person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        missingId = "personNum";
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = rootView.findViewById(id);
      if (timeLength == null) {
        missingId = "timeLength";
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        missingId = "timeTv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, even when all
      // eight lookups succeeded.
      return new ItemModelBinding((ConstraintLayout) rootView, content01, headImg, ivProduct,
          nameTv, personNum, timeLength, timeTv, titleTv);
    }
    // For example, if only timeTv is missing, the seven earlier lookups pass, and the message is
    // "Missing required view with ID: timeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

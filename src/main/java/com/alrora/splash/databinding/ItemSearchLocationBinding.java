/*
 * Gives typed access to the item_search_location layout: a ConstraintLayout root holding two text
 * views, a divider view and an image view. The inflate overloads create the tree and pass its root
 * to bind. bind checks each child by ID in declaration order and returns a binding only when all
 * four exist; otherwise it throws, naming the first one missing.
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

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distinct;

  /**
   * Declared as a plain View, so this ID may belong to a view of any type without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemSearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distinct,
      @NonNull View divider, @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.distinct = distinct;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the layout's own root is returned; attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    // The lookup order is distinct, divider, ivAvatar, tvName. For example, if only iv_avatar is
    // missing, distinct and divider are found, and then the throw reports ivAvatar.
    missingId: {
      id = R.id.distinct;
      name = "distinct";
      TextView distinct = rootView.findViewById(id);
      if (distinct == null) {
        break missingId;
      }

      id = R.id.divider;
      name = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchLocationBinding((ConstraintLayout) rootView, distinct, divider, ivAvatar,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

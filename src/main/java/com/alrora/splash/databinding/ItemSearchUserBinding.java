/*
 * Binds the item_search_user layout, a ConstraintLayout with an image view and a name text view,
 * to typed fields. Both inflate overloads end in bind, which looks up the two children by ID. bind
 * returns a binding only when both are found and throws otherwise, naming the missing field.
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

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which the
    // cast in bind relies on. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // ivAvatar is checked first, so if both views are missing, the exception names ivAvatar.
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

      // The root passed to bind must be a ConstraintLayout.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Gives typed access to the two child views of the item_page_grid layout under a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind, which finds ivPic and then
 * play, throws naming the first one absent, or else builds the binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPageGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with RoundedImageView from the roundedimageview library, so the layout must use that
   * class under this ID.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView play;

  private ItemPageGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflate with true would return the parent, not
    // this root, so attaching is done separately.
    View root = inflater.inflate(R.layout.item_page_grid, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageGridBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        missingId = "play";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPageGridBinding((ConstraintLayout) rootView, ivPic, play);
    }
    // For example, if ivPic is found but play is not, the message reads "Missing required view
    // with ID: play".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

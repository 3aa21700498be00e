/*
 * Gives typed access to the item_glid card: a like toggle, a play icon, an avatar, a rounded title
 * image and two text fields. inflate loads the layout and forwards its root to bind, which finds
 * the six views in field order. bind stops at the first missing view and throws with its field
 * name; otherwise it builds a binding whose root is the CardView.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGlidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivTitleIc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so all six fields are non-null.
   */
  private ItemGlidBinding(@NonNull CardView rootView, @NonNull CheckedTextView cbLike,
      @NonNull ImageView iconPlay, @NonNull ImageView ivAvatar, @NonNull RoundedImageView ivTitleIc,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.iconPlay = iconPlay;
    this.ivAvatar = ivAvatar;
    this.ivTitleIc = ivTitleIc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent-dependent layout_ attributes on the card are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned value is the card itself;
    // addView on the next lines attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_glid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlidBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "cbLike";
      // Most ids in this layout are camel case, like cbLike and iconPlay, but the name view is
      // looked up under tv_name, so the two spelling styles must both be kept in the layout.
      CheckedTextView cbLike = rootView.findViewById(R.id.cbLike);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "iconPlay";
      ImageView iconPlay = rootView.findViewById(R.id.iconPlay);
      if (iconPlay == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivTitleIc";
      RoundedImageView ivTitleIc = rootView.findViewById(R.id.ivTitleIc);
      if (ivTitleIc == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemGlidBinding((CardView) rootView, cbLike, iconPlay, ivAvatar, ivTitleIc, tvName,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

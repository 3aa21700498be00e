/*
 * Binds six children of a CardView root: cbLike and cbMessage as CheckedTextViews, iconPlay and
 * ivTitleIc as ImageViews, and tvPrice and tvSealNum as TextViews. The inflate overloads load the
 * layout and call bind. bind checks each id in turn and throws a NullPointerException naming the
 * first missing field. On success the private constructor stores all six with the root.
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

public final class SameCourseLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cbLike and cbMessage use the same ids as in the publish item binding. Lookups are scoped to
   * this root, so the two layouts do not interfere.
   */
  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final CheckedTextView cbMessage;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivTitleIc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSealNum;

  private SameCourseLayoutItemBinding(@NonNull CardView rootView, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbMessage, @NonNull ImageView iconPlay,
      @NonNull ImageView ivTitleIc, @NonNull TextView tvPrice, @NonNull TextView tvSealNum) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.cbMessage = cbMessage;
    this.iconPlay = iconPlay;
    this.ivTitleIc = ivTitleIc;
    this.tvPrice = tvPrice;
    this.tvSealNum = tvSealNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCourseLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCourseLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the optional addView attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.same_course_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCourseLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The lookup order decides which field is reported when several are missing, because name
    // holds the most recent one tried. For example, a layout missing both iconPlay and tvPrice
    // reports iconPlay.
    missingId: {
      id = R.id.cb_like;
      name = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(id);
      if (cbLike == null) {
        break missingId;
      }

      id = R.id.cb_message;
      name = "cbMessage";
      CheckedTextView cbMessage = rootView.findViewById(id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.icon_play;
      name = "iconPlay";
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_title_ic;
      name = "ivTitleIc";
      ImageView ivTitleIc = rootView.findViewById(id);
      if (ivTitleIc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      name = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seal_num;
      name = "tvSealNum";
      TextView tvSealNum = rootView.findViewById(id);
      if (tvSealNum == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; the cast requires the root to be a
      // CardView.
      return new SameCourseLayoutItemBinding((CardView) rootView, cbLike, cbMessage, iconPlay,
          ivTitleIc, tvPrice, tvSealNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

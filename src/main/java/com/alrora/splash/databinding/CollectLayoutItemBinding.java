/*
 * Holds typed references to eleven views of the collect_layout_item layout, whose root is a
 * CardView. Callers obtain an instance through inflate, which inflates the layout and then
 * delegates to bind, or by calling bind on a view that was already inflated. bind resolves every
 * id below the root in a fixed order and constructs the binding only when none is missing, so
 * every public field is non-null once an instance exists.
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

public final class CollectLayoutItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * cbLike and cbMessage are CheckedTextView, so code using them can read and set a checked state
   * besides text.
   */
  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final CheckedTextView cbMessage;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTitleIc;

  @NonNull
  public final TextView salesVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSealNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyStatus;

  private CollectLayoutItemBinding(@NonNull CardView rootView, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbMessage, @NonNull ImageView iconPlay, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTitleIc, @NonNull TextView salesVolume, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSealNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.cbMessage = cbMessage;
    this.iconPlay = iconPlay;
    this.ivAvatar = ivAvatar;
    this.ivTitleIc = ivTitleIc;
    this.salesVolume = salesVolume;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSealNum = tvSealNum;
    this.tvTitle = tvTitle;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root even when a
    // parent is passed; the parent only contributes layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.collect_layout_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each step records the field name before its findViewById call, so at a break missingId
    // already holds the name of the view that came back null; with iv_avatar missing the message
    // reads Missing required view with ID: ivAvatar.
    missingId: {
      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cb_like);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbMessage";
      CheckedTextView cbMessage = rootView.findViewById(R.id.cb_message);
      if (cbMessage == null) {
        break missingId;
      }

      missingId = "iconPlay";
      ImageView iconPlay = rootView.findViewById(R.id.icon_play);
      if (iconPlay == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivTitleIc";
      ImageView ivTitleIc = rootView.findViewById(R.id.iv_title_ic);
      if (ivTitleIc == null) {
        break missingId;
      }

      missingId = "salesVolume";
      TextView salesVolume = rootView.findViewById(R.id.sales_volume);
      if (salesVolume == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvSealNum";
      TextView tvSealNum = rootView.findViewById(R.id.tv_seal_num);
      if (tvSealNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVerifyStatus";
      TextView tvVerifyStatus = rootView.findViewById(R.id.tv_verify_status);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      // If rootView is not a CardView this cast throws ClassCastException, which is distinct from
      // the NullPointerException raised for a missing view.
      return new CollectLayoutItemBinding((CardView) rootView, cbLike, cbMessage, iconPlay,
          ivAvatar, ivTitleIc, salesVolume, tvName, tvPrice, tvSealNum, tvTitle, tvVerifyStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes eleven child views of a CardView root: two CheckedTextViews, cbLike and cbMessage, three
 * ImageViews and six TextViews. inflate loads the layout and passes its root to bind, which looks
 * each child up by id in field order. The first lookup that returns null ends the labelled block
 * and leads to a NullPointerException naming that field. Otherwise the private constructor stores
 * all eleven views with the root. Every field is final, so the set of views is fixed for the
 * binding's life.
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

public final class PublishLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * CheckedTextView keeps a checked state, unlike the plain TextViews below.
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

  private PublishLayoutItemBinding(@NonNull CardView rootView, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbMessage, @NonNull ImageView iconPlay,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTitleIc, @NonNull TextView salesVolume,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSealNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyStatus) {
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
  public static PublishLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach. Attaching only happens via addView, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.publish_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name is set before each findViewById so the exception reports exactly the view that failed.
    // If cbLike and tvPrice were both absent, only cbLike would be reported, because the search
    // stops at the first miss.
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

      id = R.id.iv_avatar;
      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_title_ic;
      name = "ivTitleIc";
      ImageView ivTitleIc = rootView.findViewById(id);
      if (ivTitleIc == null) {
        break missingId;
      }

      id = R.id.sales_volume;
      name = "salesVolume";
      TextView salesVolume = rootView.findViewById(id);
      if (salesVolume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // tvTitle uses a camel-case id while most neighbouring lookups use underscore ids, so the
      // layout must declare that exact id.
      id = R.id.tvTitle;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      name = "tvVerifyStatus";
      TextView tvVerifyStatus = rootView.findViewById(id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      // The root must be a CardView; this cast runs only after all eleven lookups succeed.
      return new PublishLayoutItemBinding((CardView) rootView, cbLike, cbMessage, iconPlay,
          ivAvatar, ivTitleIc, salesVolume, tvName, tvPrice, tvSealNum, tvTitle, tvVerifyStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

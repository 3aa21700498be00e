/*
 * Binds the item_search_article layout, a CardView with two image views and two text views, to
 * final fields. inflate builds the tree and hands its root to bind. bind resolves the four
 * children by ID and builds the binding only once all are present; otherwise it throws, naming the
 * first absent child.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTitleIc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchArticleBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTitleIc, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the CardView root as the return value, which bind casts. A
    // non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    // name is set before each lookup, so the exception can report the exact missing field. For
    // example, if tv_name is absent, ivAvatar and ivTitleIc are found and the throw reports
    // tvName.
    missingId: {
      id = R.id.iv_avatar;
      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_titleIc;
      name = "ivTitleIc";
      // Typed as a plain ImageView, so any ImageView subclass that carries this ID is accepted.
      ImageView ivTitleIc = rootView.findViewById(id);
      if (ivTitleIc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or the cast throws ClassCastException.
      return new ItemSearchArticleBinding((CardView) rootView, ivAvatar, ivTitleIc, tvName, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the first_comment_item layout: a ConstraintLayout root with eight children, a delete
 * ImageView, two CheckedTextViews, an AppCompatImageView and four TextViews. inflate creates the
 * view tree and calls bind, which walks the eight ids in field order and breaks out of a labeled
 * block at the first null, so the thrown NullPointerException names that field. The private
 * constructor runs only after every lookup succeeded, and all fields are final.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FirstCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view under R.id.ct_delete must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ctDelete;

  /**
   * CheckedTextView lets callers read and set a checked state on this view in addition to its
   * text.
   */
  @NonNull
  public final CheckedTextView ctLike;

  @NonNull
  public final CheckedTextView ctMessage;

  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIsAuthor;

  @NonNull
  public final TextView tvUserName;

  private FirstCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ctDelete,
      @NonNull CheckedTextView ctLike, @NonNull CheckedTextView ctMessage,
      @NonNull AppCompatImageView imgHead, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvIsAuthor, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctDelete = ctDelete;
    this.ctLike = ctLike;
    this.ctMessage = ctMessage;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvIsAuthor = tvIsAuthor;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from the XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCommentItemBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // Eight guarded lookups; e.g. if img_head and tv_user_name are both absent, the block breaks
    // at the fourth step and the message ends in imgHead, so later absent views go unreported
    // until that one is present.
    missingId: {
      missingId = "ctDelete";
      ImageView ctDelete = (ImageView) rootView.findViewById(R.id.ct_delete);
      if (ctDelete == null) {
        break missingId;
      }

      missingId = "ctLike";
      CheckedTextView ctLike = (CheckedTextView) rootView.findViewById(R.id.ct_like);
      if (ctLike == null) {
        break missingId;
      }

      missingId = "ctMessage";
      CheckedTextView ctMessage = (CheckedTextView) rootView.findViewById(R.id.ct_message);
      if (ctMessage == null) {
        break missingId;
      }

      missingId = "imgHead";
      // Casting to AppCompatImageView means a plain ImageView under img_head fails with
      // ClassCastException, not with the missing-view message.
      AppCompatImageView imgHead = (AppCompatImageView) rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvIsAuthor";
      TextView tvIsAuthor = (TextView) rootView.findViewById(R.id.tv_is_author);
      if (tvIsAuthor == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check; it runs only after all eight children
      // were found.
      return new FirstCommentItemBinding((ConstraintLayout) rootView, ctDelete, ctLike, ctMessage,
          imgHead, tvContent, tvCreateTime, tvIsAuthor, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the nine child views of one inflated layout whose root is a
 * ConstraintLayout, so callers do not repeat ID lookups. The single-argument inflate calls the
 * three-argument one, which inflates the layout and passes its root to bind. bind finds each view
 * by ID under that root and hands them to the private constructor, so every field is set once and
 * is never null. If any view is absent, construction stops with a NullPointerException naming the
 * first one missing.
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

public final class SecondCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ctDelete;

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
  public final TextView tvMessageTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private SecondCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ctDelete,
      @NonNull CheckedTextView ctLike, @NonNull CheckedTextView ctMessage,
      @NonNull AppCompatImageView imgHead, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvIsAuthor, @NonNull TextView tvMessageTotal,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctDelete = ctDelete;
    this.ctLike = ctLike;
    this.ctMessage = ctMessage;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvIsAuthor = tvIsAuthor;
    this.tvMessageTotal = tvMessageTotal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take layout params that
    // suit that parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.second_comment_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCommentItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first absent
    // view. Example: if ct_delete is found but ct_like is not, the message ends with ctLike and
    // the later views are never searched.
    missingId: {
      missingId = "ctDelete";
      ImageView ctDelete = rootView.findViewById(R.id.ct_delete);
      if (ctDelete == null) {
        break missingId;
      }

      missingId = "ctLike";
      CheckedTextView ctLike = rootView.findViewById(R.id.ct_like);
      if (ctLike == null) {
        break missingId;
      }

      missingId = "ctMessage";
      CheckedTextView ctMessage = rootView.findViewById(R.id.ct_message);
      if (ctMessage == null) {
        break missingId;
      }

      missingId = "imgHead";
      AppCompatImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvIsAuthor";
      TextView tvIsAuthor = rootView.findViewById(R.id.tv_is_author);
      if (tvIsAuthor == null) {
        break missingId;
      }

      missingId = "tvMessageTotal";
      TextView tvMessageTotal = rootView.findViewById(R.id.tv_message_total);
      if (tvMessageTotal == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SecondCommentItemBinding((ConstraintLayout) rootView, ctDelete, ctLike, ctMessage,
          imgHead, tvContent, tvCreateTime, tvIsAuthor, tvMessageTotal, tvUserName);
    }
    // Reached only through a break, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six CheckedTextView children and the ConstraintLayout root of the
 * include_vertical_article_tools_detail layout. Both inflate methods create the view tree and hand
 * it to bind, which can also be called directly on a tree inflated elsewhere. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first absent one, so a
 * binding is built only when all six exist.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class IncludeVerticalArticleToolsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView cbCollect;

  @NonNull
  public final CheckedTextView cbComment;

  @NonNull
  public final CheckedTextView cbDelete;

  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final CheckedTextView cbMore;

  @NonNull
  public final CheckedTextView cbShare;

  private IncludeVerticalArticleToolsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbCollect, @NonNull CheckedTextView cbComment,
      @NonNull CheckedTextView cbDelete, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbMore, @NonNull CheckedTextView cbShare) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.cbComment = cbComment;
    this.cbDelete = cbDelete;
    this.cbLike = cbLike;
    this.cbMore = cbMore;
    this.cbShare = cbShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVerticalArticleToolsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to place getRoot
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVerticalArticleToolsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the parent is used only for layout
    // params during inflation. With attachToParent true, a null parent would make addView throw.
    View root = inflater.inflate(R.layout.include_vertical_article_tools_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVerticalArticleToolsDetailBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The lookup order is collect, comment, delete, like, more, share. For example, if both
    // cb_delete and cb_more are absent, the message names cbDelete because the block exits at the
    // first null.
    missingId: {
      missingId = "cbCollect";
      CheckedTextView cbCollect = rootView.findViewById(R.id.cbCollect);
      if (cbCollect == null) {
        break missingId;
      }

      missingId = "cbComment";
      CheckedTextView cbComment = rootView.findViewById(R.id.cbComment);
      if (cbComment == null) {
        break missingId;
      }

      missingId = "cbDelete";
      CheckedTextView cbDelete = rootView.findViewById(R.id.cb_delete);
      if (cbDelete == null) {
        break missingId;
      }

      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cbLike);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbMore";
      CheckedTextView cbMore = rootView.findViewById(R.id.cb_more);
      if (cbMore == null) {
        break missingId;
      }

      missingId = "cbShare";
      CheckedTextView cbShare = rootView.findViewById(R.id.cb_share);
      if (cbShare == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root must be a ConstraintLayout for
      // this cast.
      return new IncludeVerticalArticleToolsDetailBinding((ConstraintLayout) rootView, cbCollect,
          cbComment, cbDelete, cbLike, cbMore, cbShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

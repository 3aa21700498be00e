/*
 * Binds the include_article_tools layout, a ConstraintLayout root with four CheckedTextViews and a
 * TextView. Both inflate overloads end in bind, which resolves cb_collect, cb_comment, cb_like,
 * cb_share and location in that order and throws a NullPointerException naming the first missing
 * one. Only when all five are found is an instance built, so every public field refers to a view
 * that exists.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class IncludeArticleToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView cbCollect;

  @NonNull
  public final CheckedTextView cbComment;

  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final CheckedTextView cbShare;

  /**
   * The same location id is bound as an ImageView in the include_article_fun_item binding, so a
   * view under that id can satisfy only one of the two.
   */
  @NonNull
  public final TextView location;

  private IncludeArticleToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbCollect, @NonNull CheckedTextView cbComment,
      @NonNull CheckedTextView cbLike, @NonNull CheckedTextView cbShare,
      @NonNull TextView location) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.location = location;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the tools root rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.include_article_tools, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "cbCollect";
      CheckedTextView cbCollect = rootView.findViewById(R.id.cb_collect);
      if (cbCollect == null) {
        break missingId;
      }

      missingId = "cbComment";
      CheckedTextView cbComment = rootView.findViewById(R.id.cb_comment);
      if (cbComment == null) {
        break missingId;
      }

      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cb_like);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbShare";
      CheckedTextView cbShare = rootView.findViewById(R.id.cb_share);
      if (cbShare == null) {
        break missingId;
      }

      missingId = "location";
      // A location view of another type fails this assignment with ClassCastException instead of
      // the missing-view exception.
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      return new IncludeArticleToolsBinding((ConstraintLayout) rootView, cbCollect, cbComment,
          cbLike, cbShare, location);
    }
    // Example: if only cbComment is absent, missingId is "cbComment", and cbLike, cbShare and
    // location are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

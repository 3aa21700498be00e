/*
 * Binds the include_article_fun_item layout, a ConstraintLayout root with four CheckedTextViews
 * and an ImageView. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up cb_collect, cb_comment, cb_like, cb_share and location in that order and
 * throws on the first that is absent, so a binding exists only with all five views found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class IncludeArticleFunItemBinding implements ViewBinding {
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
   * Here location is an ImageView, while the include_article_tools binding reads the same id as a
   * TextView, so a view under that id can satisfy only one of the two bindings.
   */
  @NonNull
  public final ImageView location;

  private IncludeArticleFunItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbCollect, @NonNull CheckedTextView cbComment,
      @NonNull CheckedTextView cbLike, @NonNull CheckedTextView cbShare,
      @NonNull ImageView location) {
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
  public static IncludeArticleFunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleFunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root only because false is passed; attachment is left to
    // addView.
    View root = inflater.inflate(R.layout.include_article_fun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleFunItemBinding bind(@NonNull View rootView) {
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
      // A location view that is not an ImageView fails this assignment with ClassCastException,
      // not the missing-view exception.
      ImageView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new IncludeArticleFunItemBinding((ConstraintLayout) rootView, cbCollect, cbComment,
          cbLike, cbShare, location);
    }
    // Example: with the three cb views before it present and cbShare absent, the message ends
    // "Missing required view with ID: cbShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_article_tools_detail layout to typed references: a ConstraintLayout root and
 * four CheckedTextView children. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by ID and builds the immutable holder. A missing child stops construction with a
 * NullPointerException, so a returned binding has every field set.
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

public final class IncludeArticleToolsDetailBinding implements ViewBinding {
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

  private IncludeArticleToolsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbCollect, @NonNull CheckedTextView cbComment,
      @NonNull CheckedTextView cbLike, @NonNull CheckedTextView cbShare) {
    this.rootView = rootView;
    this.cbCollect = cbCollect;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleToolsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleToolsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the parent only supplies layout params.
    // Attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_article_tools_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleToolsDetailBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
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

      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cbLike);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbShare";
      // The resource ID here is cb_share while the reported name is cbShare, so a layout lacking
      // cb_share produces "Missing required view with ID: cbShare".
      CheckedTextView cbShare = rootView.findViewById(R.id.cb_share);
      if (cbShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type fails here with
      // ClassCastException even when all four children exist.
      return new IncludeArticleToolsDetailBinding((ConstraintLayout) rootView, cbCollect,
          cbComment, cbLike, cbShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

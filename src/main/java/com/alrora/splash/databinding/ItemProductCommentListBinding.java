/*
 * Holds typed references to seven child views of the item_product_comment_list layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and hand its root to bind, and bind can
 * also adopt a tree inflated elsewhere. bind resolves every child by ID in a fixed order and
 * builds the binding only once all of them are found. A caller therefore gets a binding with every
 * field non-null, or gets an exception.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemProductCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RatingBar rbScore;

  /**
   * A nested list inside the row. This binding only exposes it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  private ItemProductCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RatingBar rbScore, @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rbScore = rbScore;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ attributes
    // take effect only once it is added somewhere that assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_comment_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentListBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    // Each step sets name before its lookup, so a break leaves name pointing at the first view
    // that was not found, and the later lookups are skipped. For example, if tv_date is absent,
    // ivHead, rbScore, recyclerView and tvContent are found first, and then the throw reports
    // tvDate.
    missingId: {
      id = R.id.iv_head;
      name = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rb_score;
      name = "rbScore";
      RatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      name = "tvReplay";
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductCommentListBinding((LinearLayout) rootView, ivHead, rbScore,
          recyclerView, tvContent, tvDate, tvName, tvReplay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the order-comment layout, holding its comment EditText, a RoundedImageView, a RatingBar, a
 * RecyclerView and three TextViews beside the root LinearLayout. Callers either inflate the layout
 * or pass an already inflated root to bind. bind looks up all seven children by ID in field order
 * and stops at the first absent one with a NullPointerException naming its field. A successful
 * bind therefore yields a binding whose public final fields are all non-null and never change
 * afterwards.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The cast in bind requires the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RoundedImageView ivTitleIc;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProductImg;

  private ActivityOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull RoundedImageView ivTitleIc, @NonNull RatingBar rbScore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull TextView tvProductImg) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivTitleIc = ivTitleIc;
    this.rbScore = rbScore;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.tvProductImg = tvProductImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate fitting layout parameters, while attachment
    // waits for the flag below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // Breaking out of this block jumps past the constructor to the throw. For instance, if
    // rb_score is missing, the last assignment is "rbScore", and recyclerView through tvProductImg
    // are never looked up.
    missingId: {
      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "ivTitleIc";
      RoundedImageView ivTitleIc = rootView.findViewById(R.id.iv_title_ic);
      if (ivTitleIc == null) {
        break missingId;
      }

      missingId = "rbScore";
      RatingBar rbScore = rootView.findViewById(R.id.rb_score);
      if (rbScore == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvProductImg";
      TextView tvProductImg = rootView.findViewById(R.id.tv_product_img);
      if (tvProductImg == null) {
        break missingId;
      }

      return new ActivityOrderCommentBinding((LinearLayout) rootView, etComment, ivTitleIc, rbScore,
          recyclerView, tvCount, tvNext, tvProductImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_evaluate layout. inflate builds the tree, and bind looks up five required
 * children and wraps them with the LinearLayout root in a final holder. A missing child stops bind
 * with a NullPointerException naming the first absent field, so no partly filled instance is ever
 * created.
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

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * RoundedImageView comes from the makeramen library. The view with id iv_title_ic must be that
   * class, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivTitleIc;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RoundedImageView ivTitleIc, @NonNull RatingBar rbScore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivTitleIc = ivTitleIc;
    this.rbScore = rbScore;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and any miss ends the method with an
   * exception instead of a return.
   */
  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Lookups run in field order, and the first null breaks out to the throw. For example, with
    // rb_score and tv_submit both absent, the error names rbScore, because lookups stop at the
    // first miss.
    missingId: {
      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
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

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children have been found. A root of
      // another type then throws ClassCastException.
      return new ActivityEvaluateBinding((LinearLayout) rootView, etContent, ivTitleIc, rbScore,
          recyclerView, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

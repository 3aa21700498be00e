/*
 * Inflates the activity_refund_appyly layout, or wraps an existing view from it, and exposes the
 * root LinearLayout with five child views: an EditText, a RecyclerView and three TextViews.
 * inflate hands the new view to bind, which looks up each id in alphabetical field order and
 * throws on the first absent one. Only when all five resolve does bind call the private
 * constructor, so no field is ever null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityRefundAppylyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProductImg;

  private ActivityRefundAppylyBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvNext,
      @NonNull TextView tvProductImg) {
    this.rootView = rootView;
    this.etReason = etReason;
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
  public static ActivityRefundAppylyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root keeps no layout params from its XML layout_
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundAppylyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Attaching, when requested, is
    // done afterwards so the same view still reaches bind.
    View root = inflater.inflate(R.layout.activity_refund_appyly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundAppylyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_reason;
      missingName = "etReason";
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // below it.
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingName = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingName = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_product_img;
      missingName = "tvProductImg";
      TextView tvProductImg = rootView.findViewById(id);
      if (tvProductImg == null) {
        break missingId;
      }

      return new ActivityRefundAppylyBinding((LinearLayout) rootView, etReason, recyclerView,
          tvCount, tvNext, tvProductImg);
    }
    // Example: if et_reason is present but recyclerView is not, the message ends in recyclerView
    // and the later three ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

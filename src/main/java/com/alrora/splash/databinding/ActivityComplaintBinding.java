/*
 * Gives typed access to the root LinearLayout of the activity_complaint layout and six children:
 * two EditTexts, a RecyclerView and three TextViews. The inflate overloads build the tree from the
 * resource and pass its root to bind. bind looks up each child by ID and throws, naming the first
 * one absent. It is the only caller of the private constructor, so every field is non-null in an
 * instance.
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

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProductImg;

  /**
   * Parameter order must match bind's return call. The two EditTexts, or any of the three
   * TextViews, could be swapped without a compile error.
   */
  private ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull EditText etContactPhone, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull TextView tvNext, @NonNull TextView tvProductImg) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etContactPhone = etContactPhone;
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
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's root instead of parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The first missing view in field order is reported. With et_comment and et_contact_phone
    // present but recyclerView absent, the message ends in "recyclerView".
    missingId: {
      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "etContactPhone";
      EditText etContactPhone = rootView.findViewById(R.id.et_contact_phone);
      if (etContactPhone == null) {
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

      // Fails with ClassCastException if the root is not a LinearLayout, even though all six
      // lookups succeeded.
      return new ActivityComplaintBinding((LinearLayout) rootView, etComment, etContactPhone,
          recyclerView, tvCount, tvNext, tvProductImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

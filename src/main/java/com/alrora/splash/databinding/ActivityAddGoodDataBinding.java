/*
 * Binds the activity_add_good_data layout, rooted in a LinearLayout, to one EditText and four
 * TextView fields. inflate creates the tree and may add it to a parent. bind then checks the five
 * children in field order and returns a binding only when all exist; otherwise it throws with the
 * missing field's name.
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
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityAddGoodDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonLimit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSelectTime;

  private ActivityAddGoodDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPersonLimit, @NonNull TextView tvNext, @NonNull TextView tvProductName,
      @NonNull TextView tvProductType, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.etPersonLimit = etPersonLimit;
    this.tvNext = tvNext;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_good_data, parent, false);
    // The root is added before bind runs, so if a child is missing the exception is thrown with
    // the root already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodDataBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    // Each step records the id and field name before searching, so a break out of this labeled
    // block leaves missingId naming the view that failed and skips all later lookups.
    missingId: {
      id = R.id.et_person_limit;
      missingId = "etPersonLimit";
      EditText etPersonLimit = rootView.findViewById(id);
      if (etPersonLimit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      missingId = "tvProductType";
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      missingId = "tvSelectTime";
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      return new ActivityAddGoodDataBinding((LinearLayout) rootView, etPersonLimit, tvNext,
          tvProductName, tvProductType, tvSelectTime);
    }
    // For example, with tv_product_type and tv_select_time both absent, the message ends in
    // tvProductType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_manage_center layout, rooted in a LinearLayout, to four TextViews. Either
 * inflate method creates the tree and calls bind. bind looks up each TextView by ID in field order
 * and returns a binding only when all four exist; otherwise it throws a NullPointerException
 * naming the first one missing. The public fields are final, so the references stay fixed for the
 * binding's life.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityManageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEvaluateManage;

  @NonNull
  public final TextView tvOrderManage;

  @NonNull
  public final TextView tvProductManage;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups return
   * views.
   */
  private ActivityManageCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact,
      @NonNull TextView tvEvaluateManage, @NonNull TextView tvOrderManage,
      @NonNull TextView tvProductManage) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvEvaluateManage = tvEvaluateManage;
    this.tvOrderManage = tvOrderManage;
    this.tvProductManage = tvProductManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCenterBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // Lookups stop at the first null. For example, with tv_contact present and tv_evaluate_manage
    // absent, the exception names "tvEvaluateManage" and the last two IDs are never checked.
    missingId: {
      missingId = "tvContact";
      TextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      missingId = "tvEvaluateManage";
      TextView tvEvaluateManage = rootView.findViewById(R.id.tv_evaluate_manage);
      if (tvEvaluateManage == null) {
        break missingId;
      }

      missingId = "tvOrderManage";
      TextView tvOrderManage = rootView.findViewById(R.id.tv_order_manage);
      if (tvOrderManage == null) {
        break missingId;
      }

      missingId = "tvProductManage";
      TextView tvProductManage = rootView.findViewById(R.id.tv_product_manage);
      if (tvProductManage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityManageCenterBinding((LinearLayout) rootView, tvContact, tvEvaluateManage,
          tvOrderManage, tvProductManage);
    }
    // Only a break reaches here, after missingId has been set to the field whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_page_production layout's RecyclerView and details text under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * finds rvPic and then tvViewDetails, throws naming the first one absent, or else builds the
 * binding. The binding sets no adapter or layout manager on rvPic; the caller has to supply them.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemPageProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found and stored here; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvViewDetails;

  private ItemPageProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPic, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. inflate with true would return the parent instead of
    // this root, so attaching happens below.
    View root = inflater.inflate(R.layout.item_page_production, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageProductionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        missingId = "rvPic";
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        missingId = "tvViewDetails";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new ItemPageProductionBinding((ConstraintLayout) rootView, rvPic, tvViewDetails);
    }
    // For example, if rvPic exists but tvViewDetails does not, the message reads "Missing required
    // view with ID: tvViewDetails".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_have_bind_card layout. Its RelativeLayout root holds six required children:
 * two TextViews, an ImageView, a RecyclerView, a nested RelativeLayout and a SwipeRefreshLayout.
 * inflate creates the view tree and passes it to bind. bind resolves the six children in a fixed
 * order and throws a NullPointerException naming the first missing field, so a binding exists only
 * with every view present.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityHaveBindCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout like the root but a separate field found by id rl_header. It would be the
   * root itself only if the root carried that id, since findViewById checks the root first.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The view with id swipeRefresh must be a SwipeRefreshLayout, or the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHeadTitle;

  private ActivityHaveBindCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCard,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.swipeRefresh = swipeRefresh;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_have_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveBindCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // The first null lookup breaks to the throw with its field name. For example, with rl_header
    // and swipeRefresh both absent, the message names rlHeader.
    missingId: {
      missingId = "addCard";
      TextView addCard = rootView.findViewById(R.id.add_card);
      if (addCard == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed. Any other root type
      // throws ClassCastException.
      return new ActivityHaveBindCardBinding((RelativeLayout) rootView, addCard, ivBack,
          recyclerView, rlHeader, swipeRefresh, tvHeadTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_earn_profit layout, whose root is a BaseContentLayout, and exposes a text
 * view, a content layout, a list and a swipe-to-refresh container. inflate builds the tree, and
 * bind resolves the four children in order, returning a fully populated holder or throwing with
 * the name of the first one not found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class FragmentEarnProfitBinding implements ViewBinding {
  @NonNull
  private final BaseContentLayout rootView;

  @NonNull
  public final TextView allMoney;

  /**
   * findViewById also checks the view it is called on, so if the root itself carries the ID
   * bcl_content, this field and getRoot() are the same object.
   */
  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentEarnProfitBinding(@NonNull BaseContentLayout rootView, @NonNull TextView allMoney,
      @NonNull BaseContentLayout bclContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.bclContent = bclContent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public BaseContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; attaching is done by hand below, and
    // when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_earn_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnProfitBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "allMoney";
      TextView allMoney = rootView.findViewById(R.id.all_money);
      if (allMoney == null) {
        break missingId;
      }

      missingName = "bclContent";
      BaseContentLayout bclContent = rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "swipeRefresh";
      // This layout uses the camel-case IDs recyclerView and swipeRefresh, not the recyclerview
      // and swipe_refresh IDs of the earning-detail and friend layouts; they are distinct
      // resources.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentEarnProfitBinding((BaseContentLayout) rootView, allMoney, bclContent,
          recyclerView, swipeRefresh);
    }
    // Reached when any lookup above returns null; a missing all_money, for example, produces the
    // name allMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

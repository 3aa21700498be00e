/*
 * Binds R.layout.activity_tribe_num: getRoot returns its LinearLayout root and eight required
 * children are kept in public final fields, among them four TextViews, a RecyclerView and a
 * SwipeRefreshLayout. Either inflate overload inflates detached, optionally attaches, then calls
 * bind; bind fetches the children by resource ID in field order and invokes the private
 * constructor only once all eight are non-null. The first missing child ends binding with a
 * NullPointerException naming its field.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class ActivityTribeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final TextView allPerson;

  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTv01;

  @NonNull
  public final TextView titleTv02;

  private ActivityTribeNumBinding(@NonNull LinearLayout rootView, @NonNull TextView allMoney,
      @NonNull TextView allPerson, @NonNull BaseContentLayout bclContent,
      @NonNull LinearLayout empty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTv01,
      @NonNull TextView titleTv02) {
    // Assigns views bind has already null-checked; the constructor does no checks of its own.
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.allPerson = allPerson;
    this.bclContent = bclContent;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleTv01 = titleTv01;
    this.titleTv02 = titleTv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTribeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTribeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would hand back the parent rather than this layout's root, so the
    // tree is inflated detached and attached separately, keeping root pointing at the layout.
    View root = inflater.inflate(R.layout.activity_tribe_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTribeNumBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept so a missing one can be reported.
    int id;
    String missingName;
    // Each break leaves the block for the throw; missingName at that point is the one assigned
    // just before the failed lookup.
    missingId: {
      id = R.id.all_money;
      missingName = "allMoney";
      TextView allMoney = rootView.findViewById(id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.all_person;
      missingName = "allPerson";
      TextView allPerson = rootView.findViewById(id);
      if (allPerson == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with the same ID
      // outside this tree is never returned.
      id = R.id.bcl_content;
      missingName = "bclContent";
      BaseContentLayout bclContent = rootView.findViewById(id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.empty;
      missingName = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      missingName = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // With the six earlier views found and both title TextViews missing, the report names
      // titleTv01 and titleTv02 is never searched.
      id = R.id.title_tv_01;
      missingName = "titleTv01";
      TextView titleTv01 = rootView.findViewById(id);
      if (titleTv01 == null) {
        break missingId;
      }

      id = R.id.title_tv_02;
      missingName = "titleTv02";
      TextView titleTv02 = rootView.findViewById(id);
      if (titleTv02 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, else ClassCastException despite
      // all children being present.
      return new ActivityTribeNumBinding((LinearLayout) rootView, allMoney, allPerson, bclContent,
          empty, recyclerView, swipeRefresh, titleTv01, titleTv02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Wraps the withdrawal record layout, binding two text views, a RecyclerView and a
 * SwipeRefreshLayout by ID. inflate builds the tree from R.layout.activity_withdrawal_record and
 * passes the root to bind. bind either returns a binding with all four views found or throws
 * naming the first missing one.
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

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseTime;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choseTime, @NonNull TextView moneyTv,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.choseTime = choseTime;
    this.moneyTv = moneyTv;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value, and addView below attaches
    // it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    missingId: {
      // choseTime is looked up first, so when several views are absent the message names choseTime
      // before any later one.
      missingId = "choseTime";
      TextView choseTime = rootView.findViewById(R.id.chose_time);
      if (choseTime == null) {
        break missingId;
      }

      missingId = "moneyTv";
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      missingId = "recyclerview";
      // This lookup and the swipeRefresh one pass R.id constants, so they follow the IDs the
      // inflated layout assigns.
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a different root type fails with
      // ClassCastException. The argument order must match the constructor's, since choseTime and
      // moneyTv are both TextView and a swap would still compile.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, choseTime, moneyTv,
          recyclerview, swipeRefresh);
    }
    // Example: with chose_time, money_tv and recyclerview present but swipeRefresh absent, this
    // throws with a message ending in swipeRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

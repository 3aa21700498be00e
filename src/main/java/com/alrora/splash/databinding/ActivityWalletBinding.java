/*
 * Holds typed references to the wallet layout's root LinearLayout and its three required text
 * views. A caller either inflates, which builds the tree from R.layout.activity_wallet and hands
 * its root to bind, or calls bind on a tree it already has. bind looks up each child by ID in a
 * fixed order and builds the binding only when all three are found; otherwise it throws, naming
 * the first one absent.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvWithdrawal;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind expects. Parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    missingId: {
      missingId = "moneyTv";
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      missingId = "tvBalanceInfo";
      TextView tvBalanceInfo = rootView.findViewById(R.id.tv_balance_info);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      missingId = "tvWithdrawal";
      TextView tvWithdrawal = rootView.findViewById(R.id.tv_withdrawal);
      if (tvWithdrawal == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, moneyTv, tvBalanceInfo,
          tvWithdrawal);
    }
    // Only the first missing view is reported, and by field name rather than resource name. For
    // example, if money_tv exists but tv_balance_info does not, the message ends with
    // tvBalanceInfo and tv_withdrawal is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

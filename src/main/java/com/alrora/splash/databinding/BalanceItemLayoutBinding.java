/*
 * Binds one balance item layout, exposing a date container and five text views. inflate builds the
 * tree from R.layout.balance_item_layout, optionally adds it to parent, and calls bind. bind
 * returns a binding only if all six IDs resolve and otherwise throws, naming the first missing
 * field.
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

public final class BalanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private BalanceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this item's root. When parent is given, it
    // only provides layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.balance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    missingId: {
      // Lookups follow field order, so ll_date is checked first and a missing container is
      // reported before any missing text view.
      missingId = "llDate";
      LinearLayout llDate = rootView.findViewById(R.id.ll_date);
      if (llDate == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The five TextView arguments are adjacent and share a type, so the compiler does not check
      // their order against the constructor; a swap would, for instance, bind tv_time's view to
      // tvDate.
      return new BalanceItemLayoutBinding((LinearLayout) rootView, llDate, tvBalance, tvDate, tvTime,
          tvTitle, tvValue);
    }
    // Example: if ll_date, tv_balance and tv_date resolve but tv_time does not, the message ends
    // with tvTime, and tv_title and tv_value are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

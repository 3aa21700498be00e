/*
 * Exposes the five TextViews of the wallet_record_layout_item layout, under a LinearLayout root,
 * as final fields. inflate builds the layout and hands its root to bind, which looks up each
 * TextView in declaration order and throws on the first one absent.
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

public final class WalletRecordLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private WalletRecordLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull TextView text01, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.check = check;
    this.text01 = text01;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRecordLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRecordLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; attachment happens separately so root
    // is the item view, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.wallet_record_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRecordLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.check;
      missingId = "check";
      // Every child is typed as TextView, so any view with one of these ids that is not a TextView
      // causes ClassCastException at the assignment instead of a missing-view error.
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.text01;
      missingId = "text01";
      TextView text01 = rootView.findViewById(id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      missingId = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still fails if rootView itself is not a LinearLayout.
      return new WalletRecordLayoutItemBinding((LinearLayout) rootView, check, text01, time, title,
          type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

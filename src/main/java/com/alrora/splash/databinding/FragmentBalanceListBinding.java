/*
 * Binds the fragment_balance_list layout in the same shape as the balance fragment binding, a
 * LinearLayout root and one ListView found under lvOrderList, and bind either returns a binding
 * holding both or throws naming lvOrderList.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOrderList;

  private FragmentBalanceListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvOrderList) {
    this.rootView = rootView;
    this.lvOrderList = lvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses fragment_balance_list, so even though the id matches the balance fragment's, the
    // ListView comes from this layout's tree.
    View root = inflater.inflate(R.layout.fragment_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceListBinding bind(@NonNull View rootView) {
    // A null result, meaning no view with this id anywhere under the root, throws at once since
    // there is only one child to check.
    ListView lvOrderList = (ListView) rootView.findViewById(R.id.lvOrderList);
    if (lvOrderList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
    "lvOrderList"));
    }

    return new FragmentBalanceListBinding((LinearLayout) rootView, lvOrderList);
  }
}

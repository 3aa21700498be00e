/*
 * Binds the tablayout_tabitem layout: a LinearLayout root holding one TextView, tabText. The
 * inflate methods create the layout and pass its root to bind, which finds tab_text under that
 * root or throws a NullPointerException naming tabText.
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

public final class TablayoutTabitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private TablayoutTabitemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its LinearLayout cast; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.tablayout_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTabitemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tabText";
      TextView tabText = rootView.findViewById(R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new TablayoutTabitemBinding((LinearLayout) rootView, tabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to six child views of the activity_model layout, whose root is a
 * LinearLayout. inflate turns the layout into a view tree and passes the root to bind, which finds
 * each view by id and hands them to the private constructor. The toolbar id comes from the R class
 * of the com.luck.picture.lib package, not from this app's R.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Spelled recyclerview in lower case to match R.id.recyclerview, while ActivityMineFanBinding
   * names its list field recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageButton ibBack, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.ibBack = ibBack;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params match the parent, then
    // attaches below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.empty;
      missingId = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ib_back;
      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This id resolves through the library's R class, so the layout must put that same id on a
      // RelativeLayout, or a subclass of it, for this lookup and its cast to succeed.
      id = com.luck.picture.lib.R.id.toolbar;
      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityModelBinding((LinearLayout) rootView, empty, ibBack, recyclerview,
          swipeRefresh, toolbar, tvTitle);
    }
    // The message carries the field name, not the resource name; a missing R.id.ib_back reports
    // "ibBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

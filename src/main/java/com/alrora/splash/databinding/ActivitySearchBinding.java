/*
 * Inflates the activity_search layout, or wraps a view already built from it, and exposes its root
 * ConstraintLayout with five child views, including a BaseContentLayout and a Material TabLayout.
 * Both inflate paths hand the view to bind, which finds each id in alphabetical field order and
 * throws on the first absent one, so a returned binding never holds a null view.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tbTitle;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseContentLayout bclContent, @NonNull TextView cancel,
      @NonNull RecyclerView recyclerview, @NonNull EditText search, @NonNull TabLayout tbTitle) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.cancel = cancel;
    this.recyclerview = recyclerview;
    this.search = search;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false keeps the return value the layout root for bind. Because addView
    // is called by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.bcl_content;
      missingName = "bclContent";
      // The result type comes from the local variable, so a view of another class at bcl_content
      // throws ClassCastException rather than returning null.
      BaseContentLayout bclContent = rootView.findViewById(id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.cancel;
      missingName = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      missingName = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      missingName = "search";
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tb_title;
      missingName = "tbTitle";
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast happens after all five lookups, so a root that is not a ConstraintLayout fails
      // only here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, bclContent, cancel, recyclerview,
          search, tbTitle);
    }
    // Example: without tb_title the first four lookups pass and the message ends in tbTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

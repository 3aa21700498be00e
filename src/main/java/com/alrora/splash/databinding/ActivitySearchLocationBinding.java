/*
 * Inflates the activity_search_location layout, or wraps a view already built from it, and exposes
 * its root ConstraintLayout with four child views. The ids and field names match those bound by
 * ActivitySearchBinding, except that no tab view is looked up. inflate routes the new view through
 * bind, which checks each id in turn and throws on the first missing, so the private constructor
 * only receives non-null views.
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

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class ActivitySearchLocationBinding implements ViewBinding {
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

  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseContentLayout bclContent, @NonNull TextView cancel,
      @NonNull RecyclerView recyclerview, @NonNull EditText search) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.cancel = cancel;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so inflate returns the layout root. parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Each step sets id and missingName before the lookup, so the throw below names whichever view
    // came back null.
    missingId: {
      id = R.id.bcl_content;
      missingName = "bclContent";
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

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, bclContent, cancel,
          recyclerview, search);
    }
    // Example: if search is missing, the three earlier lookups pass and the message ends in
    // search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

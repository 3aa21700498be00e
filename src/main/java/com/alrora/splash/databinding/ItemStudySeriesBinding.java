/*
 * Gives typed access to the item_study_series layout, a ConstraintLayout root with four text
 * views. The inflate overloads create the tree from the layout and pass its root to bind, which
 * can also adopt a tree inflated elsewhere. bind resolves the four children by ID in declaration
 * order and builds the binding only once all are found; otherwise it throws, naming the first one
 * missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemStudySeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView studyType;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleName;

  private ItemStudySeriesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView studyType, @NonNull TextView timeTv, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.studyType = studyType;
    this.timeTv = timeTv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params while the
    // call still returns the layout's own root for bind to use.
    View root = inflater.inflate(R.layout.item_study_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySeriesBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // name tracks the lookup in progress. For example, if time_tv is absent, nameTv and
      // studyType are found, the throw reports timeTv, and titleName is never searched.
      id = R.id.name_tv;
      name = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.study_type;
      name = "studyType";
      TextView studyType = rootView.findViewById(id);
      if (studyType == null) {
        break missingId;
      }

      id = R.id.time_tv;
      name = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      name = "titleName";
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemStudySeriesBinding((ConstraintLayout) rootView, nameTv, studyType, timeTv,
          titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

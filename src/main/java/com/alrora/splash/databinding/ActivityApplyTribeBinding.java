/*
 * Binds activity_apply_tribe, a LinearLayout root holding two LinearLayout children, to typed
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind finds both children by id or throws a NullPointerException naming the first
 * absent one.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityApplyTribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyTribeMechanism;

  @NonNull
  public final LinearLayout applyTribePersonal;

  private ActivityApplyTribeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyTribeMechanism, @NonNull LinearLayout applyTribePersonal) {
    this.rootView = rootView;
    this.applyTribeMechanism = applyTribeMechanism;
    this.applyTribePersonal = applyTribePersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_tribe, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTribeBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.apply_tribe_mechanism;
      missingId = "applyTribeMechanism";
      LinearLayout applyTribeMechanism = rootView.findViewById(id);
      if (applyTribeMechanism == null) {
        break missingId;
      }

      id = R.id.apply_tribe_personal;
      missingId = "applyTribePersonal";
      LinearLayout applyTribePersonal = rootView.findViewById(id);
      if (applyTribePersonal == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout raises
      // ClassCastException even when both children exist.
      return new ActivityApplyTribeBinding((LinearLayout) rootView, applyTribeMechanism,
          applyTribePersonal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

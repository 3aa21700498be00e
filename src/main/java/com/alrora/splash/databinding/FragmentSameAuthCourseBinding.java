/*
 * Wraps an inflated fragment_same_auth_course layout and gives typed access to three views inside
 * its LinearLayout root. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order and throws on the first one that is absent. A binding is built only after every
 * lookup succeeds, so every public field is non-null on any instance.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentSameAuthCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bclContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private, so the only way to get an instance is through bind, after its checks have passed.
   */
  private FragmentSameAuthCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bclContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.recyclerView = recyclerView;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameAuthCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameAuthCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root itself; with true it would
    // return the parent, and bind would search the wrong view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_same_auth_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameAuthCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "bclContent";
      // findViewById also tests the root, so if the root itself carries this id, bclContent and
      // the root are one view.
      LinearLayout bclContent = rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvViewDetails";
      TextView tvViewDetails = rootView.findViewById(R.id.tv_view_details);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new FragmentSameAuthCourseBinding((LinearLayout) rootView, bclContent, recyclerView,
          tvViewDetails);
    }
    // Example: if bclContent is found but recyclerView is not, missingId still holds
    // "recyclerView", so the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the expand_select_type_group layout: a ConstraintLayout root with a divider, a group
 * indicator ImageView and a group title TextView. bind finds the three children by id in that
 * order and throws naming the first absent one, while inflate only produces a view tree and hands
 * it to bind. The private constructor only stores what bind found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ExpandSelectTypeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view type under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView groupTitle;

  private ExpandSelectTypeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView groupIndicator, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupIndicator = groupIndicator;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandSelectTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandSelectTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; attaching, when asked, is done by addView
    // below.
    View root = inflater.inflate(R.layout.expand_select_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandSelectTypeGroupBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // Example: a tree with divider and group_title but no group_indicator breaks at the second
    // step, and the thrown message ends in groupIndicator.
    missingId: {
      missingId = "divider";
      // No cast here, unlike the other two lookups, so this step can only fail by returning null.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "groupIndicator";
      ImageView groupIndicator = (ImageView) rootView.findViewById(R.id.group_indicator);
      if (groupIndicator == null) {
        break missingId;
      }

      missingId = "groupTitle";
      TextView groupTitle = (TextView) rootView.findViewById(R.id.group_title);
      if (groupTitle == null) {
        break missingId;
      }

      return new ExpandSelectTypeGroupBinding((ConstraintLayout) rootView, divider, groupIndicator,
          groupTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

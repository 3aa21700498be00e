/*
 * Binds the activity_course_selector layout. inflate inflates it and passes the root to bind. bind
 * finds an ImageView, a RecyclerView and a TextView by id and stores them with the
 * ConstraintLayout root. bind throws NullPointerException naming the first view it cannot find, so
 * a built instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityCourseSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCourseTypeFolder;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCourseSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCourseTypeFolder,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCourseTypeFolder = rvCourseTypeFolder;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to parent only when attachToParent is true; a null
   * parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it expects, so a missing view can be reported by name.
    String missingId;
    // Lookups run in the order ivBack, rvCourseTypeFolder, tvConfirm. If iv_back is missing, the
    // message names "ivBack" and the other two ids are never checked.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rvCourseTypeFolder";
      RecyclerView rvCourseTypeFolder = rootView.findViewById(R.id.rv_course_type_folder);
      if (rvCourseTypeFolder == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityCourseSelectorBinding((ConstraintLayout) rootView, ivBack,
          rvCourseTypeFolder, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides the views of the dialog_chose_study_course_dialog layout: a ConstraintLayout root with
 * a close ImageView, a RecyclerView and two TextViews, tvCourseNum and tvTitle. Each inflate call
 * funnels into bind, which resolves the four children by ID and builds the immutable binding.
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

public final class DialogChoseStudyCourseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvTitle;

  private DialogChoseStudyCourseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCourseNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCourseNum = tvCourseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseStudyCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent's layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseStudyCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params but leaves attaching to the
    // check below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chose_study_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseStudyCourseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The Java field tvCourseNum comes from the resource ID tv_courseNum; the message below uses
      // the field name.
      id = R.id.tv_courseNum;
      missingName = "tvCourseNum";
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if rootView is
      // another layout type.
      return new DialogChoseStudyCourseDialogBinding((ConstraintLayout) rootView, ivClose,
          recyclerView, tvCourseNum, tvTitle);
    }
    // missingName still holds the name set just before the failing lookup, for example tvTitle
    // when the first three views are found and tv_title is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

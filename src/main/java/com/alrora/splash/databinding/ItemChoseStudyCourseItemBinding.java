/*
 * Gives typed access to the item_chose_study_course_item layout: a ConstraintLayout root, a
 * RelativeLayout and five TextViews. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the six children in order. bind returns a binding only when every child is
 * present; otherwise it throws a NullPointerException that names the missing field.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemChoseStudyCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through the content ID of the com.umeng.sdk R class, not this app's R, and the view
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView learnLength;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView studyType;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView titleName;

  private ItemChoseStudyCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView learnLength, @NonNull TextView nameTv,
      @NonNull TextView studyType, @NonNull TextView timeLength, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.content = content;
    this.learnLength = learnLength;
    this.nameTv = nameTv;
    this.studyType = studyType;
    this.timeLength = timeLength;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseStudyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseStudyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root. The root is added to
    // the parent only by the addView below, which throws if attachToParent is true and the parent
    // is null.
    View root = inflater.inflate(R.layout.item_chose_study_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseStudyCourseItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "content";
      // content is first in lookup order, so if it and title_name were both missing, the message
      // would name content, since the block is left at the first null.
      RelativeLayout content = rootView.findViewById(com.umeng.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "learnLength";
      TextView learnLength = rootView.findViewById(R.id.learn_length);
      if (learnLength == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "studyType";
      TextView studyType = rootView.findViewById(R.id.study_type);
      if (studyType == null) {
        break missingId;
      }

      missingId = "timeLength";
      TextView timeLength = rootView.findViewById(R.id.time_length);
      if (timeLength == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the children follow the constructor's
      // parameter order.
      return new ItemChoseStudyCourseItemBinding((ConstraintLayout) rootView, content, learnLength,
          nameTv, studyType, timeLength, titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

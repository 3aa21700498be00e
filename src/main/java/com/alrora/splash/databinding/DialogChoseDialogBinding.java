/*
 * Wraps the dialog_chose_dialog layout, whose ConstraintLayout root holds the addCard
 * LinearLayout, two ImageViews (ivClose and rb02), a RecyclerView and a title TextView. The
 * inflate overloads build the view tree and pass it to bind. bind looks up the five children
 * before calling the private constructor, the only way to create an instance.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogChoseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView rb02;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogChoseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCard, @NonNull ImageView ivClose, @NonNull ImageView rb02,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.ivClose = ivClose;
    this.rb02 = rb02;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, possibly null, only shapes layout params during inflation; the view
    // stays detached until the addView below.
    View root = inflater.inflate(R.layout.dialog_chose_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      // findViewById searches rootView itself and its descendants, so a view nested at any depth
      // is found.
      id = R.id.add_card;
      missingName = "addCard";
      LinearLayout addCard = rootView.findViewById(id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb02;
      missingName = "rb02";
      ImageView rb02 = rootView.findViewById(id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the five lookups hit a break; a root that is not a ConstraintLayout
      // fails the cast here.
      return new DialogChoseDialogBinding((ConstraintLayout) rootView, addCard, ivClose, rb02,
          recyclerView, tvTitle);
    }
    // For example, a layout lacking rb02 but holding addCard and ivClose gives a message ending in
    // rb02, and the later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds one inflated layout, with a ConstraintLayout root, to seven typed child views: a
 * BaseContentLayout, an EditText, a LinearLayout, a RecyclerView, two TextViews and an
 * AppCompatImageView. inflate builds the layout and passes its root to bind. bind resolves the
 * views by ID in a fixed order, then either builds the binding or throws a NullPointerException
 * that names the first view it could not find. Fields are final and are filled once by the private
 * constructor.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class StudyCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of the app's own BaseContentLayout class, so the view under bcl_content in the layout
   * must be of that type.
   */
  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView vClose;

  /**
   * Takes already-checked views only; callers outside this class must go through bind or inflate.
   */
  private StudyCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseContentLayout bclContent, @NonNull EditText etComment,
      @NonNull LinearLayout llBottomComment, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSendComment, @NonNull TextView tvTitle, @NonNull AppCompatImageView vClose) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.etComment = etComment;
    this.llBottomComment = llBottomComment;
    this.recyclerView = recyclerView;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent-derived layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent is only used for layout params and is never added
    // to twice.
    View root = inflater.inflate(R.layout.study_comment_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyCommentDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block breaks out at the first null lookup, keeping that view's name in
    // missingId. Views after it are not searched, so only one missing view is reported per call.
    missingId: {
      missingId = "bclContent";
      // findViewById is generic, so if a view with this ID exists but is of another class, this
      // assignment throws ClassCastException instead of breaking out.
      BaseContentLayout bclContent = rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "llBottomComment";
      LinearLayout llBottomComment = rootView.findViewById(R.id.ll_bottom_comment);
      if (llBottomComment == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvSendComment";
      TextView tvSendComment = rootView.findViewById(R.id.tv_send_comment);
      if (tvSendComment == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vClose";
      AppCompatImageView vClose = rootView.findViewById(R.id.v_close);
      if (vClose == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StudyCommentDialogBinding((ConstraintLayout) rootView, bclContent, etComment,
          llBottomComment, recyclerView, tvSendComment, tvTitle, vClose);
    }
    // Only reachable after a break. Example: if every lookup through tv_title succeeds but v_close
    // is absent, the message ends with vClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

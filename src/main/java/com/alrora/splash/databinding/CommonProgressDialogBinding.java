/*
 * Binds the common_progress_dialog layout, exposing six views under a FrameLayout root. The
 * inflate overloads build the tree and hand it to bind, which looks up cancel, confirm,
 * content_tv, head, progress and title_tv in that order and constructs the binding only if all are
 * present.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class CommonProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances come only from bind, after every view below was found.
   */
  private CommonProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView contentTv, @NonNull ImageView head,
      @NonNull ProgressBar progress, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentTv = contentTv;
    this.head = head;
    this.progress = progress;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the FrameLayout root even when parent
    // is given; parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.common_progress_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // If head is missing, missingId was set to head just before its lookup, so the exception reads
    // Missing required view with ID: head, and progress and title_tv are not checked.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "head";
      ImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is some other type.
      return new CommonProgressDialogBinding((FrameLayout) rootView, cancel, confirm, contentTv,
          head, progress, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

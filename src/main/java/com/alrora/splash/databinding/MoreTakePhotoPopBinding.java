/*
 * Binds a popup layout with a LinearLayout root, holding a cancel text view and three LinearLayout
 * sections. bind finds btnCancel, complaint, delete and popLayout in that order. It builds the
 * binding only when all four exist, and otherwise throws a NullPointerException naming the first
 * one absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class MoreTakePhotoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout complaint;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Private constructor that only stores views; bind has already checked that none of them is
   * null.
   */
  private MoreTakePhotoPopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout complaint, @NonNull LinearLayout delete,
      @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.complaint = complaint;
    this.delete = delete;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root with no layout params from a container, so the caller must size and
   * place it.
   */
  @NonNull
  public static MoreTakePhotoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTakePhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.more_take_photo_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTakePhotoPopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      // Set before the lookup so that a missing btn_cancel is reported as btnCancel.
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "complaint";
      LinearLayout complaint = rootView.findViewById(R.id.complaint);
      if (complaint == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "popLayout";
      LinearLayout popLayout = rootView.findViewById(R.id.pop_layout);
      if (popLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here with a
      // ClassCastException after all four lookups have passed.
      return new MoreTakePhotoPopBinding((LinearLayout) rootView, btnCancel, complaint, delete,
          popLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

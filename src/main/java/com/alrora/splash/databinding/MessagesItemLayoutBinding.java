/*
 * Binds a list item with a ConstraintLayout root, made of one plain view and three text views.
 * Either inflate overload produces the root and hands it to bind. bind checks the four ids in
 * order and throws a NullPointerException naming the first missing field, for example timeTv when
 * time_tv is absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class MessagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under the id isread satisfies the lookup. Only View
   * methods can be used on it without a cast.
   */
  @NonNull
  public final View isread;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, with all four views already checked for null.
   */
  private MessagesItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View isread,
      @NonNull TextView timeTv, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isread = isread;
    this.timeTv = timeTv;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, which stops the inflater from attaching.
    // addView does the attaching below only on request.
    View root = inflater.inflate(R.layout.messages_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      missingId = "isread";
      View isread = rootView.findViewById(R.id.isread);
      if (isread == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root passes the lookups but fails this
      // cast.
      return new MessagesItemLayoutBinding((ConstraintLayout) rootView, isread, timeTv, tvInfo,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

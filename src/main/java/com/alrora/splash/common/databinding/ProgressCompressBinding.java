/*
 * View binding for the progress_compress layout. bind collects the cancel text, progress bar, body
 * text and title text by id and keeps them with the root RelativeLayout. inflate can attach the
 * root to a parent before binding, and any missing view aborts bind with a NullPointerException.
 */
package com.alrora.splash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.common.R;

public final class ProgressCompressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ProgressCompressBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressBar progress, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progress = progress;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies the parent's layout params but returns the new root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.progress_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCompressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String id;
    // The labeled block lets every failed lookup share one throw; id holds the field name of
    // whichever lookup failed, for example "progress" if R.id.progress is absent.
    missingId: {
      id = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = "progress";
      // A view with this id of another type makes this cast throw ClassCastException.
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ProgressCompressBinding((RelativeLayout) rootView, cancel, progress, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

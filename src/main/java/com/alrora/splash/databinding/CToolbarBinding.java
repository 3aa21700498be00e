/*
 * Binds the toolbar layout, exposing its back button, right text, title view and toolbar. inflate
 * builds it from R.layout.c_toolbar and passes the root to bind. bind finds the four required
 * views by ID and throws, naming the first one absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.CToolbar;

/**
 * Binding whose root is the CToolbar from com.alrora.splash.view, so getRoot returns that type,
 * not a LinearLayout.
 */
public final class CToolbarBinding implements ViewBinding {
  @NonNull
  private final CToolbar rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final CToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CToolbarBinding(@NonNull CToolbar rootView, @NonNull ImageButton ibBack,
      @NonNull CToolbar toolbar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the CToolbar root itself, which bind requires for its cast.
    View root = inflater.inflate(R.layout.c_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    missingId: {
      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar ID comes from com.luck.picture.lib.R, not this app's R. findViewById also
      // checks the root itself, so if the root carries that ID, toolbar and rootView are the same
      // object.
      CToolbar toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CToolbar unchecked, so a root of any other type fails here with
      // ClassCastException.
      return new CToolbarBinding((CToolbar) rootView, ibBack, toolbar, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

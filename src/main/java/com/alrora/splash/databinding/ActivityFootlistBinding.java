/*
 * Binds the activity_footlist layout, whose root is a RecyclerView, and exposes one required
 * RecyclerView found by id foot_recyclerview. With a single lookup, bind throws directly instead
 * of using a labeled block.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityFootlistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView footRecyclerview;

  private ActivityFootlistBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView footRecyclerview) {
    this.rootView = rootView;
    this.footRecyclerview = footRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_footlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootlistBinding bind(@NonNull View rootView) {
    int id = R.id.foot_recyclerview;
    // findViewById checks rootView itself before its descendants. If the root carries this id,
    // footRecyclerview and the root are the same object.
    RecyclerView footRecyclerview = rootView.findViewById(id);
    if (footRecyclerview == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat("footRecyclerview"));
    }

    // The root is cast to RecyclerView. A root of a different type throws ClassCastException even
    // though the lookup succeeded.
    return new ActivityFootlistBinding(((RecyclerView) rootView), footRecyclerview);
  }
}

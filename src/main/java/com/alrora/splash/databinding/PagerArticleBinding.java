/*
 * Wraps the article pager layout, a ConstraintLayout with a ViewPager, a user-name text, a
 * checkable follow view and a profile image. Callers either inflate the layout or bind a view they
 * already have. bind resolves the four ids in order and fails with the field name of the first one
 * that is missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;

public final class PagerArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final TextView detailPageUserName;

  /**
   * Declared as CheckedTextView, so the follow view carries its own checked state through the
   * Checkable interface.
   */
  @NonNull
  public final CheckedTextView follow;

  @NonNull
  public final ImageView profilePhoto;

  private PagerArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentPager, @NonNull TextView detailPageUserName,
      @NonNull CheckedTextView follow, @NonNull ImageView profilePhoto) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.detailPageUserName = detailPageUserName;
    this.follow = follow;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the layout params during inflation. Attaching happens afterwards
    // through addView, and only when it is requested.
    View root = inflater.inflate(R.layout.pager_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "contentPager";
      // A root without content_pager fails at once with "contentPager", before the other three ids
      // are searched.
      ViewPager contentPager = rootView.findViewById(R.id.content_pager);
      if (contentPager == null) {
        break missingId;
      }

      missingName = "detailPageUserName";
      TextView detailPageUserName = rootView.findViewById(R.id.detail_page_user_name);
      if (detailPageUserName == null) {
        break missingId;
      }

      missingName = "follow";
      CheckedTextView follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missingId;
      }

      missingName = "profilePhoto";
      ImageView profilePhoto = rootView.findViewById(R.id.profile_photo);
      if (profilePhoto == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PagerArticleBinding((ConstraintLayout) rootView, contentPager, detailPageUserName,
          follow, profilePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

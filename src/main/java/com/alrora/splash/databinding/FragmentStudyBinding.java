/*
 * Binds the fragment_study layout: a LinearLayout root holding an ImageView, a Banner, a
 * MagicIndicator and a ViewPager. bind resolves them in the order add, banner, tablayout,
 * viewpager and stops at the first one that is absent, so the exception names only that view even
 * when later ones are missing too. A binding is built only when all four are found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull Banner banner, @NonNull MagicIndicator tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.add = add;
    this.banner = banner;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so the value handed to
    // bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "add";
      // This id is taken from another package's resource class, unlike the other three, so the
      // layout must give the view that same id for the lookup to find it.
      ImageView add = rootView.findViewById(com.umeng.sdk.R.id.add);
      if (add == null) {
        break missingId;
      }

      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "tablayout";
      MagicIndicator tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentStudyBinding((LinearLayout) rootView, add, banner, tablayout, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

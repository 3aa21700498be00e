/*
 * Wraps the person screen layout, a ConstraintLayout with a header background and avatar, a back
 * button, a detail row, a tab indicator, a ViewPager, a divider view and several text views. bind
 * resolves the fourteen child ids in a fixed order. The first absent id aborts with its field
 * name, so a binding exists only when the layout has all of them. Both inflate overloads inflate
 * the layout and pass the root to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PersonActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImgBg;

  /**
   * Declared as AppCompatImageView. The layout's img_head element must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * A MagicIndicator rather than a platform tab widget, found under the tab_layout id.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private PersonActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImgBg,
      @NonNull AppCompatImageView imgHead, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDetail, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvAssign, @NonNull TextView tvCollect, @NonNull TextView tvFans,
      @NonNull TextView tvFocus, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headImgBg = headImgBg;
    this.imgHead = imgHead;
    this.ivBack = ivBack;
    this.llDetail = llDetail;
    this.tabLayout = tabLayout;
    this.tvAssign = tvAssign;
    this.tvCollect = tvCollect;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The parent only supplies layout params, and
    // addView runs afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "headImgBg";
      // Lookups follow field order and stop at the first miss. For example, if tv_fans is absent,
      // the first seven lookups succeed, missingName is "tvFans", and tv_focus onward is never
      // searched.
      ImageView headImgBg = rootView.findViewById(R.id.head_img_bg);
      if (headImgBg == null) {
        break missingId;
      }

      missingName = "imgHead";
      AppCompatImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "llDetail";
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      missingName = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingName = "tvAssign";
      TextView tvAssign = rootView.findViewById(R.id.tv_assign);
      if (tvAssign == null) {
        break missingId;
      }

      missingName = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingName = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingName = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingName = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingName = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingName = "viewPager";
      // Last lookup. Passing it means all fourteen child views were found with compatible classes.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even when every id resolves.
      return new PersonActivityBinding((ConstraintLayout) rootView, headImgBg, imgHead, ivBack,
          llDetail, tabLayout, tvAssign, tvCollect, tvFans, tvFocus, tvFollow, tvLike, tvName,
          viewLine, viewPager);
    }
    // Reached only through a break, so missingName always holds the field whose id was not found,
    // never a resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Wraps the views of the activity_profit_amount2 layout in typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child by ID, and only then calls the private constructor, so an
 * instance exists only after all twenty-five child views were found. The root must be a
 * CoordinatorLayout, because bind casts it before constructing. Instances hold no state beyond
 * these final references.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alrora.splash.R;

public final class ActivityProfitAmount2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, only cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * If this view and others are missing, the error names this one, because bind checks it first.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView mouth;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView profit01;

  @NonNull
  public final TextView profit02;

  @NonNull
  public final TextView profit03;

  @NonNull
  public final TextView profit04;

  /**
   * The four numbered buttons and rbCredit are held as separate fields from the group. bind checks
   * only that each ID exists somewhere under the root, not which parent holds it.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb04;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView reflectIv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView shouruTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView yueMoneyTv;

  @NonNull
  public final TextView yueTv;

  private ActivityProfitAmount2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout empty,
      @NonNull ImageView ivBack, @NonNull TextView moneyTv, @NonNull TextView mouth,
      @NonNull TextView nickname, @NonNull TextView profit01, @NonNull TextView profit02,
      @NonNull TextView profit03, @NonNull TextView profit04, @NonNull RadioButton rb01,
      @NonNull RadioButton rb02, @NonNull RadioButton rb03, @NonNull RadioButton rb04,
      @NonNull RadioButton rbCredit, @NonNull RecyclerView recyclerview,
      @NonNull ImageView reflectIv, @NonNull RadioGroup rg, @NonNull RelativeLayout rlHeader,
      @NonNull TextView shouruTv, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeadTitle, @NonNull TextView yueMoneyTv, @NonNull TextView yueTv) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.empty = empty;
    this.ivBack = ivBack;
    this.moneyTv = moneyTv;
    this.mouth = mouth;
    this.nickname = nickname;
    this.profit01 = profit01;
    this.profit02 = profit02;
    this.profit03 = profit03;
    this.profit04 = profit04;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.rbCredit = rbCredit;
    this.recyclerview = recyclerview;
    this.reflectIv = reflectIv;
    this.rg = rg;
    this.rlHeader = rlHeader;
    this.shouruTv = shouruTv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvHeadTitle = tvHeadTitle;
    this.yueMoneyTv = yueMoneyTv;
    this.yueTv = yueTv;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers can use CoordinatorLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitAmount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitAmount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching is left false here and done explicitly below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_profit_amount2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The root goes in as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not just from inflate. findViewById searches the root and all
   * of its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityProfitAmount2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // Each failed lookup breaks out of this block to the throw below, with id and name still set
    // to the view just tried. The block itself ends only in a return.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      name = "collapsingToolbarLayout";
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      name = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      name = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.money_tv;
      name = "moneyTv";
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.mouth;
      name = "mouth";
      TextView mouth = rootView.findViewById(id);
      if (mouth == null) {
        break missingId;
      }

      id = R.id.nickname;
      name = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profit01;
      name = "profit01";
      TextView profit01 = rootView.findViewById(id);
      if (profit01 == null) {
        break missingId;
      }

      id = R.id.profit02;
      name = "profit02";
      TextView profit02 = rootView.findViewById(id);
      if (profit02 == null) {
        break missingId;
      }

      id = R.id.profit03;
      name = "profit03";
      TextView profit03 = rootView.findViewById(id);
      if (profit03 == null) {
        break missingId;
      }

      id = R.id.profit04;
      name = "profit04";
      TextView profit04 = rootView.findViewById(id);
      if (profit04 == null) {
        break missingId;
      }

      id = R.id.rb_01;
      name = "rb01";
      RadioButton rb01 = rootView.findViewById(id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      name = "rb02";
      RadioButton rb02 = rootView.findViewById(id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_03;
      name = "rb03";
      RadioButton rb03 = rootView.findViewById(id);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rb_04;
      name = "rb04";
      RadioButton rb04 = rootView.findViewById(id);
      if (rb04 == null) {
        break missingId;
      }

      id = R.id.rb_credit;
      name = "rbCredit";
      RadioButton rbCredit = rootView.findViewById(id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      name = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reflect_iv;
      name = "reflectIv";
      ImageView reflectIv = rootView.findViewById(id);
      if (reflectIv == null) {
        break missingId;
      }

      id = R.id.rg;
      name = "rg";
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_header;
      name = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shouru_tv;
      name = "shouruTv";
      TextView shouruTv = rootView.findViewById(id);
      if (shouruTv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      name = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      name = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.yue_money_tv;
      name = "yueMoneyTv";
      TextView yueMoneyTv = rootView.findViewById(id);
      if (yueMoneyTv == null) {
        break missingId;
      }

      id = R.id.yue_tv;
      name = "yueTv";
      TextView yueTv = rootView.findViewById(id);
      if (yueTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes. A root that is not a CoordinatorLayout
      // throws ClassCastException here even when all children were found.
      return new ActivityProfitAmount2Binding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          empty, ivBack, moneyTv, mouth, nickname, profit01, profit02, profit03, profit04, rb01,
          rb02, rb03, rb04, rbCredit, recyclerview, reflectIv, rg, rlHeader, shouruTv,
          swipeRefresh, toolbar, tvHeadTitle, yueMoneyTv, yueTv);
    }
    // Worked case: if rb03 is absent, the checks from collapsingToolbarLayout through rb02 pass,
    // name becomes "rb03", and the message reads "Missing required view with ID: rb03". The text
    // carries the field name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the view tree of R.layout.activity_splash, exposing its root ConstraintLayout through
 * getRoot and eleven required child views as public final fields. Both inflate overloads inflate
 * the layout and hand the result to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks every child up by resource ID in a fixed order and calls the private
 * constructor only after all are found, so an instance never holds a null view. The first lookup
 * that fails stops the search and throws NullPointerException carrying that field's name.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.AdJzvdPlayer;

import com.alrora.splash.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdJzvdPlayer adPlayer;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RoundedImageView iconStart;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ConstraintLayout layoutSplashAd;

  @NonNull
  public final ConstraintLayout layoutSplashInit;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final ImageView tvNameLogo;

  @NonNull
  public final TextView tvPartnerApply;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull AdJzvdPlayer adPlayer,
      @NonNull CheckBox cbAgreement, @NonNull RoundedImageView iconStart, @NonNull ImageView ivAd,
      @NonNull ImageView ivWechat, @NonNull ConstraintLayout layoutSplashAd,
      @NonNull ConstraintLayout layoutSplashInit, @NonNull TextView tvAgreement,
      @NonNull TextView tvLog, @NonNull ImageView tvNameLogo, @NonNull TextView tvPartnerApply) {
    this.rootView = rootView;
    this.adPlayer = adPlayer;
    this.cbAgreement = cbAgreement;
    this.iconStart = iconStart;
    this.ivAd = ivAd;
    this.ivWechat = ivWechat;
    this.layoutSplashAd = layoutSplashAd;
    this.layoutSplashInit = layoutSplashInit;
    this.tvAgreement = tvAgreement;
    this.tvLog = tvLog;
    this.tvNameLogo = tvNameLogo;
    this.tvPartnerApply = tvPartnerApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's own
    // layout_ attributes are not applied in this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params for the root, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Passing true with a null parent ends in parent.addView on null and a NullPointerException,
    // so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept so a missing one can be reported.
    int id;
    String missingName;
    // Each failed lookup breaks out of this labelled block to the single throw after it; the
    // success path returns from inside, so that throw is reached only when a view is missing.
    missingId: {
      id = R.id.ad_player;
      missingName = "adPlayer";
      // findViewById matches rootView or any descendant; a view found under this ID but of another
      // class fails the cast to the local's type with ClassCastException, before the null check.
      AdJzvdPlayer adPlayer = rootView.findViewById(id);
      if (adPlayer == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      missingName = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.icon_start;
      missingName = "iconStart";
      RoundedImageView iconStart = rootView.findViewById(id);
      if (iconStart == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: with both ivAd and tvLog absent,
      // missingName is left at "ivAd" and tvLog is never searched.
      id = R.id.iv_ad;
      missingName = "ivAd";
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      missingName = "ivWechat";
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_splash_ad;
      missingName = "layoutSplashAd";
      ConstraintLayout layoutSplashAd = rootView.findViewById(id);
      if (layoutSplashAd == null) {
        break missingId;
      }

      id = R.id.layout_splash_init;
      missingName = "layoutSplashInit";
      ConstraintLayout layoutSplashInit = rootView.findViewById(id);
      if (layoutSplashInit == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingName = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLog;
      missingName = "tvLog";
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_name_logo;
      missingName = "tvNameLogo";
      ImageView tvNameLogo = rootView.findViewById(id);
      if (tvNameLogo == null) {
        break missingId;
      }

      id = R.id.tv_partner_apply;
      missingName = "tvPartnerApply";
      TextView tvPartnerApply = rootView.findViewById(id);
      if (tvPartnerApply == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adPlayer, cbAgreement, iconStart,
          ivAd, ivWechat, layoutSplashAd, layoutSplashInit, tvAgreement, tvLog, tvNameLogo,
          tvPartnerApply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

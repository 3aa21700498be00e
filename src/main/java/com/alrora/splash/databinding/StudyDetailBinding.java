/*
 * Binds one inflated layout, with a ConstraintLayout root, to 29 typed child views. These include
 * buttons with a checked state, a video player view, a tab indicator, a pager and many text and
 * image views. inflate creates the layout and passes its root to bind, which looks up every view
 * by ID in a fixed order. It builds the binding only when all 29 are found; otherwise it throws a
 * NullPointerException naming the first absent view. The private constructor sets each final field
 * once, so later code can use any field without a null check.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.ui.learn.view.CustomJzvd;
import com.alrora.splash.view.WrapContentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StudyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout bottom2;

  /**
   * cbCollect, cbComment, cbLike, cbShare and follow are CheckedTextViews, so each carries a
   * checked state that callers can read and set.
   */
  @NonNull
  public final CheckedTextView cbCollect;

  @NonNull
  public final CheckedTextView cbComment;

  @NonNull
  public final CheckedTextView cbLike;

  @NonNull
  public final CheckedTextView cbShare;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detailPageUserName;

  @NonNull
  public final CheckedTextView follow;

  /**
   * goToBuy, tvGoBuy, tvGoToBuy and tvGoToBuy2 are four separate views bound from four distinct
   * IDs, so changing one leaves the others untouched.
   */
  @NonNull
  public final TextView goToBuy;

  @NonNull
  public final LinearLayout head;

  /**
   * Unlike the other fields, this one is looked up with an ID from the cn.jzvd library's resource
   * class, not the app's own R.
   */
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * A MagicIndicator from the net.lucode.hackware library, not a platform tab widget.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final LinearLayout tryItSee;

  @NonNull
  public final TextView tvBought;

  /**
   * Bound as an ImageView despite its name, so only image methods are available on it.
   */
  @NonNull
  public final ImageView tvBulletChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MarqueeTextView tvDanmuPlayer;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoBuyContent;

  @NonNull
  public final TextView tvGoToBuy;

  @NonNull
  public final TextView tvGoToBuy2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The video player view, of the app's CustomJzvd class; the layout must declare a view of that
   * type under videoplayer.
   */
  @NonNull
  public final CustomJzvd videoplayer;

  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Arguments arrive in the same order that bind finds them. Since each parameter has a distinct
   * name but many share a type, swapping two of the same type would still compile.
   */
  private StudyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout bottom2, @NonNull CheckedTextView cbCollect,
      @NonNull CheckedTextView cbComment, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbShare, @NonNull ImageView close,
      @NonNull TextView detailPageUserName, @NonNull CheckedTextView follow,
      @NonNull TextView goToBuy, @NonNull LinearLayout head, @NonNull TextView info,
      @NonNull ImageView ivCover, @NonNull ImageView profilePhoto, @NonNull MagicIndicator tabLayout,
      @NonNull LinearLayout tryItSee, @NonNull TextView tvBought, @NonNull ImageView tvBulletChat,
      @NonNull TextView tvContent, @NonNull MarqueeTextView tvDanmuPlayer, @NonNull TextView tvGoBuy,
      @NonNull TextView tvGoBuyContent, @NonNull TextView tvGoToBuy, @NonNull TextView tvGoToBuy2,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull CustomJzvd videoplayer, @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottom2 = bottom2;
    this.cbCollect = cbCollect;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.close = close;
    this.detailPageUserName = detailPageUserName;
    this.follow = follow;
    this.goToBuy = goToBuy;
    this.head = head;
    this.info = info;
    this.ivCover = ivCover;
    this.profilePhoto = profilePhoto;
    this.tabLayout = tabLayout;
    this.tryItSee = tryItSee;
    this.tvBought = tvBought;
    this.tvBulletChat = tvBulletChat;
    this.tvContent = tvContent;
    this.tvDanmuPlayer = tvDanmuPlayer;
    this.tvGoBuy = tvGoBuy;
    this.tvGoBuyContent = tvGoBuyContent;
    this.tvGoToBuy = tvGoToBuy;
    this.tvGoToBuy2 = tvGoToBuy2;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only supplies layout params; adding the view is done
    // just below when asked.
    View root = inflater.inflate(R.layout.study_detail, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup first sets missingId, so a break carries out the name of the first view not
    // found. Lookups follow field order, so a change to the layout that drops several IDs reports
    // only the earliest one in this sequence.
    missingId: {
      missingId = "bottom";
      // findViewById is generic; if the view under an ID has a different class from the variable,
      // the assignment throws ClassCastException rather than breaking out.
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "bottom2";
      RelativeLayout bottom2 = rootView.findViewById(R.id.bottom2);
      if (bottom2 == null) {
        break missingId;
      }

      missingId = "cbCollect";
      CheckedTextView cbCollect = rootView.findViewById(R.id.cb_collect);
      if (cbCollect == null) {
        break missingId;
      }

      missingId = "cbComment";
      CheckedTextView cbComment = rootView.findViewById(R.id.cb_comment);
      if (cbComment == null) {
        break missingId;
      }

      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cb_like);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbShare";
      CheckedTextView cbShare = rootView.findViewById(R.id.cb_share);
      if (cbShare == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "detailPageUserName";
      TextView detailPageUserName = rootView.findViewById(R.id.detail_page_user_name);
      if (detailPageUserName == null) {
        break missingId;
      }

      missingId = "follow";
      CheckedTextView follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missingId;
      }

      missingId = "goToBuy";
      TextView goToBuy = rootView.findViewById(R.id.go_to_buy);
      if (goToBuy == null) {
        break missingId;
      }

      missingId = "head";
      LinearLayout head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "info";
      // This ID comes from the cn.jzvd library, so the layout must use that library's info ID, not
      // one from the app's own resources.
      TextView info = rootView.findViewById(cn.jzvd.R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "profilePhoto";
      ImageView profilePhoto = rootView.findViewById(R.id.profile_photo);
      if (profilePhoto == null) {
        break missingId;
      }

      missingId = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tryItSee";
      LinearLayout tryItSee = rootView.findViewById(R.id.try_it_see);
      if (tryItSee == null) {
        break missingId;
      }

      missingId = "tvBought";
      TextView tvBought = rootView.findViewById(R.id.tv_bought);
      if (tvBought == null) {
        break missingId;
      }

      missingId = "tvBulletChat";
      // The view under tv_bulletChat must be an ImageView or ImageView subclass for this
      // assignment to succeed.
      ImageView tvBulletChat = rootView.findViewById(R.id.tv_bulletChat);
      if (tvBulletChat == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDanmuPlayer";
      MarqueeTextView tvDanmuPlayer = rootView.findViewById(R.id.tv_danmu_player);
      if (tvDanmuPlayer == null) {
        break missingId;
      }

      missingId = "tvGoBuy";
      TextView tvGoBuy = rootView.findViewById(R.id.tv_go_buy);
      if (tvGoBuy == null) {
        break missingId;
      }

      missingId = "tvGoBuyContent";
      TextView tvGoBuyContent = rootView.findViewById(R.id.tv_go_buy_content);
      if (tvGoBuyContent == null) {
        break missingId;
      }

      missingId = "tvGoToBuy";
      TextView tvGoToBuy = rootView.findViewById(R.id.tv_go_to_buy);
      if (tvGoToBuy == null) {
        break missingId;
      }

      missingId = "tvGoToBuy2";
      // tv_go_to_buy_2 is a separate ID from tv_go_to_buy, and each is required.
      TextView tvGoToBuy2 = rootView.findViewById(R.id.tv_go_to_buy_2);
      if (tvGoToBuy2 == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoplayer";
      CustomJzvd videoplayer = rootView.findViewById(R.id.videoplayer);
      if (videoplayer == null) {
        break missingId;
      }

      missingId = "viewPager";
      WrapContentViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new StudyDetailBinding((ConstraintLayout) rootView, bottom, bottom2, cbCollect,
          cbComment, cbLike, cbShare, close, detailPageUserName, follow, goToBuy, head, info,
          ivCover, profilePhoto, tabLayout, tryItSee, tvBought, tvBulletChat, tvContent,
          tvDanmuPlayer, tvGoBuy, tvGoBuyContent, tvGoToBuy, tvGoToBuy2, tvPrice, tvTime, tvTitle,
          videoplayer, viewPager);
    }
    // Only reachable by a break. Example: if every view through tv_price is found but tv_time is
    // not, the message ends with tvTime, and tvTitle, videoplayer and viewPager are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

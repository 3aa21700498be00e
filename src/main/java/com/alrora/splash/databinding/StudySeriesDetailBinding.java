/*
 * Gives typed access to the views of the study_series_detail layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout through an inflate method or passes an
 * already inflated view to bind. Both paths end in bind, which finds thirty-three child views by
 * resource ID and hands them, with the root, to the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * holds a view. The fields are final and keep these references for the life of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.ui.learn.view.CustomJzvd;
import com.alrora.splash.view.WrapContentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot without knowing this concrete layout.
 */
public final class StudySeriesDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anthology;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout bottom2;

  /**
   * The cb fields and follow are CheckedTextView, so callers can read or set their checked state
   * without a cast.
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
  public final LinearLayout choseCollection;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detailPageUserName;

  @NonNull
  public final CheckedTextView follow;

  @NonNull
  public final TextView goToBuy;

  @NonNull
  public final LinearLayout head;

  /**
   * Found with an ID from the cn.jzvd resource class, not the app's own R, so the layout must use
   * that library ID for bind to succeed.
   */
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final LinearLayout tryItSee;

  @NonNull
  public final TextView tvBought;

  /**
   * Held as an ImageView, since bind assigns it from an ImageView lookup; callers get image
   * methods on it, not text methods.
   */
  @NonNull
  public final ImageView tvBulletChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseIntroduce;

  /**
   * Typed as the app's MarqueeTextView, so the view under tv_danmu_player must be that class for
   * the lookup's cast to succeed.
   */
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
   * Typed as the app's CustomJzvd; bind fails with a NullPointerException naming videoplayer when
   * R.id.videoplayer is absent.
   */
  @NonNull
  public final CustomJzvd videoplayer;

  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private StudySeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anthology, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout bottom2, @NonNull CheckedTextView cbCollect,
      @NonNull CheckedTextView cbComment, @NonNull CheckedTextView cbLike,
      @NonNull CheckedTextView cbShare, @NonNull LinearLayout choseCollection,
      @NonNull ImageView close, @NonNull TextView detailPageUserName,
      @NonNull CheckedTextView follow, @NonNull TextView goToBuy, @NonNull LinearLayout head,
      @NonNull TextView info, @NonNull ImageView ivCover, @NonNull ImageView profilePhoto,
      @NonNull RecyclerView recyclerView, @NonNull MagicIndicator tabLayout,
      @NonNull LinearLayout tryItSee, @NonNull TextView tvBought, @NonNull ImageView tvBulletChat,
      @NonNull TextView tvContent, @NonNull TextView tvCourseIntroduce,
      @NonNull MarqueeTextView tvDanmuPlayer, @NonNull TextView tvGoBuy,
      @NonNull TextView tvGoBuyContent, @NonNull TextView tvGoToBuy, @NonNull TextView tvGoToBuy2,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull CustomJzvd videoplayer, @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.anthology = anthology;
    this.bottom = bottom;
    this.bottom2 = bottom2;
    this.cbCollect = cbCollect;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.choseCollection = choseCollection;
    this.close = close;
    this.detailPageUserName = detailPageUserName;
    this.follow = follow;
    this.goToBuy = goToBuy;
    this.head = head;
    this.info = info;
    this.ivCover = ivCover;
    this.profilePhoto = profilePhoto;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tryItSee = tryItSee;
    this.tvBought = tvBought;
    this.tvBulletChat = tvBulletChat;
    this.tvContent = tvContent;
    this.tvCourseIntroduce = tvCourseIntroduce;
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

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout because bind cast it to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static StudySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static StudySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from that parent without attaching it. Attaching is done separately below so that the
    // returned view, and so the view given to bind, is always the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.study_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The view must be a ConstraintLayout, or the cast in the
   * final step throws ClassCastException.
   */
  @NonNull
  public static StudySeriesDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so when a null check breaks out of the
    // labeled block the exception can name the first view that was not found.
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup. Example: if the layout has anthology and
      // bottom but no bottom2, missingId is "bottom2" when that null check breaks, and the message
      // ends with bottom2.
      missingId = "anthology";
      // findViewById is generic, so its result is cast to the variable's type; a view of another
      // class under this ID throws ClassCastException instead of yielding null.
      TextView anthology = rootView.findViewById(R.id.anthology);
      if (anthology == null) {
        break missingId;
      }

      missingId = "bottom";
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
      CheckedTextView cbCollect = rootView.findViewById(R.id.cbCollect);
      if (cbCollect == null) {
        break missingId;
      }

      missingId = "cbComment";
      CheckedTextView cbComment = rootView.findViewById(R.id.cbComment);
      if (cbComment == null) {
        break missingId;
      }

      missingId = "cbLike";
      CheckedTextView cbLike = rootView.findViewById(R.id.cbLike);
      if (cbLike == null) {
        break missingId;
      }

      missingId = "cbShare";
      CheckedTextView cbShare = rootView.findViewById(R.id.cbShare);
      if (cbShare == null) {
        break missingId;
      }

      missingId = "choseCollection";
      LinearLayout choseCollection = rootView.findViewById(R.id.choseCollection);
      if (choseCollection == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "detailPageUserName";
      TextView detailPageUserName = rootView.findViewById(R.id.detailPageUserName);
      if (detailPageUserName == null) {
        break missingId;
      }

      missingId = "follow";
      CheckedTextView follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missingId;
      }

      // The message uses the field name goToBuy, not the resource name go_to_buy, so search the
      // layout for the snake_case ID when this name is reported; tv_go_to_buy further down is a
      // separate ID.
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
      // Unlike every other lookup here, this ID comes from cn.jzvd.R, so a view declared with an
      // app-level info ID would not match.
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

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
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
      ImageView tvBulletChat = rootView.findViewById(R.id.tv_bullet_chat);
      if (tvBulletChat == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCourseIntroduce";
      TextView tvCourseIntroduce = rootView.findViewById(R.id.tv_course_introduce);
      if (tvCourseIntroduce == null) {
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
      TextView tvGoToBuy2 = rootView.findViewById(R.id.tv_go_to_buy2);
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
      // findViewById searches only this root and its descendants, so tv_title, which other layouts
      // also use, resolves to the view inside this layout.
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
      WrapContentViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned views, in the same order the
      // constructor's parameters expect.
      return new StudySeriesDetailBinding((ConstraintLayout) rootView, anthology, bottom, bottom2,
          cbCollect, cbComment, cbLike, cbShare, choseCollection, close, detailPageUserName, follow,
          goToBuy, head, info, ivCover, profilePhoto, recyclerView, tabLayout, tryItSee, tvBought,
          tvBulletChat, tvContent, tvCourseIntroduce, tvDanmuPlayer, tvGoBuy, tvGoBuyContent,
          tvGoToBuy, tvGoToBuy2, tvPrice, tvTime, tvTitle, videoplayer, viewPager);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup;
    // views after that one are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

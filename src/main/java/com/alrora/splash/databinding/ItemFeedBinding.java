/*
 * Holds typed references to the views of the item_feed layout so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * finds each required view by id in a fixed order and passes them all to the private constructor.
 * bind can also be called directly on a view that is already inflated. Every public field is final
 * and set once, and the article_tools child is wrapped in its own IncludeArticleFunItemBinding
 * rather than stored as a plain view. A missing view makes bind throw instead of returning a
 * partly filled object.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.view.JzvdDanmu;

/**
 * Instances only come from bind, so a caller holding one can read any field without a null check.
 */
public final class ItemFeedBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included article_tools view, built by IncludeArticleFunItemBinding.bind
   * on the view found under that id.
   */
  @NonNull
  public final IncludeArticleFunItemBinding articleTools;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final CheckedTextView follow;

  @NonNull
  public final View imgBottom;

  @NonNull
  public final ImageView ivBulletChat;

  @NonNull
  public final ImageView ivMoreImg;

  @NonNull
  public final LinearLayout media;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phoneExif;

  @NonNull
  public final TextView phoneModel;

  @NonNull
  public final LinearLayout photoInfo;

  @NonNull
  public final View point;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tribeMember;

  @NonNull
  public final TextView tribeMemberCount;

  @NonNull
  public final ImageView tvBulletChat;

  @NonNull
  public final MarqueeTextView tvDanmu;

  @NonNull
  public final MarqueeTextView tvDanmuPlayer;

  @NonNull
  public final JzvdDanmu videoplayer;

  @NonNull
  public final ImageView volumeStatus;

  /**
   * Private so the lookups in bind cannot be skipped. The argument order matches the call in bind,
   * and swapping two arguments of the same type, such as two TextViews, would compile but wire the
   * wrong views.
   */
  private ItemFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeArticleFunItemBinding articleTools, @NonNull SimpleDraweeView cover,
      @NonNull FrameLayout flCover, @NonNull CheckedTextView follow, @NonNull View imgBottom,
      @NonNull ImageView ivBulletChat, @NonNull ImageView ivMoreImg, @NonNull LinearLayout media,
      @NonNull TextView nickname, @NonNull TextView phoneExif, @NonNull TextView phoneModel,
      @NonNull LinearLayout photoInfo, @NonNull View point, @NonNull ImageView profilePhoto,
      @NonNull View space, @NonNull TextView tribeMember, @NonNull TextView tribeMemberCount,
      @NonNull ImageView tvBulletChat, @NonNull MarqueeTextView tvDanmu,
      @NonNull MarqueeTextView tvDanmuPlayer, @NonNull JzvdDanmu videoplayer,
      @NonNull ImageView volumeStatus) {
    this.rootView = rootView;
    this.articleTools = articleTools;
    this.cover = cover;
    this.flCover = flCover;
    this.follow = follow;
    this.imgBottom = imgBottom;
    this.ivBulletChat = ivBulletChat;
    this.ivMoreImg = ivMoreImg;
    this.media = media;
    this.nickname = nickname;
    this.phoneExif = phoneExif;
    this.phoneModel = phoneModel;
    this.photoInfo = photoInfo;
    this.point = point;
    this.profilePhoto = profilePhoto;
    this.space = space;
    this.tribeMember = tribeMember;
    this.tribeMemberCount = tribeMemberCount;
    this.tvBulletChat = tvBulletChat;
    this.tvDanmu = tvDanmu;
    this.tvDanmuPlayer = tvDanmuPlayer;
    this.videoplayer = videoplayer;
    this.volumeStatus = volumeStatus;
  }

  /**
   * Returns the same root that was passed to bind, which after inflate is the freshly inflated
   * item_feed view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root that need a parent to
   * become layout params are not applied; use the three-argument form inside a list or other
   * container.
   */
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while false keeps
    // it from attaching. Attaching is done by hand below, so the returned root is always the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under the given root; findViewById also matches the root itself
   * and searches all of its descendants.
   */
  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so the throw is reached only when a view is missing.
    missingId: {
      missingId = "articleTools";
      View articleTools = rootView.findViewById(R.id.article_tools);
      if (articleTools == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, ahead of the remaining
      // lookups.
      IncludeArticleFunItemBinding binding_articleTools = IncludeArticleFunItemBinding.bind(articleTools);

      missingId = "cover";
      SimpleDraweeView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "flCover";
      FrameLayout flCover = rootView.findViewById(R.id.fl_cover);
      if (flCover == null) {
        break missingId;
      }

      missingId = "follow";
      CheckedTextView follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missingId;
      }

      missingId = "imgBottom";
      View imgBottom = rootView.findViewById(R.id.img_bottom);
      if (imgBottom == null) {
        break missingId;
      }

      missingId = "ivBulletChat";
      ImageView ivBulletChat = rootView.findViewById(R.id.iv_bullet_chat);
      if (ivBulletChat == null) {
        break missingId;
      }

      missingId = "ivMoreImg";
      ImageView ivMoreImg = rootView.findViewById(R.id.iv_more_img);
      if (ivMoreImg == null) {
        break missingId;
      }

      missingId = "media";
      LinearLayout media = rootView.findViewById(R.id.media);
      if (media == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "phoneExif";
      TextView phoneExif = rootView.findViewById(R.id.phone_exif);
      if (phoneExif == null) {
        break missingId;
      }

      missingId = "phoneModel";
      TextView phoneModel = rootView.findViewById(R.id.phone_model);
      if (phoneModel == null) {
        break missingId;
      }

      missingId = "photoInfo";
      LinearLayout photoInfo = rootView.findViewById(R.id.photo_info);
      if (photoInfo == null) {
        break missingId;
      }

      missingId = "point";
      View point = rootView.findViewById(R.id.point);
      if (point == null) {
        break missingId;
      }

      missingId = "profilePhoto";
      ImageView profilePhoto = rootView.findViewById(R.id.profile_photo);
      if (profilePhoto == null) {
        break missingId;
      }

      missingId = "space";
      View space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "tribeMember";
      TextView tribeMember = rootView.findViewById(R.id.tribe_member);
      if (tribeMember == null) {
        break missingId;
      }

      missingId = "tribeMemberCount";
      TextView tribeMemberCount = rootView.findViewById(R.id.tribe_member_count);
      if (tribeMemberCount == null) {
        break missingId;
      }

      missingId = "tvBulletChat";
      ImageView tvBulletChat = rootView.findViewById(R.id.tv_bullet_chat);
      if (tvBulletChat == null) {
        break missingId;
      }

      missingId = "tvDanmu";
      MarqueeTextView tvDanmu = rootView.findViewById(R.id.tv_danmu);
      if (tvDanmu == null) {
        break missingId;
      }

      missingId = "tvDanmuPlayer";
      MarqueeTextView tvDanmuPlayer = rootView.findViewById(R.id.tv_danmu_player);
      if (tvDanmuPlayer == null) {
        break missingId;
      }

      missingId = "videoplayer";
      JzvdDanmu videoplayer = rootView.findViewById(R.id.videoplayer);
      if (videoplayer == null) {
        break missingId;
      }

      missingId = "volumeStatus";
      ImageView volumeStatus = rootView.findViewById(R.id.volume_status);
      if (volumeStatus == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the passed
      // root is not a ConstraintLayout.
      return new ItemFeedBinding((ConstraintLayout) rootView, binding_articleTools, cover, flCover,
          follow, imgBottom, ivBulletChat, ivMoreImg, media, nickname, phoneExif, phoneModel,
          photoInfo, point, profilePhoto, space, tribeMember, tribeMemberCount, tvBulletChat,
          tvDanmu, tvDanmuPlayer, videoplayer, volumeStatus);
    }
    // Only the first missing view is reported, and by its field name rather than its resource
    // name. For example, if cover is present but there is no view under R.id.fl_cover, missingId
    // is "flCover" and the message reads "Missing required view with ID: flCover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

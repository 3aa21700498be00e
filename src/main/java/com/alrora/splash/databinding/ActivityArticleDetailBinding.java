/*
 * Binds activity_article_detail, rooted in a ConstraintLayout, to nineteen fields: eighteen plain
 * views of several widget types and one nested binding object. inflate builds the tree and passes
 * its root to bind, which looks up each child by id in declaration order. For the view with id
 * bt_content it binds that view through IncludeVerticalArticleToolsDetailBinding and stores the
 * resulting object rather than the view. If any lookup returns null, the search stops and a
 * NullPointerException names the missing field.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * Unlike the other fields this is a binding object, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeVerticalArticleToolsDetailBinding btContent;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView detailPageUserName;

  @NonNull
  public final CheckedTextView follow;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout pageSizeControll;

  @NonNull
  public final TextView pageSizeTv;

  @NonNull
  public final LinearLayout playerControll;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout toolsBottom;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView volume;

  /**
   * Arguments are stored without checks; bind is the only caller and passes them only after every
   * lookup has succeeded, the nested binding included.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bottomSeekProgress,
      @NonNull IncludeVerticalArticleToolsDetailBinding btContent, @NonNull TextView clarity,
      @NonNull ImageView close, @NonNull ViewPager contentPager, @NonNull TextView current,
      @NonNull TextView detailPageUserName, @NonNull CheckedTextView follow,
      @NonNull ImageView fullscreen, @NonNull LinearLayout head, @NonNull ImageView ivRotate,
      @NonNull LinearLayout pageSizeControll, @NonNull TextView pageSizeTv,
      @NonNull LinearLayout playerControll, @NonNull ImageView profilePhoto,
      @NonNull TextView titleTv, @NonNull LinearLayout toolsBottom, @NonNull TextView total,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btContent = btContent;
    this.clarity = clarity;
    this.close = close;
    this.contentPager = contentPager;
    this.current = current;
    this.detailPageUserName = detailPageUserName;
    this.follow = follow;
    this.fullscreen = fullscreen;
    this.head = head;
    this.ivRotate = ivRotate;
    this.pageSizeControll = pageSizeControll;
    this.pageSizeTv = pageSizeTv;
    this.playerControll = playerControll;
    this.profilePhoto = profilePhoto;
    this.titleTv = titleTv;
    this.toolsBottom = toolsBottom;
    this.total = total;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned loose, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; when attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws with the root already inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    // Each step sets id and missingId first, so a break carries the name of the view that was not
    // found and skips every later lookup.
    missingId: {
      id = R.id.bottom_seek_progress;
      missingId = "bottomSeekProgress";
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.bt_content;
      missingId = "btContent";
      // Kept as a plain View with no cast; only its presence is checked before it is handed to the
      // nested binding.
      View btContent = rootView.findViewById(id);
      // A missing bt_content breaks here, so the nested bind below never receives null.
      if (btContent == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, after bottomSeekProgress and before clarity, and its
      // result is what the constructor receives as btContent.
      IncludeVerticalArticleToolsDetailBinding binding_btContent = IncludeVerticalArticleToolsDetailBinding.bind(btContent);

      id = R.id.clarity;
      missingId = "clarity";
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      // The id constant is close_ while the field and reported name is close.
      id = R.id.close_;
      missingId = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_pager;
      missingId = "contentPager";
      ViewPager contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.current;
      missingId = "current";
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      // The message reports detailPageUserName, the field name, rather than the id name
      // detail_pageUserName.
      id = R.id.detail_pageUserName;
      missingId = "detailPageUserName";
      TextView detailPageUserName = rootView.findViewById(id);
      if (detailPageUserName == null) {
        break missingId;
      }

      id = R.id.follow;
      missingId = "follow";
      CheckedTextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.head;
      missingId = "head";
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      missingId = "ivRotate";
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.page_size_controll;
      missingId = "pageSizeControll";
      LinearLayout pageSizeControll = rootView.findViewById(id);
      if (pageSizeControll == null) {
        break missingId;
      }

      id = R.id.page_size_tv;
      missingId = "pageSizeTv";
      TextView pageSizeTv = rootView.findViewById(id);
      if (pageSizeTv == null) {
        break missingId;
      }

      id = R.id.player_controll;
      missingId = "playerControll";
      LinearLayout playerControll = rootView.findViewById(id);
      if (playerControll == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      missingId = "profilePhoto";
      ImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tools_bottom;
      missingId = "toolsBottom";
      LinearLayout toolsBottom = rootView.findViewById(id);
      if (toolsBottom == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.volume;
      missingId = "volume";
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded; casting the root throws ClassCastException
      // unless it is a ConstraintLayout.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, bottomSeekProgress,
          binding_btContent, clarity, close, contentPager, current, detailPageUserName, follow,
          fullscreen, head, ivRotate, pageSizeControll, pageSizeTv, playerControll, profilePhoto,
          titleTv, toolsBottom, total, volume);
    }
    // With current and volume both absent, the message ends in current, since lookups stop at the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

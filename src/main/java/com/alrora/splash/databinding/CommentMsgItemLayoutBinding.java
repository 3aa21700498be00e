/*
 * Binds nine views of comment_msg_item_layout under a ConstraintLayout root into public final
 * fields. inflate produces the view tree and forwards it to bind; bind checks each id beneath the
 * given root and either returns a complete instance or throws, never a partially filled one.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class CommentMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * isread is typed as plain View, so only View methods such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View isread;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView prasiedPic;

  @NonNull
  public final TextView prasiedTv;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView worksPic;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private CommentMsgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull View isread, @NonNull ImageView ivPic,
      @NonNull ImageView prasiedPic, @NonNull TextView prasiedTv, @NonNull TextView tvFocus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ImageView worksPic) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.isread = isread;
    this.ivPic = ivPic;
    this.prasiedPic = prasiedPic;
    this.prasiedTv = prasiedTv;
    this.tvFocus = tvFocus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.worksPic = worksPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root itself, which bind
    // then casts; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.comment_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMsgItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // findViewById searches rootView and its descendants, so ids such as tv_title and content_tv
    // that also appear in other layouts resolve only within this tree.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "isread";
      View isread = rootView.findViewById(R.id.isread);
      if (isread == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "prasiedPic";
      ImageView prasiedPic = rootView.findViewById(R.id.prasied_pic);
      if (prasiedPic == null) {
        break missingId;
      }

      missingId = "prasiedTv";
      TextView prasiedTv = rootView.findViewById(R.id.prasied_tv);
      if (prasiedTv == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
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

      missingId = "worksPic";
      ImageView worksPic = rootView.findViewById(R.id.works_pic);
      if (worksPic == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the caller to pass the layout's root; any other view
      // type throws ClassCastException instead of the missing-view exception below.
      return new CommentMsgItemLayoutBinding((ConstraintLayout) rootView, contentTv, isread, ivPic,
          prasiedPic, prasiedTv, tvFocus, tvTime, tvTitle, worksPic);
    }
    // For example, if prasied_pic is absent the lookups stop after ivPic and the message ends with
    // prasiedPic; later ids such as tv_time are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

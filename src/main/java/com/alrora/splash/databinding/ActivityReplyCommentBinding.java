/*
 * Inflates the activity_reply_comment layout, or wraps a view already built from it, and exposes
 * its root LinearLayout with ten child views, among them an EditText, a RatingBar, a RecyclerView
 * and a nested LinearLayout. The inflate overloads pass the fresh view to bind, which looks up the
 * ids in alphabetical field order, stops at the first missing one and throws. Otherwise the
 * private constructor stores every view, so no field of a returned binding is null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBottomReply;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReply;

  /**
   * Takes views already checked by bind and stores them unchanged.
   */
  private ActivityReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etReply,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBottomReply, @NonNull RatingBar rbScore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvReplay, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivHead = ivHead;
    this.llBottomReply = llBottomReply;
    this.rbScore = rbScore;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes. Pass a
    // container to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false, and a non-null parent still
    // supplies layout params. parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A null lookup breaks out of this block to the throw, leaving id and missingName set to the
    // view that failed.
    missingId: {
      id = R.id.et_reply;
      missingName = "etReply";
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingName = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_reply;
      missingName = "llBottomReply";
      LinearLayout llBottomReply = rootView.findViewById(id);
      if (llBottomReply == null) {
        break missingId;
      }

      id = R.id.rbScore;
      missingName = "rbScore";
      RatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Ids mix camel case and snake case, so each lookup must use the exact R.id name from the
      // layout. Renaming one there without changing it here breaks the build.
      id = R.id.tvContent;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      missingName = "tvReplay";
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      missingName = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new ActivityReplyCommentBinding((LinearLayout) rootView, etReply, ivHead,
          llBottomReply, rbScore, recyclerView, tvContent, tvDate, tvName, tvReplay, tvReply);
    }
    // Example: if only rbScore is absent, etReply, ivHead and llBottomReply are found first and
    // the message ends in rbScore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

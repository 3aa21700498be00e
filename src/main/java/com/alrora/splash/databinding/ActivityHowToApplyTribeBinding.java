/*
 * Binds the views of the activity_how_to_apply_tribe layout, whose root must be a RelativeLayout,
 * to typed final fields. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up six views by ID and returns a binding holding all of them, or throws a
 * NullPointerException naming the first one it could not find. Callers show getRoot and then reach
 * the button, the back image, the AdjustImageView, the header and the WebView through the public
 * fields, which never change after construction.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.widget.AdjustImageView;

public final class ActivityHowToApplyTribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btToApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AdjustImageView ivImg;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private ActivityHowToApplyTribeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btToApply, @NonNull ImageView ivBack, @NonNull AdjustImageView ivImg,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvHeadTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btToApply = btToApply;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlHeader = rlHeader;
    this.tvHeadTitle = tvHeadTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToApplyTribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToApplyTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the next step attaches the root by
    // addView. A non-null parent still supplies layout parameters for the root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_how_to_apply_tribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToApplyTribeBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if bt_to_apply is
    // present but iv_back is not, the block is left with missingId set to "ivBack".
    missingId: {
      missingId = "btToApply";
      Button btToApply = rootView.findViewById(R.id.bt_to_apply);
      if (btToApply == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivImg";
      AdjustImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHowToApplyTribeBinding((RelativeLayout) rootView, btToApply, ivBack,
          ivImg, rlHeader, tvHeadTitle, webView);
    }
    // Reached only through a break, that is, only when some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

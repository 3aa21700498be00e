/*
 * Binds the change_user_info_acitivty layout: it either inflates that layout or takes an existing
 * view tree, then keeps final typed references to nine views under a LinearLayout root. Both
 * inflate overloads funnel into bind, which looks up every view by id beneath the root and builds
 * the instance only after all lookups succeed, so callers receive either a fully populated binding
 * or an exception. Nothing is cached between calls; each inflate or bind yields a fresh instance.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ChangeUserInfoAcitivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView characterLimitTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView commiteTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Private, so bind is the only way to obtain an instance, which means every field was found
   * before it is assigned.
   */
  private ChangeUserInfoAcitivtyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView characterLimitTv, @NonNull ImageView clearIv, @NonNull TextView commiteTv,
      @NonNull EditText etName, @NonNull TextView headTitleTv, @NonNull View lineV,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.characterLimitTv = characterLimitTv;
    this.clearIv = clearIv;
    this.commiteTv = commiteTv;
    this.etName = etName;
    this.headTitleTv = headTitleTv;
    this.lineV = lineV;
    this.rlHeader = rlHeader;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUserInfoAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the returned root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUserInfoAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only supplies layout params, and
    // inflate then returns the layout's own root instead of parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.change_user_info_acitivty, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUserInfoAcitivtyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups follow alphabetical field order; if both clear_iv and tv_ensure were absent, the
    // break after the clearIv lookup fires first, so only clearIv is reported.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "characterLimitTv";
      TextView characterLimitTv = rootView.findViewById(R.id.character_limit_tv);
      if (characterLimitTv == null) {
        break missingId;
      }

      missingId = "clearIv";
      ImageView clearIv = rootView.findViewById(R.id.clear_iv);
      if (clearIv == null) {
        break missingId;
      }

      missingId = "commiteTv";
      TextView commiteTv = rootView.findViewById(R.id.commite_tv);
      if (commiteTv == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "headTitleTv";
      TextView headTitleTv = rootView.findViewById(R.id.head_title_tv);
      if (headTitleTv == null) {
        break missingId;
      }

      missingId = "lineV";
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvEnsure";
      TextView tvEnsure = rootView.findViewById(R.id.tv_ensure);
      if (tvEnsure == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ChangeUserInfoAcitivtyBinding((LinearLayout) rootView, backIv, characterLimitTv,
          clearIv, commiteTv, etName, headTitleTv, lineV, rlHeader, tvEnsure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

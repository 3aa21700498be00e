/*
 * Binds the dialog_share layout: a LinearLayout root holding five FrameLayouts and a cancel
 * TextView. inflate builds the view tree and passes it to bind, which looks up the six children in
 * a fixed order and either returns a binding holding all of them or throws on the first one
 * absent. Every field is final and set only in the private constructor.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQq;

  @NonNull
  public final FrameLayout flSina;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final FrameLayout flWxCircle;

  @NonNull
  public final FrameLayout flZone;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after all six lookups succeeded, so no field here is ever null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flQq,
      @NonNull FrameLayout flSina, @NonNull FrameLayout flWechat, @NonNull FrameLayout flWxCircle,
      @NonNull FrameLayout flZone, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flQq = flQq;
    this.flSina = flSina;
    this.flWechat = flWechat;
    this.flWxCircle = flWxCircle;
    this.flZone = flZone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Adding happens here rather than inside inflate, and only when asked; a true flag with a
      // null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // The lookups run in field order: if fl_sina and tv_cancel are both absent, the first break
    // leaves missingId as flSina and the message reads Missing required view with ID: flSina.
    missingId: {
      missingId = "flQq";
      // findViewById searches the root and its descendants; a view with this id but a type other
      // than FrameLayout fails the cast with ClassCastException instead of breaking out.
      FrameLayout flQq = (FrameLayout) rootView.findViewById(R.id.fl_qq);
      if (flQq == null) {
        break missingId;
      }

      missingId = "flSina";
      FrameLayout flSina = (FrameLayout) rootView.findViewById(R.id.fl_sina);
      if (flSina == null) {
        break missingId;
      }

      missingId = "flWechat";
      FrameLayout flWechat = (FrameLayout) rootView.findViewById(R.id.fl_wechat);
      if (flWechat == null) {
        break missingId;
      }

      missingId = "flWxCircle";
      FrameLayout flWxCircle = (FrameLayout) rootView.findViewById(R.id.fl_wx_circle);
      if (flWxCircle == null) {
        break missingId;
      }

      missingId = "flZone";
      FrameLayout flZone = (FrameLayout) rootView.findViewById(R.id.fl_zone);
      if (flZone == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, flQq, flSina, flWechat, flWxCircle,
          flZone, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

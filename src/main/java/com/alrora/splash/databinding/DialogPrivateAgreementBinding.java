/*
 * Binds the dialog_private_agreement layout, a RelativeLayout root with eight required children:
 * two plain Views (line1, viewIsshow), a RelativeLayout, a LinearLayout and four TextViews. The
 * inflate methods create the hierarchy and delegate to bind. bind checks the children one by one
 * in declaration order and constructs the binding only after all are found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class DialogPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  /**
   * Also a plain View; bind looks it up last, after the four TextViews.
   */
  @NonNull
  public final View viewIsshow;

  private DialogPrivateAgreementBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llBottomButton,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvPos,
      @NonNull TextView tvTip, @NonNull View viewIsshow) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llBg = llBg;
    this.llBottomButton = llBottomButton;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
    this.viewIsshow = viewIsshow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.line1;
      missingName = "line1";
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      missingName = "llBg";
      RelativeLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      missingName = "llBottomButton";
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      missingName = "tvPos";
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_isshow;
      missingName = "viewIsshow";
      View viewIsshow = rootView.findViewById(id);
      if (viewIsshow == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a RelativeLayout root.
      return new DialogPrivateAgreementBinding((RelativeLayout) rootView, line1, llBg,
          llBottomButton, tvCancel, tvContent, tvPos, tvTip, viewIsshow);
    }
    // The message names the first missing field in lookup order; with tv_pos and view_isshow both
    // absent it names tvPos.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

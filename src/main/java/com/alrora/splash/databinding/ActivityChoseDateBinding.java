/*
 * Gives typed access to the root LinearLayout and eleven child views of the activity_chose_date
 * layout: seven TextViews, two LinearLayouts, an ImageView and a RelativeLayout. The inflate
 * overloads turn the resource into a view tree and hand its root to bind. bind resolves each child
 * by ID in field order and either returns an instance or throws, naming the first absent view. The
 * constructor is private and only bind calls it, so every public field is non-null once an
 * instance exists.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityChoseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout dataType;

  @NonNull
  public final TextView dd;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mouthTime;

  @NonNull
  public final LinearLayout mouthType;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvHeadTitle;

  private ActivityChoseDateBinding(@NonNull LinearLayout rootView, @NonNull TextView choseType,
      @NonNull TextView confirm, @NonNull LinearLayout dataType, @NonNull TextView dd,
      @NonNull TextView endTime, @NonNull ImageView ivBack, @NonNull TextView mouthTime,
      @NonNull LinearLayout mouthType, @NonNull RelativeLayout rlHeader,
      @NonNull TextView startTime, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.choseType = choseType;
    this.confirm = confirm;
    this.dataType = dataType;
    this.dd = dd;
    this.endTime = endTime;
    this.ivBack = ivBack;
    this.mouthTime = mouthTime;
    this.mouthType = mouthType;
    this.rlHeader = rlHeader;
    this.startTime = startTime;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's root rather than parent,
    // which is what bind needs. When parent is given it only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseDateBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The reported name is the earliest missing view in field order. For example, with chose_type
    // and confirm present but data_type absent, the exception reads "Missing required view with
    // ID: dataType" even if later views are also missing.
    missingId: {
      missingId = "choseType";
      TextView choseType = rootView.findViewById(R.id.chose_type);
      if (choseType == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "dataType";
      LinearLayout dataType = rootView.findViewById(R.id.data_type);
      if (dataType == null) {
        break missingId;
      }

      missingId = "dd";
      TextView dd = rootView.findViewById(R.id.dd);
      if (dd == null) {
        break missingId;
      }

      missingId = "endTime";
      TextView endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "mouthTime";
      TextView mouthTime = rootView.findViewById(R.id.mouth_time);
      if (mouthTime == null) {
        break missingId;
      }

      missingId = "mouthType";
      LinearLayout mouthType = rootView.findViewById(R.id.mouth_type);
      if (mouthType == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "startTime";
      TextView startTime = rootView.findViewById(R.id.start_time);
      if (startTime == null) {
        break missingId;
      }

      missingId = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order. Seven of them are TextViews, so
      // reordering would still compile but would wire the wrong views to fields.
      return new ActivityChoseDateBinding((LinearLayout) rootView, choseType, confirm, dataType, dd,
          endTime, ivBack, mouthTime, mouthType, rlHeader, startTime, tvHeadTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

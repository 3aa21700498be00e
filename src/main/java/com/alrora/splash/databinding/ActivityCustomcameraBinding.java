/*
 * Looks up the fixed set of views in the activity_customcamera layout once and keeps them as final
 * fields, so callers avoid repeated findViewById calls. An instance comes from inflate, which
 * builds the view tree and hands it to bind, or from bind called directly on a tree that is
 * already inflated. bind resolves twenty-two child views in a fixed order. If any view is absent,
 * it throws a NullPointerException naming the first absent field, so an instance exists only with
 * every field filled. The root view is kept apart from the children and returned from getRoot.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.camera_v2.view.FaceDeteView;

/**
 * The constructor is private and is called only from bind after all lookups succeed, so every
 * instance holds views that were all found.
 */
public final class ActivityCustomcameraBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout. A root of another type fails with
   * ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final ImageView cameraDelayTime;

  @NonNull
  public final RelativeLayout clBottom;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The view with id faceView must be this custom type. findViewById's generic result is cast on
   * assignment, so a view of another class throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final FaceDeteView faceView;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final ImageView floatWind;

  @NonNull
  public final LinearLayout homeCustomTopRelative;

  @NonNull
  public final RelativeLayout llConfirmLayout;

  @NonNull
  public final LinearLayout llMaskTool;

  @NonNull
  public final ImageView maskImg;

  @NonNull
  public final Button maskSwitch;

  @NonNull
  public final SeekBar opacitySb2;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final TextView saveLocalButton;

  @NonNull
  public final TextView sbValue;

  @NonNull
  public final SurfaceView sfCamera;

  @NonNull
  public final Button tvChangeCamera;

  @NonNull
  public final TextView tvFacedetect;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final ImageView tvTakephoto;

  @NonNull
  public final TextView uplodeButton;

  /**
   * Only stores references and does no lookups or checks. That is why it stays private and is
   * reached only from bind once every view is known to be non-null.
   */
  private ActivityCustomcameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraClose, @NonNull ImageView cameraDelayTime,
      @NonNull RelativeLayout clBottom, @NonNull ConstraintLayout clParent,
      @NonNull FaceDeteView faceView, @NonNull ImageView flashLight, @NonNull ImageView floatWind,
      @NonNull LinearLayout homeCustomTopRelative, @NonNull RelativeLayout llConfirmLayout,
      @NonNull LinearLayout llMaskTool, @NonNull ImageView maskImg, @NonNull Button maskSwitch,
      @NonNull SeekBar opacitySb2, @NonNull TextView opacityText, @NonNull TextView saveLocalButton,
      @NonNull TextView sbValue, @NonNull SurfaceView sfCamera, @NonNull Button tvChangeCamera,
      @NonNull TextView tvFacedetect, @NonNull TextView tvFlash, @NonNull ImageView tvTakephoto,
      @NonNull TextView uplodeButton) {
    this.rootView = rootView;
    this.cameraClose = cameraClose;
    this.cameraDelayTime = cameraDelayTime;
    this.clBottom = clBottom;
    this.clParent = clParent;
    this.faceView = faceView;
    this.flashLight = flashLight;
    this.floatWind = floatWind;
    this.homeCustomTopRelative = homeCustomTopRelative;
    this.llConfirmLayout = llConfirmLayout;
    this.llMaskTool = llMaskTool;
    this.maskImg = maskImg;
    this.maskSwitch = maskSwitch;
    this.opacitySb2 = opacitySb2;
    this.opacityText = opacityText;
    this.saveLocalButton = saveLocalButton;
    this.sbValue = sbValue;
    this.sfCamera = sfCamera;
    this.tvChangeCamera = tvChangeCamera;
    this.tvFacedetect = tvFacedetect;
    this.tvFlash = tvFlash;
    this.tvTakephoto = tvTakephoto;
    this.uplodeButton = uplodeButton;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCustomcameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Passing false stops
    // the inflater from attaching, because with attachment the inflater would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_customcamera, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in field order with findViewById, which checks rootView itself and then
   * its descendants. The root is cast only after all children are found.
   */
  @NonNull
  public static ActivityCustomcameraBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // The labeled block is the exit path for any missing view. A break skips the remaining lookups
    // and the constructor call and lands on the throw, with missingId still holding the name just
    // tried. Example: if both camera_close and sf_camera are absent, the first check breaks and
    // the message names only cameraClose.
    missingId: {
      // missingId is set before each lookup, so whichever check fails, the name already matches
      // the view being sought.
      missingId = "cameraClose";
      ImageView cameraClose = rootView.findViewById(R.id.camera_close);
      if (cameraClose == null) {
        break missingId;
      }

      missingId = "cameraDelayTime";
      ImageView cameraDelayTime = rootView.findViewById(R.id.camera_delay_time);
      if (cameraDelayTime == null) {
        break missingId;
      }

      missingId = "clBottom";
      RelativeLayout clBottom = rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      missingId = "clParent";
      ConstraintLayout clParent = rootView.findViewById(R.id.cl_parent);
      if (clParent == null) {
        break missingId;
      }

      missingId = "faceView";
      FaceDeteView faceView = rootView.findViewById(R.id.faceView);
      if (faceView == null) {
        break missingId;
      }

      missingId = "flashLight";
      ImageView flashLight = rootView.findViewById(R.id.flash_light);
      if (flashLight == null) {
        break missingId;
      }

      missingId = "floatWind";
      ImageView floatWind = rootView.findViewById(R.id.floatWind);
      if (floatWind == null) {
        break missingId;
      }

      missingId = "homeCustomTopRelative";
      LinearLayout homeCustomTopRelative = rootView.findViewById(R.id.home_custom_top_relative);
      if (homeCustomTopRelative == null) {
        break missingId;
      }

      missingId = "llConfirmLayout";
      RelativeLayout llConfirmLayout = rootView.findViewById(R.id.ll_confirm_layout);
      if (llConfirmLayout == null) {
        break missingId;
      }

      missingId = "llMaskTool";
      LinearLayout llMaskTool = rootView.findViewById(R.id.ll_mask_tool);
      if (llMaskTool == null) {
        break missingId;
      }

      missingId = "maskImg";
      ImageView maskImg = rootView.findViewById(R.id.maskImg);
      if (maskImg == null) {
        break missingId;
      }

      missingId = "maskSwitch";
      Button maskSwitch = rootView.findViewById(R.id.maskSwitch);
      if (maskSwitch == null) {
        break missingId;
      }

      missingId = "opacitySb2";
      SeekBar opacitySb2 = rootView.findViewById(R.id.opacity_sb2);
      if (opacitySb2 == null) {
        break missingId;
      }

      missingId = "opacityText";
      TextView opacityText = rootView.findViewById(R.id.opacity_text);
      if (opacityText == null) {
        break missingId;
      }

      missingId = "saveLocalButton";
      TextView saveLocalButton = rootView.findViewById(R.id.save_local_button);
      if (saveLocalButton == null) {
        break missingId;
      }

      missingId = "sbValue";
      TextView sbValue = rootView.findViewById(R.id.sbValue);
      if (sbValue == null) {
        break missingId;
      }

      missingId = "sfCamera";
      SurfaceView sfCamera = rootView.findViewById(R.id.sf_camera);
      if (sfCamera == null) {
        break missingId;
      }

      missingId = "tvChangeCamera";
      Button tvChangeCamera = rootView.findViewById(R.id.tv_change_camera);
      if (tvChangeCamera == null) {
        break missingId;
      }

      missingId = "tvFacedetect";
      TextView tvFacedetect = rootView.findViewById(R.id.tv_facedetect);
      if (tvFacedetect == null) {
        break missingId;
      }

      missingId = "tvFlash";
      TextView tvFlash = rootView.findViewById(R.id.tv_flash);
      if (tvFlash == null) {
        break missingId;
      }

      missingId = "tvTakephoto";
      ImageView tvTakephoto = rootView.findViewById(R.id.tv_takephoto);
      if (tvTakephoto == null) {
        break missingId;
      }

      missingId = "uplodeButton";
      TextView uplodeButton = rootView.findViewById(R.id.uplode_button);
      if (uplodeButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. Because the cast of rootView
      // happens here, a missing child is reported before a wrong root type would be.
      return new ActivityCustomcameraBinding((ConstraintLayout) rootView, cameraClose,
          cameraDelayTime, clBottom, clParent, faceView, flashLight, floatWind,
          homeCustomTopRelative, llConfirmLayout, llMaskTool, maskImg, maskSwitch, opacitySb2,
          opacityText, saveLocalButton, sbValue, sfCamera, tvChangeCamera, tvFacedetect, tvFlash,
          tvTakephoto, uplodeButton);
    }
    // Runs only after a break. The message carries the field name, not the resource id; for
    // example, it reads "Missing required view with ID: sfCamera" when sf_camera is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view tree of R.layout.activity_syz_xamera: the root RelativeLayout is returned by
 * getRoot and ten required children are held in public final fields. inflate, with or without a
 * parent, inflates the layout detached, attaches it only on request and then delegates to bind.
 * bind resolves the children one by one by resource ID and builds the instance only when none is
 * missing, so no field is ever null. A missing child aborts with a NullPointerException whose
 * message ends in that child's field name.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivitySyzXameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraBack;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final RelativeLayout cameraTopLayout;

  @NonNull
  public final RelativeLayout llConfirmLayout;

  @NonNull
  public final RelativeLayout llPhotoLayout;

  @NonNull
  public final ImageView maskImg;

  @NonNull
  public final TextView saveLocalButton;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView uplodeButton;

  private ActivitySyzXameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraBack,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView cameraSwitch,
      @NonNull RelativeLayout cameraTopLayout, @NonNull RelativeLayout llConfirmLayout,
      @NonNull RelativeLayout llPhotoLayout, @NonNull ImageView maskImg,
      @NonNull TextView saveLocalButton, @NonNull ImageView takePhotoButton,
      @NonNull TextView uplodeButton) {
    this.rootView = rootView;
    this.cameraBack = cameraBack;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cameraSwitch = cameraSwitch;
    this.cameraTopLayout = cameraTopLayout;
    this.llConfirmLayout = llConfirmLayout;
    this.llPhotoLayout = llPhotoLayout;
    this.maskImg = maskImg;
    this.saveLocalButton = saveLocalButton;
    this.takePhotoButton = takePhotoButton;
    this.uplodeButton = uplodeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyzXameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyzXameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the layout's root, so the
    // layout is inflated detached and added below, keeping root as the view bind expects.
    View root = inflater.inflate(R.layout.activity_syz_xamera, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyzXameraBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept so a missing one can be reported.
    int id;
    String missingName;
    // The labelled block gives every failed check one exit: break skips the return and lands on
    // the throw.
    missingId: {
      id = R.id.camera_back;
      missingName = "cameraBack";
      // The generic findViewById result is cast to ImageView on assignment, so a view with this ID
      // of an unrelated class throws ClassCastException instead of reaching the null check.
      ImageView cameraBack = rootView.findViewById(id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.camera_preview_layout;
      missingName = "cameraPreviewLayout";
      FrameLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      missingName = "cameraSwitch";
      ImageView cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_top_layout;
      missingName = "cameraTopLayout";
      RelativeLayout cameraTopLayout = rootView.findViewById(id);
      if (cameraTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_confirm_layout;
      missingName = "llConfirmLayout";
      RelativeLayout llConfirmLayout = rootView.findViewById(id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      missingName = "llPhotoLayout";
      RelativeLayout llPhotoLayout = rootView.findViewById(id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      id = R.id.mask_img;
      missingName = "maskImg";
      ImageView maskImg = rootView.findViewById(id);
      if (maskImg == null) {
        break missingId;
      }

      id = R.id.save_local_button;
      missingName = "saveLocalButton";
      TextView saveLocalButton = rootView.findViewById(id);
      if (saveLocalButton == null) {
        break missingId;
      }

      // Order matters for the report: if only takePhotoButton and uplodeButton are missing, the
      // exception names takePhotoButton and uplodeButton is never looked up.
      id = R.id.take_photo_button;
      missingName = "takePhotoButton";
      ImageView takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.uplode_button;
      missingName = "uplodeButton";
      TextView uplodeButton = rootView.findViewById(id);
      if (uplodeButton == null) {
        break missingId;
      }

      // Succeeds only if the root view is itself a RelativeLayout; otherwise the cast throws
      // ClassCastException after all lookups passed.
      return new ActivitySyzXameraBinding((RelativeLayout) rootView, cameraBack, cameraPreviewLayout,
          cameraSwitch, cameraTopLayout, llConfirmLayout, llPhotoLayout, maskImg, saveLocalButton,
          takePhotoButton, uplodeButton);
    }
    // missingName here is whatever the last executed assignment set, which is the field of the
    // lookup that just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Runs the overlay camera: onResume opens the chosen camera and onPause releases it, the
 * SurfaceHolder callbacks start and stop the preview, and onClick handles close, self-timer,
 * flash, mask, camera switch and shutter. mCamera, mCameraId, isFlashOn and isTakingPhoto are
 * shared by these paths, and openCamera re-applies orientation and flash each time, so a switch or
 * resume keeps the user's choices. A shot goes to a cache JPEG and is passed, with camera id and
 * angle, to BigPhotoActivity.
 */
package com.alrora.splash.camera_v2;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alrora.splash.R;
import com.alrora.splash.camera.util.PermissionUtils;
import com.alrora.splash.databinding.ActivityCustomcameraBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * "拍同款": the camera with another work's picture laid over the preview as a see-through mask
 * (its opacity set by the slider, shown or hidden by the mask switch). The shot is written to a
 * file and shown by BigPhotoActivity, which saves or publishes it.
 */
public class CustomCameraActivity extends AppCompatActivity implements View.OnClickListener, SurfaceHolder.Callback {

    /** Seconds the self-timer waits when it is on. */
    private static final int DELAY_SECONDS = 3;

    private ActivityCustomcameraBinding binding;
    /**
     * Main-looper handler holding the self-timer's delayed shot, so the shot runs on the UI thread
     * and can be removed on pause.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean isFlashOn;
    /**
     * Set from the shutter tap until the picture is written or the camera released, so repeated
     * taps during the timer or capture are ignored.
     */
    private boolean isTakingPhoto;
    /** The device's rotation in degrees (0, 90, 180, 270), followed while the screen is open. */
    private int deviceOrientation;
    private OrientationEventListener orientationListener;

    /**
     * Opens the camera once the camera and storage permissions are granted.
     *
     * @param url   the picture laid over the preview
     * @param alpha its opacity, 0 (invisible) to 1
     */
    public static void startMe(Context context, String url, float alpha) {
        // Camera and storage are both requested; the activity starts only once they are granted.
        PermissionUtils.applicationPermissions(context, new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess(Context ctx) {
                Intent intent = new Intent(context, CustomCameraActivity.class);
                intent.putExtra("imgurl", url);
                intent.putExtra("alpha", alpha);
                context.startActivity(intent);
            }

            @Override
            public void onFailed(Context ctx) {
                // The settings page opens only when both groups are denied for good; otherwise
                // only the toast shows.
                if (AndPermission.hasAlwaysDeniedPermission(ctx, Permission.Group.CAMERA)
                        && AndPermission.hasAlwaysDeniedPermission(ctx, Permission.Group.STORAGE)) {
                    AndPermission.with(ctx).runtime().setting().start();
                }
                Toast.makeText(ctx, ctx.getString(R.string.permission_camra_storage), Toast.LENGTH_SHORT).show();
            }
        }, Permission.Group.STORAGE, Permission.Group.CAMERA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomcameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("imgurl");
        float alpha = getIntent().getFloatExtra("alpha", 0.5f);

        Glide.with(this).load(url).into(binding.maskImg);
        binding.maskImg.setAlpha(alpha);
        binding.opacitySb2.setMax(100);
        // The slider works in hundredths: alpha 0.5 gives progress 50, and onProgressChanged turns
        // 50 back into 0.5.
        binding.opacitySb2.setProgress((int) (alpha * 100));
        binding.sbValue.setText(String.valueOf((int) (alpha * 100)));
        binding.opacitySb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.maskImg.setAlpha(progress / 100f);
                binding.sbValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The confirm panel starts hidden, so only the shooting controls show.
        binding.llConfirmLayout.setVisibility(View.GONE);

        binding.cameraClose.setOnClickListener(this);
        binding.cameraDelayTime.setOnClickListener(this);
        binding.flashLight.setOnClickListener(this);
        binding.tvFlash.setOnClickListener(this);
        binding.maskSwitch.setOnClickListener(this);
        binding.tvChangeCamera.setOnClickListener(this);
        binding.tvTakephoto.setOnClickListener(this);
        binding.sfCamera.getHolder().addCallback(this);

        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation != ORIENTATION_UNKNOWN) {
                    // Rounds the sensor angle to the nearest quarter turn: 50 gives (95 / 90) * 90
                    // = 90, 44 gives 0, and 350 gives 360, which the modulo keeps as 0.
                    deviceOrientation = (orientation + 45) / 90 * 90 % 360;
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device is followed only while the screen is in front; onPause disables the listener.
        orientationListener.enable();
        // Opening a camera that is still held would throw, so only a released camera is opened
        // again.
        if (mCamera == null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
        mHandler.removeCallbacksAndMessages(null);
        // Releasing here frees the camera while the screen is hidden; onResume opens it again.
        releaseCamera();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_close) {
            finish();
        } else if (id == R.id.camera_delay_time) {
            binding.cameraDelayTime.setSelected(!binding.cameraDelayTime.isSelected());
        } else if (id == R.id.flash_light || id == R.id.tv_flash) {
            isFlashOn = !isFlashOn;
            binding.flashLight.setSelected(isFlashOn);
            applyFlash();
        } else if (id == R.id.maskSwitch) {
            // The mask and its opacity tools show and hide together.
            int visibility = binding.maskImg.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            binding.maskImg.setVisibility(visibility);
            binding.llMaskTool.setVisibility(visibility);
        } else if (id == R.id.tv_change_camera) {
            // The id must change before openCamera, which reads it for the preview orientation.
            mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            releaseCamera();
            openCamera();
        } else if (id == R.id.tv_takephoto) {
            // A null camera (opening failed, or it was released) ignores the tap, as does a shot
            // already under way.
            if (isTakingPhoto || mCamera == null) {
                return;
            }
            isTakingPhoto = true;
            if (binding.cameraDelayTime.isSelected()) {
                mHandler.postDelayed(this::takePhoto, DELAY_SECONDS * 1000L);
            } else {
                takePhoto();
            }
        }
    }

    private void openCamera() {
        try {
            // Camera.open throws when the camera is in use or access is refused; the user then
            // sees the permission message and mCamera stays null.
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.permission_camra_storage), Toast.LENGTH_SHORT).show();
            return;
        }
        mCamera.setDisplayOrientation(displayOrientation());
        applyFlash();
        // If the surface is not ready yet, surfaceCreated starts the preview once it is.
        if (binding.sfCamera.getHolder().getSurface() != null
                && binding.sfCamera.getHolder().getSurface().isValid()) {
            startPreview(binding.sfCamera.getHolder());
        }
    }

    private void releaseCamera() {
        // Removes a pending timer shot so it cannot fire against a released camera.
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Cleared here so a shot cut off by a pause or a switch doesn't block the shutter
        // afterwards.
        isTakingPhoto = false;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void applyFlash() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            String mode = isFlashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            // The list is null when the camera has no flash, so the mode is set only when listed;
            // isFlashOn still keeps the choice for the next camera opened.
            if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The preview's rotation for a portrait screen. */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so its sensor angle is turned back: a sensor at 270
            // gives (360 - 270) % 360 = 90, while a back sensor at 90 gives 90 directly.
            return (360 - info.orientation % 360) % 360;
        }
        return info.orientation % 360;
    }

    /** How far the taken picture must turn to stand upright, given how the device is held. */
    private int pictureOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A back sensor at 90 with the device at 90 gives (90 + 90) % 360 = 180; a front
            // sensor at 270 gives (270 - 90 + 360) % 360 = 180, the + 360 keeping the result from
            // going negative.
            return (info.orientation - deviceOrientation + 360) % 360;
        }
        return (info.orientation + deviceOrientation) % 360;
    }

    private void takePhoto() {
        if (mCamera == null) {
            isTakingPhoto = false;
            return;
        }
        // Read at the shutter, so turning the device during capture doesn't change the angle.
        final int orientation = pictureOrientation();
        mCamera.takePicture(null, null, (data, camera) -> {
            // Uses the external cache when there is one, else the internal cache; the time in the
            // name makes each shot a new file.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            File file = new File(dir, "custom_camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                e.printStackTrace();
                // On a failed write the flag is cleared and the preview resumed, so the user can
                // shoot again.
                isTakingPhoto = false;
                camera.startPreview();
                return;
            }
            Intent intent = new Intent(CustomCameraActivity.this, BigPhotoActivity.class);
            intent.putExtra("imagePhoto", file.getAbsolutePath());
            intent.putExtra("mCameraId", mCameraId);
            // The JPEG is saved unturned; BigPhotoActivity gets the angle and camera id with it.
            intent.putExtra("takePhotoOrientation", orientation);
            startActivity(intent);
            isTakingPhoto = false;
            // takePicture stops the preview, so it is started again for the next shot.
            camera.startPreview();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && holder.getSurface() != null) {
            mCamera.stopPreview();
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // Only the preview stops; the camera is kept until onPause releases it.
            mCamera.stopPreview();
        }
    }
}

/*
 * Camera screen that shows a live preview under a semi-transparent overlay image loaded from a
 * URL, takes a JPEG, and then either saves it to the gallery or hands its file path to
 * SendArticleActivity. startMe asks for storage and camera permissions before launching the screen
 * with the URL and alpha extras. onResume opens the camera and builds its preview, and onPause
 * tears both down. isTakePhoto separates live capture from the confirm state; in the confirm state
 * the confirm bar replaces the shutter bar and imageData holds the JPEG until it is saved or
 * discarded.
 */
package com.alrora.splash.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alrora.splash.R;
import com.alrora.splash.camera.base.AnimSpring;
import com.alrora.splash.camera.util.BitmapUtils;
import com.alrora.splash.camera.util.PermissionUtils;
import com.alrora.splash.camera.util.Util;
import com.alrora.splash.camera.view.CameraPreview;
import com.alrora.splash.camera.view.OverCameraView;
import com.alrora.splash.ui.home.send.SendArticleActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SyzCameraActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout mPreviewLayout;//相机预览镜头区域
    RelativeLayout mToplayout;
    private ImageView mMaskImage;
    /**
     * Overlay opacity taken from the intent; if the extra is missing it defaults to 0, which makes
     * the overlay fully transparent.
     */
    float alpha;
    private ImageView mPhotoButton;//拍照
    private RelativeLayout mPhotoLayout;
    private RelativeLayout mConfirmLayout;
    private TextView mSaveButton;
    private TextView mSaveLocalButton;//保存到本地
    /**
     * JPEG bytes of the last capture, set in the picture callback and cleared by startPhoto.
     */
    private byte[] imageData;
    /**
     * True while the front camera is open; onPause resets it because onResume always reopens
     * camera 0.
     */
    private boolean isFront = false;
    private boolean isFlashing;//是否正在打开闪光灯
    private boolean isFoucing;//是否对焦中
    private Runnable mRunnable;

    /**
     * Set as soon as a capture starts, so further shutter taps are ignored until startPhoto clears
     * it.
     */
    private boolean isTakePhoto;
    private Camera mCamera;
    private OverCameraView mOverCameraView;
    private Handler mHandler = new Handler();

    ImageView cameraBack;
    ImageView cameraSwitch;
    /**
     * When autofocus finishes, clears the overlay's focusing state, hides the touch-focus
     * rectangle and cancels any pending mRunnable.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            isFoucing = false;
            mOverCameraView.setFoucuing(false);
            mOverCameraView.disDrawTouchFocusRect();
            mHandler.removeCallbacks(mRunnable);
        }
    };
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syz_xamera);
        Intent intent = getIntent();
        url = intent.getStringExtra("imgurl");
        alpha = intent.getFloatExtra("alpha", 0);
        initView();
        setOnclickListener();
    }

    private void initView() {
        mPreviewLayout = (FrameLayout) findViewById(R.id.camera_preview_layout);
        mMaskImage = (ImageView) findViewById(R.id.mask_img);
        mToplayout = (RelativeLayout) findViewById(R.id.camera_top_layout);

        // Gives the preview a 4:3 portrait size; for example, a 1080-pixel-wide screen gets a
        // height of 1440.
        int height = (int) (Util.getWidth() * (4 / 3f));
        int iconSize = Util.getIconSize(this);
        int maxHeight = Util.getHeight();
        RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Pushes the preview below the top bar, which is iconSize tall.
        photoLayoutParams.setMargins(0, iconSize, 0, 0);
        mPreviewLayout.setLayoutParams(photoLayoutParams);
        mMaskImage.setLayoutParams(photoLayoutParams);
        RelativeLayout.LayoutParams topViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconSize);
        mToplayout.setLayoutParams(topViewLayoutParams);
        mToplayout.setPadding((int) 24, 0, (int) 24, 0);


        mPhotoLayout = (RelativeLayout) findViewById(R.id.ll_photo_layout);
        mConfirmLayout = (RelativeLayout) findViewById(R.id.ll_confirm_layout);
        // The bottom bars take what height is left: with a 2340 screen, iconSize 150 and a 1440
        // preview, that is 2340 - 300 - 1440 = 600 pixels. Both bars share these params and
        // overlap at the bottom, so visibility decides which one shows.
        RelativeLayout.LayoutParams noKeyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight - 2 * iconSize - height);
        noKeyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mConfirmLayout.setLayoutParams(noKeyLayoutParams);
        mPhotoLayout.setLayoutParams(noKeyLayoutParams);


        mPhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        RelativeLayout.LayoutParams takePhotoLayoutParams = new RelativeLayout.LayoutParams(2 * iconSize, 2 * iconSize);
        takePhotoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPhotoButton.setLayoutParams(takePhotoLayoutParams);

        mSaveLocalButton = (TextView) findViewById(R.id.save_local_button);
        mSaveButton = (TextView) findViewById(R.id.uplode_button);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.BLUE);
        // Both save buttons share one blue rounded drawable, 1.5 times iconSize wide and iconSize
        // divided by 1.5 tall, with a corner radius of iconSize/4 in integer division.
        gradientDrawable.setSize((int) (iconSize * 1.5), (int) (iconSize / 1.5));
        gradientDrawable.setCornerRadius(iconSize / 4);
        mSaveLocalButton.setBackground(gradientDrawable);
        mSaveButton.setBackground(gradientDrawable);
        //适配top
        cameraBack = findViewById(R.id.camera_back);
        cameraSwitch = findViewById(R.id.camera_switch);
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(iconSize / 2, iconSize / 2);
        backParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams switchParam = new RelativeLayout.LayoutParams(iconSize / 2, iconSize / 2);
        switchParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cameraBack.setLayoutParams(backParam);
        cameraSwitch.setLayoutParams(switchParam);
        setMask();
    }

    private void setOnclickListener() {
        mSaveLocalButton.setOnClickListener(this);
        cameraSwitch.setOnClickListener(this);
        cameraBack.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        cameraBack.setOnClickListener(this);
        cameraSwitch.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens camera 0 on every resume and stacks the touch-focus overlay above the preview.
        // onPause removes both views and releases the camera, which keeps each open paired with a
        // release.
        mCamera = Camera.open(0);
        CameraPreview mCameraPreview = new CameraPreview(this, mCamera);
        mOverCameraView = new OverCameraView(this);
        mPreviewLayout.addView(mCameraPreview);
        mPreviewLayout.addView(mOverCameraView);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mPreviewLayout.removeAllViews();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        isFront = false;
    }

    public static void startMe(Context activity, String url, float alpha) {
        PermissionUtils.applicationPermissions(activity, new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess(Context context) {
                Intent intent = new Intent(activity, SyzCameraActivity.class);
                intent.putExtra("imgurl", url);
                intent.putExtra("alpha", alpha);
                activity.startActivity(intent);
            }

            @Override
            public void onFailed(Context context) {
                // Sends the user to the settings page only when both camera and storage were
                // permanently denied; the toast appears on every failure.
                if (AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.CAMERA) && AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.STORAGE)) {
                    AndPermission.with(context).runtime().setting().start();
                }
                Toast.makeText(context, context.getString(R.string.permission_camra_storage), Toast.LENGTH_SHORT).show();
            }
        }, Permission.Group.STORAGE, Permission.Group.CAMERA);

    }

    //对蒙板进行设置
    public void setMask() {
        mMaskImage.setAlpha(alpha);
        // Glide loads the overlay image from the URL passed in the intent.
        Glide.with(this).load(url).into(mMaskImage);
    }


    private void takePhoto() {
        isTakePhoto = true;
        // Only the JPEG callback is given. It swaps the shutter bar for the confirm bar, keeps the
        // bytes and stops the preview.
        mCamera.takePicture(null, null, null, (byte[] data, Camera camera) -> {
            mPhotoLayout.setVisibility(View.GONE);
            mConfirmLayout.setVisibility(View.VISIBLE);
            AnimSpring.getInstance(mConfirmLayout).startRotateAnim(120, 360);
            imageData = data;
            mCamera.stopPreview();
        });
    }

    /**
     * Returns from the confirm state to live capture: it shows the shutter bar and overlay again,
     * restarts the preview and drops the held JPEG.
     */
    private void startPhoto() {
        mPhotoLayout.setVisibility(View.VISIBLE);
        mConfirmLayout.setVisibility(View.GONE);
        AnimSpring.getInstance(mPhotoLayout).startRotateAnim(120, 360);
        mCamera.startPreview();
        mMaskImage.setVisibility(View.VISIBLE);
        imageData = null;
        isTakePhoto = false;
    }

    /**
     * Writes imageData to DCIM/Camera on external storage, named IMG_ plus a yyyyMMdd_HHmmss
     * timestamp and .jpg. With visible true the file goes to SendArticleActivity; with false it is
     * handed to the media scanner and the screen returns to live capture.
     */
    private void savePhoto(boolean visible) {
        //存到本地
        String savePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                + "DCIM" + File.separator + "Camera";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String path = file.getAbsolutePath() + File.separator + "IMG_" + sdf.format(new Date()) + ".jpg";
        File pictureFile = new File(path);
        FileOutputStream fileOutputStream = null;
        boolean written = false;
        try {
            fileOutputStream = new FileOutputStream(pictureFile);
            fileOutputStream.write(imageData);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(SyzCameraActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    // The follow-up work runs inside finally after the stream is closed; if the
                    // write failed, the error toast has already been shown and the method stops
                    // here.
                    if (!written) {
                        return;
                    }
                    int digree = 0;
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    // digree is always 0 here, so the decoded image goes through BitmapUtils with
                    // an angle of 0 and is then written back over the same path.
                    bitmap = BitmapUtils.setTakePicktrueOrientation(digree, bitmap);
                    BitmapUtils.saveBitmap(bitmap, path);
                    if (visible) {
                        Intent intent = new Intent(SyzCameraActivity.this, SendArticleActivity.class);
                        intent.putExtra("imgpath", path);
                        startActivity(intent);
                        // The upload branch opens SendArticleActivity and leaves this screen in
                        // its confirm state.
                        return;
                    } else {
                        //更新图库
                        Uri u = Uri.fromFile(new File(path));
                        // Asks the media scanner to index the new file so it appears in the
                        // gallery.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, u));
                        Toast.makeText(SyzCameraActivity.this, "图片已经成功保存到" + path, Toast.LENGTH_SHORT).show();
                        startPhoto();
                    }
                } catch (IOException e) {
                    // Any IOException from the close, decode or re-save block sets result code 1.
                    SyzCameraActivity.this.setResult(1);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 切换前置和后置摄像头。
     */
    public void SwitchCamera() {
        // Removes the old preview and overlay before releasing the camera; creatCamera adds new
        // ones for the camera it opens, and isFront records which side is now open.
        mPreviewLayout.removeAllViews();
        if (!isFront) {
            mCamera.release();
            creatCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            isFront = true;
        } else {
            mCamera.release();
            creatCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            isFront = false;
        }
    }

    //creat camera
    public void creatCamera(int i) {
        mCamera = Camera.open(i);
        CameraPreview mCameraPreview = new CameraPreview(this, mCamera);
        mOverCameraView = new OverCameraView(this);
        mPreviewLayout.addView(mCameraPreview);
        mPreviewLayout.addView(mOverCameraView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //拍照
        if (id == R.id.take_photo_button) {
            // A shutter tap is ignored while a photo is pending; the overlay is hidden at once and
            // stays hidden until startPhoto shows it again.
            if (!isTakePhoto) {
                takePhoto();
                mMaskImage.setVisibility(View.GONE);
            }
        } else if (id == R.id.uplode_button) {
            savePhoto(true);
        } else if (id == R.id.save_local_button) {
            savePhoto(false);
        } else if (id == R.id.camera_back) {
            // Back discards a pending photo and returns to live capture; when no photo is pending
            // it closes the screen.
            if (isTakePhoto) {
                startPhoto();
            } else {
                finish();
            }
        } else if (id == R.id.camera_switch) {
            SwitchCamera();
        }
    }


}

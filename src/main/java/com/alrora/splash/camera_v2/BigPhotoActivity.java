/*
 * Shows a captured photo full screen and lets the user go back, save it to the gallery or pass it
 * on for upload. onCreate reads the file path, camera id and orientation from the Intent, then
 * draws a rotated preview; camera id 1 is also mirrored. Saving copies the file into DCIM/Camera
 * on a ThreadPoolUtil task, then rotates and mirrors the copy in place. Afterwards it either opens
 * SendArticleActivity with the new path or announces the file to the media scanner. The loading
 * dialog is opened on click and closed through mHandler or directly when a save is refused.
 */
package com.alrora.splash.camera_v2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrora.splash.R;
import com.alrora.splash.camera.util.BitmapUtils;
import com.alrora.splash.camera_v2.util.ThreadPoolUtil;
import com.alrora.splash.ui.home.send.SendArticleActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BigPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    private String path;

    /**
     * The value 1 selects the mirrored path in both the preview and the saved file; any other
     * value is only rotated.
     */
    private int mCameraId;
    private int takePhotoOrientation;
    private ImageView iv_photo;
    private LoadingDialog loadingDialog;
    /**
     * Set only after a successful gallery save. It blocks further gallery saves but never uploads.
     */
    private boolean isSaved = false;
    private final static int closeDialog = 2;
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, which here is
     * the UI thread. This lets the save task close the dialog safely.
     */
    final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == closeDialog) {
                loadingDialog.close();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bigphoto);
        iv_photo = findViewById(R.id.iv_photo);
        // Both the preview and every save read from this file; the saved copy is always a new
        // file, so this one is never modified.
        path = getIntent().getStringExtra("imagePhoto");
        mCameraId = getIntent().getIntExtra("mCameraId", 0);
        takePhotoOrientation = getIntent().getIntExtra("takePhotoOrientation", 0);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("请等待...");
        // 加个翻转再显示
        if (mCameraId == 1) {
            Bitmap bm = BitmapFactory.decodeFile(path);
            Matrix matrix = new Matrix();
            Log.e("takePhotoOrientation", takePhotoOrientation + "");
            // With mCameraId 1, an orientation of 90 is drawn as 270 (360 - 90), which matches the
            // 90 + 180 that rotateImageView applies when saving. Other angles, such as 180, are
            // used unchanged.
            if (takePhotoOrientation == 90) {
                matrix.setRotate(360 - 90);
            } else {
                matrix.setRotate(Float.valueOf(takePhotoOrientation));
            }
            Bitmap adjustedBitmap =
                    Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            Matrix matrix2 = new Matrix();
            matrix2.postScale(-1, 1); //   镜像水平翻转
            Bitmap bma2 = Bitmap.createBitmap(adjustedBitmap, 0, 0, adjustedBitmap.getWidth(),
                    adjustedBitmap.getHeight(), matrix2, true);
            Glide.with(this).load(bma2).into(iv_photo);
        } else {
            // Other cameras are rotated by Glide through RotateTransformation with the same angle
            // and are not mirrored.
            Glide.with(this).load(path)
                    .apply(RequestOptions.bitmapTransform(new RotateTransformation(takePhotoOrientation)))
                    .into(iv_photo);
        }
        Log.d("测试", "" + "1".equals(1));

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.download).setOnClickListener(this);
        findViewById(R.id.upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.download:
                loadingDialog.show();
                savePhoto(false);
                break;
            case R.id.upload:
                loadingDialog.show();
                savePhoto(true);
                break;
            default:
                break;
        }
    }

    /**
     * @param upload true前往上传，false保存到相册
     */
    private void savePhoto(boolean upload) {
        // The repeat guard applies only to gallery saves; an upload always writes a fresh copy.
        if (isSaved && !upload) {
            Toast.makeText(this, "图片已经成功保存请勿重复保存", Toast.LENGTH_SHORT).show();
            loadingDialog.close();
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // This one Message is sent on the success path or at the end of finally. The catch
                // block sends a copy from Message.obtain, because a Message cannot be queued
                // twice.
                Message message = new Message();
                message.what = closeDialog;
                message.obj = "colse";
                String temp_path =
                        Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";
                File fil = new File(temp_path);
                if (!fil.exists()) {
                    fil.mkdirs();
                }
                InputStream is = null;
                FileOutputStream fos = null;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // The name has one-second resolution, so two saves within the same second map to
                // the same file and the second overwrites the first.
                String fileName = "IMG_" + simpleDateFormat.format(new Date()) + ".jpg";
                // This local path shadows the field, which is why the source is read as
                // BigPhotoActivity.this.path.
                String path = fil.getAbsolutePath() + File.separator + fileName;
                File out = new File(path);
                try {
                    is = new FileInputStream(BigPhotoActivity.this.path);
                    fos = new FileOutputStream(out);
                    byte[] buffer = new byte[1024];
                    // Copies in 1024-byte chunks and stops when read returns -1 at end of stream,
                    // or 0.
                    while (true) {
                        int temp = is.read(buffer);
                        if (temp <= 0) {
                            break;
                        }
                        fos.write(buffer, 0, temp);
                    }
                    is.close();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendMessage(Message.obtain(message));
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // 只有目标文件已打开时才做翻转和保存
                    if (fos != null) {
                        try {
                            fos.close();
                            // Rewrites the copy in place. The rotated file is then decoded again
                            // and passed through BitmapUtils with orientation 0 before it is saved
                            // back to the same path.
                            rotateImageView(mCameraId, takePhotoOrientation, path);

                            Bitmap bmp = BitmapFactory.decodeFile(path);
                            int mTmpOrientation = 0;
                            Bitmap filtBitmap = BitmapUtils.setTakePicktrueOrientation(mTmpOrientation,
                                    bmp);
                            //保存的路径path
                            BitmapUtils.saveBitmap(filtBitmap, path);
                            // The dialog is closed before the activity navigates or broadcasts.
                            mHandler.sendMessage(message);
                            if (upload) {
                                Intent intent =
                                        new Intent(BigPhotoActivity.this, SendArticleActivity.class);
                                intent.putExtra("imgpath", path);
                                startActivity(intent);
                                return;
                            } else {
                                //通知图库更新
                                File file = new File(path);
                                Uri uri = Uri.fromFile(file);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        uri);
                                // The media scanner broadcast with a file URI makes the new JPEG
                                // visible in the gallery.
                                sendBroadcast(intent);
                                isSaved = true;
                                // The toast is shown on the main thread; this return, like the
                                // upload one, skips the send in the finally tail.
                                runOnUiThread(() -> Toast.makeText(BigPhotoActivity.this, "图片已经成功保存到" + path
                                        , Toast.LENGTH_SHORT).show());
                                return;
                            }
                        } catch (Exception e) {
                            // Result code 1 marks a failure while finishing the save.
                            setResult(1);
                            e.printStackTrace();
                        }
                    }
                    // Reached when the output stream never opened or finishing the save threw, so
                    // the dialog still closes.
                    mHandler.sendMessage(message);
                }
            }
        });

    }


    /**
     * 图片进行翻转+保存
     */
    private void rotateImageView(int mCameraId, int takePhotoOrientation, String path) {
        // Decodes the whole file and rotates it by the orientation. For camera 1 at 90 it adds
        // 180, giving 270, then mirrors horizontally, so the saved image matches the preview. For
        // example, camera 0 at 90 is rotated by 90 only.
        Bitmap bm = BitmapFactory.decodeFile(path);
        Matrix matrix = new Matrix();
        matrix.postRotate(Float.valueOf(takePhotoOrientation));
        if (mCameraId == 1 && takePhotoOrientation == 90) {
            matrix.postRotate(180);
        }
        // The timing covers only the rotate step in createBitmap.
        long lastTime = System.currentTimeMillis();
        Bitmap bm2 =
                Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        Log.e("BufferedOutputStream", "BufferedOutputStream执行耗时:" + (System.currentTimeMillis() - lastTime) +
                " 毫秒");
        if (mCameraId == 1) {
            Matrix matrix2 = new Matrix();
            matrix2.postScale(-1, 1); //   镜像水平翻转
            bm2 = Bitmap.createBitmap(bm2, 0, 0, bm2.getWidth(), bm2.getHeight(), matrix2, true);
        }
        File file = new File(path);
        try {
            FileOutputStream bos = new FileOutputStream(file);
            // Re-encodes at JPEG quality 100 over the copied file.
            bm2.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            bm2.recycle();
        } catch (Exception e) {
            // The exception is swallowed, so on failure the caller goes on with the unrotated
            // copy.
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
//隐藏虚拟按键，并且全屏
        hideBottomUIMenu();
    }

    protected void hideBottomUIMenu() {
//隐藏虚拟按键，并且全屏
        int uiOptions = Build.VERSION.SDK_INT >= 19
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}

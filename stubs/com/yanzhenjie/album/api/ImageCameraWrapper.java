// Stand-in for Album's ImageCameraWrapper (com.yanzhenjie.album), see ../Action.java.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture with the device's camera app and reports the path of the saved JPEG, or a
 * cancel when no picture comes back.
 */
public class ImageCameraWrapper {
    private static final String TAG = "AlbumCamera";
    private final Context mContext;
    private Action<String> mResult;
    private Action<String> mCancel;

    ImageCameraWrapper(Context context) {
        mContext = context;
    }

    public ImageCameraWrapper onResult(Action<String> result) {
        mResult = result;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> cancel) {
        mCancel = cancel;
        return this;
    }

    public void start() {
        if (!(mContext instanceof FragmentActivity)) {
            cancel();
            return;
        }
        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        CameraFragment fragment = new CameraFragment();
        fragment.wrapper = this;
        manager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.takePicture();
    }

    void deliver(@Nullable Bitmap picture) {
        if (picture == null) {
            cancel();
            return;
        }
        File dir = new File(mContext.getCacheDir(), "album");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            cancel();
            return;
        }
        if (mResult != null) {
            mResult.onAction(file.getAbsolutePath());
        }
    }

    private void cancel() {
        if (mCancel != null) {
            mCancel.onAction(Album.CANCELED);
        }
    }

    /** A view-less fragment that starts the camera app and receives its picture. */
    public static class CameraFragment extends Fragment {
        private static final int REQUEST_CAMERA = 1;
        ImageCameraWrapper wrapper;

        void takePicture() {
            try {
                // Without EXTRA_OUTPUT, the camera app returns only a small preview bitmap in the
                // "data" extra, so the JPEG that deliver writes is thumbnail-sized. Album instead
                // has the camera write the full picture to a file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } catch (android.content.ActivityNotFoundException e) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != REQUEST_CAMERA) {
                return;
            }
            Bundle extras = data == null ? null : data.getExtras();
            Object picture = resultCode == Activity.RESULT_OK && extras != null ? extras.get("data") : null;
            finish(picture instanceof Bitmap ? (Bitmap) picture : null);
        }

        private void finish(@Nullable Bitmap picture) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (wrapper != null) {
                wrapper.deliver(picture);
            }
        }
    }
}

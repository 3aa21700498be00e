// Stand-in for Album's image choice wrappers (com.yanzhenjie.album), see ../Action.java.
package com.yanzhenjie.album.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows the images of the device's Pictures and DCIM folders, newest first, in a grid of
 * columnCount columns (the first cell opens the camera when camera(true)). Single choice returns
 * the tapped image; multiple choice marks up to selectCount images and returns them on confirm.
 * Closing without a choice reports a cancel.
 */
public class ImageWrapper {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private final Context mContext;
    private final boolean mMultiple;
    private boolean mCamera = true;
    private int mColumnCount = 2;
    private int mSelectCount = Integer.MAX_VALUE;
    private Action<ArrayList<AlbumFile>> mResult;
    private Action<String> mCancel;
    private final ArrayList<AlbumFile> mChecked = new ArrayList<>();
    private boolean mDelivered;

    ImageWrapper(Context context, boolean multiple) {
        mContext = context;
        mMultiple = multiple;
    }

    public ImageWrapper camera(boolean camera) {
        mCamera = camera;
        return this;
    }

    public ImageWrapper columnCount(int count) {
        mColumnCount = Math.max(1, count);
        return this;
    }

    public ImageWrapper selectCount(int count) {
        mSelectCount = Math.max(1, count);
        return this;
    }

    public ImageWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return this;
    }

    public ImageWrapper onCancel(Action<String> cancel) {
        mCancel = cancel;
        return this;
    }

    /**
     * The list comes from walking only Pictures and DCIM, two folder levels down, and keeping
     * files by name extension. Album instead reads the system media store, so images elsewhere on
     * the device are missing here.
     */
    private static List<File> images() {
        List<File> images = new ArrayList<>();
        for (String type : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(type), images, 2);
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }

    private static void collect(File dir, List<File> images, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isDirectory() && depth > 0) {
                collect(file, images, depth - 1);
            } else if (file.isFile() && IMAGE_EXTENSIONS.contains(extension)) {
                images.add(file);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /**
     * The picker is a plain full-screen Dialog built in code. Album instead opens its own
     * activity.
     */
    public void start() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView confirm = new TextView(mContext);
        confirm.setPadding(dp(12), dp(12), dp(12), dp(12));
        confirm.setGravity(Gravity.END);
        confirm.setText(confirmText());
        if (mMultiple) {
            root.addView(confirm);
            confirm.setOnClickListener(v -> {
                if (!mChecked.isEmpty()) {
                    deliver(dialog, new ArrayList<>(mChecked));
                }
            });
        }
        LinearLayout grid = new LinearLayout(mContext);
        grid.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(grid);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        List<LinearLayout> cells = new ArrayList<>();
        if (mCamera) {
            LinearLayout cell = cell(null, "拍照");
            cell.setOnClickListener(v -> new AlbumCamera(mContext).image()
                    .onResult(path -> {
                        AlbumFile file = new AlbumFile();
                        file.setPath(path);
                        ArrayList<AlbumFile> files = new ArrayList<>();
                        files.add(file);
                        deliver(dialog, files);
                    })
                    .start());
            cells.add(cell);
        }
        for (final File image : images()) {
            final LinearLayout cell = cell(image, image.getName());
            cell.setOnClickListener(v -> {
                AlbumFile file = checked(image);
                if (!mMultiple) {
                    ArrayList<AlbumFile> files = new ArrayList<>();
                    files.add(file == null ? newFile(image) : file);
                    deliver(dialog, files);
                } else if (file != null) {
                    mChecked.remove(file);
                    cell.setSelected(false);
                    cell.setBackgroundColor(0);
                } else if (mChecked.size() < mSelectCount) {
                    mChecked.add(newFile(image));
                    cell.setSelected(true);
                    cell.setBackgroundColor(0x552376EB);
                }
                confirm.setText(confirmText());
            });
            cells.add(cell);
        }
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            if (i % mColumnCount == 0) {
                row = new LinearLayout(mContext);
                grid.addView(row);
            }
            row.addView(cells.get(i), new LinearLayout.LayoutParams(0, dp(120), 1f));
        }
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> {
            if (!mDelivered && mCancel != null) {
                mCancel.onAction(Album.CANCELED);
            }
        });
        dialog.show();
    }

    private String confirmText() {
        return mSelectCount == Integer.MAX_VALUE ? "确定(" + mChecked.size() + ")"
                : "确定(" + mChecked.size() + "/" + mSelectCount + ")";
    }

    private AlbumFile checked(File image) {
        for (AlbumFile file : mChecked) {
            if (file.getPath().equals(image.getAbsolutePath())) {
                return file;
            }
        }
        return null;
    }

    private static AlbumFile newFile(File image) {
        AlbumFile file = new AlbumFile();
        file.setPath(image.getAbsolutePath());
        return file;
    }

    private LinearLayout cell(File image, String name) {
        LinearLayout cell = new LinearLayout(mContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(dp(2), dp(2), dp(2), dp(2));
        ImageView thumbnail = new ImageView(mContext);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (image != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
            thumbnail.setImageBitmap(bitmap);
        }
        cell.addView(thumbnail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView label = new TextView(mContext);
        label.setText(name);
        label.setSingleLine();
        label.setGravity(Gravity.CENTER);
        cell.addView(label);
        return cell;
    }

    private void deliver(Dialog dialog, ArrayList<AlbumFile> files) {
        mDelivered = true;
        dialog.dismiss();
        if (mResult != null) {
            mResult.onAction(files);
        }
    }
}

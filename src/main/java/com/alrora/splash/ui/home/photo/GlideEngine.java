/*
 * Gives PictureSelector a Glide-backed ImageEngine for plain images, folder covers, GIFs, grid
 * thumbnails and previews, through one lazily created instance. The preview path loads a Bitmap
 * into a CustomTarget and reports loading start and end through an optional callback. showBitmap
 * then decides whether the subsampling view or the plain ImageView shows the result.
 */
package com.alrora.splash.ui.home.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Returns one shared engine, created on the first call. The second null check inside the lock
     * stops two first callers from each creating an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: long images go to the subsampling view, others to the plain one. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The image is loaded as a Bitmap so its width and height can be checked before a view is
        // chosen. CustomTarget's no-argument form requests the original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the loading hint is hidden; neither view receives an image.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // The loading hint is hidden before the bitmap is placed, so the callback sees the
                // end of loading even if showBitmap throws.
                showBitmap(resource, imageView, longImageView);
            }

            // Nothing is undone here, so the views keep the last bitmap they were given.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Passing a null callback means this overload shows no loading hints.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are requested at 180x180 and scaled by 0.5, so Glide decodes about 90x90
        // before the center crop. The 8 px corners come from a RoundedBitmapDrawable, not from a
        // Glide transformation.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCornerRadius(8);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are decoded at 200x200 and center-cropped, whatever the cell's real
        // size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // isLong is false whenever no long view is given, so those callers always get the plain
        // ImageView. What counts as a long image is decided by MediaUtils.isLongImg.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (longImageView != null) {
            // Exactly one of the two views stays visible, so a recycled preview never shows both.
            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        }
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // The initial state starts at point (0, 0) with scale 0 and orientation 0, under the
            // minimum scale type set just above.
            longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}

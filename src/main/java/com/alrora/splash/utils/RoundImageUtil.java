package com.alrora.splash.utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 圆角图片选项
 */
public class RoundImageUtil {

    /** Center-cropped to width x height pixels, then rounded with the given corner radius. */
    public static RequestOptions roundRadius(int radius, int width, int height) {
        return new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .override(width, height);
    }
}

/*
 * Loads images from a URL into an ImageView through Glide, as plain, rounded-corner or circular
 * images. Each public method gets its RequestOptions from options, which adds placeholder and
 * error drawables only when their resource ids are non-zero. Each method then starts a request
 * tied to the view through Glide.with(imageView). The two rounded variants share loadRounded and
 * differ only in whether the image is first center-cropped or fitted inside the view.
 */
package com.alrora.splash.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 用 Glide 加载网络图片。placeholder / errorholder 为 0 时不设。
 */
object ImageLoader {

    @JvmOverloads
    fun loadImageUrl(imageView: ImageView, url: String?, placeholder: Int = 0, errorholder: Int = 0) {
        Glide.with(imageView).load(url).apply(options(placeholder, errorholder)).into(imageView)
    }

    /**
     * 圆角（px）图片，先按控件居中裁剪。
     */
    @JvmOverloads
    fun loadRoundImageUrl(
        imageView: ImageView,
        url: String?,
        corner: Int,
        placeholder: Int = 0,
        errorholder: Int = 0
    ) {
        loadRounded(imageView, url, corner, CenterCrop(), placeholder, errorholder)
    }

    /**
     * 圆角（px）图片，完整显示不裁剪。
     */
    @JvmOverloads
    fun loadRoundImageUrlFitXY(
        imageView: ImageView,
        url: String?,
        corner: Int,
        placeholder: Int = 0,
        errorholder: Int = 0
    ) {
        loadRounded(imageView, url, corner, FitCenter(), placeholder, errorholder)
    }

    /**
     * 圆形图片。
     */
    @JvmOverloads
    fun loadCircleImageUrl(imageView: ImageView, url: String?, placeholder: Int = 0) {
        // The circular variant uses the same placeholder id for both the loading image and the
        // error image.
        Glide.with(imageView).load(url)
            .apply(options(placeholder, placeholder).circleCrop())
            .into(imageView)
    }

    /** [fit] first, then the rounded corners (none when corner is 0: Glide rejects it). */
    private fun loadRounded(
        imageView: ImageView,
        url: String?,
        corner: Int,
        fit: BitmapTransformation,
        placeholder: Int,
        errorholder: Int
    ) {
        val options = options(placeholder, errorholder)
        // The fit transform runs before the rounding, so corners are cut from the already cropped
        // or fitted bitmap. A negative corner is treated like 0, giving only the fit transform.
        val request = if (corner > 0) options.transform(fit, RoundedCorners(corner)) else options.transform(fit)
        Glide.with(imageView).load(url).apply(request).into(imageView)
    }

    private fun options(placeholder: Int, errorholder: Int): RequestOptions {
        var options = RequestOptions()
        if (placeholder != 0) {
            // RequestOptions calls return the options to use, so each result is assigned back
            // rather than dropped.
            options = options.placeholder(placeholder)
        }
        if (errorholder != 0) {
            options = options.error(errorholder)
        }
        return options
    }
}

/*
 * Bottom dialog that shares a ShareModel, read from the "data" argument, to one of five social
 * platforms. Each platform button calls share with its platform, and the cancel button only closes
 * the dialog. share fills in a default content, title and image where the model leaves them null.
 * It then closes the dialog on success, cancel or error. The completion listener must be set
 * before a share finishes, because only onResult reads it.
 */
package com.alrora.splash.ui.learn.comment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.modle.bean.ShareModel
import com.share.utils.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareDialog : BaseBottomDialog() {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
            share(SHARE_MEDIA.WEIXIN)
        }
        requireView().findViewById<FrameLayout>(R.id.fl_qq).setOnClickListener {
            share(SHARE_MEDIA.QQ)
        }

        requireView().findViewById<FrameLayout>(R.id.fl_sina).setOnClickListener {
            share(SHARE_MEDIA.SINA)
        }
        requireView().findViewById<FrameLayout>(R.id.fl_wx_circle).setOnClickListener {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        requireView().findViewById<FrameLayout>(R.id.fl_zone).setOnClickListener {
            share(SHARE_MEDIA.QZONE)
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Lazy, so the argument is read on the first click. It is null when there are no arguments or
     * no "data" key. A value of another type throws ClassCastException.
     */
    private val shareModel: ShareModel? by lazy {
        arguments?.getSerializable("data") as ShareModel?
    }

    /**
     * Optional, and set through setCompleteListener.
     */
    private var complete: ((SHARE_MEDIA)->Unit)? = null

    fun setCompleteListener(complete: (SHARE_MEDIA) -> Unit) {
        this.complete = complete
    }

    private fun share(platform: SHARE_MEDIA) {
        // A missing model ends the flow at once: a failure toast is shown, the dialog closes and
        // no SDK call is made.
        if (shareModel==null){
            ToastUtils.showShort("分享链接获取失败")
            dismiss()
            return
        }
        shareModel?.also {
            AccountConfigManager.getUserId()
            System.currentTimeMillis()
            var shareFinalLink = it.shareLink
            // A null shareImage falls back to the launcher icon, so the SDK always receives an
            // image.
            var image = if (it.shareImage == null) UMImage(context, R.mipmap.ic_launcher) else UMImage(
                context,
                it.shareImage
            )

            ShareUtils.share(activity as Activity?,
                platform,
                it.shareContent ?: "我们用最快的方式与你相遇，才不负你的每一段旅程!",
                it.shareTitle ?: "示例应用",
                shareFinalLink,
                image,
                object : UMShareListener {
                    // The success toast and the callback both happen only when a completion
                    // listener was registered.
                    override fun onResult(channel: SHARE_MEDIA?) {
                        dismissAllowingStateLoss()
                        complete?.also {
                            ToastUtils.showShort("分享成功")
                            it.invoke(channel!!)
                        }
                    }

                    // A cancelled share closes the dialog without a toast or a callback.
                    override fun onCancel(channel: SHARE_MEDIA?) {
                        dismissAllowingStateLoss()
                    }

                    // On error a toast is shown and the throwable is printed before the dialog
                    // closes. The completion listener is not called.
                    override fun onError(channel: SHARE_MEDIA?, e: Throwable?) {
                        ToastUtils.showShort("分享失败")
                        e?.also {
                            it.printStackTrace()
                        }
                        dismissAllowingStateLoss()
                    }

                    // onStart only logs, and the dialog stays open.
                    override fun onStart(channel: SHARE_MEDIA?) {
                        Log.e("分享", "onStart")
                    }

                })
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_share
    }
}

/*
 * Lets a user apply for a refund on an order by typing a reason and picking images, then uploads
 * the images and submits the refund. The grid adapter's list is the shared state: the picker
 * callback fills it, the picker reads it back as its preselection, and next() uploads from it.
 * Pressing next first builds an upload token, then uploads each image with its own Observable and
 * zips them. Only when every upload has emitted are the resulting URLs sent with the order id and
 * reason to the refund API. On success the activity returns RESULT_OK and finishes.
 */
package com.alrora.splash.ui.local.order

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.Order
import com.alrora.splash.ui.home.photo.GlideEngine
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter
import com.alrora.splash.utils.updateUtils.QiniuManager
import com.alrora.splash.view.CToolbar
import com.alrora.splash.view.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.qiniu.android.storage.UpCompletionHandler

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.UUID

class RefundApplyActivity : BaseActivity() {

    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Cast from the "data" intent extra; it is first read only when the refund request is built
     * after all uploads succeed.
     */
    private val order: Order by lazy {
        intent.getSerializableExtra("data") as Order
    }

    /**
     * Lazy, so the listener declared below is already set in the constructor by the time
     * initEventAndData first touches the adapter.
     */
    private val mAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this, onAddPicClickListener)
    }

    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            // Opens a multi-select image picker with compression at quality 75 and a cap of 20.
            // Passing the adapter's current list as selectionData keeps earlier picks checked, and
            // the result replaces the whole list through MyResultCallback.
            PictureSelector.create(this@RefundApplyActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(20)
                    .minSelectNum(1)
                    .maxVideoSelectNum(9)
                    .imageSpanCount(4)
                    .isCompress(true)
                    .compressQuality(75)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .selectionData(mAdapter.data)
                    .minimumCompressSize(100)
                    .forResult(MyResultCallback(mAdapter))
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar)
                .setTitle("申请退款")
                .setLeftClickListener { finish() }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
                .statusBarDarkFont(true)
                .init()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Four columns with 8dp spacing; the same span count is used in the decoration so the
            // gaps line up with the columns.
            layoutManager = FullyGridLayoutManager(this@RefundApplyActivity.baseContext, 4, GridLayoutManager.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this@RefundApplyActivity.baseContext, 8f), false))
        }

        findViewById<EditText>(R.id.et_reason).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, e.g. 37 typed characters give "37/100" and
                // a null Editable gives "0/100". The limit is only displayed here, not enforced.
                findViewById<TextView>(R.id.tv_count).text = (s?.length ?: 0).let { "$it/100" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //下一步
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            //获取七牛token
            QiniuManager.getInstance().buildQiniuToken(this@RefundApplyActivity, object : QiniuManager.OnGetTokenCallback {
                override fun onGetTokenFailed() {
                }

                override fun onGetTokenSuccess() {
                    // next() runs only after a token is built, because every upload in it goes
                    // through the same QiniuManager instance.
                    next()
                }

            })
        }
    }

    fun next() {
        val reason = findViewById<EditText>(R.id.et_reason).text.toString()
        // The reason is checked before the images, so with both missing only the reason prompt
        // appears.
        if (reason.isEmpty()) {
            ToastUtils.showShort("请输入退款理由")
            return
        }
        if (mAdapter.data.isNullOrEmpty()) {
            ToastUtils.showShort("请选择图片")
            return
        }

        // One cold Observable per selected image; nothing is uploaded until zip subscribes to them
        // below.
        val obss = arrayListOf<Observable<LocalMedia>>()
        mAdapter.data.forEach { media ->
            val obs = Observable.create<LocalMedia> { emitter ->

                val pathTemp = if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath

                // The key is a UUID without dashes, upper-cased, plus the file extension with its
                // dot, e.g. "3F2A…9C" + ".jpg", or nothing when the path has no dot.
                val key = UUID.randomUUID().toString().replace("-", "").toUpperCase() + pathTemp.substring(pathTemp.lastIndexOf(".").let { if (it < 0) pathTemp.length else it })

                // The handler's own key parameter shadows the generated key; the stored path is
                // rebuilt from the response instead.
                QiniuManager.getInstance().upload("client/refund/picture/${key}", pathTemp, UpCompletionHandler { key, info, response ->
                    if (info.isOK) {
                        // Overwrites the local path with the remote address, built as readBaseUrl
                        // followed by the stored key, so the zip function can read the URLs
                        // straight from the media items.
                        media.path = response.optString("readBaseUrl") + response.optString("key")
                        // A successful item emits exactly once and completes, so the zip below
                        // gets one value per uploaded image.
                        emitter.onNext(media)
                        emitter.onComplete()
                    } else {
                        // A failed upload ends the zip with an error, so no refund is sent.
                        emitter.tryOnError(Exception(info.toString()))
                    }
                })
            }
            obss.add(obs)
        }
        showDialog("图片上传中...")
        // zip waits for one value from every source and keeps source order, so three selected
        // images yield a list of three URLs in grid order. An error from any source ends the whole
        // chain in the error branch.
        Observable.zip(obss) { data ->
            val paths = arrayListOf<String>()
            data.forEach { paths.add((it as LocalMedia).path) }
            paths
        }.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe({ urls ->
                    dismissDialog()
                    // The request body carries the order id, the typed reason and the uploaded
                    // image URLs under "imgs".
                    refund(mapOf("orderId" to order.id, "refundReason" to reason, "imgs" to urls))
                }, {
                    dismissDialog()
                    it.printStackTrace()
                    ToastUtils.showShort("图片上传失败，请重试")
                })

    }

    /**
     * Posts the refund with the shared scheduler helper and is tied to the activity lifecycle, so
     * a closed screen drops the result.
     */
    private fun refund(map: Map<String, Any>) {
        mHttpHelper.getApi(ApiService::class.java)
                .refund(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                    override fun onSuccess(data: Any?) {
                        ToastUtils.showShort("已提交退款申请，等待审核")
                        // RESULT_OK tells the caller the application was submitted so it can
                        // refresh the order.
                        setResult(RESULT_OK)
                        finish()
                    }
                }))
    }

    override fun getLayoutId(): Int = R.layout.activity_refund_appyly

    /**
     * Holds the adapter only weakly, so the picker's stored callback does not keep the adapter
     * alive after the activity is gone.
     */
    private class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            mAdapterWeakReference.get()?.let {
                // setList replaces the list rather than appending, which works because the picker
                // was given the earlier selection and returns the full set.
                it.setList(result)
                it.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling the picker leaves the current list unchanged.
         */
        override fun onCancel() {

        }

    }
}

/*
 * Screen where a user evaluates the product of one order: it shows the product's first image, a
 * rating bar, a text box with a length counter and a 4-column picture grid. Tapping next first
 * obtains an upload token from QiniuManager, and only on success runs next(). next() validates the
 * text and then either posts the evaluation at once or uploads every chosen picture, zips their
 * URLs into one list and posts that. The gallery callback replaces the grid adapter's data, which
 * is the data next() reads. A successful post sets RESULT_OK and closes the screen.
 */
package com.alrora.splash.ui.local.order.evaluation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.base.BaseApplication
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
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.UUID

class ProductCommentActivity : BaseActivity() {

    /**
     * Lazy because onAddPicClickListener is declared further down; building the adapter at
     * construction would read that property before it is initialised, while first access in
     * initEventAndData happens after all properties are set.
     */
    private val mAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this, onAddPicClickListener)
    }
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Precondition: the activity is started with an Order serializable under "data"; otherwise the
     * cast throws on first access.
     */
    private val order: Order by lazy {
        intent.getSerializableExtra("data") as Order
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_comment
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar).setTitle("评价")
            .setLeftClickListener { finish() }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()

        // Only the first product image is shown; nothing is loaded when the list is null or empty.
        if (!order.productImgs.isNullOrEmpty()) {
            Glide.with(baseContext).load(order.productImgs!![0]).placeholder(R.mipmap.placeholder)
                .into(findViewById<RoundedImageView>(R.id.iv_title_ic))
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Four columns, matched by the span count of 4 in the spacing decoration (8dp gaps, no
            // outer edge).
            layoutManager = FullyGridLayoutManager(baseContext, 4, GridLayoutManager.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(baseContext, 8f), false))
        }

        findViewById<EditText>(R.id.et_comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, e.g. 12 typed characters give "12/100"; a
                // null Editable gives "0/100".
                findViewById<TextView>(R.id.tv_count).text = "${s?.length ?: 0}/100"
            }
        })
        // The upload token must exist before next() starts any picture upload, so next() runs only
        // from the success callback; on failure nothing further happens.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            QiniuManager.getInstance().buildQiniuToken(this, object : QiniuManager.OnGetTokenCallback {
                override fun onGetTokenSuccess() {
                    next()
                }

                override fun onGetTokenFailed() {

                }

            })
        }
    }

    internal fun next() {
        val comment = findViewById<EditText>(R.id.et_comment).text.toString()
        // The float rating is truncated, so 3.5 stars is sent as 3.
        val score = findViewById<RatingBar>(R.id.rb_score).rating.toInt()
        // Only a fully empty text is rejected; whitespace-only text passes.
        if (comment.isEmpty()) {
            ToastUtils.showShort("请输入评价类容")
            return
        }

        val observables = mutableListOf<Observable<LocalMedia>>()
        // Without pictures the request is sent at once and carries no "imgs" key.
        if (mAdapter.data.isNullOrEmpty()) {
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["orderId"] = order.id
            map["productId"] = order.productId
            map["content"] = comment
            map["score"] = score
            uploadEvaluation(map)
        } else {
            for (media in mAdapter.data) {
                // Each picture becomes a deferred source whose upload starts only when zip
                // subscribes to it.
                val observable = Observable.create(ObservableOnSubscribe<LocalMedia> { emitter ->
                    val path = if (!TextUtils.isEmpty(media.compressPath)) {
                        media.compressPath
                    } else {
                        media.realPath
                    }
                    // Remote name is a dashless upper-case UUID plus the original extension, e.g.
                    // "/sdcard/a.jpg" becomes 32 hex characters followed by ".jpg"; a path with no
                    // dot gets no extension.
                    val replace = UUID.randomUUID().toString().replace("-", "", false).uppercase()
                    val i = path.lastIndexOf(".")
                    val substring = if (i >= 0) path.substring(i) else ""
                    val fileName = "$replace$substring"
                    QiniuManager.getInstance().upload(
                        "client/evaluation/picture/$fileName", path
                    ) { _, info, response ->
                        if (info!!.isOK) {
                            // path is overwritten with the public URL, readBaseUrl followed by
                            // key, because the zip function below reads path.
                            media.path = response.optString("readBaseUrl") + response.optString("key")
                            // Each successful source gives exactly one item, so zip can finish.
                            emitter.onNext(media)
                            emitter.onComplete()
                        } else if (!emitter.isDisposed) {
                            emitter.onError(Exception(info.toString()))
                        }
                    }
                })
                observables.add(observable)
            }
            showDialog("图片上传中...")
            // zip emits once, after every source has given its item, and keeps the order of
            // mAdapter.data in the URL list; a single failed upload errors the whole chain, so
            // nothing is posted.
            Observable.zip(
                observables
            ) { objects -> objects.map { (it as LocalMedia).path }.toList() }
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .subscribe({
                    dismissDialog()
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["orderId"] = order.id
                    map["productId"] = order.productId
                    map["content"] = comment
                    map["score"] = score
                    // imgs holds the uploaded URL strings in selection order.
                    map["imgs"] = it
                    uploadEvaluation(map)
                }, {
                    dismissDialog()
                    it.printStackTrace()
                    ToastUtils.showShort("图片上传失败")
                })
        }
    }

    private fun uploadEvaluation(map: Map<String, Any?>) {
        mHttpHelper.getApi(ApiService::class.java).evaluate(map).compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any?>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("上传评价成功")
                    // Reports success to the starting activity before closing.
                    setResult(RESULT_OK)
                    finish()
                }

            }))
    }

    /**
     * Opens the gallery for up to 20 images and passes the current selection in via selectionData,
     * so reopening edits the earlier picks instead of adding to them; images below 100 KB are not
     * compressed.
     */
    private val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            // 进入相册
            PictureSelector.create(this@ProductCommentActivity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).isWithVideoImage(true) // 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(20) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .maxVideoSelectNum(9) // 视频最大选择数量
                .imageSpanCount(4) // 每行显示个数
                .isCompress(true) // 是否压缩
                .compressQuality(75) // 图片压缩质量
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对于的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // Android Q版本下Video指定WH值
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .synOrAsy(true) //同步true或异步false 压缩
                .selectionData(mAdapter.data) // 是否传入已选图片
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .forResult(MyResultCallback(mAdapter))
        }

    /**
     * Holds the adapter weakly, so a result arriving after the adapter has been collected is
     * ignored.
     */
    private class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia?> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)

        override fun onResult(result: List<LocalMedia?>) {
            val imageAdapter = mAdapterWeakReference.get()
            if (imageAdapter != null) {
                // The returned list is the full new selection, since earlier picks were passed in,
                // so it replaces the adapter data outright.
                imageAdapter.setList(result)
                imageAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the current selection unchanged.
         */
        override fun onCancel() {
        }
    }
}

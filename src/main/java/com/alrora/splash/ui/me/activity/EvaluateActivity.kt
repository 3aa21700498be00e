/*
 * Lets the user rate an order's product, write a review and attach pictures, then submits it. The
 * order and its list position come from the launching intent. The picked media live in
 * gridPicAdapter: the picker callback refills it and item taps preview its entries. Pressing next
 * fetches a Qiniu upload token, and then submitFeedback checks the text, fetches a token again,
 * uploads each local picture, zips the resulting URLs in grid order and posts the review with the
 * score and text. On success the order is marked evaluated, a MsgEvent with its position is posted
 * on EventBus and the screen closes.
 */
package com.alrora.splash.ui.me.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.home.photo.GlideEngine
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.updateUtils.QiniuManager
import com.jaeger.library.StatusBarUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class EvaluateActivity : BaseActivity() {
    /**
     * Built on first use, when the review request starts; the same instance is closed on request
     * success, on request failure and by the timer.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setLoadingText("提交评价中")
        }
    }

    /**
     * Taken from the application's component; the cast fails if the application is not a
     * BaseApplication.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Read once from the "data" extra; the cast throws if the extra is missing, so the launching
     * screen must always pass an order.
     */
    private val orderBean: OrderListBean by lazy {
        intent.getSerializableExtra("data") as OrderListBean
    }

    /**
     * Position of the order in the caller's list; it is -1 when the extra is absent and is passed
     * back unchanged in the MsgEvent.
     */
    private val position: Int by lazy {
        intent.getIntExtra("position", -1)
    }


    /**
     * Lazy so that construction waits until initEventAndData, by which time onAddPicClickListener,
     * declared below, has been assigned; an eager initializer here would receive null.
     */
    private val gridPicAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this, onAddPicClickListener)
    }
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object :
        GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            // Opens the gallery for up to 20 compressed images with the camera allowed.
            // selectionData passes the current grid list so already picked items stay checked, and
            // the returned selection replaces the whole list.
            PictureSelector.create(this@EvaluateActivity)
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
                .selectionData(gridPicAdapter.data)
                .minimumCompressSize(100)
                .forResult(MyResultCallback(gridPicAdapter))
        }
    }

    /**
     * Holds the adapter weakly so a pending picker result does not keep it alive; if the adapter
     * has been collected, the result is dropped.
     */
    private class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                // setList replaces rather than appends, which matches the picker returning the
                // full selection.
                mAdapterWeakReference.get()!!.setList(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_comment
    }


    /**
     * Sets up the header, product image, picture grid and click handlers; it reads orderBean
     * first, so a missing extra fails here.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        findViewById<TextView>(R.id.tv_title).text = "服务评价"
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        // Only the first product image is shown; with none, the view keeps whatever the layout
        // gives it.
        if (!orderBean.productImgs.isNullOrEmpty()) {
            Glide.with(baseContext)
                .load(orderBean.productImgs[0])
                .placeholder(R.mipmap.placeholder)
                .into(findViewById<RoundedImageView>(R.id.iv_title_ic))
        }

        gridPicAdapter.setOnItemClickListener { v, i ->
            when (v.id) {
                R.id.iv_del -> {

                }
                else -> {
                    // Any tap outside the delete view previews item i, choosing the video player
                    // or the image viewer by the media's MIME type.
                    val selectList = gridPicAdapter.data
                    if (selectList.size > 0) {
                        val media = selectList[i]
                        val mimeType = PictureMimeType.getMimeType(media.mimeType)
                        when (mimeType) {
                            // For video, androidQToPath is used when it is non-empty, otherwise
                            // the original path.
                            PictureConfig.TYPE_VIDEO ->                             // 预览视频
                                PictureSelector.create(this@EvaluateActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(
                                        if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                                    )
                            else -> {

                                // 预览图片
                                PictureSelector
                                    .create(this@EvaluateActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(
                                        i,
                                        selectList
                                    )
                            }
                        }
                    }

                }
            }
        }

        val entityList = arrayListOf<PicUploadEntity>()
        val entity = PicUploadEntity()
        entity.isDefault = true
        entityList.add(entity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = gridPicAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(this@EvaluateActivity, 3)
        // Three columns with 8dp gaps between cells and none on the outer edges, since includeEdge
        // is false.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dip2px(baseContext, 8f),
                false
            )
        )
        val selectList: MutableList<LocalMedia> = arrayListOf()

        // The grid starts empty and is filled only by MyResultCallback.
        gridPicAdapter.setList(selectList)
        gridPicAdapter.notifyDataSetChanged()

        ivBack.setOnClickListener {
            finish()
        }
        // The token fetched here only gates entry: submitFeedback checks the text and fetches a
        // token again before uploading, and a failed first fetch leaves the screen unchanged.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            QiniuManager.getInstance().buildQiniuToken(this,
                object : QiniuManager.OnGetTokenCallback {
                    override fun onGetTokenSuccess() {
                        submitFeedback()
                    }


                    override fun onGetTokenFailed() {

                    }
                })

        }

    }

    /**
     * Returns early with a toast when the review text is blank; otherwise it builds one deferred
     * Observable per grid item, none of which runs until zip subscribes to them.
     */
    private fun submitFeedback() {
        val et = findViewById<EditText>(R.id.et_comment)
        if (et.text.toString().isBlank()) {
            ToastUtils.showShort("请输入评价内容")
            return
        }
        //七牛云文件列表
        val picObservableList: MutableList<Observable<LocalMedia>> = ArrayList()

        QiniuManager.getInstance().buildQiniuToken(this, object : QiniuManager.OnGetTokenCallback {
            override fun onGetTokenSuccess() {
                val localMedias = gridPicAdapter.data
                localMedias.forEach {
                    // Each Observable emits its LocalMedia once: remote items (path starting with
                    // "http") pass straight through, while local ones are uploaded and their path
                    // is overwritten with the resulting URL.
                    val observable = Observable.create<LocalMedia> { emitter ->
                        if (!TextUtils.isEmpty(it.path) && it.path.startsWith("http")) {
                            emitter.onNext(it)
                            emitter.onComplete()
                        } else {
                            //上传
                            val filePath =
                                if (!TextUtils.isEmpty(it.compressPath)) it.compressPath else it.realPath
                            // The compressed file is preferred over realPath. The object key is a
                            // dash-less upper-case UUID plus the original suffix, so /sdcard/a.jpg
                            // becomes client/product/picture/<32 hex chars>.jpg.
                            val nameStr = UUID.randomUUID().toString().replace("-", "").toUpperCase()
                            //文件后缀
                            val suffix = filePath.substring(filePath.lastIndexOf("."))
                            val realFileName = nameStr + suffix
                            QiniuManager.getInstance().upload(
                                "client/product/picture/$realFileName",
                                filePath,
                                object : UpCompletionHandler {
                                    override fun complete(
                                        key: String?,
                                        info: ResponseInfo?,
                                        response: JSONObject?
                                    ) {
                                        if (info!!.isOK) {
                                            // Overwriting path changes the adapter's own item, so
                                            // on a later submit this item takes the pass-through
                                            // branch whenever the stored URL starts with "http".
                                            it.path = response!!.optString("readBaseUrl") +
                                                    response.optString("key")
                                        } else {
                                            // A failed upload is reported as an error, so no
                                            // local path is sent.
                                            emitter.tryOnError(RuntimeException(info.toString()))
                                            return
                                        }
                                        emitter.onNext(it)
                                        emitter.onComplete()
                                    }
                                })
                        }
                    }
                    picObservableList.add(observable)
                }
                // zip waits for every upload and keeps the adapter's order, so the URL list lines
                // up with the grid. With no pictures it emits nothing, so an empty list is sent.
                showDialog("图片上传中...", false)
                //上传
                Observable.zip(
                    picObservableList
                ) { args ->
                    val urls: MutableList<String> = ArrayList()
                    // zip hands the values over as untyped objects in the order of
                    // picObservableList, hence the cast.
                    args.forEach { o ->
                        val localMedia = o as LocalMedia
                        urls.add(localMedia.path)
                    }
                    urls
                }
                    .defaultIfEmpty(ArrayList())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ strings ->
                        dismissDialog()
                        // The upload progress dialog is swapped for loadingDialog before the
                        // review request is sent.
                        loadingDialog.show()
                        val params = HashMap<String, Any?>()
                        // RatingBar gives a float and toInt truncates it, so 3.5 stars is sent as
                        // 3.
                        val score = findViewById<RatingBar>(R.id.rb_score).rating.toInt()
                        params["orderId"] = orderBean.id
                        params["productId"] = orderBean.productId
                        params["score"] = score
                        params["content"] =
                            findViewById<EditText>(R.id.et_comment).text.toString()
                        // imgs holds the URLs in grid order, or an empty list when no pictures
                        // were picked.
                        params["imgs"] = strings
                        httpHelper.getApi(ApiService::class.java).evaluateGood(
                            params
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object :
                                XBaseObserver<Any>() {
                                override fun onSuccess(t: ResultX<Any>) {
                                    loadingDialog.close()
                                    ToastUtils.showShort("评价成功")
                                    // The order is marked evaluated before posting, so subscribers
                                    // to MsgEvent receive the updated bean together with the code
                                    // 1 and the caller's position.
                                    orderBean.evaluationCount = 1
                                    EventBus.getDefault()
                                        .post(MsgEvent(orderBean, 1, position))
                                    finish()
                                }

                                // Only the dialog is closed here; the screen stays open with its
                                // input, so the user can submit again.
                                override fun onFailed(msg: String?) {
                                    loadingDialog.close()
                                }
                            })
                    }) { throwable ->
                        dismissDialog()
                        //错误
                        throwable.printStackTrace()
                        // Shown for any error in the upload chain, including a failed upload or an
                        // exception thrown while building a file key.
                        ToastUtils.showShort("图片上传失败，请重试")
                    }
            }

            // A token failure at this stage only dismisses the progress dialog, and nothing is
            // uploaded.
            override fun onGetTokenFailed() {
                dismissDialog()
            }
        })
    }

    /**
     * Counts down 10 seconds in 1-second ticks. Ticks do nothing; on finish, unless the activity
     * is finishing, it shows the success toast and closes loadingDialog.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (isFinishing) return
        }

        override fun onFinish() {
            if (isFinishing) return
            ToastUtils.showShort("评价成功")
            loadingDialog.close()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled on destroy so that no timer callback touches the dialog after the activity is
        // gone.
        countDownTimer.cancel()
    }
}

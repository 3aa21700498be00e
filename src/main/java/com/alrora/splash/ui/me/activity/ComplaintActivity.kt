/*
 * Runs a screen for filing a complaint against one order, passed in through the intent extras
 * "data" and "position". The user enters content and a phone number and picks pictures into a
 * three-column grid. The next button first requests an upload token, then calls submitFeedback.
 * submitFeedback validates the input, requests a token again, and uploads every local picture. It
 * zips the resulting paths into a complaintOrder request, then marks the order as complained and
 * broadcasts it. The adapter's LocalMedia list is shared state: uploads overwrite each item's path
 * with the server address, and countDownTimer runs from submit until failure or destroy.
 */
package com.alrora.splash.ui.me.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.home.photo.GlideEngine
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.NumberUtils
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
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

class ComplaintActivity : BaseActivity() {

    /**
     * Created on first use; in this class it is only touched by countDownTimer.onFinish, which
     * closes it.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setLoadingText("提交中")
        }
    }

    /**
     * Assumes the application object is a BaseApplication; the cast throws otherwise.
     */
    private val httpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Read only when the request is built or succeeds; a missing "data" extra makes the non-null
     * cast throw at that point.
     */
    private val orderBean: OrderListBean by lazy {
        intent.getSerializableExtra("data") as OrderListBean
    }

    /**
     * Falls back to -1 when no "position" extra was passed; it is only forwarded in the success
     * event.
     */
    private val position: Int by lazy {
        intent.getIntExtra("position", -1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        val titleTextView = findViewById<TextView>(R.id.tvTitle)
        titleTextView.text = "投诉"
        val titleBack = findViewById<ImageView>(R.id.iv_back)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = gridPicAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Three columns with 8 dp spacing between cells and none on the outer edges, matching the
        // span count above.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dip2px(baseContext, 8f),
                false
            )
        )
        // Taps on the delete icon are ignored here so they don't also open a preview; any other
        // tap previews the tapped item.
        gridPicAdapter.setOnItemClickListener { view, position ->
            if (view.id == com.alrora.splash.R.id.delete_pic) {
                return@setOnItemClickListener
            }
            val selectList = gridPicAdapter.data
            if (selectList.size > 0) {
                val media = selectList[position]
                // Videos play from androidQToPath when it is set, else from path; everything else
                // opens the image preview at the tapped index over the whole list.
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureMimeType.ofVideo() -> {
                        val path =
                            if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(path)
                    }
                    else -> {
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }

        // The grid starts empty, so the adapter shows only its add button until the picker
        // returns.
        val selectList = mutableListOf<LocalMedia>()
        gridPicAdapter.setList(selectList)
        gridPicAdapter.notifyDataSetChanged()

        titleBack.setOnClickListener {
            finish()
        }

        // submitFeedback runs only after this first token request succeeds; a failed request
        // leaves the screen unchanged.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            QiniuManager.getInstance().buildQiniuToken(this, object : QiniuManager.OnGetTokenCallback {
                override fun onGetTokenSuccess() {
                    submitFeedback()
                }

                override fun onGetTokenFailed() {

                }

            })
        }
    }

    /**
     * Lazy so the adapter is built on first use in initEventAndData, after onAddPicClickListener
     * below has been initialised during construction.
     */
    private val gridPicAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this, onAddPicClickListener)
    }

    private val onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Passes the current adapter data as selectionData so earlier picks stay selected.
                // The result replaces the whole list, allowing 1 to 20 images compressed at
                // quality 75, with files under 100 skipped for compression.
                PictureSelector.create(this@ComplaintActivity)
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
     * 提交反馈
     */
    fun submitFeedback() {
        // Checks run in order: content, then phone presence, then phone format. The first failure
        // shows a toast and returns before the timer or any upload starts.
        val et_comment = findViewById<EditText>(R.id.et_comment)
        if (et_comment.text.toString().isBlank()) {
            ToastUtils.showShort("请输入投诉内容")
            return
        }
        val et_contact_phone = findViewById<EditText>(R.id.et_contact_phone)
        if (et_contact_phone.text.toString().isBlank()) {
            ToastUtils.showShort("请输入联系电话")
            return
        }
        val et_contact_phone1 = findViewById<EditText>(R.id.et_contact_phone)
        // The pattern needs exactly 11 digits, starting with 1 and an allowed second group:
        // 13812345678 passes, while 12012345678 fails on its second digit.
        if (!NumberUtils.isMatchered(
                "^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$",
                et_contact_phone1.text.toString()
            )
        ) {
            ToastUtils.showShort("请检查手机号是否正确")
            return
        }
        // The timer runs for 10000 ms, ticking every 1000 ms. When it finishes it shows that the
        // complaint is still being submitted and closes loadingDialog, unless the activity is
        // already finishing. It is cancelled when the submission fails.
        countDownTimer.start()
        //上传图片列表
        val uploadList = mutableListOf<Observable<LocalMedia>>()
        // One Observable is built per adapter item inside the token callback, so each upload uses
        // the fresh token.
        QiniuManager.getInstance().buildQiniuToken(this, object : QiniuManager.OnGetTokenCallback {
            override fun onGetTokenSuccess() {
                val mAdapterData = gridPicAdapter.data
                for (mTempLocalMedia in mAdapterData) {
                    val mTempFileList = Observable.create<LocalMedia> { emitter ->
                        if (mTempLocalMedia.path.isNullOrEmpty() || !mTempLocalMedia.path.startsWith("http")) {
                            // The compressed file is preferred; realPath is used only when
                            // compressPath is empty.
                            val localImagePath =
                                if (!TextUtils.isEmpty(mTempLocalMedia.compressPath)) {
                                    mTempLocalMedia.compressPath
                                } else {
                                    mTempLocalMedia.realPath
                                }
                            // The key is a dash-free upper-case UUID plus the file extension. For
                            // example, "/d/a.jpg" gives "client/product/picture/<32 hex
                            // chars>.jpg". A path with no dot makes substring(-1) throw, which
                            // Observable.create turns into an error for that source.
                            val key: String =
                                "client/product/picture/${UUID.randomUUID().toString().replace("-", "")
                                    .uppercase()}${localImagePath.substring(localImagePath.lastIndexOf("."))}"
                            QiniuManager.getInstance().upload(
                                key,
                                localImagePath,
                                object : UpCompletionHandler {
                                    override fun complete(
                                        key: String?,
                                        info: ResponseInfo?,
                                        response: JSONObject?
                                    ) {
                                        // When the upload is not OK, the source fails, which ends
                                        // the zip with an error.
                                        if (info!!.isOK) {
                                            // Joins the two response fields directly: readBaseUrl
                                            // "B/" and key "K" give "B/K".
                                            val serverPath =
                                                response!!.optString("readBaseUrl") + response.optString(
                                                    "key"
                                                )
                                            // Writes into the adapter's own LocalMedia, so the
                                            // grid item now points at the remote file.
                                            mTempLocalMedia.path = serverPath
                                        } else {
                                            emitter.tryOnError(Exception(info.toString()))
                                            return
                                        }
                                        // After a successful upload the source emits exactly one
                                        // item and then completes, so zip gets one entry per
                                        // picture.
                                        emitter.onNext(mTempLocalMedia)
                                        emitter.onComplete()
                                    }

                                })
                        } else {
                            // Already-remote items pass straight through with their existing path.
                            emitter.onNext(mTempLocalMedia)
                            emitter.onComplete()
                        }
                    }
                    uploadList.add(mTempFileList)
                }
                showDialog("图片上传中...", false)
                // zip waits for every per-picture source and combines their items in adapter
                // order. It then hands the list of paths (empty with no picture) to the complaint
                // request as "imgs".
                Observable.zip(uploadList) { results ->
                    val imgList = mutableListOf<String>()
                    results.forEach {
                        // zip hands back untyped results, so each is cast back to LocalMedia
                        // before its path is read.
                        imgList.add((it as LocalMedia).path)
                    }
                    imgList
                }.defaultIfEmpty(mutableListOf()).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                    .subscribe({
                        // Receives the zipped path list, or the empty list from defaultIfEmpty
                        // when zip had no sources and completed without emitting.
                        dismissDialog()
                        val params = HashMap<String, Any>()
                        // Field values are read again here, at send time, rather than reused from
                        // the validation step.
                        params["productOrderId"] = orderBean.id
                        val et_contact_phone = findViewById<EditText>(R.id.et_contact_phone)
                        params["contactPhone"] = et_contact_phone.text.toString()
                        val et_comment = findViewById<EditText>(R.id.et_comment)
                        params["content"] = et_comment.text.toString()
                        params["imgs"] = it
                        val api = httpHelper.getApi(ApiService::class.java)
                        api.complaintOrder(params).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                XBaseObserver<Any>() {
                                override fun onSuccess(datas: ResultX<Any>) {
                                    dismissDialog()
                                    ToastUtils.showShort("投诉成功")
                                    // The order object is updated in place before being posted
                                    // with the original list position, so subscribers can refresh
                                    // that row; the screen then closes.
                                    orderBean.complaintCount = 1
                                    EventBus.getDefault()
                                        .post(MsgEvent(orderBean, 2, position))
                                    finish()
                                }
                                // Stopping the timer and the dialog leaves the form filled in, so
                                // the user can press next again.
                                override fun onFailed(msg: String?) {
                                    countDownTimer.cancel()
                                    dismissDialog()
                                }

                            })
                    }, {
                        // Any upload error, or the key exception above, ends here; no request is
                        // sent and the screen stays open.
                        countDownTimer.cancel()
                        dismissDialog()
                        it.printStackTrace()
                    })

            }

            override fun onGetTokenFailed() {
                countDownTimer.cancel()
                dismissDialog()
            }

        })
    }

    /**
     * Holds the adapter weakly so a pending picker result doesn't keep it alive; if it has been
     * collected, the result is dropped.
     */
    private class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        /**
         * Replaces the grid contents with the full selection and redraws every cell.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            adapter?.let {
                adapter.setList(result)
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling the picker leaves the current list as it was.
         */
        override fun onCancel() {}

    }

    /**
     * A field initialiser, so it exists before initEventAndData. Each tick only checks isFinishing
     * and does no other work.
     */
    private val countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (isFinishing) return
        }

        override fun onFinish() {
            if (isFinishing) return
            ToastUtils.showShort("提交中")
            loadingDialog.close()
        }
    }

    /**
     * Cancelling here stops onFinish from firing on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}

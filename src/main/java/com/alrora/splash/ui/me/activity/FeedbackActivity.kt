/*
 * Collects feedback text and picked pictures, uploads each picked picture through QiniuManager,
 * then posts the text and the resulting picture URLs to the feedBack API. The adapter's list of
 * PicUploadEntity items starts with one placeholder entry, and picking pictures either fills
 * entries or appends new ones. Submitting first asks for an upload token. Only when that succeeds
 * does submitFeedback run: it starts a 10 s timer and a loading dialog, zips one upload observable
 * per picked picture, and then sends the request. The timer, onSuccess and onFailed can each close
 * the dialog.
 */
package com.alrora.splash.ui.me.activity

import android.os.Bundle
import android.os.CountDownTimer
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
import com.alrora.splash.app.Constants
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity
import com.alrora.splash.ui.me.adapter.GridPicAdapter
import com.alrora.splash.utils.updateUtils.QiniuManager
import com.jaeger.library.StatusBarUtil
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import com.yanzhenjie.album.Album

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class FeedbackActivity : BaseActivity() {

    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setLoadingText("提交意见反馈中")
        }
    }

    /**
     * Resolved on first use; the cast throws if AppContext.get() is not a BaseApplication.
     */
    private val httpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    /**
     * Its data backs both the grid and the upload loop in submitFeedback, so entries added here
     * are what gets uploaded.
     */
    val gridPicAdapter by lazy { GridPicAdapter() }

    /**
     * Runs 10 s in 1 s ticks. On finish it closes the dialog and shows the success toast; a failed
     * answer cancels it first.
     */
    private val countDownTimer = object: CountDownTimer((10*1000).toLong(), 1000) {
        override fun onFinish() {
            // Returns early once the activity is finishing, for example after onSuccess has
            // already called finish.
            if (isFinishing) return
            ToastUtils.showShort("提交成功")
            loadingDialog.close()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (isFinishing) return
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        findViewById<TextView>(R.id.tv_head_title).text = "问题反馈"
        val imgBack = findViewById<ImageView>(R.id.img_back)
        // The picker opens when item 0 is clicked or when the first entry has a path. If the list
        // already holds 9 entries, the chosen image overwrites entry i in place; otherwise a new
        // entity recording position i is appended. For example, tapping the lone placeholder
        // appends one entity, giving 2 entries.
        gridPicAdapter.setOnItemClickListener { _, _, i ->
            val picEntity = gridPicAdapter.data[0] as PicUploadEntity
            if (picEntity.path != null || i == 0) {
                Album.image(this)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4).onResult { result ->
                        if (gridPicAdapter.data.size == 9) {
                            val itemEntity = gridPicAdapter.data[i] as PicUploadEntity
                            itemEntity.isDefault = false
                            itemEntity.path = result[0].path
                            gridPicAdapter.notifyItemChanged(i)
                        } else {
                            PicUploadEntity().run {
                                path = result[0].path
                                position = i
                                gridPicAdapter.addData(this)
                            }
                        }
                    }
                    .start()
            }

        }
        // The grid starts with a single entity flagged isDefault whose path is null, so the upload
        // loop skips it.
        val list = mutableListOf<PicUploadEntity>()
        PicUploadEntity().run {
            isDefault = true
            list.add(this)
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = gridPicAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 3)
        gridPicAdapter.setNewInstance(list)
        imgBack.setOnClickListener { finish() }

        // If the token request fails, nothing is shown and submitFeedback is never reached.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            QiniuManager.getInstance().buildQiniuToken(this, object : QiniuManager.OnGetTokenCallback{
                override fun onGetTokenSuccess() {
                    submitFeedback()
                }

                override fun onGetTokenFailed() {
                    //do nothing
                }
            })
        }

    }

    fun submitFeedback() {
        // Blank text stops the submit before the timer and the dialog start.
        if (findViewById<EditText>(R.id.et_content).text.toString().isBlank()) {
            ToastUtils.showShort("请输入反馈的内容")
            return
        }
        countDownTimer.start()
        loadingDialog.show()
        val dataList = gridPicAdapter.data
        val observableList = mutableListOf<Observable<PicUploadEntity>>()
        if (gridPicAdapter.data.size > 0) {
            for (i in 0 until dataList.size) {
                val entity = dataList[i] as PicUploadEntity
                if (entity.path == null) {
                    continue
                }
                // Current millis plus the index, so names stay distinct within one loop run: for
                // example, millis 1000 and index 2 give 10002enclosure.png.
                val fileName = System.currentTimeMillis().toString() + i + "enclosure.png"
                val observable = Observable.create(object : ObservableOnSubscribe<PicUploadEntity> {
                    override fun subscribe(emitter: ObservableEmitter<PicUploadEntity>) {
                        QiniuManager.getInstance().upload("client/feedback/picture/" + fileName, entity.path, object : UpCompletionHandler {
                            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                                // The entity is emitted even when the upload fails; its netPath
                                // then stays null, so it is left out of imgs. The info!! assertion
                                // throws if the handler receives null info.
                                if (info!!.isOK) {
                                    entity.netPath = Constants.IMAGE_URL + "client/feedback/picture/" + fileName
                                }
                                emitter.onNext(entity)
                                emitter.onComplete()
                            }
                        })
                    }
                })
                observableList.add(observable)
            }
        }

        // zip waits until every upload observable has emitted once; the zipped values are ignored,
        // so this only signals that all uploads have finished (at once with no picture).
        Observable.zip(observableList, Function<Array<Any>, Boolean> {
            true
        }).defaultIfEmpty(true).flatMap(Function<Boolean, Observable<ResultX<Any>>> {
            // Runs after every upload has emitted, so netPath holds the URLs of the successful
            // uploads only; the placeholder and failed entries add nothing to imgs.
            val requestMap = HashMap<String, Any>().apply {
                put("content", findViewById<EditText>(R.id.et_content).text.toString())
                val arrayList = mutableListOf<String?>()
                for (entity in dataList) {
                    entity as PicUploadEntity
                    if (entity.netPath == null) continue
                    arrayList.add(entity.netPath)
                }
                put("imgs", arrayList)
            }
            // The request runs on the io scheduler, and observeOn below delivers its result on the
            // main thread, where the dialog and toasts are touched.
            httpHelper.getApi(ApiService::class.java).feedBack(requestMap).subscribeOn(Schedulers.io())
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(object : XBaseObserver<Any>() {
            override fun onSuccess(datas: ResultX<Any>) {
                // The timer is not cancelled here; when it later finishes, its onFinish returns
                // early because finish() has been called.
                loadingDialog.close()
                ToastUtils.showShort("提交成功")
                finish()
            }

            override fun onFailed(msg: String?) {
                countDownTimer.cancel()
                loadingDialog.close()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that onFinish does not fire after the activity is destroyed.
        countDownTimer.cancel()
    }
}

/*
 * Checks the server for a newer app version and, when one exists, shows a dialog that downloads,
 * MD5-checks and installs the new APK. checkUpdateApp fetches the app detail, caches it as JSON in
 * SharedPreferences and calls showUpdateDialog only for a higher version number. The confirm
 * button asks for storage permissions, then installs an already downloaded file whose MD5 matches
 * or starts DownloadUtil.download. Download progress goes to the dialog's bar for forced updates
 * and to a notification otherwise. initNotification must run before updateProgress, because
 * updateProgress dereferences the builder and manager with !!; the click handler keeps this order.
 */
package com.alrora.splash.manager

import android.Manifest.permission
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.AppUtil
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.string.MD5
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.DownloadListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AppDetailBean
import com.alrora.splash.utils.updateUtils.DownloadUtil
import com.luck.picture.lib.tools.ScreenUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * One instance keeps the dialog, the notification and the progress state across calls, and uses
 * baseActivity for dialogs, permissions, intents and system services.
 */
class CheckUpdateManager(val baseActivity: BaseActivity) {
    /**
     * Requires AppContext.get() to be a BaseApplication; any other type fails the cast when the
     * manager is constructed.
     */
    var httpHelper: HttpHelper = (AppContext.get() as BaseApplication).appComponent.httpHelper()
    /**
     * The most recent update dialog; showUpdateDialog dismisses it if it is still showing, so only
     * one stays on screen.
     */
    var updateAlertDialog: AlertDialog? = null

    /**
     * Null until initNotification assigns it.
     */
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null

    /**
     * Set in showUpdateDialog; both the cached-file check and the download target use this same
     * path.
     */
    private var downLoadAppPath: String? = null

    //下载进度通知的id
    private var NOTIFICATION_ID = 0
    /**
     * Last percentage posted to the notification; updateProgress posts only larger values, so
     * reports of 37, 37, 40 post twice.
     */
    private var preProgress = 0
    /**
     * Created anew for each dialog in showUpdateDialog.
     */
    private var rxPermissions: RxPermissions? = null


    fun checkUpdateApp() {
        httpHelper.createApi(ApiService::class.java).getAppDetail(1)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AppDetailBean>() {
                    override fun onSuccess(data: AppDetailBean?) {
                        // The JSON is stored before the version comparison, so it is saved even
                        // when no update is offered.
                        SPUtils.getInstance("alrora").put("App_Detail", GsonUtils.toJson(data))
                        // The dialog appears only for a strictly higher number: server 12 against
                        // installed 11 shows it, 11 against 11 does nothing.
                        if (data!!.appVersionNumber > AppUtil.getVersionCode(baseActivity)) {
                            showUpdateDialog(data)
                        }
                    }

                    // Failure handling is left entirely to the base listener.
                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                    }

                }))
    }

    fun showUpdateDialog(data: AppDetailBean) {
        // The APK sits in the app's obb directory, and every download overwrites the same file
        // name.
        downLoadAppPath = baseActivity.obbDir.absolutePath + "/wukongapp.apk"
        if (updateAlertDialog != null) {
            if (updateAlertDialog?.isShowing ?: false)
                updateAlertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(baseActivity)
        // Back presses and outside taps cannot close the dialog; it closes only through the cancel
        // button or the dismiss after confirm.
        builder.setCancelable(false)
        val dialogView = LayoutInflater.from(baseActivity)
                .inflate(R.layout.common_progress_dialog, null)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress)
        val titleTV = dialogView.findViewById<TextView>(R.id.title_tv)
        val contentTV = dialogView.findViewById<TextView>(R.id.content_tv)

        val cancelTV = dialogView.findViewById<TextView>(R.id.cancel)
        val confirmTV = dialogView.findViewById<TextView>(R.id.confirm)

        titleTV.text = "发现新的版本 ${data.appVersionName}"
        contentTV.text = "${data.appUpdateContent}"
        progressBar.progress = 0
        // The bar stays hidden until the user starts the download.
        progressBar.visibility = View.INVISIBLE
        confirmTV.text = "立即更新"

        // Requires baseActivity to also be a FragmentActivity, or the cast throws.
        rxPermissions = RxPermissions(baseActivity as FragmentActivity)

        // Creating, showing and wiring the dialog on the UI thread lets this method be called from
        // network callbacks.
        baseActivity.runOnUiThread {
            updateAlertDialog = builder.create()
            updateAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            updateAlertDialog?.setView(dialogView, 0, 0, 0, 0)
            updateAlertDialog?.show()

            // Forced updates hide the cancel button, so the user cannot leave the dialog.
            if (!data.appForceUpdate) {
                cancelTV.visibility = View.VISIBLE
                cancelTV.text = "暂不更新"
                cancelTV.setOnClickListener {
                    updateAlertDialog?.dismiss()
                }
            } else {
                cancelTV.visibility = View.GONE
            }
            val window = updateAlertDialog?.window
            window?.setBackgroundDrawable(BitmapDrawable())
            val lp = window!!.attributes
            // The window is sized to 336 by 160 dp, converted to pixels for the current screen
            // density.
            lp.width = ScreenUtils.dip2px(baseActivity, 336F)
            lp.height = ScreenUtils.dip2px(baseActivity, 160F)
            window.attributes = lp
            confirmTV.setOnClickListener {
                // Blocks repeat clicks; it is re-enabled on every outcome: cached install,
                // download finish, download failure or permission denial.
                confirmTV.isClickable = false
                progressBar.visibility = View.VISIBLE
                // Must come before the download starts, since non-forced progress updates use the
                // notification builder.
                initNotification()
                titleTV.text = "悟空拍摄"
                contentTV.text = "正在下载..."
                confirmTV.text = "取消"

                // The subscription is disposed when the activity is destroyed, so results never
                // reach a dead activity.
                rxPermissions!!.request(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                        .compose<Boolean>(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(Consumer {
                            if (it) {
                                var filePath = downLoadAppPath
                                var file = File(filePath!!)
                                // An existing file is reused only when its MD5 equals the server's
                                // appMd5; a stale or partial file falls through to a fresh
                                // download.
                                if (file.exists() && data.appMd5 == MD5.getStreamMD5(downLoadAppPath!!)) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)

                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        val apkUri = FileProvider.getUriForFile(baseActivity, baseActivity.packageName.toString() + ".fileprovider", file)
                                        val permissions = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        intent.addFlags(permissions)
                                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                                    } else {
                                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                    }
                                    baseActivity.startActivity(intent)
                                    confirmTV.isClickable = true
                                    return@Consumer
                                }
                                DownloadUtil.download(data.downloadLink,downLoadAppPath, object : DownloadListener {
                                    override fun onStart() {
                                        baseActivity.runOnUiThread {
                                            ToastUtils.showLong("下载完成后将自动安装")
                                        }
                                    }

                                    override fun onProgress(progress: Int) {
                                        // Forced updates keep the dialog open and show progress
                                        // there; otherwise the dialog is already dismissed, so
                                        // progress goes to the notification.
                                        if (data.appForceUpdate) {
                                            baseActivity.runOnUiThread {
                                                progressBar.progress = progress
                                            }
                                        } else
                                            updateProgress(progress)
                                    }

                                    // The downloaded file is checked again against appMd5 before
                                    // installing; a missing file or a mismatch goes to this
                                    // listener's onFail instead.
                                    override fun onFinish(path: String) {
                                        baseActivity.runOnUiThread { contentTV.text = "下载完成" }
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        // Uses the path reported by the downloader, not
                                        // downLoadAppPath.
                                        file = File(path!!)
                                        if (!file.exists() || MD5.getStreamMD5(path) != data.appMd5) {
                                            onFail("更新包下载失败")
                                            return
                                        }
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                            val apkUri = FileProvider.getUriForFile(baseActivity, baseActivity.packageName.toString() + ".fileprovider", file
                                            )
                                            val permissions = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            intent.addFlags(permissions)
                                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                                        } else {
                                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                        }
                                        // The installer is started from the callback thread; only
                                        // the view changes are posted to the UI thread.
                                        baseActivity.startActivity(intent)
                                        baseActivity.runOnUiThread {
                                            confirmTV.isClickable = true
                                            confirmTV.text = "点击安装"
                                        }
                                    }

                                    override fun onFail(errorInfo: String) {
                                        baseActivity.runOnUiThread {
                                            // Re-enables the button so the user can start the
                                            // download again.
                                            confirmTV.isClickable = true
                                            confirmTV.text = "重新下载"
                                        }

                                    }
                                })
                            } else {
                                // A denied permission resets the button to its original label, and
                                // the user can ask again.
                                baseActivity.runOnUiThread {
                                    confirmTV.isClickable = true
                                    confirmTV.text = "立即更新"
                                }
                            }
                        })
                // For non-forced updates the dialog closes right after the click while the
                // download keeps running in the background.
                if (!data.appForceUpdate)
                    updateAlertDialog?.dismiss()
            }


        }
    }


    /**
     * Builds the progress notification: on API 26 and above a channel must exist before posting,
     * so one is created with low importance. Title and small icon come from the app's label and
     * icon, and any earlier notification with the same id is cleared.
     */
    fun initNotification() {
        mNotifyManager = baseActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(baseActivity, "updateChannelId")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel("updateChannelId", "自动更新", NotificationManager.IMPORTANCE_LOW)
            mNotifyManager!!.createNotificationChannel(channel)
        }
        val label = baseActivity.getString(baseActivity.applicationInfo.labelRes)
        val appIcon = baseActivity.applicationInfo.icon
        mBuilder!!.setContentTitle(label).setSmallIcon(appIcon)
        //取消上次的notify
        mNotifyManager!!.cancel(NOTIFICATION_ID)
    }

    //更新进度通知
    internal fun updateProgress(progress: Int) {
        // Skips values that are not above the last posted one, which limits how often the
        // notification is rebuilt.
        if (preProgress < progress) {
            mBuilder!!.setContentText(baseActivity.getString(R.string.android_auto_update_download_progress, progress))
                    .setProgress(100, progress, false)

            val intent = Intent()

            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 before
            // the new one is attached.
            val pendingIntent = PendingIntent.getActivity(baseActivity, 0, intent
                    , PendingIntent.FLAG_CANCEL_CURRENT)
            mBuilder!!.setContentIntent(pendingIntent)
            // Reusing NOTIFICATION_ID updates the same notification in place instead of stacking
            // new ones.
            mNotifyManager!!.notify(NOTIFICATION_ID, mBuilder!!.build())
            preProgress = progress
        }
    }

}

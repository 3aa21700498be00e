/*
 * Shows one study course: it loads the course detail by id, then fills the header, price and
 * purchase views, video player, bullet-comment overlay, like, collect, follow and share controls,
 * and a pager of per-author fragments. onResume calls getDetail every time, and each successful
 * response stores dataItem and reruns initData, so initData must tolerate repeated calls. Like,
 * collect and follow requests update dataItem locally on success instead of refetching. EventBus
 * is registered at setup and unregistered on destroy; it closes the screen when the shown course
 * is deleted and counts first comments.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView

import androidx.fragment.app.Fragment

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.learn.bean.RefreshCollectLikeEvent
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.ui.learn.callback.BulletChatCallBack
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.comment.event.CommentEvent
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.fragment.SameAuthFragment
import com.alrora.splash.common.util.JZMediaExo
import com.alrora.splash.ui.learn.view.VideoSizeChangeEvent
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.view.DialogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.DecimalFormat

import kotlinx.android.synthetic.main.study_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the detail screen; most handlers read the shared dataItem, which stays null until the
 * first detail response arrives.
 */
class StudyDetailActivity : BaseActivity() {

  companion object {
    private const val EXTRA_ID = "EXTRA_ID"

    /**
     * Lets callers write StudyDetailActivity(context, id) to open the screen with the article id
     * stored under EXTRA_ID.
     */
    @JvmStatic
    operator fun invoke(context: Context, articleId: Long) {
      val intent = Intent(context, StudyDetailActivity::class.java)
      intent.putExtra(EXTRA_ID, articleId)
      context.startActivity(intent)
    }
  }

  /**
   * Index into dataItem.videos that showShare uses to pick the video id for the share request.
   */
  var choosePosition = 0

  private var shareModel: ShareModel? = null
  var danmuStr: String? = null
  /**
   * True means the next toggle shows the bullet comments; both toggle handlers flip it after
   * acting.
   */
  var danmuSwitch = true

  private val httpHelper: HttpHelper by lazy { createHttpHelper() }
  var dataItem: StudyDetailInfoBean? = null
  /**
   * Read once from the launch intent; a missing extra gives 0.
   */
  val id: Long by lazy { intent.getLongExtra(EXTRA_ID, 0) }
  var mDataList = mutableListOf("教程", "作品", "商品")
  private val titleData: List<String> by lazy { createTitleData() }
  /**
   * Main-thread scope used to hop back from background EventBus delivery; cancelled in onDestroy.
   */
  val scope = MainScope()
  /**
   * URL currently loaded in the player, so repeated initData calls don't restart the same video.
   */
  private var playingUrl: String? = null
  /**
   * Registers for EventBus events, builds the tab indicator and styles the status bar; the detail
   * itself is loaded from onResume.
   */
  override fun initEventAndData(savedInstanceState: Bundle?) {
    EventBus.getDefault().register(this)
    initMagicIndicator()
    ImmersionBar.with(this).statusBarColor(R.color.white).titleBarMarginTop(head)
      .statusBarDarkFont(true).init()
  }

  private fun initMagicIndicator() {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.adapter = magicIndicatorAdapter(this)
    commonNavigator.isAdjustMode = true
    tab_layout.navigator = commonNavigator
    // Links the indicator to view_pager; the pager adapter is set later in initData, once the
    // author id is known.
    ViewPagerHelper.bind(tab_layout, view_pager)
  }

  override fun getLayoutId(): Int {
    return R.layout.study_detail
  }

  /**
   * Requests the detail with scheduler, lifecycle and progress wrappers, stores a non-null result
   * in dataItem before initData runs, and toasts the error message on failure.
   */
  private fun getDetail(articleId: Long) { //业务接口
    httpHelper.createApi(ApiService::class.java).getStudyDetailInfo(articleId)
      .compose(RxUtil.rxSchedulerHelper<ResultX<StudyDetailInfoBean>>())
      .compose(this.bindToLifecycle<ResultX<StudyDetailInfoBean>>())
      .compose(RxProgress.bindToLifecycle(this))
      .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<StudyDetailInfoBean>() {

        override fun onSuccess(dataItem: StudyDetailInfoBean?) {
          if (dataItem != null) {
            this@StudyDetailActivity.dataItem = dataItem
            initData(dataItem)
          }
        }

        override fun onFail(errorMsg: NetError) {
          super.onFail(errorMsg)
          ToastUtils.showShort(errorMsg.message)
        }
      }))
  }

  /**
   * Binds every view to the detail; it runs after each reload, so listeners are simply replaced
   * and one-time setup is guarded below.
   */
  fun initData(dataItem: StudyDetailInfoBean) {
    shareModel = dataItem.shareModel

    // Without a cover the orientation is left unspecified; with one it is locked to portrait.
    requestedOrientation =
      if (TextUtils.isEmpty(dataItem.fileCover)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    setStatus(dataItem.focusStatus)
    follow.setOnClickListener(followListener(this, dataItem))
    // Toggles the bullet-comment overlay and its icon, sharing danmuSwitch with the player's own
    // callback set below.
    tv_bullet_chat.setOnClickListener {
      if (danmuSwitch) {
        videoplayer.setDanmu(tv_danmu_player, "评价")
        tv_bullet_chat.setImageResource(R.drawable.ic_bullet_chat)
      } else {
        videoplayer.hideDanmu()
        tv_bullet_chat.setImageResource(R.drawable.ic_bullet_chat_off)
      }
      danmuSwitch = !danmuSwitch
    }
    tv_title.text = dataItem.studyTitle
    val applyTime = dataItem.applyTime
    // Keeps at most the first 10 characters: a 19-character timestamp is cut to its first 10, and
    // a 7-character value is shown whole.
    tv_time.text = applyTime.substring(0, if (applyTime.length > 10) 10 else applyTime.length)
    // bizStatus picks the purchase layout: 0 is the free label, 1 offers try and buy, 2 shows the
    // bought badge, 3 shows the author badge; other values only get the price text.
    if (dataItem.bizStatus == 0) {
      tv_price.text = "免费"
      iv_cover.visibility = View.GONE
      tv_go_buy.visibility = View.GONE
      bottom2.visibility = View.GONE
      tv_go_buy_content.visibility = View.GONE
      try_it_see.visibility = View.GONE
      tv_go_to_buy.visibility = View.VISIBLE
      tv_bought.visibility = View.GONE
    } else {
      val stringBuilder = SpannableStringBuilder("¥ ")
      // The pattern groups thousands and keeps two decimals, so a price of 1234.5 becomes "¥
      // 1,234.50元".
      stringBuilder.append(DecimalFormat("#,##0.00").format(dataItem.price))
      stringBuilder.append("元")
      tv_price.text = stringBuilder
      if (dataItem.bizStatus == 2) {
        tv_bought.visibility = View.VISIBLE
        tv_bought.text = "已购买"
        iv_cover.visibility = View.GONE
        tv_go_buy.visibility = View.GONE
        bottom2.visibility = View.GONE
        tv_go_buy_content.visibility = View.GONE
        try_it_see.visibility = View.GONE
        tv_go_to_buy.visibility = View.VISIBLE
        ImageLoader.loadImageUrl(iv_cover, dataItem.fileCover)
      } else if (dataItem.bizStatus == 1) {
        tv_bought.visibility = View.GONE
        iv_cover.visibility = View.GONE
        tv_go_buy.visibility = View.GONE
        tv_go_buy_content.visibility = View.GONE
        try_it_see.visibility = View.VISIBLE
        bottom2.visibility = View.VISIBLE
        // Builds the price plus episode count, e.g. 19.9 with 3 videos gives "¥ 19.90元/共3集".
        val info = StringBuilder(SpannableStringBuilder("¥ "))
        info.append(DecimalFormat("#,##0.00").format(dataItem.price))
        info.append("元")
        info.append("/共" + dataItem.videos!!.size + "集")
        this.info.text =
          info.toString()
        ImageLoader.loadImageUrl(iv_cover, dataItem.fileCover)
        // Buy and trial both open the order screen with the whole detail; request code 1001 is
        // matched in onActivityResult.
        tv_go_buy.setOnClickListener {
          startActivityForResult(
            Intent(this@StudyDetailActivity, ConfirmCourseOrderActivity::class.java).apply {
              putExtra("data", dataItem as Serializable)
            }, 1001
          )
        }
        try_it_see.setOnClickListener {
          startActivityForResult(
            Intent(this@StudyDetailActivity, ConfirmCourseOrderActivity::class.java).apply {
              putExtra("data", dataItem as Serializable)
            }, 1001
          )
        }
        ImageLoader.loadImageUrl(iv_cover, dataItem.fileCover)
      } else if (dataItem.bizStatus == 3) {
        tv_bought.visibility = View.VISIBLE
        tv_bought.text = "作者"
        // the author's badge offers the delete (showDeleteNotie had no caller)
        tv_bought.setOnClickListener { showDeleteNotie(dataItem) }
        iv_cover.visibility = View.GONE
        tv_go_buy.visibility = View.GONE
        bottom2.visibility = View.GONE
        tv_go_buy_content.visibility = View.GONE
        try_it_see.visibility = View.GONE
        ImageLoader.loadImageUrl(iv_cover, dataItem.fileCover)
      }
    }

    tv_content.text = "  " + dataItem.studyContent
    detail_page_userName.text = dataItem.nickName
    val options = RequestOptions.circleCropTransform()
    Glide.with(this).load(dataItem.avatarUrl).apply(options).into(profile_photo)
    close.setOnClickListener { onBackPressed() }
    profile_photo.setOnClickListener(profileClickListener(this, dataItem))
    // A missing video list, entry or fileUrl is treated as an empty url. Only the first video is
    // ever played.
    val fileUrl = (dataItem.videos?.getOrNull(0)?.fileUrl as? String) ?: ""
    if ("" != fileUrl) {
      videoplayer.visibility = View.VISIBLE
      Glide.with(videoplayer.context).load(dataItem.videos!![0].fileCover).into(
        videoplayer.posterImageView
      )
      // Only a new url is set up and started; reloads with the same url leave playback running.
      if (fileUrl != playingUrl) {
        videoplayer.setUp(fileUrl, "", 0, JZMediaExo::class.java)
        videoplayer.startVideo()
        playingUrl = fileUrl
      }
      // Bullet comments are fetched only when there is a video to overlay them on.
      getDanmu()
    } else {
      videoplayer.visibility = View.INVISIBLE
    }
    videoplayer.setProgressCallBack(progressListener(this, dataItem))

    // Same toggle as the tv_bullet_chat button, triggered from inside the player; both read and
    // flip danmuSwitch.
    videoplayer.setBulletChatCallBack(object : BulletChatCallBack {
      override fun onOpenCloseBulletChat(view: View) {
        if (danmuSwitch) {
          videoplayer.setDanmu(tv_danmu_player, "评价")
          tv_bullet_chat.setImageResource(R.drawable.ic_bullet_chat)
        } else {
          videoplayer.hideDanmu()
          tv_bullet_chat.setImageResource(R.drawable.ic_bullet_chat_off)
        }
        danmuSwitch = !danmuSwitch
      }
    })

    val collectionStatus = dataItem.collectionStatus
    val collectionCount = dataItem.collectionCount
    // Only the checked state is applied; the count argument is not shown on the view.
    setStatus(collectionStatus, collectionCount, cb_collect)
    cb_collect.setOnClickListener(collectListener(this, dataItem))
    val likeStatus = dataItem.likeStatus
    val likeCount = dataItem.likeCount
    setStatus(likeStatus, likeCount, cb_like)
    cb_like.setOnClickListener(likeListener(this, dataItem))
    cb_comment.setOnClickListener {
      StudyCommentDialogFragment.newInstance(dataItem.id, 0, 2, dataItem.userId)
        .show(supportFragmentManager)
    }
    cb_share.setOnClickListener(shareListener(this))
    // The fragments are created only on the first load, so later reloads keep the existing pages.
    if (view_pager.adapter == null) {
      val fragments = ArrayList<Fragment>()
      val length = titleData.size
      for (i in 0 until length) {
        // Tab index maps to authType: 0 gives 1, 1 gives 0, any later tab gives 2.
        val authType = when (i) {
          0 -> {
            1
          }
          1 -> {
            0
          }
          else -> {
            2
          }
        }
        fragments.add(SameAuthFragment.newInstance(authType, dataItem.userId))
      }
      view_pager.adapter = CustomPagerAdapter(supportFragmentManager, fragments, titleData)
      // A limit equal to the tab count keeps every page alive while swiping.
      view_pager.offscreenPageLimit = titleData.size
    }
    bottom2.setOnClickListener {
      startActivityForResult(
        Intent(this@StudyDetailActivity, ConfirmCourseOrderActivity::class.java).apply {
          putExtra("data", dataItem as Serializable)
        }, 1001
      )
    }
  }

  /**
   * Reloads the detail when the order screen returns result code 1 for request 1001, so the
   * purchase layout switches state.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1001) {
      if (resultCode == 1) {
        getDetail(id)
      }
    }
  }

  /**
   * On confirm, deletes the id read from dataItem here; the id passed to onConfirm is ignored.
   */
  private fun showDeleteNotie(dataItem: StudyDetailInfoBean) {
    val articleId = dataItem.id
    DialogUtils.showDeleteDialog(
      this, articleId, "确定要删除此教程吗？",
      object : DialogUtils.OnClick {
        override fun onConfirm(confirmedId: Long) {
          deleteCourse(articleId)
        }

        override fun onCancel() {}
      }
    )
  }

  /**
   * Sends the delete without lifecycle binding; the result is handled by the callback built for
   * courseId.
   */
  fun deleteCourse(courseId: Long) {
    this.httpHelper.createApi(ApiService::class.java).deleteCourse(courseId)
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>()).subscribe(
        XBaseSubscriber(
          deleteCourseCallback(courseId)
        )
      )
  }

  internal fun showShare() {
    // Asks for the share model of the video at choosePosition, passing the course id as an Int.
    httpHelper.createApi(ApiService::class.java)
      .getStudyShareModel(dataItem!!.id.toInt(), dataItem?.videos?.get(choosePosition)?.id!!)
      .compose(RxUtil.rxSchedulerHelper<ResultX<ShareModel>>())
      .compose(this.bindToLifecycle<ResultX<ShareModel>>())
      .subscribe(XBaseSubscriber(shareCallback(this)))
  }

  internal fun userShare(userShareParams: Map<String, Any?>) {
    // Runs the share report on the IO scheduler and delivers success or error on the main thread,
    // bound to the lifecycle.
    httpHelper.getApi(ApiService::class.java).userShare(userShareParams)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(
        userShareSuccess(), userShareError()
      )
  }

  /**
   * Writes the follow state back into dataItem, so dataItem must already be set; 0 and 2 show
   * unfollowed, 3 shows mutual, any other value shows followed.
   */
  private fun setStatus(status: Int) {
    dataItem!!.focusStatus = status
    when (status) {
      0, 2 -> follow.apply {
        text = "+ 关注"
        isChecked = false
      }
      3 -> follow.apply {
        text = "互相关注"
        isChecked = true
      }
      else -> follow.apply {
        text = "已关注"
        isChecked = true
      }
    }
  }

  private fun setStatus(status: Int, count: Int, textView: CheckedTextView) {
    val statusOn = 1
    // The view is checked only when status equals 1.
    val checked = status == statusOn
    textView.isChecked = checked
  }

  override fun onPause() {
    // Lets the player pause or keep playing according to its own background policy.
    Jzvd.goOnPlayOnPause()
    super.onPause()
  }

  override fun onResume() {
    Jzvd.goOnPlayOnResume()
    // Reloading on every resume refreshes purchase, like and follow state after returning from
    // other screens.
    getDetail(id)
    super.onResume()
  }

  override fun onDestroy() {
    // Posts the last known detail, possibly null, so other screens can sync like and collect
    // state; this happens before unregistering.
    EventBus.getDefault().post(RefreshCollectLikeEvent(dataItem))
    EventBus.getDefault().unregister(this)
    Jzvd.releaseAllVideos()
    scope.cancel()
    super.onDestroy()
  }

  override fun onBackPressedSupport() {

    // When the player handles the press, for example by leaving fullscreen, the screen stays open.
    if (Jzvd.backPress()) {
      return
    }
    super.onBackPressedSupport()
  }

  /**
   * On success marks the course liked and adds one to likeCount locally rather than refetching.
   */
  internal fun studyPraise() {
    httpHelper.createApi(ApiService::class.java)
      .studyPraise(StudyLikeRequest(AccountConfigManager.getUserId(), dataItem!!.id))
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
      .compose(this.bindToLifecycle<ResultX<Any>>())
      .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
        override fun onSuccess(data: ResultX<Any>?) {
          dataItem!!.run {
            likeStatus = 1
            likeCount += 1
            setStatus(likeStatus, likeCount, cb_like)
          }
        }
      }))
  }

  /**
   * Clears the like and subtracts one from likeCount on success; this request has no lifecycle
   * binding.
   */
  internal fun unStudyPraise() {
    httpHelper.createApi(ApiService::class.java)
      .unStudyPraise(StudyLikeRequest(AccountConfigManager.getUserId(), dataItem!!.id))
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
      .subscribeOn(Schedulers.io()).subscribe(
        XBaseSubscriber(
          object : XBaseSubscriberListener<ResultX<Any>>() {
            override fun onSuccess(data: ResultX<Any>?) {
              dataItem!!.run {
                likeStatus = 0
                likeCount -= 1
                setStatus(likeStatus, likeCount, cb_like)
              }
            }
          }
        )
      )
  }

  /**
   * On success marks the course collected and adds one to collectionCount.
   */
  internal fun collect() {
    httpHelper.createApi(ApiService::class.java)
      .collect(StudyLikeRequest(AccountConfigManager.getUserId(), dataItem!!.id))
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
      .compose(this.bindToLifecycle<ResultX<Any>>())
      .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
        override fun onSuccess(data: ResultX<Any>?) {
          dataItem!!.run {
            collectionStatus = 1
            collectionCount += 1
            setStatus(collectionStatus, collectionCount, cb_collect)
          }
        }
      }))
  }

  /**
   * Clears the collection and subtracts one from collectionCount on success; no lifecycle binding
   * here.
   */
  internal fun unCollect() {
    httpHelper.createApi(ApiService::class.java)
      .unCollect(StudyLikeRequest(AccountConfigManager.getUserId(), dataItem!!.id))
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
      .subscribeOn(Schedulers.io())
      .subscribe(
        XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
          override fun onSuccess(data: ResultX<Any>?) {
            dataItem!!.run {
              collectionStatus = 0
              collectionCount -= 1
              setStatus(collectionStatus, collectionCount, cb_collect)
            }
          }
        })
      )
  }

  private fun getDanmu() {
    // Fetches comments for this article id with fixed query arguments and hands them to the danmu
    // observer on the main thread.
    httpHelper.createApi(ApiService::class.java).studyComment(1, 40, 2, id.toString())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(danmuObserver(this@StudyDetailActivity))
  }

  /**
   * Builds the bullet-comment text on a background dispatcher: title, then content, then comment
   * messages, each message followed by a space.
   */
  internal suspend fun spellDanmu(
      resultX: ResultX<StudyCommentResponse>?,
      articleId: Long
  ): String {
    return withContext(Dispatchers.Default) {
      val spellStr = StringBuilder()
      val title = dataItem?.studyTitle
      if (!title.isNullOrEmpty()) {
        // Wraps the title in 《》 only where missing: "Kotlin" becomes "《Kotlin》 " with a trailing
        // space, while "《Kotlin》" is kept as is.
        if (!title.startsWith("《")) {
          spellStr.append("《")
        }
        spellStr.append(title)
        if (!title.endsWith("》")) {
          spellStr.append("》 ")
        }
      }
      val content = dataItem?.studyContent
      if (!content.isNullOrEmpty()) {
        spellStr.append(content)
      }
      val records = resultX?.data?.records
      if (!records.isNullOrEmpty()) {
        // Label padding depends on what came before: none when nothing was added, a wider gap
        // after content, a shorter one after a title alone.
        if (spellStr.isNullOrEmpty()) spellStr.append("评论内容：")
        else if (!dataItem?.studyContent.isNullOrEmpty()) spellStr.append("            评论内容：")
        else spellStr.append("          评论内容：")
        for (item in records) {
          spellStr.append(item.messageContent + " ")
        }
      }
      spellStr.toString()
    }
  }

  /**
   * Delivered on a background thread, so finish is posted through the main scope.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onDeleteArticle(event: DeleteCourseEvent) {
    dataItem?.run {
      // Inside run, id resolves to dataItem.id, not the activity's id property, so only the shown
      // course closes the screen.
      if (id == event.courseId) {
        scope.launch {
          finish()
        }
      }
    }
  }

  @Subscribe
  fun onEvent(event: VideoSizeChangeEvent) {
  }
  @Subscribe
  fun onEvent(commentEvent: CommentEvent) {
    // Only a first comment increments the local commentCount, and only once the detail is loaded.
    if (dataItem != null && commentEvent.isFirstComment)
      dataItem!!.commentCount+=1
  }

  /**
   * Sends a follow or unfollow request for userId and updates the follow button from the response.
   */
  fun follow(
      userId: String,
      isAddAttention: Boolean
  ) {
    val followParams = HashMap<String, Any>()
    followParams["userId"] = userId
    followParams["isAddAttention"] = isAddAttention
    httpHelper.createApi(ApiService::class.java).addAttention(followParams)
      .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
      .compose(this.bindToLifecycle<ResultX<Any>>())
      .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
        override fun onSuccess(data: Any?) {

          try {
            // A numeric status in the response is used as the new follow state, e.g. 3.0 shows
            // mutual follow.
            val status = data as Double
            setStatus(status.toInt())
          } catch (e: Exception) {
            // Any other response falls back to 1 after following or 0 after unfollowing.
            if (isAddAttention)
              setStatus(1)
            else setStatus(0)
          }

        }

        override fun onFail(errorMsg: NetError) {
          super.onFail(errorMsg)
          ToastUtils.showShort(errorMsg.message)
        }
      }))
  }

}

/*
 * Shows one study series: it fetches the series detail by id and fills the header, price, social
 * buttons, episode strip and a three-page pager, then plays the chosen episode, stopping playback
 * for unbought episodes. Data flows from getDetail into dataItem and the adapter, then into
 * initData, which calls initPlayer(0); episode taps and a type-13 MsgEvent call initPlayer again
 * for another index. dataItem and choosePosition are shared state: the share, like, collect and
 * follow requests read them, and on success they write the new state back to dataItem and the
 * buttons. EventBus is registered in initEventAndData and released in onDestroy. A successful
 * delete posts an event that this activity itself receives in order to finish, and MainScope runs
 * that finish and the danmu text building.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alrora.splash.ui.learn.bean.VideosBean
import com.alrora.splash.ui.learn.callback.BulletChatCallBack
import com.alrora.splash.ui.learn.callback.ProgressCallBack
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.comment.event.CommentEvent
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.fragment.ChoseStudyCourseDialog
import com.alrora.splash.ui.learn.fragment.SameAuthFragment
import com.alrora.splash.ui.learn.fragment.StudyCourseIntroduceDialog
import com.alrora.splash.common.util.JZMediaExo
import com.alrora.splash.ui.learn.view.VideoSizeChangeEvent
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.DialogUtils
import com.umeng.socialize.UMShareAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.study_series_detail.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudySeriesDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        @JvmStatic
        operator fun invoke(context: Context, articleId: Long) {
            context.startActivity(
                Intent(context, StudySeriesDetailActivity::class.java).apply {
                    putExtra(EXTRA_ID, articleId)
                }
            )

        }
    }

    /**
     * Null until the first detail fetch succeeds; the listeners that lead to the `!!` uses below
     * are attached only in initData, which runs after this is set.
     */
    var dataItem: StudyDetailInfoBean? = null
    /**
     * Index of the highlighted episode; showShare reads it to pick the video id, and each
     * successful fetch resets it to 0.
     */
    var choosePosition = 0

    private val httpHelper: HttpHelper by lazy { createHttpHelper() }

    override fun getLayoutId(): Int = R.layout.study_series_detail

    /**
     * Falls back to 0 when the launching intent has no EXTRA_ID.
     */
    val id: Long by lazy { intent.getLongExtra(EXTRA_ID, 0) }
    private val mAdapter: StudySeriesAdapter by lazy { StudySeriesAdapter(this@StudySeriesDetailActivity) }
    private var shareModel: ShareModel? = null

    /**
     * True means the next press of either danmu toggle shows the overlay; each press acts and then
     * flips it.
     */
    var danmuSwitch: Boolean = true
    var danmuStr: String? = null

    var mDataList = mutableListOf("教程", "作品", "商品")
    /**
     * One title per pager page; initData builds one SameAuthFragment per entry, and the size also
     * sets the offscreen limit so every page stays alive.
     */
    private val titleData: List<String> by lazy {
        listOf("同主同学", "互动", "联系方式")
    }

    /**
     * No detail request is made here; onResume, which always follows, calls getDetail.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initMagicIndicator()
        // White status bar with dark icons, and the head view is pushed down below the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(head)
            .statusBarDarkFont(true)
            .init()
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Clears every isChose flag, marks only the tapped item, redraws the strip and switches
        // the player to that index; taps rejected by the double-click guard change nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
            choosePosition = position
            for (bean in mAdapter.data) {
                bean.isChose = false
            }
            mAdapter.getItem(position)?.isChose = true
            mAdapter.notifyDataSetChanged()
            initPlayer(position)
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = MagicIndicatorAdapter(this)
        // Adjust mode spreads the tabs over the full width, and the helper keeps the selected tab
        // and the pager page in step.
        commonNavigator.isAdjustMode = true
        tab_layout.navigator = commonNavigator
        ViewPagerHelper.bind(tab_layout, view_pager)
    }

    /**
     * The request is tied to the activity lifecycle. On success it replaces the strip's list,
     * selects the first episode and rebuilds the screen through initData, which calls
     * initPlayer(0). Because onResume calls this method, each return to the screen goes back to
     * the first episode.
     */
    private fun getDetail(articleId: Long) {
        httpHelper.createApi(ApiService::class.java)
            .getStudyDetailInfo(articleId)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .compose(RxProgress.bindToLifecycle(this))
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<StudyDetailInfoBean>() {
                override fun onSuccess(data: StudyDetailInfoBean?) {
                    if (data != null) {
                        dataItem = data
                        anthology.text = "共" + data.videos.size + "集"
                        mAdapter.data.clear()
                        // The first episode is flagged before addData so the strip draws it
                        // highlighted.
                        data.videos[0].isChose = true
                        choosePosition = 0
                        mAdapter.addData(data.videos)
                        mAdapter.notifyDataSetChanged()
                        this@StudySeriesDetailActivity.initData(data)
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    // A failed fetch leaves the previous dataItem and views as they were and only
                    // shows the server message.
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * Runs after every successful fetch, so all listeners are attached again each time; only the
     * pager is guarded, so it is built once.
     */
    fun initData(dataItem: StudyDetailInfoBean) {
        shareModel = dataItem.shareModel
        // A series with no cover lets the orientation follow the device; any cover locks the
        // screen to portrait.
        requestedOrientation = if (TextUtils.isEmpty(dataItem.fileCover))
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setStatus(dataItem.focusStatus)
        follow.setOnClickListener(FollowClickListener(this@StudySeriesDetailActivity, dataItem))
        // This button and the player's bullet-chat callback below run the same toggle on the
        // shared danmuSwitch, so either control keeps the icon and the overlay in agreement.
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
        // Keeps at most the first 10 characters: a 19-character value becomes 10 characters, and
        // one of 10 or fewer passes unchanged.
        tv_time.text = dataItem.applyTime.run {
            if (this.length > 10) substring(0, 10) else this
        }

        // initPlayer reads the dataItem field, which getDetail has already set, not this
        // parameter.
        initPlayer(0)

        // Status 0 shows a fixed label and leaves tv_bought unchanged. Any other status shows a
        // formatted price: 1234.5 becomes "¥ 1,234.50" followed by the unit character.
        if (dataItem.bizStatus == 0) {
            tv_price.text = "免费"
        } else {
            val builder = SpannableStringBuilder("¥ ")
            val format = DecimalFormat("#,##0.00")
            builder.append(format.format(dataItem.price))
            builder.append("元")
            tv_price.text = builder
            // Status 2 and status 3 show the badge with different text, status 1 hides it, and any
            // other value leaves it as it was.
            if (dataItem.bizStatus == 2) {
                tv_bought.visibility = View.VISIBLE
                tv_bought.text = "已购买"
            } else if (dataItem.bizStatus == 1) {
                tv_bought.visibility = View.GONE
            } else if (dataItem.bizStatus == 3) {
                tv_bought.visibility = View.VISIBLE
                tv_bought.text = "作者"
                // the author's badge offers the delete (showDeleteNotie had no caller)
                tv_bought.setOnClickListener { showDeleteNotie(dataItem) }
            }
        }

        detail_page_userName.text = dataItem.nickName
        val options = RequestOptions.circleCropTransform()
        Glide.with(this).load(dataItem.avatarUrl).apply(options).into(profile_photo)

        close.setOnClickListener {
            onBackPressed()
        }

        profile_photo.setOnClickListener(
            ProfileClickListener(
                this@StudySeriesDetailActivity,
                dataItem
            )
        )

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

        // The checkbox reflects only the status; clicks go to CollectClickListener, which is given
        // this activity and the model.
        cb_collect.run {
            setStatus(dataItem.collectionStatus, dataItem.collectionCount, this)
            setOnClickListener(CollectClickListener(this@StudySeriesDetailActivity, dataItem))
        }

        cb_like.run {
            setStatus(dataItem.likeStatus, dataItem.likeCount, this)
            setOnClickListener(LikeClickListener(this@StudySeriesDetailActivity, dataItem))
        }

        cb_comment.setOnClickListener {
            // Opens the comment dialog for this series, passing the series id and the model's
            // userId.
            StudyCommentDialogFragment.newInstance(
                dataItem.id,
                0,
                2,
                dataItem.userId
            ).show(supportFragmentManager)
        }

        cb_share.setOnClickListener(ShareClickListener(this@StudySeriesDetailActivity))

        // Later fetches keep the pages that already exist. Tab index 0 gets type 1, index 1 gets
        // type 0 and index 2 gets type 2, all for the same userId.
        if (view_pager.adapter == null) {
            val fragments = mutableListOf<Fragment>()
            titleData.forEachIndexed { index, _ ->
                val tabType = when (index) {
                    0 -> 1
                    1 -> 0
                    else -> 2
                }
                fragments.add(SameAuthFragment.newInstance(tabType, dataItem.userId))
            }
            view_pager.adapter = CustomPagerAdapter(supportFragmentManager, fragments, titleData)
            view_pager.offscreenPageLimit = titleData.size
        }

        // Both dialogs get the whole model as the Serializable "data" argument and use the same
        // tag "cc".
        tv_course_introduce.setOnClickListener {
            val fragment = StudyCourseIntroduceDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", dataItem)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "cc")
        }

        chose_collection.setOnClickListener {
            val fragment = ChoseStudyCourseDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", dataItem)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "cc")
        }
        // The order screen is started with request code 1001; onActivityResult fetches again when
        // it returns result code 1. initPlayer may set an identical listener on bottom2 again.
        bottom2.setOnClickListener {
            val intent = Intent(
                this@StudySeriesDetailActivity,
                ConfirmCourseOrderActivity::class.java
            )
            intent.putExtra("data", dataItem)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Sets the buy bar from the series status, sets the overlay from the episode status, then
     * either plays the episode or shows a locked cover. It also installs a progress callback that
     * ends the trial, and finally shows the episode text.
     */
    private fun initPlayer(position: Int) {
        // The bottom buy bar is visible only for series status 1 and hidden for 0, 2 and 3; while
        // dataItem is null it is left untouched.
        if (dataItem != null && dataItem!!.bizStatus == 0) {
            bottom2.visibility = View.GONE
        } else if (dataItem != null && dataItem!!.bizStatus == 2) {
            bottom2.visibility = View.GONE
        } else if (dataItem != null && dataItem!!.bizStatus == 1) {
            bottom2.visibility = View.VISIBLE
            bottom2.setOnClickListener {
                val intent = Intent(
                    this@StudySeriesDetailActivity,
                    ConfirmCourseOrderActivity::class.java
                )
                intent.putExtra("data", dataItem)
                startActivityForResult(intent, 1001)
            }
        } else if (dataItem != null && dataItem!!.bizStatus == 3) {
            bottom2.visibility = View.GONE
        }

        // Null while dataItem is not loaded, in which case every status branch below is skipped.
        val bean = dataItem?.videos?.get(position)

        if (bean != null && bean.bizStatus == 0) {
            iv_cover.visibility = View.GONE
            tv_go_buy.visibility = View.GONE
            tv_go_buy_content.visibility = View.GONE
            try_it_see.visibility = View.GONE
            tv_go_to_buy.visibility = View.VISIBLE
        } else if (bean != null && bean.bizStatus == 2) { // 已购买
            iv_cover.visibility = View.GONE
            tv_go_buy.visibility = View.GONE
            tv_go_buy_content.visibility = View.GONE
            try_it_see.visibility = View.GONE
            tv_go_to_buy.visibility = View.VISIBLE
            // The cover is loaded while hidden, so it is ready when the locked overlay shows it.
            ImageLoader.loadImageUrl(iv_cover, bean.fileCover)
        } else if (bean != null && bean.bizStatus == 1) { // 未购买
            iv_cover.visibility = View.GONE
            tv_go_buy.visibility = View.GONE
            tv_go_buy_content.visibility = View.GONE
            try_it_see.visibility = View.VISIBLE
            // Builds a line like "¥ 99.00" plus the unit character, followed by the total episode
            // count taken from videos.size.
            val builder = SpannableStringBuilder("¥ ")
            val format = DecimalFormat("#,##0.00")
            builder.append(format.format(dataItem?.price))
            builder.append("元")
            builder.append("/共" + dataItem?.videos?.size + "集")
            info.text = builder
            ImageLoader.loadImageUrl(iv_cover, bean.fileCover)

            tv_go_buy.setOnClickListener {
                val intent = Intent(
                    this@StudySeriesDetailActivity,
                    ConfirmCourseOrderActivity::class.java
                )
                intent.putExtra("data", dataItem)
                startActivityForResult(intent, 1001)
            }
            try_it_see.setOnClickListener {
                val intent = Intent(
                    this@StudySeriesDetailActivity,
                    ConfirmCourseOrderActivity::class.java
                )
                intent.putExtra("data", dataItem)
                startActivityForResult(intent, 1001)
            }
        } else if (bean != null && bean.bizStatus == 3) { // 作者
            iv_cover.visibility = View.GONE
            tv_go_buy.visibility = View.GONE
            tv_go_buy_content.visibility = View.GONE
            try_it_see.visibility = View.GONE
            ImageLoader.loadImageUrl(iv_cover, bean.fileCover)
        }

        val strUrl = bean?.fileUrl
        if ("" != strUrl) {
            // In an unbought series, every episode except the first is blocked: the player is
            // released and hidden, and the cover and buy prompts are shown. The first episode
            // plays as a trial.
            if (bean != null && bean.bizStatus == 1 && position != 0) {
                videoplayer.visibility = View.INVISIBLE
                Jzvd.releaseAllVideos()
                iv_cover.visibility = View.VISIBLE
                tv_go_buy.visibility = View.VISIBLE
                tv_go_buy_content.visibility = View.VISIBLE
                try_it_see.visibility = View.GONE
            } else {
                videoplayer.visibility = View.VISIBLE
                Glide.with(videoplayer.context)
                    .load(bean?.fileCover) //设置视频封面图
                    .into(videoplayer.posterImageView)
                // Plays through JZMediaExo and then loads the danmu text for the overlay.
                videoplayer.setUp(strUrl, "", 0, JZMediaExo::class.java)
                videoplayer.startVideo()
                getDanmu()
            }
        } else {
            videoplayer.visibility = View.INVISIBLE
        }

        // The callback is replaced on every initPlayer call and captures that call's position.
        videoplayer.setProgressCallBack(object : ProgressCallBack {
            override fun onProgress(progress: Int) {}
            override fun onPosition(time: Long) {
                // A series with status 0 and one episode never ends the trial.
                if (dataItem != null && mAdapter.data.size == 1 && dataItem!!.bizStatus == 0) return

                // Only episodes whose status is not 2, 0 or 3 go on to the cutoff check; with the
                // comments above, that means unbought episodes.
                if (dataItem == null || dataItem?.videos?.get(position)?.bizStatus == 2
                    || dataItem?.videos?.get(position)?.bizStatus == 0
                    || dataItem?.videos?.get(position)?.bizStatus == 3
                ) return

                // The limit grows by 1000 per index: index 0 stops once time passes 3000, and
                // index 2 once it passes 5000. At that point the player is released, the buy
                // prompts appear and the bottom bar hides.
                if (time > 3000 + position * 1000) {
                    Jzvd.releaseAllVideos()
                    iv_cover.visibility = View.VISIBLE
                    tv_go_buy.visibility = View.VISIBLE
                    tv_go_buy_content.visibility = View.VISIBLE
                    try_it_see.visibility = View.GONE

                    bottom2.visibility = View.GONE
                }
            }
        })

        // Reads the adapter item at the same index; after getDetail the adapter holds the same
        // videos as dataItem.
        val jsonString = mAdapter.data[position] as VideosBean
        tv_content.text = jsonString.content
    }

    /**
     * Fetches again after the order screen returns result 1 for request 1001. Every result also
     * goes to UMShareAPI so it can deliver share callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == 1) { // 支付成功
                getDetail(id)
            }
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun showDeleteNotie(dataItem: StudyDetailInfoBean) {
        val articleId = dataItem.id
        DialogUtils.showDeleteDialog(this, articleId, "确定要删除此教程吗？",
            object : DialogUtils.OnClick {
                // Ignores the id the dialog passes back and deletes using the series id captured
                // above.
                override fun onConfirm(id: Long) {
                    this@StudySeriesDetailActivity.deleteCourse(
                        articleId
                    )
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Not tied to the lifecycle. On success it posts DeleteCourseEvent, which onDeleteArticle in
     * this activity receives to finish the screen when the id matches.
     */
    fun deleteCourse(courseId: Long) {
        httpHelper.createApi(ApiService::class.java)
            .deleteCourse(courseId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                    override fun onSuccess(data: Any?) {
                        EventBus.getDefault().post(DeleteCourseEvent(courseId))
                    }
                })
            )
    }

    /**
     * Asks for share data for the series and the episode at choosePosition;
     * ShareSubscriberListener handles the reply. dataItem and that episode must already be loaded.
     */
    internal fun showShare() {
        httpHelper.createApi(ApiService::class.java)
            .getStudyShareModel(
                dataItem!!.id.toInt(),
                dataItem?.videos?.get(choosePosition)?.id!!
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(
                    ShareSubscriberListener(
                        this@StudySeriesDetailActivity
                    )
                )
            )
    }

    /**
     * Reports a share; the success and error callbacks are both empty, so the outcome never
     * affects the screen.
     */
    internal fun userShare(map: Map<String, Any?>) {
        httpHelper.getApi(ApiService::class.java)
            .userShare(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ }, { })
    }

    /**
     * Writes the status into dataItem, then maps it to the follow button: 0 and 2 give the
     * unchecked add label, 3 gives the checked mutual label, and any other value gives the checked
     * followed label.
     */
    private fun setStatus(status: Int) {
        dataItem!!.focusStatus = status
        when (status) {
            0, 2 -> {
                follow.text = "+ 关注"
                follow.setChecked(false)
            }
            3 -> {
                follow.text = "互相关注"
                follow.setChecked(true)
            }
            else -> {
                follow.text = "已关注"
                follow.setChecked(true)
            }
        }
    }

    /**
     * The box is checked only when status equals 1; the text of the view is not changed here.
     */
    private fun setStatus(status: Int, count: Int, textView: CheckedTextView) {
        textView.run {
            isChecked = status == 1
        }
    }

    override fun onPause() {
        // Pauses the current player here and resumes it in onResume.
        Jzvd.goOnPlayOnPause()
        super.onPause()
    }

    override fun onResume() {
        Jzvd.goOnPlayOnResume()
        // Fetches the detail again on every resume, including the first one after creation.
        getDetail(id)
        super.onResume()
    }

    override fun onDestroy() {
        // Posts the current model, which may be null, so other screens can refresh like and
        // collect state. It then unregisters and cancels the scope, so no pending finish or other
        // coroutine runs afterwards.
        EventBus.getDefault().post(RefreshCollectLikeEvent(dataItem))
        EventBus.getDefault().unregister(this)
        Jzvd.releaseAllVideos()
        scope.cancel()
        super.onDestroy()
    }

    override fun onBackPressedSupport() {
        // The player handles back first, for example to leave full screen; only when it does not
        // handle it does the screen close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * Local state changes only after the server succeeds: likeStatus becomes 1, likeCount rises by
     * one and cb_like is checked.
     */
    internal fun studyPraise() {
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    dataItem!!.id
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    dataItem!!.likeStatus = 1
                    dataItem!!.likeCount += 1
                    setStatus(dataItem!!.likeStatus, dataItem!!.likeCount, cb_like)
                }
            }))
    }

    /**
     * On success likeStatus becomes 0, likeCount drops by one and cb_like is unchecked.
     */
    internal fun unStudyPraise() {
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    dataItem!!.id
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    dataItem!!.likeStatus = 0
                    dataItem!!.likeCount -= 1
                    setStatus(dataItem!!.likeStatus, dataItem!!.likeCount, cb_like)
                }
            }))
    }

    /**
     * On success collectionStatus becomes 1, collectionCount rises by one and cb_collect is
     * checked.
     */
    internal fun collect() {
        httpHelper.createApi(ApiService::class.java)
            .collect(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    dataItem!!.id
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    dataItem!!.collectionStatus = 1
                    dataItem!!.collectionCount += 1
                    setStatus(dataItem!!.collectionStatus, dataItem!!.collectionCount, cb_collect)
                }
            }))
    }

    /**
     * On success collectionStatus becomes 0, collectionCount drops by one and cb_collect is
     * unchecked.
     */
    internal fun unCollect() {
        httpHelper.createApi(ApiService::class.java)
            .unCollect(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    dataItem!!.id
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>?) {
                    dataItem!!.collectionStatus = 0
                    dataItem!!.collectionCount -= 1
                    setStatus(dataItem!!.collectionStatus, dataItem!!.collectionCount, cb_collect)
                }
            }))
    }

    /**
     * Fetches comments for this series id and delivers them on the main thread to DanmuObserver.
     */
    private fun getDanmu() {
        httpHelper.createApi(ApiService::class.java)
            .studyComment(1, 40, 2, id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DanmuObserver(this))
    }

    /**
     * Builds the danmu text off the main thread from the title, the content and the comments. For
     * title "A", content "B" and comments "x" and "y", the result is "《A》 B", then the comment
     * label after 12 spaces, then "x y ".
     */
    internal suspend fun spellDanmu(
        studyCommentResponse: ResultX<StudyCommentResponse>?,
        articleId: Long
    ): String {
        return withContext(Dispatchers.Default) {
            val sb = StringBuilder()
            val studyTitle = dataItem?.studyTitle
            if (!studyTitle.isNullOrEmpty()) {
                // Brackets are added only where they are missing. The trailing space is added only
                // together with a closing bracket, so a title already ending in "》" gets no space.
                if (!studyTitle.startsWith("《")) {
                    sb.append("《")
                }

                sb.append(studyTitle)

                if (!studyTitle.endsWith("》")) {
                    sb.append("》 ")
                }
            }

            val studyContent = dataItem?.studyContent
            if (!studyContent.isNullOrEmpty()) {
                sb.append(studyContent)
            }

            val records = studyCommentResponse?.data?.records
            if (!records.isNullOrEmpty()) {

                // The label has no leading spaces when nothing comes before it; otherwise it is
                // padded with 12 spaces after content or 10 spaces after a title alone.
                if (sb.toString().isEmpty()) {
                    sb.append("评论内容：")
                } else {
                    if (!studyContent.isNullOrEmpty()) {
                        sb.append("            评论内容：")
                    } else {
                        sb.append("          评论内容：")
                    }

                }

                for (bean in records) {
                    // Each comment is followed by one space, so the text always ends with a space
                    // when any comments exist.
                    sb.append(bean.messageContent + " ")
                }
            }

            sb.toString()
        }
    }

    /**
     * Coroutines here run on the main dispatcher and are cancelled in onDestroy.
     */
    val scope = MainScope()

    /**
     * Events arrive on a background thread, so finish is launched on MainScope to run on the main
     * thread; other series ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteArticle(deleteCourseEvent: DeleteCourseEvent) {
        if (dataItem != null && dataItem!!.id == deleteCourseEvent.courseId) {
            scope.launch {
                finish()
            }
        }
    }


    @Subscribe
    fun onEvent(event: MsgEvent<Int>) {
        if (event.type == 13) {
            val intValue = event.data!!
            choosePosition = intValue
            for (bean in mAdapter.data) {
                bean.isChose = false
            }

            mAdapter.getItem(intValue)?.isChose = true
            mAdapter.notifyDataSetChanged()

            this@StudySeriesDetailActivity.initPlayer(intValue)
            recyclerView.scrollToPosition(intValue)
        }
    }

    @Subscribe
    fun onEvent(event: CommentEvent) {
        if (dataItem != null && event.isFirstComment) {
            dataItem!!.commentCount += 1
        }
    }

    /**
     * Sends the user id and add/remove flag. The reply is read as a Double and used as the new
     * follow status. If that cast throws, for example on a null reply, the status falls back to 1
     * when adding and 0 when removing.
     */
    fun follow(userId: String, isAddAttention: Boolean) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["isAddAttention"] = isAddAttention
        httpHelper.createApi(ApiService::class.java)
            .addAttention(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    try {
                        setStatus((data as Double).toInt())
                    } catch (e: Exception) {
                        if (isAddAttention) {
                            setStatus(1)
                        } else {
                            setStatus(0)
                        }
                    }

                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    @Subscribe
    fun onEvent(event: VideoSizeChangeEvent) {
    }
}

/*
 * Shows one article as a full-screen pager of its files, with author, follow, like, collect,
 * comment, share, complaint and delete actions, and a bottom-sheet comment thread.
 * initEventAndData or onNewIntent picks an article id and file id, getDetail fetches the detail,
 * and initData binds it to the views. Comments arrive through the presenter callback
 * getArticleDetailSuccess, are flattened by dataSort from datas into data, and the adapter renders
 * data. Posting a comment or like goes through the presenter, whose success callbacks rebuild data
 * locally. Sensor, EventBus and dialog resources are acquired in onCreate, onResume and
 * initEventAndData and released in onPause and onDestroy.
 */
package com.alrora.splash.article.detail

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.sys.DateUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.bean.ComplaintCategoryBean
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.common.util.EnvUtil
import com.alrora.splash.databinding.ActivityArticleDetailBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.manager.FollowManager
import com.alrora.splash.manager.StatusManager
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.EventType
import com.alrora.splash.modle.bean.EventbusBean
import com.alrora.splash.modle.bean.LeaveMessageRequest
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.modle.bean.comment.BaseLevelBean
import com.alrora.splash.modle.bean.comment.FirstLevelBean
import com.alrora.splash.modle.bean.comment.SecondLevelBean
import com.alrora.splash.modle.bean.request.ComplaintBean
import com.alrora.splash.presenter.ArticleDetailPresenter
import com.alrora.splash.presenter.contract.IDetailContract
import com.alrora.splash.ui.home.comment.CommentDialogMutiAdapter
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.RecyclerViewUtil
import com.alrora.splash.view.dialog.InputTextMsgDialog
import com.alrora.splash.view.popupwindow.TakePhotoPopWin
import com.mylhyl.circledialog.CircleDialog

import java.io.Serializable
import java.util.Date
import java.util.Objects

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own presenter view (IDetailContract.IView) and its own load-more listener
 * for the comment list.
 */
class ArticleDetailedActivity : DataBindingDaggerActivity<ActivityArticleDetailBinding,
        ArticleDetailPresenter, IDetailContract.IView>(), IDetailContract.IView, OnLoadMoreListener {
    companion object {
        private const val TAG = "ArticleDetailedActivity"

        /**
         * Intent extra key for the browse type, which is copied into every StatusManager tag and
         * passed to the presenter's detail request.
         */
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    //文章浏览类型
    private val type by lazy {
        // Falls back to 1 when the caller sets no EXTRA_TYPE; lazy, so it is read from the
        // launching intent on first use.
        intent.getIntExtra(EXTRA_TYPE,1)
    }

    /**
     * Taken from the application's component at construction, so it is available before onCreate
     * and every API call in this class goes through it.
     */
    val httpHelper: HttpHelper = (AppContext.get() as BaseApplication).appComponent.httpHelper()
    /**
     * Main-thread scope used to move work from EventBus background callbacks onto the main thread;
     * it is cancelled in onDestroy.
     */
    private val scope = MainScope()
    /**
     * lateinit, assigned only in initData, so code that uses it needs the article detail to have
     * loaded first.
     */
    lateinit var adapter: ArticleViewPager
    private var sensorManager: SensorManager? = null
    /**
     * Jzvd's auto-fullscreen listener, registered on the accelerometer in onResume and
     * unregistered in onPause.
     */
    private var sensorEventListener : Jzvd.JZAutoFullscreenListener? = null
    /**
     * Last pager height passed to the adapter, so the layout listener only resizes pages when the
     * height really changes.
     */
    var screenHeight : Int = 0

    /**
     * mRecyclerViewUtil must exist before showSheetDialog, because showSheetDialog calls
     * initListener, which attaches its scroll listener to the comment list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecyclerViewUtil = RecyclerViewUtil()
        showSheetDialog()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorEventListener = Jzvd.JZAutoFullscreenListener()
        // Loads the complaint categories once, up front, so the complaint picker has its options
        // before the user opens it.
        initOptionOnePicker()
    }

    /**
     * Handles a new article delivered to an already running instance: it stores the new id and
     * hidenView flag, then reloads the detail for that id and file.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("articleId","666")
        // getLongExtra returns 0 when the extra is absent, so a missing id reads as 0L rather than
        // null.
        val articleId = intent?.getLongExtra("articleId", 0)//文章主键
        val fileId:Long? = intent?.getLongExtra("fileId", 0)//文件主键
        this.hidenView = intent?.getBooleanExtra("hidenView", false)!!
        if (articleId == null || articleId != 0L) {
            this.articleId = articleId!!
            getDetail(articleId, fileId!!)
        }
    }

    override fun pageStyle(): Int {
        return STYLE_FULLSCREEN
    }


    /**
     * Registers for EventBus first, so delete, comment-count and menu events are received for the
     * whole life of the activity.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Two entry paths: a full RespBean passed in as "dataItem", or just an "articleId" that is
        // fetched.
        val dataItem = intent.getSerializableExtra("dataItem") as RespBean?
        val fileId = intent.getLongExtra("fileId", 0)//文件主键
        this.hidenView = intent.getBooleanExtra("hidenView", false)
        if (dataItem == null) {
            // With no dataItem, a missing or zero articleId means nothing is loaded and the page
            // stays empty.
            articleId = intent.getLongExtra("articleId", 0)//文章主键
            if (articleId != 0L) {
                getDetail(articleId, fileId)
            }
        } else {
            // An article without files can't fill the pager, so it is dropped without a request.
            if ((dataItem.customerFiles?.size ?: 0) == 0) {
               return
            }

            // Makes id and articleId equal: a zero articleId takes id, otherwise id is overwritten
            // by articleId. For example, id 12 with articleId 0 gives 12 for both.
            if (dataItem.articleId == 0L){
                dataItem.articleId  = dataItem.id!!
            }else{
                dataItem.id =dataItem.articleId
            }

            this.dataItem = dataItem
            // Even with a passed-in item, the detail is refetched for its first file, so the views
            // are always built from the server response.
            getDetail(dataItem.articleId, dataItem.customerFiles?.get(0)?.id!!)
        }
    }


    /**
     * Top of the comment row that opened the input dialog; the list scrolls down by it while
     * typing and back by its negative on dismiss.
     */
    private var offsetY: Int = 0
    /**
     * Passed to ArticleViewPager and read again from each new intent.
     */
    var hidenView: Boolean = false
    /**
     * The detail currently shown, after id normalisation; comment-count, share and complaint
     * handlers all read it.
     */
    var dataItem:RespBean? = null
    var fileId:Long? = null
    /**
     * Id used to match delete events and to post top-level comments; set by the entry paths,
     * showDeleteNotie and initRefresh.
     */
    var  articleId:Long = 0

    /**
     * Binds a loaded RespBean to the header, pager and bottom toolbar; called only from
     * getDetail's success path, after dataItem was replaced.
     */
    fun initData(dataItem: RespBean) {

        shareModel = dataItem.shareModel

        // Uses the first file's cover: an empty cover leaves rotation free, any cover locks the
        // page to portrait.
        val fileUrl = dataItem.customerFiles?.get(0)?.fileCover
        if (TextUtils.isEmpty(fileUrl)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//设置竖屏
        // The follow button is hidden on the user's own articles; for others, the author id is
        // stored in the view's tag, so FollowManager and the click handler can look up its follow
        // status.
        if (dataItem.userId == AccountConfigManager.userId) {
            viewBinding.follow.visibility = View.GONE
        } else {
            viewBinding.follow.visibility = View.VISIBLE
            viewBinding.follow.tag = dataItem.userId
            FollowManager.instance.register(viewBinding.follow)
            viewBinding.follow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val status = FollowManager.instance.getStatus(view.tag as String)
                    // Statuses 1 and 3 send an unfollow (false); any other status sends a follow
                    // (true).
                    if (status == 1 || status == 3) {
                        this@ArticleDetailedActivity.follow(dataItem.userId, false)
                    } else {//默认未关注
                        this@ArticleDetailedActivity.follow(dataItem.userId, true)
                    }
                }
            })
        }
        viewBinding.detailPageUserName.text = dataItem.nickName
        val mOptions = RequestOptions.circleCropTransform()
        Glide.with(this@ArticleDetailedActivity)
            .load(dataItem.avatarUrl)
            .apply(mOptions)
            .into(viewBinding.profilePhoto)
        //初始化viewPager
        val vp = viewBinding.contentPager
        // The pager stays hidden until a detail with files has loaded.
        vp.visibility = View.VISIBLE
        viewBinding.close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ArticleDetailedActivity.finish()
            }
        })
        viewBinding.profilePhoto.setOnClickListener(ProfilePhotoListener(dataItem))


        // Also hands the adapter the header, rotate button and bottom toolbar, so pages can reach
        // those views.
        adapter = ArticleViewPager(this, LayoutInflater.from(this), dataItem, hidenView)
        adapter.headview = viewBinding.head
        adapter.rotateView = viewBinding.ivRotate
        adapter.setRightPanel(viewBinding.toolsBottom, null)
        // Pads the header down by the status-bar height, because the page is drawn full screen
        // behind the status bar.
        val top = BarUtils.getStatusBarHeight()
        val head = viewBinding.head
        head.setPadding(head.paddingLeft, top, head.paddingRight, head.paddingBottom)
        vp.adapter = adapter
        // Counter is 1-based over the file count, e.g. preview index 2 of 5 files shows "3/5"; the
        // same index also sets the starting page.
        viewBinding.pageSizeTv.setText(((dataItem.currentPreviewFileIndex + 1).toString() + "/" + dataItem.customerFiles!!.size))
        viewBinding.titleTv.setText("  ·  " + dataItem.articleTitle)
        vp.currentItem = dataItem.currentPreviewFileIndex
        currentItemPosition = dataItem.currentPreviewFileIndex
        // Keeps up to nine pages on each side of the current one alive, so nearby files are not
        // recreated while swiping.
        vp.offscreenPageLimit = 9
        viewBinding.contentPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the adapter's position, currentItemPosition and the counter in step; showShare
            // reads currentItemPosition to pick which file to share.
            override fun onPageSelected(position: Int) {
                (viewBinding.contentPager.adapter as ArticleViewPager).setPositon(position)
                currentItemPosition = position
                viewBinding.pageSizeTv.setText((position + 1).toString() + "/" + dataItem.customerFiles!!.size)
                viewBinding.titleTv.setText("  ·  " + dataItem.articleTitle)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Called on every layout pass; the guard skips zero sizes and unchanged heights, so the
        // adapter is resized only after the first real layout and after changes such as rotation.
        viewBinding.contentPager.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //viewPager的高度不为0且不等于上一个高度
                if (viewBinding.contentPager.height != 0 && viewBinding.contentPager.width != 0 && viewBinding.contentPager.height != screenHeight) {
                    screenHeight = viewBinding.contentPager.height
                    adapter.setHeight(viewBinding.contentPager.width, screenHeight)
                }
            }
        })
        viewBinding.btContent.root.visibility = View.VISIBLE
        //put到管理类里面去
        StatusManager.instance.putFollow(dataItem)
        val cbCollect = viewBinding.btContent.cbCollect
        // Each toolbar checkbox gets a StatusTag of author, id, type and a flag name;
        // StatusManager.register uses that tag to bind the view.
        val collectTag = StatusManager.StatusTag()
        collectTag.authorId = dataItem.userId
        collectTag.id = dataItem.articleId
        collectTag.type = type
        collectTag.flag = "collect"
        cbCollect.tag = collectTag
        StatusManager.instance.register(cbCollect)
        val id: Long
        // Like and comment tags use the same articleId-or-id fallback as the normalisation above;
        // collect uses articleId directly.
        id = if (dataItem.articleId == 0L) dataItem.id!! else dataItem.articleId
        val cbLike = viewBinding.btContent.cbLike
        val likeTag = StatusManager.StatusTag()
        likeTag.authorId = dataItem.userId
        likeTag.id = id
        likeTag.type = type
        likeTag.flag = "like"
        cbLike.tag = likeTag
        StatusManager.instance.register(cbLike)
        //评论数
        val messageId: Long = if (dataItem.articleId == 0L) dataItem.id!! else dataItem.articleId
        val cbComment = viewBinding.btContent.cbComment
        val commentTag = StatusManager.StatusTag()
        commentTag.authorId = dataItem.userId
        commentTag.id = messageId
        commentTag.type = type
        commentTag.flag = "comment"
        cbComment.tag = commentTag
        StatusManager.instance.register(cbComment)
        viewBinding.btContent.cbComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Opens the comment fragment for this article id, the pair 0, 1 and the author id.
                val fragment:StudyCommentDialogFragment  = StudyCommentDialogFragment.newInstance(dataItem.id!!, 0, 1, dataItem.userId)
                fragment.show(this@ArticleDetailedActivity.supportFragmentManager)
            }
        })
        viewBinding.btContent.cbShare.setOnClickListener(object : View.OnClickListener {//分享
            override fun onClick(view: View) {
                this@ArticleDetailedActivity.showShare()
            }
        })
        viewBinding.btContent.cbMore.setOnClickListener(object : View.OnClickListener {//更多
            override fun onClick(view: View) {
                // The "more" popup gets the article and a listener; delete and complaint requests
                // come back through the MsgEvent handler event().
                TakePhotoPopWin(this@ArticleDetailedActivity, dataItem, TakePhotoPopWinListener).showAtLocation(
                    view,
                    Gravity.BOTTOM,
                    0,
                    0
                )
            }
        })
        viewBinding.ivRotate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Toggles between the two fixed orientations based on the current one;
                // onConfigurationChanged then tells the adapter about the new configuration.
                this@ArticleDetailedActivity.requestedOrientation = if (this@ArticleDetailedActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//设置竖屏
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//设置横屏
                }
            }
        })
        // The share count is written here as plain digits; userShareSuccess parses this text back
        // to an int and adds one.
        viewBinding.btContent.cbShare.setText(dataItem.shareCount.toString())
    }

    /**
     * Stores the id in articleId before asking, so the later DeleteArticleEvent matches this
     * activity and closes it.
     */
    private fun showDeleteNotie(dataItem: RespBean) {
        // Same fallback as elsewhere: id when articleId is 0, otherwise articleId.
        val id = if (dataItem.articleId == 0L) dataItem.id else dataItem.articleId
        articleId = id!!
        CircleDialog.Builder()
            .setMaxHeight(.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setRadius(15)
            .setTitle("提示")
            .configTitle(DeleteTitleConfig)
            .setText("确定要删除此作品吗？")
            .configText(DeleteTextConfig)
            .setNegative("取消", null)
            .setPositive("确定", object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@ArticleDetailedActivity.deleteArticle(id)
                }
            })
            .configNegative(DeleteNegativeConfig)
            .configPositive(DeletePositiveConfig)
            .show(supportFragmentManager)
    }

    //删除接口
    fun deleteArticle(articleId: Long) { //删除作品
        // The success and failure handling is in DeleteArticleListener; this activity closes
        // itself through onDeleteArticle when a matching DeleteArticleEvent arrives.
        httpHelper.createApi(ApiService::class.java).deleteArticle(articleId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(DeleteArticleListener(articleId)))
    }


    /**
     * Delivered on a background thread, so finish() is launched on the main scope instead of being
     * called directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {
        // Events for other articles are ignored, so deleting a different article doesn't close
        // this page.
        if (articleId == deleteArticleEvent.articleId) scope.launch { finish() }
    }

    //初始化数据
    fun initRefresh(articleId: Long) {
        // Reloads the comments through the presenter, which answers in getArticleDetailSuccess;
        // the id is stored after the request is sent.
        mPresenter!!.getArticleDetail(articleId, type)//获取评论
        this.articleId = articleId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCommentCount(commentEvent: EventbusBean) {
        // Only comment-added events whose Long content equals this article's id are handled; any
        // other event returns without change.
        if (commentEvent.eventType != null && commentEvent.eventType == EventType.TYPE_COMMENT_ADD) {
            val tag = commentEvent.content as Long
            val messageId: Long? = if (this@ArticleDetailedActivity.dataItem?.articleId == 0L) this@ArticleDetailedActivity.dataItem?.id else this@ArticleDetailedActivity.dataItem?.articleId
            if (messageId != null && tag == messageId) {
                val cbComment = viewBinding.btContent.cbComment
                // Bumps the local comment count, then republishes the item to StatusManager so the
                // registered comment checkbox can show the new count.
                this@ArticleDetailedActivity.dataItem?.let {
                    it.commentCount = it.commentCount!! + 1
                }
                // The tag and click listener are then rebuilt from the current dataItem, so the
                // comment fragment opens with its latest id and author.
                StatusManager.instance.putFollow(this@ArticleDetailedActivity.dataItem!!)
                val messageId1: Long? = if (this@ArticleDetailedActivity.dataItem?.articleId == 0L) this@ArticleDetailedActivity.dataItem?.id else this@ArticleDetailedActivity.dataItem?.articleId
                val commentTag = StatusManager.StatusTag()
                commentTag.authorId = this@ArticleDetailedActivity.dataItem?.userId!!

                commentTag.id = messageId1!!
                commentTag.type = type
                commentTag.flag = "comment"
                cbComment.tag = commentTag
                StatusManager.instance.register(cbComment)
                viewBinding.btContent.cbComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val fragment: StudyCommentDialogFragment =
                            this@ArticleDetailedActivity.dataItem?.id?.let {
                                StudyCommentDialogFragment.newInstance(
                                    it,
                                    0,
                                    1,
                                    this@ArticleDetailedActivity.dataItem!!.userId
                                )
                            }!!

                        fragment.show(this@ArticleDetailedActivity.supportFragmentManager)
                    }
                })
            }
        }
        return
    }

    /**
     * Handles commands from the "more" popup: type 5 carries a RespBean to delete, type 6 opens
     * the complaint dialog for the current dataItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: MsgEvent<Objects>) {
        if (msg.type == 5) {
            showDeleteNotie(msg.data as RespBean)
        } else if (msg.type == 6) { //投诉
            // The dialog gets the current article as a Serializable argument under "data".
            val alertDialog = ComplainDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", dataItem as Serializable?)
            alertDialog.arguments = bundle
            alertDialog.show(this@ArticleDetailedActivity.supportFragmentManager, "cc")

        }
    }

    /**
     * Names ticked in the multi-choice complaint dialog; cleared each time the dialog is built.
     */
    private var choseOptions1Items = ArrayList<String>()
    /**
     * Category names and beans are filled in parallel by initOptionOnePicker, so index i names
     * options1ItemsB[i].
     */
    private var options1Items = ArrayList<String>()
    lateinit var alertDialog3: AlertDialog
    /**
     * Full complaint categories; chosen names are matched back to these to get ids.
     */
    private var options1ItemsB: ArrayList<ComplaintCategoryBean> = ArrayList()
    /**
     * -1 until the pager has a position; set from the preview index in initData and on each page
     * change.
     */
    var currentItemPosition: Int = -1

    /**
     * Builds the complaint picker from whatever categories have loaded so far; before the fetch
     * finishes the list is empty.
     */
    fun showMutilAlertDialog() {
        val finalItems = options1Items.toTypedArray()
        choseOptions1Items.clear()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("投诉")
        // Passing null for checked items starts every box unticked; ticks add and remove names in
        // choseOptions1Items.
        builder.setMultiChoiceItems(finalItems, null, object : DialogInterface.OnMultiChoiceClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int, b: Boolean) {
                if (b) {
                    choseOptions1Items.add(finalItems[i])
                } else {
                    choseOptions1Items.remove(finalItems[i])
                }
            }
        })
        builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                alertDialog3.dismiss()

                // Selection is matched by name, so if two categories share a name, ticking it
                // sends both ids.
                val ccbs: MutableList<ComplaintCategoryBean> = ArrayList()
                for (c in options1ItemsB) {
                    if (choseOptions1Items.contains(c.name)) {
                        ccbs.add(c)
                    }
                }

                // The complaint carries the author, the article id as a string, type 1 and the
                // chosen category ids as strings.
                val cc = ComplaintBean()
                cc.authorId = dataItem?.userId
                cc.dataId = dataItem?.id.toString()
                cc.type = 1
                cc.category = ArrayList()
                for (ccb in ccbs) {
                    cc.category.add(ccb.id.toString())
                }

                // bindToLifecycle drops the response if the activity is destroyed first; the
                // result is handled by ComplaintSubmitListener.
                httpHelper.createApi(ApiService::class.java).userComplaint(cc)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(bindToLifecycle())
                    .subscribe(
                        XBaseSubscriber(ComplaintSubmitListener())
                    )
            }
        })
        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                alertDialog3.dismiss()
            }
        })
        // Kept in a field so the button handlers above can dismiss this same dialog.
        alertDialog3 = builder.create()
        alertDialog3.show()
    }

    private fun initOptionOnePicker() {
        // Categories are appended, not replaced, so each successful call adds to both lists; a
        // failed call shows its message as a toast.
        httpHelper.createApi(ApiService::class.java).getComplaintCategoryConfig()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<List<ComplaintCategoryBean>>() {
                    override fun onSuccess(data: List<ComplaintCategoryBean>?) {
                        if (data != null) {
                            for (b in data) {
                                options1ItemsB.add(b)
                                options1Items.add(b.name)
                            }
                        }
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                })
            )
    }

    private var shareModel:ShareModel? = null

    /**
     * Requests share data for the file on the current page, with both ids converted to Int; the
     * result is handled by ShareListener.
     */
    private fun showShare() {
        // -1 means no article has been shown yet, and in that case the first file is shared.
        if (currentItemPosition == -1) currentItemPosition = 0
        // currentItemPosition indexes customerFiles, e.g. the third page shares customerFiles[2].
        httpHelper.createApi(ApiService::class.java).getShareModel(
            dataItem!!.articleId.toInt(),
            dataItem?.customerFiles?.get(currentItemPosition)?.id?.toInt()!!
        )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(ShareListener(this)))
    }

    /**
     * Dagger injection through the activity component; mPresenter used by the comment methods
     * comes from here.
     */
    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)
    }

    override fun getArticeFailure(code: String, id: String) {}
    override fun getArticelSuccess(data: BasePageBean<RespBean>) {}

    //初始化数据
    fun getDetail(id: Long, fileId: Long) {
        // Fetches the detail for one article and file; a response without files is ignored, and a
        // failure shows a toast.
        httpHelper.createApi(ApiService::class.java).getArticleDetailNew(id, fileId)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<RespBean>() {
                    override fun onSuccess(data: RespBean?) {
                        if ((data?.customerFiles?.size ?: 0) == 0) {
                            return
                        }

                        //深度拷贝
                        val json = Gson().toJson(data)
                        // The Gson round trip gives the activity its own RespBean, distinct from
                        // the one the subscriber delivered, before id normalisation and later
                        // count changes modify it.
                        val bean = Gson().fromJson(json, RespBean::class.java)
                        if (bean != null) {
                            if (bean.articleId == 0L){
                                bean.articleId  = bean.id!!
                            }else{
                                bean.id =bean.articleId
                            }
                            // dataItem is assigned before initData, because listeners set up there
                            // and event handlers read the field.
                            this@ArticleDetailedActivity.dataItem = bean
                            this@ArticleDetailedActivity.initData(bean)
                        }
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                })
            )
    }

    /**
     * Sends a follow (true) or unfollow (false) for one user as a map with keys "userId" and
     * "isAddAttention"; FollowListener handles the result.
     */
    fun follow(userId: String, isAddAttention: Boolean) {
        val map :MutableMap<String,Any> = HashMap()
        map["userId"] = userId
        map["isAddAttention"] = isAddAttention
        httpHelper.createApi(ApiService::class.java).addAttention(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(FollowListener(isAddAttention, userId)))
    }

    override fun onResume() {
        super.onResume()
        // The system navigation bar is hidden again on every resume, because it can come back
        // while the activity is in the background.
        EnvUtil.hideSystemNavigationBar(window, this)
        //重力感应器
        val gSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        //注册回调
        sensorManager!!.registerListener(sensorEventListener, gSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onBackPressedSupport() {
        // When Jzvd.backPress() returns true the press counts as handled, and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressedSupport()
    }

    override fun onPause() {
        super.onPause()
        // Videos are released on every pause, so playback does not continue in the background.
        Jzvd.releaseAllVideos()
        sensorManager!!.unregisterListener(sensorEventListener)
    }

    override fun onDestroy() {
        dataItem?.customerFiles?.get(0)?.fileUrl
        // EventBus, dialogs and the coroutine scope are released before super.onDestroy, so no
        // event or posted finish reaches a torn-down activity.
        EventBus.getDefault().unregister(this)
        bottomSheetDialog?.dismiss()
        dismissInputDialog()
        scope.cancel()
        super.onDestroy()
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil?.destroy()
            mRecyclerViewUtil = null
        }
        bottomSheetAdapter = null
    }



    ////////////////////////////////下面是评论//////////////////////////////
   
    override fun likeMessageSuccess(
        respBeanResultX: Any?,
        reply: Boolean,
        item: MultiItemEntity,
        position: Int
    ) {
        // Called by the presenter after a like request succeeds; the list is redrawn from the
        // locally updated data.
        like(reply, item, position)
    }

    override fun leaveMessageSuccess(
        msgIdRespBean: Any?,
        reply: Boolean,
        item: MultiItemEntity,
        position: Int,
        msg: String
    ) {
        // Called by the presenter after a comment or reply is accepted; the new entry is added
        // locally instead of reloading the thread.
        addComment(reply, item, position, msg)
    }

    /**
     * A null detail or null comment list is shown as an empty thread.
     */
    override fun getArticleDetailSuccess(articleDetailBean: RespBean?) {
        //展示评论
        this.initComments(if (articleDetailBean?.comments == null) ArrayList() else articleDetailBean.comments!!)
    }

    override fun getStatusBarColor(): Int {
        return 0
    }

    override fun isShowToolabr(): Boolean {
        return false
    }

    override fun userShareSuccess(data: Any?, id: Long) {
        // Adds one to the count shown on the share button; the text must still be the integer
        // written in initData.
        viewBinding.btContent.cbShare.setText((viewBinding.btContent.cbShare.text.toString().toInt() + 1).toString())
    }

    /**
     * Flat list the adapter renders: each top-level comment followed by its replies, or a single
     * empty placeholder.
     */
    protected var data = mutableListOf<MultiItemEntity> ()
    /**
     * Top-level comments as received, each holding its replies in sonMessage; dataSort turns this
     * into data.
     */
    protected var datas = mutableListOf<FirstLevelBean>()


    private var rv_dialog_lists: RecyclerView? = null

    protected var bottomSheetDialog: BottomSheetDialog? = null
    protected var inputTextMsgDialog: InputTextMsgDialog? = null
    protected var bottomSheetAdapter: CommentDialogMutiAdapter? = null

    /**
     * Replaces the whole thread: the given list becomes datas (it must be mutable), data is
     * rebuilt from index 0, pushed to the adapter and the sheet is shown.
     */
    fun initComments(comments: List<FirstLevelBean>) {
        datas.clear()
        data.clear()
        datas = comments as MutableList<FirstLevelBean>
        dataSort(0)
        bottomSheetAdapter?.setList(data)
        show()
    }

    override fun failure(code: String, msg: String) {
        Log.i(TAG, msg)
    }

    /**
     * Flattens datas into data from index position on; position 0 or less clears data first. Each
     * comment adds 2 to a running count plus one per reply, and that count is stored as
     * positionCount on the comment and on its replies.
     */
    protected fun dataSort(position: Int) {
        // With no comments, data gets only the empty placeholder row and no counts are computed.
        if (datas.isEmpty()) {
            data.add(EmptyCommentItem())
            return
        }
        //重新排序
        var count: Int
        if (position <= 0) {
            data.clear()
        }
        count = data.size
        var i = 0
        val len = datas.size
        while (i < len) {
            // Comments before position are skipped, leaving the rows already in data for them.
            if (i < position) {
                i++
                continue
            }
            val bean = datas[i]
            bean.position = i
            // Example from empty data: comment 0 with 2 replies gets count 2+2 = 4, then comment 1
            // without replies gets 4+2 = 6, giving rows [c0, r0, r1, c1].
            count += 2
            val sonMessage = bean.sonMessage
            // Replies record their own index j and their parent's index i, so a tap on a reply can
            // find its parent in datas.
            if (sonMessage != null && !sonMessage.isEmpty()) {
                val sonCount = sonMessage.size
                count += sonCount
                bean.positionCount = count
                data.add(bean)
                for (j in 0 until sonCount) {
                    val sonBean = sonMessage[j]
                    sonBean.childPosition = j
                    sonBean.position = i
                    sonBean.positionCount = count
                    data.add(sonBean)
                }
            } else {
                bean.positionCount = count
                data.add(bean)
            }
            i++
        }
    }

    /**
     * Last drag offset from onSlide; reset to 0 when the sheet opens, so an old drag can't dismiss
     * it.
     */
    var slideOffset:Float = 0F
    fun show() {
        // The thread arrives in one response, so the list is marked as fully loaded each time it
        // is shown.
        bottomSheetAdapter!!.loadMoreModule.loadMoreEnd(false)
        slideOffset = 0F
        bottomSheetDialog!!.show()
    }

    override fun onLoadMore() {}

    /**
     * Builds the comment bottom sheet once; the early return keeps later calls from creating a
     * second dialog.
     */
    private fun showSheetDialog() {
        if (bottomSheetDialog != null) {
            return
        }
        val context = this
        val view = View.inflate(context, R.layout.dialog_bottomsheet, null)
        val iv_dialog_close: ImageView = view.findViewById(R.id.dialog_bottomsheet_iv_close)
        rv_dialog_lists = view.findViewById(R.id.dialog_bottomsheet_rv_lists)
        val dialog_input = view.findViewById<RelativeLayout>(R.id.rl_dialog_input)
        iv_dialog_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bottomSheetDialog!!.dismiss()
            }
        })
        dialog_input.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ArticleDetailedActivity.initInputTextMsgDialog(null, false, null, -1)
            }
        })
        // The adapter wraps the data list itself, so later changes to data only need a notify to
        // appear.
        bottomSheetAdapter = CommentDialogMutiAdapter(data)
        rv_dialog_lists!!.setHasFixedSize(true)
        rv_dialog_lists!!.layoutManager = LinearLayoutManager(context)
        // Zero-length and disabled change animations, so full notifyDataSetChanged refreshes
        // redraw rows without animation.
        closeDefaultAnimator(rv_dialog_lists)
        rv_dialog_lists!!.adapter = bottomSheetAdapter
        bottomSheetAdapter!!.loadMoreModule.setOnLoadMoreListener(this)
        //点击与滑动监听
        initListener()

        // The sheet's behaviour can only be looked up after setContentView, because it belongs to
        // the view's parent inside the dialog.
        bottomSheetDialog = BottomSheetDialog(context, R.style.dialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        val parent = view.parent as View
        val mDialogBehavior = BottomSheetBehavior.from(parent)
        // Peek height is the full display height, so the sheet opens fully expanded.
        mDialogBehavior.peekHeight = getWindowHeight()
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A swipe that would hide the sheet snaps it back to collapsed; a settle after
                // dragging down 0.28 or more of its height dismisses the dialog, e.g. an offset of
                // -0.3 closes it and -0.1 doesn't.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) { //这里是bottomSheet 状态的改变回调
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28) {
                    bottomSheetDialog!!.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffsets: Float) { //这里是拖拽中的回调，slideOffset为拖动的偏移量
                slideOffset = slideOffsets
            }
        })
    }

    private var mRecyclerViewUtil: RecyclerViewUtil? =
        null

    /**
     * Child clicks are told apart by the view's Int tag: 1 treats the row as a FirstLevelBean, 2
     * as a SecondLevelBean, and 4 reloads the thread.
     */
    private fun initListener() {
        bottomSheetAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.tag as Int) {
                    1 -> {
                        when (view.id) {
                            R.id.rl_group -> {
                                this@ArticleDetailedActivity.initInputTextMsgDialog(
                                    view.parent as View,
                                    false,
                                    this@ArticleDetailedActivity.bottomSheetAdapter!!.data[position],
                                    position
                                )
                            }
                            R.id.ll_like -> {
                                // Likes on a top-level comment are applied locally before the
                                // request: like 0 with count 3 becomes like 1 with count 4, and a
                                // second tap reverts it.
                                val item: FirstLevelBean = this@ArticleDetailedActivity.bottomSheetAdapter!!.data[position] as FirstLevelBean
                                item.likeCount = item.likeCount + if (item.like == 0) 1 else -1
                                item.like = if (item.like == 0) 1 else 0
                                // item.position is the comment's index in datas from dataSort, so
                                // the updated bean is written back to its own slot before data is
                                // rebuilt.
                                this@ArticleDetailedActivity.datas[item.position] = item
                                dataSort(0)
                                this@ArticleDetailedActivity.likeMessage(item.messageId, false, bottomSheetAdapter!!.data[position], position)
                                bottomSheetAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    2 -> {
                        when (view.id) {
                            R.id.rl_group -> this@ArticleDetailedActivity.initInputTextMsgDialog(
                                view,
                                true,
                                this@ArticleDetailedActivity.bottomSheetAdapter!!.data[position],
                                position
                            )
                            R.id.ll_like -> {
                                // Likes on a reply only send the request; the list is redrawn in
                                // like() after the presenter reports success.
                                val item: SecondLevelBean =
                                    this@ArticleDetailedActivity.bottomSheetAdapter!!.data[position] as SecondLevelBean
                                this@ArticleDetailedActivity.likeMessage(
                                    item.messageId,
                                    true,
                                    this@ArticleDetailedActivity.bottomSheetAdapter!!.data[position],
                                    position
                                )
                            }
                        }
                    }
                    4 -> this@ArticleDetailedActivity.initRefresh(articleId)
                }
            }
        })
        // Lets RecyclerViewUtil track the comment list's scrolling; it is destroyed in onDestroy.
        mRecyclerViewUtil?.initScrollListener(rv_dialog_lists)
    }


    /**
     * Opens the text input for a new top-level comment (null item, position -1) or a reply to item
     * at position.
     */
    private fun initInputTextMsgDialog(viewParent: View?, isReply: Boolean, item: MultiItemEntity?, position: Int) {
        // Dismissing first also nulls the field, so a new dialog is built each time and its send
        // listener captures this call's isReply, item and position.
        dismissInputDialog()
        if (viewParent != null) {
            // Scrolls the list by the tapped row's top while the keyboard is up; the dialog's
            // dismiss callback scrolls back by the same amount.
            offsetY = viewParent.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog_center)
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    this@ArticleDetailedActivity.addCommentService(isReply, item, position, msg)
                }

                override fun dismiss() {
                    scrollLocation(-this@ArticleDetailedActivity.offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

   
    /**
     * Sends the like through the presenter, which calls likeMessageSuccess with the same reply
     * flag, item and position.
     */
    fun likeMessage(messageId: Long, isReply: Boolean, item: MultiItemEntity?, position: Int) {
        mPresenter!!.likeMessage(messageId, isReply, item, position)
    }

   
    fun addCommentService(isReply: Boolean, item: MultiItemEntity?, position: Int, msg: String) {

        // Replies go to the parent comment's messageId with type 4; anything else is a top-level
        // comment on articleId with type 2.
        if (item is BaseLevelBean) {
            val request = LeaveMessageRequest()
            request.dataId = item.messageId//留言的传父类id
            request.messageContent = msg
            request.type = 4
            mPresenter!!.leaveMessage(request, isReply, item, position, msg)
        } else {
            val request = LeaveMessageRequest()
            request.dataId = articleId
            request.messageContent = msg
            request.type = 2
            mPresenter!!.leaveMessage(request, isReply, item, position, msg)
        }
    }


    /**
     * Adds the user's new comment or reply to the local thread and scrolls to it, using the
     * current account's nickname and avatar.
     */
    fun addComment(isReply: Boolean, item: MultiItemEntity?, position: Int, msg: String?) {
        val mine = AccountConfigManager.currentAccount as AccountConfigBean
        val userName = mine.nickName
        //子评论
        if (position >= 0) {
            // A reply is attached to the parent top-level comment: item.position is that parent's
            // index in datas, whether the tapped row was the comment or one of its replies.
            var position = 0
            var replyUserName = "未知"
            if (item is FirstLevelBean) {
                this.positionCount = item.positionCount + 1
                position = item.position
                replyUserName = item.nickName
            } else if (item is SecondLevelBean) {
                this.positionCount = item.positionCount + 1
                position = item.position
                replyUserName = item.nickName
            }
            val messageEntity = SecondLevelBean()
            messageEntity.replyUserName = replyUserName
            messageEntity.isReply = if (isReply) 1 else 0
            messageEntity.messageContent = msg
            messageEntity.avatarUrl = mine.avatarUrl
            messageEntity.messageTime = DateUtil.date2Str(Date())
            messageEntity.like = 0
            messageEntity.nickName = userName
            messageEntity.messageId = 0L //没意义
            messageEntity.position = positionCount
            // A parent without a reply list gets a new one before the reply is added.
            var sonMessage = datas[position].sonMessage
            if (sonMessage == null) {
                sonMessage = ArrayList()
                datas[position].sonMessage = sonMessage
            }
            sonMessage.add(messageEntity)
            dataSort(0)
            bottomSheetAdapter!!.notifyDataSetChanged()
            //滚动
            rv_dialog_lists!!.postDelayed(Runnable {
                // Runs 100 ms later, after the refreshed list has laid out. If positionCount
                // reaches the last row, e.g. 5 with 4 rows, the list scrolls to the last row with
                // offset Int.MIN_VALUE; otherwise that row is placed one list height from the top.
                val layoutManager: LinearLayoutManager? =
                    rv_dialog_lists!!.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val bos: Int
                    val offset: Int
                    if (this@ArticleDetailedActivity.positionCount >= data.size - 1) {
                        bos = data.size - 1
                        offset = Int.MIN_VALUE
                    } else {
                        bos = this@ArticleDetailedActivity.positionCount
                        offset = rv_dialog_lists!!.height
                    }
                    layoutManager.scrollToPositionWithOffset(
                        bos,
                        offset
                    )
                }
            }, 100)
        } else {
            // A new top-level comment is inserted first in datas, the list is rebuilt and it is
            // scrolled to the top, where that comment now appears.
            val firstLevelBean = FirstLevelBean()
            firstLevelBean.nickName = userName

            //保证不为0
            firstLevelBean.messageId = (bottomSheetAdapter!!.getItemCount() + 1).toLong()
            firstLevelBean.avatarUrl = mine.avatarUrl
            firstLevelBean.messageTime = DateUtil.date2Str(Date())
            firstLevelBean.messageContent = msg
            firstLevelBean.likeCount = 0
            firstLevelBean.sonMessage = ArrayList()
            datas.add(0, firstLevelBean)
            dataSort(0)
            bottomSheetAdapter!!.notifyDataSetChanged()
            rv_dialog_lists!!.scrollToPosition(0)
        }
    }

    /**
     * Scroll target for the latest reply: the parent's positionCount plus one, set in addComment.
     */
    private var positionCount:Int = 0
   
    /**
     * Rebuilds data and refreshes the list after a successful like, keeping the local state set
     * when the like was tapped; a negative position also scrolls to the top.
     */
    fun like(isReply: Boolean, item: MultiItemEntity?, position: Int) {
        val mine = AccountConfigManager.currentAccount as AccountConfigBean
        mine.nickName
        //子评论
        if (position >= 0) {
            dataSort(0)
            bottomSheetAdapter!!.notifyDataSetChanged()
        } else {
            dataSort(0)
            bottomSheetAdapter!!.notifyDataSetChanged()
            rv_dialog_lists!!.scrollToPosition(0)
        }
    }

    /**
     * Both dismisses and cancels the dialog, then drops it, so initInputTextMsgDialog always
     * builds a fresh one.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * Display height in pixels from the resource metrics, used as the sheet's peek height.
     */
    private fun getWindowHeight(): Int {
        val windowManager = resources.displayMetrics
        return  windowManager.heightPixels
    }

    /**
     * Positive values scroll the list content up, negative values back down; an exception is
     * printed and ignored.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            rv_dialog_lists!!.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list is ignored; otherwise the list needs a SimpleItemAnimator, or the cast below
     * throws.
     */
    fun closeDefaultAnimator(mRvCustomer: RecyclerView?) {
        if (mRvCustomer == null) {
            return
        }
        mRvCustomer.itemAnimator!!.setAddDuration(0)
        mRvCustomer.itemAnimator!!.setChangeDuration(0)
        mRvCustomer.itemAnimator!!.setMoveDuration(0)
        mRvCustomer.itemAnimator!!.setRemoveDuration(0)
        (mRvCustomer.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }


    /**
     * The adapter is lateinit from initData, so this relies on the detail having loaded before the
     * configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.setResetScaleType(newConfig)
    }

    /**
     * Follow results are handled in FollowListener, so the presenter callback does nothing here.
     */
    override fun addAttentionSuccess(data: Any?, userId: String, isAddAttention: Boolean) {}

}

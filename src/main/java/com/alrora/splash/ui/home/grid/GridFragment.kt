/*
 * Shows the articles of one type in a two-column staggered grid, loading them twenty per page
 * through the injected presenter and applying its callbacks to the adapter. A pull-to-refresh, the
 * first lazy display and a delete event each reset pageNum to 1 and call getData, while load-more
 * asks for the current pageNum. articleByTypeSuccess then either replaces or appends the records,
 * advances pageNum and registers the fragment with EventBus after its first successful load.
 * Scrolling sends local "topscroll" and "bottomscroll" broadcasts, and video players are released
 * when their rows detach and when the fragment pauses.
 */
package com.alrora.splash.ui.home.grid

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alrora.splash.R
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.common.base.DataBindingDaggerFragment
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.databinding.FragmentListBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.manager.FollowManager
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.modle.bean.TypeArticleListRequest
import com.alrora.splash.presenter.ListPresenter
import com.alrora.splash.presenter.contract.IListContract
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.CustomLoadMoreView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GridFragment : DataBindingDaggerFragment<FragmentListBinding, ListPresenter, IListContract.IView>(), IListContract.IGridView {

    /**
     * Created in initEventAndData; the presenter callbacks and event handlers below assume it
     * already exists.
     */
    lateinit var listAdapter: GlidAdapter
    /**
     * Read from the "type" argument written by newInstance, and sent as the type id of every page
     * request.
     */
    var type: Long? = 0
    /**
     * Next page to request. Page 1 means the list starts over, and each successful response moves
     * it forward by one.
     */
    var pageNum = 1
    /**
     * Cancelled in onDestroy, so delete-triggered reloads still waiting to run are dropped with
     * the fragment.
     */
    val mainScope = MainScope()


    override fun initEventAndData(savedInstanceState: Bundle?) {
        type = arguments?.getLong("type", 0)
        //创建布局管理
        listAdapter = GlidAdapter(this.activity!!, R.layout.item_glid)
        viewBinding.recyclerview.apply {
            // Adds spacing between the two grid columns, with the dp sizes converted to pixels for
            // the current screen.
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ScreenUtil.dp2px(this@GridFragment.context, 14f),
                    ScreenUtil.dp2px(this@GridFragment.context, 3.5f),
                    false
                )
            )
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = listAdapter
            val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
            // With no gap handling, the layout manager does not shift items between columns to
            // fill gaps after a scroll. Turning off the item animator means notifyDataSetChanged,
            // used after like changes, redraws rows without change animations.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            itemAnimator = null
          // Compares each scroll delta with the one before it, which is kept in preY. For example,
          // deltas of 5 and then 8 send "topscroll" and clear first. After that, deltas of -3 and
          // then -4 send "bottomscroll". Mixed signs send nothing.
          addOnScrollListener( object: RecyclerView.OnScrollListener() {
                private var preY = 0
                private var preX = 0
                private var first = true
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //dy < 0 =>>向上滑动  dy>0 =>>向下滑动
                    //发送过 topscroll 之前不发送 bottomscroll
                    if (preY > 0 && dy > 0) {
                        val intent = Intent()
                        intent.action = "topscroll"
                        // The local broadcast reaches only receivers registered inside this app's
                        // process.
                        LocalBroadcastManager.getInstance(aContext!!.applicationContext)
                            .sendBroadcast(intent)
                        first = false
                    } else if (!first && preY <= 0 && dy <= 0) {
                        val intent = Intent()
                        intent.action = "bottomscroll"
                        LocalBroadcastManager.getInstance(aContext!!.applicationContext)
                            .sendBroadcast(intent)
                    }
                    // Stored so the next callback can check whether the scroll kept its direction.
                    preY = dy

                }
            })
            listAdapter.loadMoreModule.apply {
                //加载更多回调
                setOnLoadMoreListener { getData(type!!, pageNum) }
                loadMoreView = CustomLoadMoreView()
                //自动加载更多
                isAutoLoadMore = true
                //数据不满一屏时也继续自动加载更多
                isEnableLoadMoreIfNotFullPage = true
            }
            // Taps on the avatar or the cover do nothing here. A tap on any other child view opens
            // the detail screen for that row's articleId, and rapid repeat taps are ignored.
            listAdapter.setOnItemChildClickListener { adapter, view, position ->
                // 防止双击
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.avatar_image, R.id.cover -> {
                    }
                    else -> {
                        val task = adapter.data[position] as RespBean
                        startActivity(Intent().apply {
                            putExtra(
                                "articleId",
                                task.articleId
                            )
                            setClass(
                                activity!!,
                                ArticleDetailedActivity::class.java
                            )
                        })
                    }
                }
            }
        }
        viewBinding.swipeRefresh.setOnRefreshListener(onRefreshListener)
        //动态释放当前播放器页面布局旧的视频显示内容
        viewBinding.recyclerview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd = view.findViewById<Jzvd>(R.id.jsv_player)
                if (jzvd != null && jzvd!!.visibility == View.VISIBLE) {
                    if (Jzvd.CURRENT_JZVD != null && jzvd!!.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                            if (!TextUtils.isEmpty(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl() as String)) {
                            };
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }
        })
    }

    /**
     * EventBus delivers this on the main thread, and view and adapter changes are posted to
     * mainScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {

        // Each listed article whose id matches the deleted one schedules a full page-1 reload. A
        // reload shows the refresh spinner with pageNum at 1, so its response replaces the list
        // and the deleted article disappears. With no match, nothing happens.
        listAdapter.data.filter {
            it.articleId == deleteArticleEvent.articleId
        }.forEach {
            mainScope.launch {
                // If arguments are null, the reload is skipped.
                arguments?.getLong("type", 0)?.let { type ->
                    viewBinding.swipeRefresh.isRefreshing = true
                    listAdapter.loadMoreModule.isEnableLoadMore = false
                    pageNum = 1
                    getData(type,pageNum)
                }

            }
        }

    }

    override fun getShareModelSuccess(shareModel: ShareModel?) {
        TODO("Not yet implemented")
    }

    override fun initInject(savedInstanceState: Bundle?) {
        // Fills mPresenter through the fragment component. getData and the like calls dereference
        // it, so this must run before any request.
        DiHelper.getFragmentComponent(fragmentModule).inject(this)
    }

    override fun getArticelSuccess(data: BasePageBean<RespBean>?) {
    }

    override fun getArticeFailure(code: String?, msg: String?) {

    }

    override fun likeMessageSuccess(
        data: Any?,
        isComment: Boolean,
        `object`: MultiItemEntity?,
        commentPosition: Int
    ) {

    }

    override fun getArticleDetailSuccess(articleDetailBean: RespBean?) {

    }

    override fun collection(data: Any?, articleId: Long) {

    }

    override fun cancelCollection(data: Any?, articleId: Long) {

    }

    /**
     * 获取数据
     */
    fun getData(type: Long, pageNum: Int) {
        // Asks for page pageNum, 20 items long, limited to this type. The answer comes back
        // through articleByTypeSuccess or articleByTypeFailure.
        val request = TypeArticleListRequest()
        request.setPage(pageNum)
        request.setPageSize(20)
        request.setTypeId(type)
        mPresenter!!.articleByType(request)
    }

    override fun articleByTypeSuccess(data: BasePageBean<RespBean>?) {
        // Turns load-more back on after a refresh or delete reload turned it off.
        listAdapter.loadMoreModule.isEnableLoadMore = true
        // For example, current 2 of 5 pages keeps load-more going, while current 5 of 5, or null
        // records, ends it.
        if (data?.records != null && data.current < data.pages) {
            listAdapter.loadMoreModule.loadMoreComplete()
        } else {
            listAdapter.loadMoreModule.loadMoreEnd(false)
        }
        // Records replace the list only when this response answers page 1 while the spinner is
        // showing, as it does for refresh, the first lazy load and delete reloads. A load-more
        // response, for example with pageNum 3, is appended.
        if ((pageNum != 1) || (!viewBinding.swipeRefresh.isRefreshing)) {
            data?.records?.let {
                val it: List<RespBean> = it

                listAdapter.addData(it)
            }
        } else {
            viewBinding.swipeRefresh.isRefreshing = false
            data?.records?.let { listAdapter.setList(data?.records) }
        }
        // Moves forward even when records are null, so the next load-more asks for the following
        // page.
        pageNum++

        changeEmptyLayoutStatus(listAdapter.data.isEmpty(), "暂无内容")
        // Registers only once, after the first successful load. The check stops later responses
        // from registering the fragment again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun articleByTypeFailure(code: String?, msg: String?) {
        //正在刷新
        if ((pageNum == 1) && (viewBinding.swipeRefresh.isRefreshing)) {
            viewBinding.swipeRefresh.isRefreshing = false
        } else {
            //正在加载更多
            if (listAdapter != null) {
                listAdapter.loadMoreModule.loadMoreFail()
            }
        }
        changeEmptyLayoutStatus(listAdapter.data.isEmpty(), "加载失败，请检查网络")
    }

    override fun failure(code: String?, msg: String?) {
        // Shows the presenter's message as a short toast.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 点赞
     */
    fun userLike(articleId: Long, type: Int, authorId: String) {
        // The presenter receives dataId, type and authorId, and on success calls userLikeSuccess
        // with the article id.
        val params = HashMap<String, Any>()
        params["dataId"] = articleId
        params["type"] = type
        params["authorId"] = authorId
        mPresenter!!.userLike(params)
    }

    /**
     * 取消点赞
     */
    fun cancelLike(articleId: Long, type: Int, authorId: String) {
        val params = HashMap<String, Any>()
        params["dataId"] = articleId
        params["type"] = type
        params["authorId"] = authorId
        mPresenter!!.cancelLike(params)
    }

    override fun userLikeSuccess(data: Any?, articleId: Long) {

        // Every row with that articleId is marked liked and its count goes up by one. The whole
        // list is then redrawn because row positions are not tracked.
        listAdapter.data.filter {
            it.articleId == articleId
        }.forEach {
            it.like = 1
            it.likeCount = it.likeCount + 1
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun userShareSuccess(data: Any?, articleId: Long) {
    }

    override fun addAttentionSuccess(data: Any?, userId: String, isAddAttention: Boolean) {
        // A follow is stored as 1 and an unfollow as 2 for that user id.
        if (isAddAttention)
            FollowManager.instance.putFollow(userId, 1)
        else FollowManager.instance.putFollow(userId, 2)
    }

    override fun getDanmuSuccess(data: ResultX<StudyCommentResponse>?, position: Int, articleId: Long) {
        TODO("Not yet implemented")
    }

    override fun leaveMessageSuccess(
        data: Any?,
        isComment: Boolean,
        `object`: MultiItemEntity?,
        commentPosition: Int,
        value: String?
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the fragment from EventBus and cancels mainScope, so pending reloads do not
        // touch a destroyed view.
        EventBus.getDefault().unregister(this);
        mainScope.cancel()
    }

    override fun cancelLikeSuccess(data: Any?, articleId: Long) {
        // The reverse of userLikeSuccess: each matching row is unmarked and its count goes down by
        // one.
        listAdapter.data.filter {
            it.articleId == articleId
        }.forEach {
            it.like = 0
            it.likeCount = it.likeCount - 1
        }
        listAdapter.notifyDataSetChanged()
    }

    fun changeEmptyLayoutStatus(showEmpty: Boolean, emptyNotice: String) {
        // An empty list hides the grid and shows the empty view; a non-empty list shows the grid
        // and hides the empty view.
        if (showEmpty) {
            viewBinding.recyclerview.visibility = View.GONE
            viewBinding.scrollEmptyView.visibility = View.GONE
            viewBinding.empty.visibility = View.VISIBLE
        } else {
            viewBinding.recyclerview.visibility = View.VISIBLE
            viewBinding.scrollEmptyView.visibility = View.GONE
            viewBinding.empty.visibility = View.GONE
        }
    }

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Load-more stays off until the page-1 response arrives, so a load-more request cannot
            // run alongside the refresh.
            listAdapter.loadMoreModule.isEnableLoadMore = false
            pageNum = 1
            getData(type!!, pageNum)
        }
    }

    override fun useLazy(): Boolean {
        return true
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Turns the spinner on before the first request, so articleByTypeSuccess treats the first
        // response as a replacement.
        viewBinding.swipeRefresh?.isRefreshing = true
        onRefreshListener.onRefresh()
    }
    override fun onBackPressedSupport(): Boolean {
        // If the video player handles the back press, the fragment reports it as consumed.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressedSupport()
    }
    override fun onPause() {
        super.onPause()
        // Stops any playing video whenever the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }
    companion object {
        @JvmStatic
        fun newInstance(type: Long) =
            GridFragment().apply {
                // Stores the type under the same "type" key that initEventAndData and
                // onDeleteArticle read.
                arguments = Bundle().apply {
                    putLong("type", type)
                }
            }
    }
}

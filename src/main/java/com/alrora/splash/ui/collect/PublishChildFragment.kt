/*
 * Shows a two-column, paged grid of PublishEntity items fetched from ApiService, lets the user
 * like or unlike an item, open its author's profile or open a detail screen chosen by type. The
 * list request is picked from parentType and type, and the shared page counter ties
 * pull-to-refresh, load-more and the delete events together: each of them either resets page to 1
 * or reuses the next page. Delete events arrive through EventBus and are moved onto mainScope
 * before touching views. Register and unregister with EventBus happen in initEventAndData and
 * onDestroyView, and mainScope is cancelled in onDestroy.
 */
package com.alrora.splash.ui.collect

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.collect.adapter.PublishAdapter
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.view.BaseContentLayout
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//发布点赞子页面
class PublishChildFragment : BaseFragment() {

    private val httpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    /**
     * Item category from the arguments, 0 when absent; it is sent to the server as type + 1 and
     * also picks the detail screen on item click.
     */
    val type: Int by lazy { arguments?.getInt(EXTRA_TYPE, 0) ?: 0 }
    /**
     * Selects which list endpoint refreshData calls; it defaults to 1 when the argument is
     * missing.
     */
    private val parentType: Int by lazy { arguments?.getInt(EXTRA_PARENT_TYPE, 1) ?: 1 }
    /**
     * Bundle.getString with a default also returns "" when newInstance stored a null userId, so an
     * empty value means the list belongs to the signed-in user.
     */
    private val userId: String by lazy { arguments?.getString(EXTRA_USER_ID, "") ?: "" }
    private val adapter: PublishAdapter by lazy {
        PublishAdapter(type).apply {
            // The position comes from the click, and the praise callbacks later use it to refresh
            // that same row.
            setOnItemChildClickListener { adapter, view, position ->
                val studyBean = adapter.data[position] as PublishEntity
                when (view.id) {
                    R.id.ll_praise -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // Only likeStatus 0 counts as not liked, so any other value sends
                                // the unlike request.
                                if (studyBean.likeStatus == 0) {
                                    praise(studyBean, position)
                                } else {
                                    unPraise(studyBean, position)
                                }
                            }
                        })
                    }
                    R.id.iv_item_user_icon -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                PersonActivity.invoke(view.context, studyBean.userId)
                            }
                        })

                    }
                }
            }
            // Items whose status is 1 cannot be opened: a toast is shown and navigation stops.
            setOnItemClickListener { adapter, view, position ->
                val entity = adapter.data[position] as PublishEntity
                if (entity.status == 1) {
                    ToastUtils.showShort("正在审核中，请稍后再试")
                    return@setOnItemClickListener
                }
                when (this@PublishChildFragment.type) {
                    // Type 1 opens the study detail, type 2 opens the product detail with the id
                    // passed as a String under "data", and any other type opens the article detail
                    // with type + 1 under EXTRA_TYPE.
                    1 -> {
                        StudyDetailActivity.invoke(activity!!, entity.id)
                    }
                    2 -> {
                        val intent = Intent().apply {
                            setClass(context!!, ProductDetailActivity::class.java)
                            putExtra("data", entity.id.toString())
                        }
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent().apply {
                            putExtra("articleId", entity.id)
                            putExtra(EXTRA_TYPE, this@PublishChildFragment.type + 1)
                            setClass(activity!!, ArticleDetailedActivity::class.java)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * Next page to request, starting at 1. refreshData only advances it after a non-empty page, so
     * a failed or empty load-more asks for the same page again.
     */
    private var page = 1
    /**
     * A pull-to-refresh resets to the first page so the response replaces the adapter data instead
     * of being appended to it.
     */
    private val onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_child
    }

    /**
     * Wiring has to finish before the first request: listeners, layout manager and adapter are
     * set, then the spinner is shown and the first page is requested.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.setOnRefreshListener(onRefreshListener)
        // Load-more leaves page unchanged, so it fetches the page after the last non-empty one.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(view!!.findViewById<RecyclerView>(R.id.recycler_view).context, 2)
        view!!.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        // Paired with the unregister in onDestroyView, so events are only handled while the view
        // exists.
        EventBus.getDefault().register(this)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = true
        onRefreshListener.onRefresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // mainScope is created once per instance, so after this no further launch from the event
        // handlers runs.
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * EventBus delivers this off the main thread, so the work is launched on mainScope (main
     * dispatcher) before reading adapter data or touching views. Only the type 0 list reacts.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {
        when (this.type) {
            0 -> mainScope.launch {
                // A reload from page 1 starts for each adapter item whose id matches the deleted
                // article; nothing happens when none match.
                this@PublishChildFragment.adapter.data.filter { it.id == deleteArticleEvent.articleId }.forEach {
                    mainScope.launch {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = true
                        // Load-more is switched off while the list is reloaded from the first
                        // page.
                        this@PublishChildFragment.adapter.loadMoreModule.isEnableLoadMore = false
                        page = 1
                        refreshData()
                    }
                }
            }
        }

    }

    /**
     * Same reload as the article handler, but only the type 1 list reacts, matching courseId.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteArticle(deleteCourseEvent: DeleteCourseEvent) {
        when (this.type) {
            1 -> mainScope.launch {
                this@PublishChildFragment.adapter.data.filter { it.id == deleteCourseEvent.courseId }.forEach {
                    mainScope.launch {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = true
                        this@PublishChildFragment.adapter.loadMoreModule.isEnableLoadMore = false
                        page = 1
                        refreshData()
                    }
                }
            }
        }

    }

    private val mainScope = MainScope()

    /**
     * On success the item is updated locally instead of reloading: likeStatus becomes 1, likeCount
     * goes up by one and only that row is redrawn. The request stays bound to the fragment
     * lifecycle.
     */
    fun praise(studyBean: PublishEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java).studyPraise(
            StudyLikeRequest(
                AccountConfigManager.getUserId(), studyBean.id,
                type + 1
            )
        )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<ResultX<Any>>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 1
                    studyBean.likeCount++
                    adapter.notifyItemChanged(position)
                }
            }))


    }

    /**
     * Mirror of praise: on success likeStatus goes back to 0 and likeCount drops by one. The
     * subscription is kept until FragmentEvent.DESTROY.
     */
    fun unPraise(studyBean: PublishEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(
                StudyLikeRequest(
                    AccountConfigManager.getUserId(), studyBean.id,
                    type + 1
                )
            )
            .compose(RxUtil.rxSchedulerHelper<ResultX<Any>>())
            .compose(bindUntilEvent<ResultX<Any>>(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 0
                    studyBean.likeCount--
                    adapter.notifyItemChanged(position)
                }
            }))
    }


    /**
     * Pages are 20 items. parentType 2 and any unknown value use the user's own endpoints, except
     * that unknown values fall back to selfCollect2. For 3 and 5 an empty userId picks the self
     * request, otherwise userLike2 with that userId. Case 5 adds an extra 5 argument before the
     * page size.
     */
    fun refreshData() {
        var request = when (parentType) {
            2 -> httpHelper.getApi(ApiService::class.java)
                .selfWork2(
                    page,
                    20,
                    type + 1
                )

            1 -> httpHelper.getApi(ApiService::class.java)
                .selfCollect2(page, 20, type + 1)
            3 -> if (TextUtils.isEmpty(userId)) httpHelper.getApi(
                ApiService::class.java
            )
                .selfLike2(
                    page,
                    20,
                    type + 1
                ) else httpHelper.getApi(ApiService::class.java).userLike2(page, 20, type + 1, userId)
            5 -> if (TextUtils.isEmpty(userId)) httpHelper.getApi(
                ApiService::class.java
            )
                .selfWork2(
                    page,
                    5,
                    20,
                    type + 1
                ) else httpHelper.getApi(ApiService::class.java).userLike2(
                page,
                5,
                20,
                type + 1,
                userId
            )
            else -> httpHelper.getApi(ApiService::class.java).selfCollect2(page, 20, type + 1)
        }
        // This subscription is not tied to the lifecycle, which is why both callbacks check the
        // view first.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<PublishResponse>() {
                override fun onSuccess(datas: ResultX<PublishResponse>) {
                    if (view == null) return // the page was closed before the answer came
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.let {
                        it.isRefreshing = false
                        // Example: page 1 returns 20 records, so setNewInstance runs and page
                        // becomes 2. The next load-more appends and page becomes 3. An empty
                        // answer then calls loadMoreEnd(false) and page stays 3.
                        if (!datas.data.records.isNullOrEmpty()) {
                            view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                            adapter.loadMoreModule.loadMoreComplete()
                            if (page == 1) {
                                adapter.setNewInstance(datas.data.records)
                            } else {
                                adapter.addData(datas.data.records)
                            }
                            page++
                        } else {
                            // An empty first page shows the empty state of the content layout; an
                            // empty later page only ends load-more.
                            if (page == 1) {
                                view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showEmpty()
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }
                    // Whatever the branch above did, an adapter with no items hides the refresh
                    // layout and shows the separate empty view.
                    if (adapter.data.isEmpty()) {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.visibility = View.GONE
                        view!!.findViewById<LinearLayout>(R.id.empty)!!.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    if (view == null) return // the page was closed before the answer came
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = false
                    // A first-page failure shows an error with a retry that restarts from page 1;
                    // a later failure only marks load-more as failed so the user can try that page
                    // again.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showError("服务器错误请稍后重试")
                        view!!.findViewById<BaseContentLayout>(R.id.bcl_content)
                            .setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                                override fun OnRetry() {
                                    page = 1
                                    refreshData()
                                }
                            })
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }


    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_PARENT_TYPE = "EXTRA_PARENT_TYPE"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        @JvmStatic
        fun newInstance(type: Int, parentType: Int, userId: String?) = PublishChildFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_TYPE, type)
                putInt(EXTRA_PARENT_TYPE, parentType)
                putString(EXTRA_USER_ID, userId)
            }
        }
    }
}

/*
 * Shows one content type as a paged, two-column grid of rows, picking the server list by
 * parentType and, for some lists, by whether a userId was passed. newInstance stores the type,
 * parentType and userId as arguments. initEventAndData wires pull-to-refresh and load-more, then
 * starts the first load. refreshData tags each request with a sequence number so that only the
 * newest response touches the screen, and it moves page forward only after a non-empty success.
 * Row taps open a detail screen that depends on type, and the like button toggles the like after a
 * login check. EventBus deletion events reload the list; the EventBus registration and the
 * coroutine scope are released in onDestroyView and onDestroy.
 */
package com.alrora.splash.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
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
import com.alrora.splash.ui.collect.CollectEntity
import com.alrora.splash.ui.collect.PublishEntity
import com.alrora.splash.ui.collect.PublishResponse
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.me.adapter.EarnProfitAdapter
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.view.BaseContentLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_collect_child.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EarnProfitFragment : BaseFragment() {

    companion object {
        private const val EXTRA_PARENT_TYPE = "EXTRA_PARENT_TYPE"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        @JvmStatic
        fun newInstance(type: Int, parentType: Int, userId: String?): EarnProfitFragment {
            return EarnProfitFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                    putInt(EXTRA_PARENT_TYPE, parentType)
                    putString(EXTRA_USER_ID, userId)
                }
            }
        }
    }

    private val httpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Falls back to 0 when the argument is missing, so the fragment then behaves as the article
     * list.
     */
    private val type by lazy {
        arguments?.getInt(EXTRA_TYPE, 0) ?: 0
    }

    /**
     * Defaults to 1, which no branch in refreshData matches, so the collection list is used.
     */
    private val parentType by lazy {
        arguments?.getInt(EXTRA_PARENT_TYPE, 1) ?: 1
    }

    /**
     * An empty value makes parentType 3 and 5 request the current user's own lists instead of
     * another user's.
     */
    private val userId by lazy {
        arguments?.getString(EXTRA_USER_ID, "") ?: ""
    }

    /**
     * Built lazily with type so the adapter can lay rows out for that content type; the listeners
     * are attached once, when it is created.
     */
    private val adapter: EarnProfitAdapter by lazy {
        EarnProfitAdapter(type).also {
            // Both child actions run only after LoginUtil.checkLogin; the like button picks praise
            // when likeStatus is 0 and unPraise for any other value.
            it.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CollectEntity
                when (view.id) {
                    R.id.img_avatar -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                PersonActivity.invoke(
                                    view.context,
                                    bean.userId
                                )
                            }
                        })
                    }
                    R.id.btn_praise -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                if (bean.likeStatus == 0) {
                                    praise(bean, position)
                                } else {
                                    unPraise(bean, position)
                                }
                            }
                        })
                    }
                }
            }
            // A row with status 1 only shows a toast and opens nothing. Otherwise type 1 opens the
            // study screen, type 2 opens the product screen with the id as a string, and any other
            // type opens the article screen with type + 1.
            it.setOnItemClickListener { adapter, _, i ->
                val entity = adapter.data[i] as PublishEntity
                if (entity.status == 1) {
                    ToastUtils.showShort("正在审核中，请稍后再试")
                    return@setOnItemClickListener
                }
                when (type) {
                    1 -> StudyDetailActivity.invoke(activity!!, entity.id)
                    2 -> Intent().apply {
                        setClass(context!!, ProductDetailActivity::class.java)
                        putExtra("data", entity.id.toString())
                        startActivity(this)
                    }
                    else -> {
                        Intent().apply {
                            putExtra("articleId", entity.id)
                            putExtra(EXTRA_TYPE, type + 1)
                            setClass(activity!!, ArticleDetailedActivity::class.java)
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Next page to request. It starts at 1 and is raised only after a page returns rows, so a
     * failed or empty load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Raised by every refreshData call; a response whose captured number no longer matches is
     * dropped.
     */
    private var requestSeq = 0

    /**
     * Resets to the first page before loading, which makes the response replace the list rather
     * than append to it.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        refreshData()
    }

    private val mainScope = MainScope()

    /**
     * The listeners are set before the first load. isRefreshing only shows the spinner and does
     * not fire the listener, so onRefresh is called directly to run the load.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        swipe_refresh.setOnRefreshListener(onRefreshListener)
        // Load-more does not reset page, so it asks for the page after the last successful one.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        recycler_view.layoutManager = GridLayoutManager(recycler_view.context, 2)
        recycler_view.adapter = adapter
        // Registered with each new view and unregistered in onDestroyView, which keeps the two
        // calls paired when the view is rebuilt.
        EventBus.getDefault().register(this)
        swipe_refresh.isRefreshing = true
        onRefreshListener.onRefresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels any deletion-triggered reload that is still pending once the fragment itself is
        // gone.
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * This runs on the main thread, and view and adapter changes are posted to mainScope.
     * Article deletions only concern type 0. A reload starts only when the deleted id is in the
     * loaded rows, and no match triggers nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {
        if (type == 0) {
            adapter.data.filter {
                it.id == deleteArticleEvent.articleId
            }.forEachIndexed { _, _ ->
                mainScope.launch {
                    swipe_refresh.isRefreshing = true
                    // Load-more stays off until onSuccess turns it back on, so no page request
                    // runs during the reload.
                    adapter.loadMoreModule.isEnableLoadMore = false
                    page = 1
                    refreshData()
                }
            }
        }
    }

    /**
     * Same as the article handler, but only for type 1 and matching on the course id. Each
     * matching row launches its own reload, and requestSeq lets only the last response update the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteCourseEvent: DeleteCourseEvent) {
        if (type == 1) {
            adapter.data.filter {
                it.id == deleteCourseEvent.courseId
            }.forEachIndexed { _, _ ->
                mainScope.launch {
                    swipe_refresh.isRefreshing = true
                    adapter.loadMoreModule.isEnableLoadMore = false
                    page = 1
                    refreshData()
                }
            }
        }
    }

    /**
     * Sends the current user's id, the row id and type + 1. Only onSuccess is overridden, so the
     * row's status and count change only after the server call succeeds, for example from 4 likes
     * to 5.
     */
    private fun praise(studyBean: CollectEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    studyBean.id,
                    type + 1
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<ResultX<Any>>(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 1
                    studyBean.likeCount = studyBean.likeCount + 1
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    /**
     * Mirrors praise. On success it sets likeStatus to 0, lowers the count by one and redraws the
     * row at the same position.
     */
    private fun unPraise(studyBean: CollectEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(
                StudyLikeRequest(
                    AccountConfigManager.INSTANCE.userId,
                    studyBean.id,
                    type + 1
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(
                Schedulers.io()
            )
            .subscribe(XBaseSubscriber<ResultX<Any>>(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 0
                    studyBean.likeCount = studyBean.likeCount - 1
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    /**
     * The when expression yields the request for the chosen list. Every branch asks for 20 rows
     * and type + 1, so type 0 sends 1. For example, parentType 3 with an empty userId calls
     * selfLike2(page, 20, 1).
     */
    private fun refreshData() {
        val seq = ++requestSeq
        when (parentType) {
            2 -> {
                httpHelper.getApi(ApiService::class.java)
                    .selfWork2(page, 20, type + 1)
            }
            3 -> {
                if (TextUtils.isEmpty(userId)) {
                    httpHelper.getApi(ApiService::class.java)
                        .selfLike2(page, 20, type + 1)
                } else {
                    httpHelper.getApi(ApiService::class.java)
                        .userLike2(page, 20, type + 1, userId)
                }
            }
            5 -> {
                if (TextUtils.isEmpty(userId)) {
                    httpHelper.getApi(ApiService::class.java)
                        .selfWork2(page, 5, 20, type + 1)
                } else {
                    httpHelper.getApi(ApiService::class.java)
                        .userLike2(
                            page,
                            5,
                            20,
                            type + 1,
                            userId
                        )
                }
            }
            else -> httpHelper.getApi(ApiService::class.java).selfCollect2(
                page,
                20,
                type + 1
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<PublishResponse>() {
                override fun onSuccess(datas: ResultX<PublishResponse>) {
                    // A stale response is ignored. For example, if a load-more with number 2 is
                    // still running when a refresh takes number 3, the page-2 result is thrown
                    // away.
                    if (seq != requestSeq) return
                    // The synthetic view reference is null once the view is destroyed, so a late
                    // response changes nothing.
                    if (swipe_refresh != null) {
                        swipe_refresh.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // On an empty result, the first page shows the empty state, while a later
                        // page marks load-more as having no more data.
                        if (datas.data.records.isNullOrEmpty()) {
                            if (page == 1) {
                                bcl_content.showEmpty()
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a first load of 20 rows moves page to 2, and the next load-more asks
                            // for page 2.
                            if (page == 1) {
                                adapter.setList(datas.data.records)
                            } else {
                                adapter.addData(datas.data.records!!)
                            }
                            bcl_content.showContent()
                            adapter.loadMoreModule.loadMoreComplete()
                            page += 1
                        }
                    }
                }

                // Runs under the same sequence and view checks as onSuccess and always stops the
                // spinner.
                override fun onError(e: Throwable) {
                    if (seq != requestSeq) return
                    if (swipe_refresh == null) return
                    swipe_refresh.isRefreshing = false
                    // A first-page failure shows the error screen with a retry that starts again
                    // from page 1. A later-page failure marks load-more as failed and leaves page
                    // unchanged, so the same page is requested next time.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        bcl_content.showError("服务器错误请稍后重试")
                        bcl_content.setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_child
    }
}

/*
 * Shows a two-column list of one kind of item (the `type` argument) from one of the user's lists
 * (the `parentType` argument), loaded from the server page by page. `initEventAndData` wires
 * pull-to-refresh and load-more to `refreshData`, and all of them share the `page` counter: it is
 * reset to 1 for a fresh load and incremented after each non-empty page. Tapping an item opens a
 * detail screen chosen by `type`. Tapping a child view either opens a profile or toggles a like
 * through `praise`/`unPraise`, which update the row in place. EventBus deletion events trigger a
 * full reload; the fragment registers in `initEventAndData` and unregisters in `onDestroyView`.
 */
package com.alrora.splash.ui.collect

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
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.collect.adapter.CollectAdapter
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.BaseContentLayout
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_collect_child.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏或者赞（课程文章封面）
 */
class CollectChildFragment : BaseFragment() {
    /**
     * Resolved on first use from the application component; the cast requires `AppContext.get()`
     * to be a `BaseApplication`.
     */
    private val httpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * 课程 文章  封面
     */
    private val type: Int by lazy {
        // Defaults to 0. Every request sends `type + 1`, so 0 goes to the server as 1. On item
        // click, 1 opens `StudyDetailActivity`, 2 opens `ProductDetailActivity` and any other
        // value opens `ArticleDetailedActivity`. Article deletions are handled only for 0 and
        // course deletions only for 1.
        arguments?.getInt(EXTRA_TYPE, 0) ?: 0
    }
    /**
     * 收藏或赞   课程  文章  封面
     */
    private val parentType: Int by lazy {
        // Selects the endpoint in `refreshData`; the default 1 and any unlisted value both fetch
        // collections.
        arguments?.getInt(EXTRA_PARENT_TYPE, 1) ?: 1
    }

    /**
     * 个人空间  传userId
     */
    private val userId: String by lazy {
        // Reads back as an empty string when the argument is absent or null; `refreshData` treats
        // an empty value as the current user's own list.
        arguments?.getString(EXTRA_USER_ID, "") ?: ""
    }

    /**
     * Built lazily together with its click listeners; first touched in `initEventAndData`.
     */
    private val adapter by lazy {
        CollectAdapter().apply {
            // Both child actions run through `LoginUtil.checkLogin`, which decides whether the
            // action is invoked.
            setOnItemChildClickListener { adapter, view, position ->
                val studyBean = adapter.data[position] as CollectEntity
                when (view.id) {
                    R.id.tv_user_name -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                PersonActivity.invoke(view.context, studyBean.userId)
                            }

                        })
                    }
                    // A `likeStatus` of 0 means not liked and sends a like; any other value sends
                    // an unlike. The click position is captured here and reused after the response
                    // to redraw that row.
                    R.id.tv_praise -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                if (studyBean.likeStatus == 0) {
                                    praise(studyBean, position)
                                } else {
                                    unPraise(studyBean, position)
                                }
                            }
                        })

                    }
                }
            }

            // The double-click guard runs first; items with `status` 1 are then blocked with a
            // review toast before any navigation.
            setOnItemClickListener { adapter, view, position ->
                if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
                val item = adapter.data[position] as CollectEntity
                if (item.status == 1) {
                    ToastUtils.showShort("正在审核中，请稍后再试")
                    return@setOnItemClickListener
                }
                when (type) {
                    1 -> StudyDetailActivity.invoke(activity!!, item.id)
                    2 -> {
                        var intent = Intent()
                        intent.setClass(context!!, ProductDetailActivity::class.java)
                        // The product screen gets the id as a String under "data", unlike the
                        // article screen, which gets the raw id.
                        intent.putExtra("data", item.id.toString())
                        startActivity(intent)
                    }
                    else -> //文章
                    {
                        val intent = Intent()
                        intent.putExtra("articleId", item.id)
                        // Passes `type + 1`, the same value sent to the server for this list.
                        intent.putExtra("EXTRA_TYPE", type + 1)
                        intent.setClass(activity!!, ArticleDetailedActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * The next page number to request. Page 1 replaces the list; `refreshData` advances it only
     * after a non-empty page arrives.
     */
    var page = 1

    /**
     * Resets `page` before fetching so the response replaces the list rather than appending to it.
     */
    private val onRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            page = 1
            refreshData()
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        swipe_refresh.setOnRefreshListener(onRefreshListener)
        // Leaves `page` unchanged, so it requests the page after the last one loaded.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        recycler_view.layoutManager = GridLayoutManager(recycler_view.context, 2)
        recycler_view.adapter = adapter
        EventBus.getDefault().register(this)
        // Calling `onRefresh` directly does not show the spinner, so it is switched on by hand
        // before the first load.
        swipe_refresh.isRefreshing = true
        onRefreshListener.onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_child
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_PARENT_TYPE = "EXTRA_PARENT_TYPE"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        @JvmStatic
        fun newInstance(type: Int, parentType: Int, userId: String?): CollectChildFragment {
            val fragment = CollectChildFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putInt(EXTRA_PARENT_TYPE, parentType)
            bundle.putString(EXTRA_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Cancelling here drops any reload blocks launched by the event handlers that have not yet
     * run.
     */
    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    private val mainScope = MainScope()

    /**
     * Events arrive on the main thread, and the UI work is posted to mainScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {
        // Article deletions matter only for `type` 0.
        if (this.type != 0) {
            return
        }
        // Reloads only when the deleted id is among the loaded items; each match launches one
        // reload. For example, one match gives a spinner, load-more off, `page` set to 1 and a
        // `refreshData` call.
        adapter.data.filter {
            it.id == deleteArticleEvent.articleId
        }.forEachIndexed { _, bean ->
            mainScope.launch {
                swipe_refresh.isRefreshing = true
                // Turned off so that a scroll cannot request a later page while `page` is being
                // reset.
                adapter.loadMoreModule.isEnableLoadMore = false
                page = 1
                refreshData()
            }

        }
    }

    /**
     * Course deletions matter only for `type` 1 and are handled the same way as article deletions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteCourseEvent: DeleteCourseEvent) {
        if (this.type != 1) {
            return
        }
        adapter.data.filter {
            it.id == deleteCourseEvent.courseId
        }.forEachIndexed { _, bean ->
            mainScope.launch {
                swipe_refresh.isRefreshing = true
                adapter.loadMoreModule.isEnableLoadMore = false
                page = 1
                refreshData()
            }
        }
    }

    /**
     * 赞
     */
    private fun praise(studyBean: CollectEntity, position: Int) {
        // Sends the current user id, the item id and `type + 1`. The response body is ignored;
        // only success changes the item.
        val request = StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id, type + 1)
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(request)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(datas: ResultX<Any>) {
                    // Updates the like locally and redraws one row, without reloading the list.
                    studyBean.likeStatus = 1
                    studyBean.likeCount++
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    private fun unPraise(studyBean: CollectEntity, position: Int) {
        // Mirrors `praise`, but on success clears the like and decrements the count.
        val request = StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id, type + 1)
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(request)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(datas: ResultX<Any>) {
                    studyBean.likeStatus = 0
                    studyBean.likeCount--
                    //更新List
                    adapter.notifyItemChanged(position)
                }
            }))
    }


    /**
     * Each branch yields an observable, and the single chain after the `when` subscribes to
     * whichever was chosen. The first four cases request pages of 20.
     */
    fun refreshData() {
        when (parentType) {
            //我的收藏
            1 -> {
                httpHelper.getApi(ApiService::class.java).selfCollect(page, 20, type + 1)
            }
            //我的作品
            2 -> {
                httpHelper.getApi(ApiService::class.java).selfWork(page, 20, type + 1)
            }
            //我的赞
            3 -> {
                if (TextUtils.isEmpty(userId)) {
                    httpHelper.getApi(ApiService::class.java).selfLike(page, 20, type + 1)
                } else {
                    httpHelper.getApi(ApiService::class.java).userLike(page, 20, type + 1, userId)
                }
            }
            // Uses overloads that take an extra argument. An empty `userId` calls `selfWork` and a
            // non-empty one calls `userLike`.
            5 ->
                if (TextUtils.isEmpty(userId)) {
                    httpHelper.getApi(ApiService::class.java).selfWork(page, 5, 20, type + 1)
                } else {
                    httpHelper.getApi(ApiService::class.java).userLike(page, 5, 20, type + 1, userId)
                }
            else -> {
                httpHelper.getApi(ApiService::class.java).selfCollect(page, 20, type + 1)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : XBaseObserver<CollectResponse>() {
                    override fun onSuccess(datas: ResultX<CollectResponse>) {
                        // The result is applied only while the fragment's view exists, so a
                        // response arriving after `onDestroyView` is dropped.
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.let {
                            it.isRefreshing = false
                            // For an empty page, page 1 shows the empty state and later pages end
                            // load-more. `page` is not advanced in either case.
                            if (datas.data.records.isNullOrEmpty()) {
                                //列表为空
                                if (page == 1) {
                                    view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showEmpty()
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd(false)
                                }

                            } else {
                                view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                                adapter.loadMoreModule.loadMoreComplete()
                                // Page 1 replaces the data and later pages append, then `page`
                                // advances. For example, after the first refresh `page` becomes 2,
                                // so the next load-more requests page 2.
                                if (page == 1) {
                                    adapter.setNewInstance(datas.data.records)
                                } else {
                                    adapter.addData(datas.data.records)
                                }
                                page++

                            }
                        }
                    }

                    // Returns early when the view is gone, so the `findViewById` calls below never
                    // see a null view.
                    override fun onError(e: Throwable) {
                        if (view == null) return
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                        // A first-page failure shows an error with a retry that resets to page 1.
                        // A later failure marks load-more as failed and keeps `page`, so a retry
                        // requests the same page again.
                        if (page == 1) {
                            adapter.loadMoreModule.loadMoreComplete()
                            view!!.findViewById<BaseContentLayout>(R.id.bcl_content).showError("服务器错误请稍后重试")
                            view!!.findViewById<BaseContentLayout>(R.id.bcl_content).setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                                override fun OnRetry() {
                                    page = 1
                                    refreshData()
                                }
                            })
                            return
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }

                    }
                })
    }


}

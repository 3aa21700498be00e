/*
 * Shows a paged, pull-to-refresh list of study items of one type and lets the user like, step on
 * or open them. A refresh or load-more calls refreshData, which fetches page `page` of PAGE_SIZE
 * items for `type` and either replaces or appends the adapter data, advancing `page` only when
 * records arrive. Taps on the like and step-on controls send a request and, on success, edit the
 * tapped StudyBean in place and redraw its row. EventBus events, registered in initEventAndData
 * and unregistered in onDestroy, copy like and collection state from elsewhere and reload the list
 * when a shown course is deleted.
 */
package com.alrora.splash.ui.learn.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.modle.bean.StudyStepOnRequest
import com.alrora.splash.ui.learn.adapter.StudyListAdapter
import com.alrora.splash.ui.learn.bean.RefreshCollectLikeEvent
import com.alrora.splash.ui.learn.bean.StudyBean
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.learn.detail.StudySeriesDetailActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.utils.NoDoubleClickUtils
import com.trello.rxlifecycle3.android.FragmentEvent
import kotlinx.android.synthetic.main.fragment_study_list.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

class StudyListFragment : BaseFragment() {

    /**
     * Read once from the arguments written by newInstance. It falls back to -1 when there are no
     * arguments or no EXTRA_TYPE entry, and that value is sent as-is in every page request.
     */
    private val type: Long by lazy {
        arguments?.getLong(EXTRA_TYPE, -1) ?: -1
    }
    /**
     * Resolved on first use by casting the application context to BaseApplication, so it throws a
     * ClassCastException if the application is any other class.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Built lazily, so both click listeners are attached once, the first time the adapter is
     * touched in initEventAndData or an event handler.
     */
    private val studyListAdapter: StudyListAdapter by lazy {
        StudyListAdapter().apply {
            setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return@OnItemChildClickListener
                }
                // The bean is read at tap time. Its position is passed on and reused to redraw the
                // row when the response comes back.
                val studyBean = adapter.data[position] as StudyBean
                when (view.id) {
                    R.id.iv_avatar -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                PersonActivity.invoke(view.context, studyBean.userId, 1)
                            }

                        })
                    }
                    R.id.tv_step_on -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // A status of 0 means the item is not stepped on, so the tap sends
                                // a step-on. Any other value counts as set, so the tap removes it.
                                if (studyBean.steponStatus == 0) {
                                    stepOn(studyBean, position)
                                } else {
                                    unStepOn(studyBean, position)
                                }
                            }

                        })
                    }
                    R.id.tv_like -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                                // Same toggle rule as step-on: a status of 0 sends a like, and any
                                // other value removes it.
                                if (studyBean.likeStatus == 0) {
                                    studyPraise(studyBean, position)
                                } else {
                                    unStudyPraise(studyBean, position)
                                }
                            }

                        })
                    }
                }
            })
            setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return@OnItemClickListener
                }
                val bean = adapter.data[position] as StudyBean
                // Incremented only in memory and with no notify call, so the row shows the new
                // count the next time it is bound.
                bean.watchCount++
                if (bean.seriesFlag == 1) {
                    // activity!! throws if the fragment is detached when the tap lands. A
                    // seriesFlag of 1 opens StudyDetailActivity, and any other value opens
                    // StudySeriesDetailActivity.
                    StudyDetailActivity.invoke(this@StudyListFragment.activity!!, bean.id)
                } else {
                    StudySeriesDetailActivity.invoke(this@StudyListFragment.activity!!, bean.id)
                }

            })
        }
    }

    /**
     * Number of the next page to request. Pull-to-refresh and delete events reset it to 1, and it
     * advances only after a page with records arrives, so a failed or empty load repeats the same
     * page. Example: after two full loads it is 3.
     */
    private var page = 1

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(refreshCollectLikeEvent: RefreshCollectLikeEvent) {
        // An event with no data changes nothing.
        if (refreshCollectLikeEvent.data == null)
            return
        val data = studyListAdapter.data
        val size = data.size
        // Only the first row with a matching id is updated and redrawn, because the loop returns
        // there. No row changes when none matches. Step-on fields are not copied.
        for (i in 0 until size) {
            if (data[i].id == refreshCollectLikeEvent.data?.id) {
                data[i].collectionCount = refreshCollectLikeEvent.data!!.collectionCount
                data[i].collectionStatus = refreshCollectLikeEvent.data!!.collectionStatus
                data[i].likeCount = refreshCollectLikeEvent.data!!.likeCount
                data[i].likeStatus = refreshCollectLikeEvent.data!!.likeStatus
                studyListAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteCourseEvent: DeleteCourseEvent) {
        // Each row whose id equals the deleted course id launches one reload on mainScope, and
        // nothing happens when no row matches. The reload runs whenever the fragment has
        // arguments, whatever value is stored. It restarts paging from page 1, with load-more
        // disabled while the spinner shows.
        studyListAdapter.data.filter {
            it.id == deleteCourseEvent.courseId
        }.forEach {
            mainScope.launch {
                when(arguments?.getLong("type",0L)){
                    null->{}
                    else->{
                        swipe_refresh.isRefreshing = true
                        studyListAdapter.loadMoreModule.isEnableLoadMore = false
                        page = 1
                        refreshData()
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        // Unregistering first stops new events from launching work. Cancelling mainScope then
        // drops any reload coroutine that has not run yet.
        EventBus.getDefault().unregister(this)
        mainScope.cancel()
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_study_list
    }


    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Registered here, before the first load, and undone only in onDestroy.
        EventBus.getDefault().register(this)
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.adapter = studyListAdapter
        swipe_refresh.setOnRefreshListener(onRefreshListener)
        // Load-more reuses refreshData with the current page, which already points past the last
        // page loaded.
        studyListAdapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }

        // Calling the listener directly does not show the spinner, so isRefreshing is set by hand
        // first. The listener then resets page to 1 and loads.
        swipe_refresh.isRefreshing = true
        onRefreshListener.onRefresh()
    }

    /**
     * Initialised during construction, so it already exists when initEventAndData hands it to the
     * refresh layout.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        refreshData()
    }

    /**
     * Likes a row. On success, liking and stepping on are kept exclusive: the like is set and
     * counted, and any step-on is cleared with its count kept at 0 or above. Example: likeCount 4,
     * steponStatus 1 and steponCount 2 become likeCount 5, steponStatus 0 and steponCount 1.
     */
    private fun studyPraise(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .studyPraise(StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.likeStatus = 1
                        studyBean.likeCount++
                        if (studyBean.steponStatus == 1) {
                            studyBean.steponStatus = 0
                            if (studyBean.steponCount > 0) {
                                studyBean.steponCount--
                            }
                        }
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * Removes a like. The count is lowered only while it is above 0, so it does not go negative.
     * The subscription is disposed when the fragment reaches DESTROY.
     */
    private fun unStudyPraise(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .unStudyPraise(StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.likeStatus = 0
                        if (studyBean.likeCount > 0) {
                            studyBean.likeCount--
                        }
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * Mirror of studyPraise. The step-on is set and counted, and an existing like is cleared with
     * its count kept at 0 or above. Example: steponCount 0, likeStatus 1 and likeCount 3 end as
     * steponCount 1, likeStatus 0 and likeCount 2.
     */
    private fun stepOn(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .stepOn(StudyStepOnRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.steponStatus = 1
                        studyBean.steponCount++
                        if (studyBean.likeStatus == 1) {
                            studyBean.likeStatus = 0
                            if (studyBean.likeCount > 0) {
                                studyBean.likeCount--
                            }
                        }
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * Clears a step-on, lowering steponCount only while it is above 0.
     */
    private fun unStepOn(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .unStepOn(StudyStepOnRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeOn(Schedulers.io())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.steponStatus = 0
                        if (studyBean.steponCount > 0) {
                            studyBean.steponCount--
                        }
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * On success, marks the item collected, adds one to its collection count and redraws the row.
     */
    private fun collect(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .collect(StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.collectionStatus = 1
                        studyBean.collectionCount++
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * On success, clears the collected mark, lowers the collection count by one and redraws the
     * row.
     */
    private fun unCollect(studyBean: StudyBean, position: Int) {
        httpHelper.createApi(ApiService::class.java)
                .unCollect(StudyLikeRequest(AccountConfigManager.INSTANCE.userId, studyBean.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeOn(Schedulers.io())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        studyBean.collectionStatus = 0
                        studyBean.collectionCount--
                        studyListAdapter.notifyItemChanged(position)
                    }
                }))
    }

    /**
     * Declared after the members that use it. Property initialisers run in declaration order
     * during construction, so it is ready before any event can arrive after registration.
     */
    private val mainScope = MainScope()

    /**
     * Fetches page `page` with PAGE_SIZE items of `type`. Callers set page to 1 first for a fresh
     * list, or leave it unchanged to append. Results pass through RxUtil.rxSchedulerHelper and are
     * bound to the fragment lifecycle.
     */
    internal fun refreshData() {
        httpHelper.createApi(ApiService::class.java)
                .getStudyByType(page, PAGE_SIZE, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<BasePageBean<StudyBean>>() {
                    override fun onSuccess(data: BasePageBean<StudyBean>?) {
                        swipe_refresh.isRefreshing = false
                        // A null body and an empty records list are handled alike. On page 1 the
                        // list is hidden and the empty view shown. On a later page, loadMoreEnd
                        // tells the adapter there is nothing more to load.
                        if (data == null || data.records.isNullOrEmpty()) {
                            if (page == 1) {
                                studyListAdapter.loadMoreModule.loadMoreComplete()
                                swipe_refresh.visibility = View.GONE
                                empty.visibility = View.VISIBLE
                            } else {
                                studyListAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            studyListAdapter.loadMoreModule.loadMoreComplete()
                            // Page 1 replaces the adapter data and later pages append to it; page
                            // then advances. Example: a refresh returning 20 records sets page to
                            // 2, so the next load-more asks for page 2.
                            if (page == 1) {
                                studyListAdapter.setNewInstance(data.records as MutableList<StudyBean>)
                            } else {
                                studyListAdapter.addData(data.records as MutableList<StudyBean>)
                            }
                            page++
                        }
                    }

                    // A failed first page hides the list in favour of the empty view. A failed later page
                    // is reported to load-more so it can offer a retry.
                    override fun onFail(errorMsg: NetError) {
                        // The base handler runs first. Page is left unchanged, so a retry requests
                        // the same page.
                        super.onFail(errorMsg)
                        swipe_refresh.isRefreshing = false
                        if (page == 1) {
                            swipe_refresh.visibility = View.GONE
                            empty.visibility = View.VISIBLE
                            studyListAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            studyListAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }))
    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        /**
         * Number of items requested per page.
         */
        const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(type: Long): StudyListFragment {
            val fragment = StudyListFragment()
            val args = Bundle()
            args.putLong(EXTRA_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}

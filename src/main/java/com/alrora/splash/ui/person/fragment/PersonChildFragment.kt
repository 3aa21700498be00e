/*
 * Shows one kind of a user's published entries in a two-column grid, paged with pull-to-refresh
 * and load-more. Viewers can like or unlike entries and open their detail screens. The type and
 * user id arrive as arguments from newInstance, and type + 1 is sent as the kind code in both list
 * and like requests. The page counter is shared by the refresh and load-more listeners and
 * refreshData: refresh resets it to 1, and each non-empty response replaces or appends rows and
 * then advances it. Comment-added events from the EventBus raise the comment count of the matching
 * row.
 */
package com.alrora.splash.ui.person.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.EventType
import com.alrora.splash.modle.bean.EventbusBean
import com.alrora.splash.modle.bean.StudyLikeRequest
import com.alrora.splash.ui.collect.PublishEntity
import com.alrora.splash.ui.collect.PublishResponse
import com.alrora.splash.ui.collect.adapter.PublishAdapter
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.view.BaseContentLayout
import com.trello.rxlifecycle3.android.FragmentEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonChildFragment : BaseFragment() {
    /**
     * Resolved lazily from the application component; the cast requires the application object to
     * be a BaseApplication.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Falls back to 0 when no arguments are set; it picks the detail screen on item click and is
     * passed to PublishAdapter.
     */
    private val type: Int by lazy { arguments?.getInt(EXTRA_TYPE, 0) ?: 0 }
    /**
     * Bundle.getString with a default also returns "" when newInstance stored a null id.
     */
    private val userId: String by lazy { arguments?.getString(EXTRA_USER_ID, "") ?: "" }

    /**
     * Built on first use because it reads type, which needs the arguments to be set already.
     */
    private val adapter: PublishAdapter by lazy {
        PublishAdapter(type).apply {
            // Avatar and like clicks both run their action through LoginUtil.checkLogin; other
            // child views are ignored.
            setOnItemChildClickListener { adapter, view, position ->
                val studyBean = adapter.data[position] as PublishEntity
                when (view.id) {
                    R.id.img_user -> LoginUtil.checkLogin(view, object : LoginUtil.Action {
                        override fun action() {
                            PersonActivity.invoke(view.context, studyBean.userId)
                        }
                    })
                    R.id.tv_like -> LoginUtil.checkLogin(view, object : LoginUtil.Action {
                        override fun action() {
                            // A likeStatus of 0 means not yet liked; any other value is treated as
                            // liked and triggers the unlike request.
                            if (studyBean.likeStatus == 0) {
                                praise(studyBean, position)
                            } else {
                                unPraise(studyBean, position)
                            }
                        }
                    })
                    else -> {
                    }
                }
            }
            // Routes by type: 2 opens the product screen with the id as a string under "data", 1
            // opens the study screen, and any other value opens the article screen with EXTRA_TYPE
            // set to type + 1, so type 0 sends 1.
            setOnItemClickListener { adapter, _, i ->
                val model = adapter.data[i] as PublishEntity
                if (type == 2) {
                    val intent = Intent()
                    intent.setClass(requireContext(), ProductDetailActivity::class.java)
                    intent.putExtra("data", model.id.toString())
                    startActivity(intent)
                } else if (type == 1) {
                    StudyDetailActivity.invoke(requireActivity(), model.id)
                } else {
                    val intent = Intent()
                    intent.putExtra("articleId", model.id)
                    intent.putExtra("EXTRA_TYPE", type + 1)
                    intent.setClass(requireActivity(), ArticleDetailedActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The next page to request, counted from 1; refreshData advances it only after a non-empty
     * response.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_child
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // onCreate has already registered, and EventBus rejects a second registration; after
        // onDestroyView unregisters, a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
            // Resetting to 1 before the fetch makes refreshData replace the list instead of
            // appending to it.
            page = 1
            refreshData()
        }

        // Requests whatever page is current, which the previous successful load has already moved
        // forward.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }

        // The response arrives later on the main thread, so setting the adapter below in the same
        // call is early enough.
        refreshData()

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(requireView().findViewById<RecyclerView>(R.id.recycler_view).context, 2)//两列
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Only TYPE_COMMENT_ADD events are handled, and their content must be a Long entry id for the
     * cast below to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCommentCount(commentEvent: EventbusBean) {
        if (commentEvent.eventType == EventType.TYPE_COMMENT_ADD) {

            for (publishBean: PublishEntity in adapter.data) {
                // Only the first row with a matching id is changed; the whole list is then
                // redrawn.
                if (commentEvent.content as Long == publishBean.id) {
                    publishBean.commentCount += 1
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * 点赞
     */
    private fun praise(studyBean: PublishEntity, position: Int) {
        // Sends this fragment's userId, the entry id and kind type + 1. The call is tied to the
        // fragment lifecycle. On success, the entry is updated in place and only its row is
        // redrawn, with no list reload.
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(
                StudyLikeRequest(
                    userId,
                    studyBean.id,
                    type + 1
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 1//点赞成功
                    studyBean.likeCount++
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    /**
     * 取消点赞
     */
    private fun unPraise(studyBean: PublishEntity, position: Int) {
        // Mirrors praise. On success, likeStatus is set back to 0, likeCount is lowered by one and
        // the row at the same position is redrawn.
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(
                StudyLikeRequest(
                    userId,
                    studyBean.id,
                    type + 1
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber(object :
                XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    studyBean.likeStatus = 0
                    studyBean.likeCount--
                    adapter.notifyItemChanged(position)
                }
            }))
    }


    /**
     * Fetches 20 records of kind type + 1 for the current page. The call is bound until
     * DESTROY_VIEW, so callbacks that use requireView do not run after the view is gone.
     */
    private fun refreshData() {
        httpHelper.getApi(ApiService::class.java)
            .userOpus2(
                page,
                20,
                type + 1,
                userId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : XBaseObserver<PublishResponse>() {
                override fun onSuccess(result: ResultX<PublishResponse>) {
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                            false
                    }
                    // A null body, null records or an empty list counts as no data. On page 1 the
                    // empty state is shown. On later pages loadMoreEnd(false) stops further
                    // load-more. In both cases page is not advanced.
                    if (result.data == null || result.data?.records == null || result.data?.records?.size == 0) {
                        if (page == 1) {
                            requireView().findViewById<BaseContentLayout>(R.id.bcl_content)
                                .showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }

                        return
                    }

                    requireView().findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                    adapter.loadMoreModule.loadMoreComplete()
                    val records = result.data?.records
                    // For example, after a refresh page is 1, so the rows replace the list and
                    // page becomes 2; the next load-more then asks for page 2 and appends its
                    // rows.
                    if (page == 1) {
                        records?.let {
                            adapter.setNewInstance(it)
                        }
                    } else {
                        records?.let {
                            adapter.addData(it)
                        }
                    }

                    page++
                }

                // Marks load-more as failed so it can be retried, and stops the refresh spinner;
                // page stays the same, so a retry asks for the same page again.
                override fun onFailed(msg: String?) {
                    adapter.loadMoreModule.loadMoreFail()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                        false
                }
            })

    }


    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        /**
         * Puts type and userId into the arguments Bundle that the lazy type and userId properties
         * read.
         */
        @JvmStatic
        fun newInstance(type: Int, userId: String?): PersonChildFragment {
            val args = Bundle()
            val fragment = PersonChildFragment()
            args.putInt(EXTRA_TYPE, type)
            args.putString(EXTRA_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a two-column grid of one user's published items and keeps their like and comment counts
 * current. The list comes from opusList, called with type + 1 and userId, both taken from the
 * fragment arguments. Tapping an item opens a detail screen chosen by type. Tapping its thumbs
 * area sends a like or unlike request once the user is logged in, and redraws that cell on
 * success. Comment-add events from EventBus raise the matching item's comment count, so the
 * fragment registers in onCreate and unregisters in onDestroy.
 */
package com.alrora.splash.ui.learn.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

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
import com.alrora.splash.ui.collect.adapter.PublishAdapter
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_same_auth_course.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SameAuthFragment : BaseFragment() {

    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Falls back to 0 when there are no arguments or no EXTRA_TYPE key. Requests add one to it, so
     * a type of 1 is sent to the server as 2.
     */
    private val type: Int by lazy {
        arguments?.getInt(EXTRA_TYPE, 0) ?: 0
    }

    /**
     * Falls back to an empty string when it is missing. It is sent with every list and like
     * request and passed to PersonActivity.
     */
    private val userId: String by lazy {
        arguments?.getString(EXTRA_USER_ID, "") ?: ""
    }
    /**
     * Built lazily with type, so the arguments must be set before the first access. newInstance
     * does this.
     */
    private val adapter: PublishAdapter by lazy {
        PublishAdapter(type).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val studyBean = adapter.data[position] as PublishEntity
                when (view.id) {
                    R.id.thumbsLayout -> {
                        // The toggle runs only when checkLogin calls action. A likeStatus of 0
                        // counts as not liked and sends a like. Any other value sends an unlike.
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
            setOnItemClickListener { adapter, view, i ->
                val data = adapter.data[i] as PublishEntity
                // Type 1 opens the study detail screen and type 2 opens the product screen with
                // the id as a string under "data". Every other type opens the article screen with
                // EXTRA_TYPE shifted by one, so type 0 arrives there as 1.
                when (type) {
                    1 -> {
                        StudyDetailActivity(activity!!, data.id)
                    }
                    2 -> {
                        val intent = Intent()
                        intent.setClass(
                            this@SameAuthFragment.context!!,
                            ProductDetailActivity::class.java
                        )
                        intent.putExtra("data", data.id.toString())
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent()
                        intent.putExtra("articleId", data.id)
                        intent.putExtra(EXTRA_TYPE, type + 1)
                        intent.setClass(activity!!, ArticleDetailedActivity::class.java)
                        startActivity(intent)
                    }
                }


            }
        }
    }

    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_same_auth_course
    }

   /**
    * The list request starts before the grid is set up. Its result goes through the adapter, which
    * is attached to the grid a few lines later in this same method.
    */
   override  fun initEventAndData(savedInstanceState: Bundle?) {
        refreshData()
        recycler_view.layoutManager = GridLayoutManager(recycler_view.context, 2)
        // Turned off so that an enclosing scrolling parent drives the scrolling instead of the
        // grid.
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.adapter = adapter
        tv_view_details.setOnClickListener {
            PersonActivity(it.context, userId, type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCommentCount(commentEvent: EventbusBean) {
        // Every event type other than a comment addition is ignored.
        if (commentEvent.eventType == null || commentEvent.eventType != EventType.TYPE_COMMENT_ADD) {
            return
        }
        adapter.data.forEach {
            // The event content is compared with each item id as a Long. Only the first match
            // gains one comment, then the whole list is redrawn and the loop ends.
            if (commentEvent.content  as Long == it.id) {
                it.commentCount = it.commentCount + 1
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * The request carries userId, the item id and type + 1. On success the item is marked liked
     * and its count rises by one. Only the tapped position is redrawn, for example position 3
     * becomes liked with 5 likes where it had 4.
     */
    fun praise(studyBean: PublishEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java)
            .studyPraise(StudyLikeRequest(userId, studyBean.id, type + 1))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<ResultX<Any?>>(object :
                XBaseSubscriberListener<ResultX<Any?>>() {
                override fun onSuccess(data: ResultX<Any?>) {
                    studyBean.likeStatus = 1
                    studyBean.likeCount += 1
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    /**
     * Works like praise in reverse. On success likeStatus goes back to 0, the count drops by one
     * and the position is redrawn.
     */
    fun unPraise(studyBean: PublishEntity, position: Int) {
        httpHelper.createApi(ApiService::class.java)
            .unStudyPraise(StudyLikeRequest(userId, studyBean.id, type + 1))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeOn(Schedulers.io())
            .subscribe(XBaseSubscriber<ResultX<Any?>>(object :
                XBaseSubscriberListener<ResultX<Any?>>() {
                override fun onSuccess(data: ResultX<Any?>) {
                    studyBean.likeStatus = 0
                    studyBean.likeCount -= 1
                    adapter.notifyItemChanged(position)
                }
            }))
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The request runs on the IO scheduler and the result is delivered on the main thread. The
        // subscription is bound to the fragment lifecycle.
        httpHelper.getApi(ApiService::class.java)
            .opusList(type + 1, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : XBaseObserver<ArrayList<PublishEntity>>() {
                override fun onSuccess(result: ResultX<ArrayList<PublishEntity>>) {
                    // A null or empty result leaves both the grid and the details link as they
                    // were. The link shows only when there are six or more items, so 6 shows it
                    // and 5 hides it.
                    if (result.data != null && !result.data.isNullOrEmpty()) {
                        if ((result.data?.size ?: 0) >= 6) {
                            tv_view_details.visibility = View.VISIBLE
                        } else {
                            tv_view_details.visibility = View.GONE
                        }
                        adapter.setNewInstance(result.data)
                    }
                }
            })
    }

    companion object {

        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        /**
         * Puts type and userId into the argument bundle, which the lazy fields read back on their
         * first access.
         */
        @JvmStatic
        fun newInstance( type: Int, userId: String): SameAuthFragment {
            val fragment = SameAuthFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putString(EXTRA_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

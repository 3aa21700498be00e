/*
 * Shows one friend's summary figures and the list of that friend's own friends, fetched from the
 * network into a recycler list. The Friend arrives through the intent, fills the toolbar title and
 * the header labels, and its id keys the request. The first load and each pull-to-refresh run the
 * same request with page reset to 1. Success replaces the adapter's list; success and failure both
 * stop the refresh spinner.
 */
package com.alrora.splash.ui.me.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.Friend
import com.alrora.splash.modle.bean.FriendResponse
import com.alrora.splash.view.CToolbar

class LevelTwoFriendActivity : BaseActivity() {


    //intent传值
    private val friend: Friend by lazy {
        // The cast throws if the "data" extra is missing or is not a Friend; this first runs at
        // the toolbar title in initEventAndData.
        intent.getSerializableExtra("data") as Friend
    }

    //网络
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    //recyclerView
    private val mAdapter: TwoLevelAdapter by lazy {
        TwoLevelAdapter()
    }

    //分页
    private var page = 1
    /**
     * With page always 1 and a size this large, one request is meant to return the whole list, so
     * there is no real paging.
     */
    private val pageSize: Int = 10000

    override fun getLayoutId(): Int = R.layout.activity_level_two_friend

    override fun initEventAndData(savedInstanceState: Bundle?) {

        //toolbar
        val toolbar: CToolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(friend.nickName + "的部落")
                .setLeftClickListener { finish() }

        //上边数据
        val tvLevelOne: TextView = findViewById(R.id.tv_levelOne)
        // For example, a count of 3 and a consumption of 12.5 display as "3人/12.5元".
        tvLevelOne.text = (friend.leveloneFriendCount.toString() + "人/" + friend.leveloneConsumption.toString()
                + "元")
        val tvLevelIncome: TextView = findViewById(R.id.tv_income)
        tvLevelIncome.text = friend.income.toString() + "元"

        //下拉刷新
        val swipeRefresh: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener {
            refreshData()
        }

        //初始化recyclerView
        val recyclerView: RecyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter

        //开启加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }


        // The first load does not set isRefreshing, so no spinner shows for it.
        refreshData()
    }

    private fun refreshData() {
        page = 1
        getFriend(page, pageSize)
    }

    private fun loadMoreData() {
        // Ends load-more at once, since refreshData already requests every record.
        mAdapter.loadMoreModule.loadMoreEnd(false)
    }

    /**
     * 获取二级好友数据
     *
     * @param page page
     * @param pageSize pageSize
     */
    private fun getFriend(page: Int, pageSize: Int) {
        mHttpHelper.getApi(ApiService::class.java)
                .getFriends(friend.id, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<FriendResponse>() {
                    override fun onSuccess(data: FriendResponse?) {
                        // insert data
                        data?.also {
                            // Replaces rather than appends; null records give an empty list, while
                            // a null response keeps the current list.
                            mAdapter.setNewInstance(it.page?.records ?: ArrayList())
                        }

                        val swipeRefresh: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
                        // Cleared on both success and failure so the pull-to-refresh spinner never
                        // stays on.
                        swipeRefresh.isRefreshing = false
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)

                        val swipeRefresh: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
                        swipeRefresh.isRefreshing = false
                    }
                }))
    }
}

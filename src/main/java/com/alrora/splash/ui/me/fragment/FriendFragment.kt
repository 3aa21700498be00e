/*
 * Shows the user's first-level friends in a swipe-to-refresh list, with friend counts and spending
 * for both friend levels above it. initEventAndData wires the refresh, load-more and item-click
 * listeners, then calls refreshData, which resets page to 1 and calls getFriend. A successful
 * response fills the two summary TextViews, replaces the adapter's whole data set and stops the
 * refresh spinner. A failure shows a toast and also stops the spinner. Load-more never fetches
 * anything, so the list holds only what one request returned.
 */
package com.alrora.splash.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.App
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.FriendResponse
import com.alrora.splash.ui.me.activity.LevelTwoFriendActivity
import java.io.Serializable

class FriendFragment : BaseFragment() {

    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Reset to 1 on every refresh and never advanced, since load-more makes no request.
     */
    private var page = 1
    /**
     * Sent as the page size on every request; nothing here asks for a second page.
     */
    private val pageSize = 10000

    private val mAdapter: OneLevelAdapter by lazy {
        OneLevelAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener {
                refreshData()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadMoreData()
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val me = App.accountConfigBean
                // Taps do nothing when no account bean is stored or its roles list is null;
                // otherwise the tapped Friend goes to LevelTwoFriendActivity as a Serializable
                // extra under "data".
                if (me != null && (me.roles?.contains(4) == true)) {
                    // 仅角色 4 可查看二级好友
                    val item = mAdapter.data[position]
                    startActivity(Intent().apply {
                        setClass(this@FriendFragment.context!!, LevelTwoFriendActivity::class.java)
                        putExtra("data", item as Serializable)
                    })
                }
            }
        }
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        page = 1
        getFriend(page, pageSize)
    }

    /**
     * 加载更多时直接结束加载
     */
    private fun loadMoreData() {
        // Ending load-more here, with false as the argument, means scrolling to the bottom never
        // issues another request.
        mAdapter.loadMoreModule.loadMoreEnd(false)
    }

    private fun getFriend(page: Int, pageSize: Int) {
        mHttpHelper.getApi(ApiService::class.java)
            .getFriends("", page, pageSize)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<FriendResponse>() {
                    override fun onSuccess(friendResponse: FriendResponse?) {
                        friendResponse?.apply {
                            // If userStatistics is null the summary lines keep their previous
                            // text; e.g. 3 friends who spent 12.5 show as "3人/12.5元".
                            this.userStatistics?.apply {
                                requireView().findViewById<TextView>(R.id.tv_levelOne).text =
                                    "${this.leveloneFriendCount}人/${this.leveloneConsumption}元"
                                requireView().findViewById<TextView>(R.id.tv_levelTwo).text =
                                    "${this.leveltwoFriendCount}人/${this.leveltwoConsumption}元"
                            }
                            // setNewInstance replaces the list rather than appending to it; a
                            // missing page or records list clears it to empty.
                            mAdapter.setNewInstance(this.page?.records ?: arrayListOf())
                        }
                        // Runs even when the response itself is null, so the spinner stops after
                        // every successful call.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                            false
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                            false
                    }
                })
            )
    }

}

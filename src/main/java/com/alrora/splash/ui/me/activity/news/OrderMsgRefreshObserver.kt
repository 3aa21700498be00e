/*
 * Applies each order-message page response to OrderMsgActivity's swipe refresh, content layout and
 * adapter, and advances its page counter. The page value separates first loads from load-more:
 * page 1 replaces the list or shows the empty or error state, while later pages append rows or end
 * or fail load-more. An error on page 1 installs a retry that resets page and calls refreshData
 * again.
 */
package com.alrora.splash.ui.me.activity.news

import android.view.View
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.view.BaseContentLayout
import kotlinx.android.synthetic.main.activity_title_recycleview.*

class OrderMsgRefreshObserver(private val activity: OrderMsgActivity): XBaseObserver<MessagesBeanResponse>() {
    override fun onSuccess(result: ResultX<MessagesBeanResponse>) {
        activity.swipe_refresh.isRefreshing = false
        val data = result.data
        // A page counts as loaded only when records is non-null and non-empty; null data or an
        // empty list falls to the else branch.
        if (data != null && data.records != null && data.records.isNotEmpty()) {
            activity.bcl_content.showContent()
            activity.adapter.loadMoreModule.loadMoreComplete()
            if (activity.page == 1) {
                activity.adapter.setNewInstance(data.records)
            } else {
                activity.adapter.addData(data.records)
                activity.adapter.notifyDataSetChanged()
            }
            // Advanced only on a non-empty page, so the next load-more asks for the following
            // page; for example, after page 1 fills the list, page becomes 2.
            activity.page++

        } else {
            if (activity.page == 1) {
                activity.bcl_content.showEmpty()
                activity.adapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty later page ends load-more and keeps the rows already loaded.
                activity.adapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // Nothing loaded at all: swap the content layout for the empty placeholder
        if(activity.adapter.data.isEmpty()){
            activity.bcl_content.visibility = View.GONE
            activity.empty.visibility = View.VISIBLE
        } else {
            // This check runs after every successful response and counts all rows in the adapter,
            // not just this page, so an empty later page still leaves the list visible.
            activity.bcl_content.visibility = View.VISIBLE
            activity.empty.visibility = View.GONE
        }
    }

    override fun onFailed(msg: String?) {
        activity.swipe_refresh.isRefreshing = false
        // A failed first page only stops the spinner. A failed later page marks load-more as
        // failed, and because page was not advanced, the retry asks for the same page.
        if (activity.page > 1) activity.adapter.loadMoreModule.loadMoreFail()
    }

    override fun onError(e: Throwable) {
        activity.swipe_refresh.isRefreshing = false
        if (activity.page == 1) {
            activity.adapter.loadMoreModule.loadMoreComplete()
            activity.bcl_content.showError("服务器错误请稍后重试")
            // The retry reloads through the activity, so a new OrderMsgRefreshObserver handles
            // that reload.
            activity.bcl_content.setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                override fun OnRetry() {
                    activity.page = 1
                    activity.refreshData()
                }
            })
        } else {
            activity.adapter.loadMoreModule.loadMoreFail()
        }
    }
}

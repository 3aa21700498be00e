/*
 * Wires six rows to their message-list activities once at setup. Each time the page becomes
 * visible, it asks ApiService.unReadCountStatistics for the unread counts and puts each count on
 * its row's badge through showCount. Rows and badges pair up by number: content01 with notReadNum
 * (comments), and so on through content06 with notReadNum06 (notices).
 */
package com.alrora.splash.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.BaseViewBindingFragment
import com.alrora.splash.databinding.FragmentDynamicBinding
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.activity.news.CommentMsgActivity
import com.alrora.splash.ui.me.activity.news.FansMsgActivity
import com.alrora.splash.ui.me.activity.news.MessagesActivity
import com.alrora.splash.ui.me.activity.news.OrderMsgActivity
import com.alrora.splash.ui.me.activity.news.PraiseMsgActivity
import com.alrora.splash.ui.me.activity.news.TribeMsgActivity
import com.alrora.splash.ui.me.bean.UnreadMessageCountBean

/**
 * 消息中心的“动态”页：评论、粉丝、点赞、部落、订单、通知六类消息，各带未读数；点一类打开它的列表。
 * 列表页把这类消息标成已读，所以每次回到这页都重新读未读数。
 */
class DynamicFragment : BaseViewBindingFragment<FragmentDynamicBinding>() {

    /**
     * Resolved from the application's component on first use, so building the fragment does no
     * lookup.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Only the click targets are set here; the counts are loaded by onSupportVisible, which also
     * runs on the first showing.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        open(viewBinding.content01, CommentMsgActivity::class.java)
        open(viewBinding.content02, FansMsgActivity::class.java)
        open(viewBinding.content03, PraiseMsgActivity::class.java)
        open(viewBinding.content04, TribeMsgActivity::class.java)
        open(viewBinding.content05, OrderMsgActivity::class.java)
        open(viewBinding.content06, MessagesActivity::class.java)
    }

    /**
     * Returning from a list page lands here, so badges for messages just read drop to zero or
     * hide.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshUnread()
    }

    /**
     * The Intent is built at click time with requireContext, so it uses the fragment's current
     * context.
     */
    private fun open(item: View, activity: Class<*>) {
        item.setOnClickListener {
            startActivity(Intent(requireContext(), activity))
        }
    }

    private fun refreshUnread() {
        // bindToLifecycle ties the request to the fragment's lifecycle, so an answer that arrives
        // after the fragment is gone does not reach the views.
        mHttpHelper.getApi(ApiService::class.java)
            .unReadCountStatistics()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<UnreadMessageCountBean>() {
                // Only a successful answer touches the badges; on a failed request they keep
                // whatever they showed before.
                override fun onSuccess(data: UnreadMessageCountBean?) {
                    // A null body is treated as all zeros, which hides every badge.
                    val counts = data ?: UnreadMessageCountBean()
                    showCount(viewBinding.notReadNum, counts.commentCount)
                    showCount(viewBinding.notReadNum02, counts.fansCount)
                    showCount(viewBinding.notReadNum03, counts.bepraisedCount)
                    showCount(viewBinding.notReadNum04, counts.tribeCount)
                    showCount(viewBinding.notReadNum05, counts.orderCount)
                    showCount(viewBinding.notReadNum06, counts.noticeCount)
                }
            }))
    }

    /**
     * 有未读才显示角标，超过 99 显示 99+。
     */
    private fun showCount(badge: TextView, count: Int) {
        // Worked cases: 0 hides the badge; 7 shows "7"; 99 shows "99"; 100 or 150 shows "99+".
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }
}

/*
 * Shows one purchaser's product review and lets the merchant answer it. When the screen starts, it
 * sets up the toolbar and a horizontal image strip, then fetches the review for the order passed
 * in through the intent. The reply state decides which part is shown: the merchant's existing
 * reply, or an input row. A successful reply swaps that same pair of views locally and does not
 * fetch the review again.
 */
package com.alrora.splash.ui.me.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.ProductComment
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.ui.local.order.evaluation.ImageListAdapter
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.gone
import com.alrora.splash.utils.visible
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_reply_comment.*
import kotlinx.android.synthetic.main.c_toolbar.*

class ReplyPurchaserCommentActivity : BaseActivity() {
    private val mHttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    // Uses a safe cast, so a missing extra or one of another type gives null, and getComment then
    // receives a null id.
    private val orderList by lazy { intent.getSerializableExtra("data") as? OrderListBean }
    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        toolbar.setTitle("用户评价").setLeftClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        // The adapter is lazy and declared further down, so it is created here on first access,
        // before any data arrives.
        recyclerView.adapter = imageListAdapter
        getOrderComment()
    }

    // Both requests use bindToLifecycle, which ties the subscription to the activity's lifecycle
    // so a late response does not reach a closed screen.
    private fun getOrderComment() = mHttpHelper.getApi(
        ApiService::class.java
    )
        .getComment(orderList?.id)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(bindToLifecycle())
        .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ProductComment>() {
            override fun onSuccess(data: ProductComment) {
                refshUI(data)
            }

            override fun onFail(errorMsg: NetError) {
                super.onFail(errorMsg)
                ToastUtils.showShort(errorMsg.message)
            }
        }))

    private val imageListAdapter by lazy {
        ImageListAdapter()
    }

    override fun getLayoutId() = R.layout.activity_reply_comment

    // Does nothing at all when the comment is null, so the views keep their layout defaults.
    private fun refshUI(productComment: ProductComment?) {
        productComment?.let {
            imageListAdapter.setNewInstance(it.imgs?.toMutableList())
            ImageLoader.loadCircleImageUrl(iv_head, it.avatarUrl, R.mipmap.icon_default_head)
            rb_score.rating = it.score
            tv_name.text = it.nickName ?: ""
            tv_date.text = it.evaluationTime
            tv_content.text = it.content
            // The gender strings mean female and male; any other value, including null, clears the
            // icon so a reused view shows none.
            when {
                "女" == it.gender -> {
                    val drawable = resources.getDrawable(R.drawable.ic_women)
                    // Gives the icon a 30 by 30 box moved up 6 pixels (top -6, bottom 24) to line
                    // it up with the name text; setCompoundDrawables uses these bounds as set.
                    drawable.setBounds(0, -6, 30, 24)
                    tv_name.setCompoundDrawables(null, null, drawable, null)
                }
                "男" == it.gender -> {
                    val drawable = resources.getDrawable(R.drawable.ic_man)
                    drawable.setBounds(0, -6, 30, 24)
                    tv_name.setCompoundDrawables(null, null, drawable, null)
                }
                else -> {
                    tv_name.setCompoundDrawables(null, null, null, null)
                }
            }
            // With no reply yet, the input row is shown; otherwise the stored reply is shown and
            // the input row is hidden.
            if (it.businessReply.isNullOrEmpty()) {
                tv_replay.gone()
                ll_bottom_reply.visible()
            } else {
                tv_replay.visible()
                ll_bottom_reply.gone()
                tv_replay.text = "商家回复：${it.businessReply}"
            }
            // The listener keeps the id of the comment shown here; only an exactly empty input is
            // refused.
            tv_reply.setOnClickListener { _ ->
                val reply = et_reply.text.toString()
                if (reply.isEmpty()) {
                    ToastUtils.showShort("回复内容不能为空")
                    return@setOnClickListener
                }
                //回复
                replyComment(it.id, reply)
            }
        }


    }

    // Sends the comment id and the reply text as a map. There is no onFail here, so failures go to
    // the listener's default handling.
    private fun replyComment(id: String?, reply: String) =
        mHttpHelper.getApi(ApiService::class.java)
            .replyComment(mapOf(Pair("id", id), Pair("reply", reply)))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                override fun onSuccess(data: ResultX<Any>) {
                    ToastUtils.showShort("回复成功")
                    // Mirrors the branch at 92 with the text just sent, so the screen matches a
                    // fresh load without another request.
                    tv_replay.visible()
                    ll_bottom_reply.gone()
                    tv_replay.text = "商家回复：$reply"
                }
            }))
}

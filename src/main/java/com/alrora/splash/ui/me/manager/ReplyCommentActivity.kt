/*
 * Shows one product comment, passed in as a serializable "data" extra, and lets the merchant reply
 * to it. A comment that already has a business reply shows that text and hides the reply input; an
 * unanswered comment shows the input instead. Sending a non-empty reply posts it with the comment
 * id and then switches the screen to the answered state using the text that was sent.
 */
package com.alrora.splash.ui.me.manager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.ProductComment
import com.alrora.splash.ui.local.order.evaluation.ImageListAdapter
import com.alrora.splash.utils.gone
import com.alrora.splash.utils.visible
import com.alrora.splash.utils.ImageLoader
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_reply_comment.*
import kotlinx.android.synthetic.main.c_toolbar.*

class ReplyCommentActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_reply_comment
    }

    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    private val productComment: ProductComment? by lazy {
        // The safe cast gives null when the extra is missing or of another type. The screen then
        // stays unfilled, but the reply button still works.
        intent.getSerializableExtra("data") as? ProductComment
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        toolbar.setTitle("用户评价").setLeftClickListener { finish() }
        val adapter = ImageListAdapter()
        recyclerView.apply {
            // The comment's images are shown in one horizontal strip.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        productComment?.let {
            adapter.setNewInstance(it.imgs?.toMutableList())
            ImageLoader.loadCircleImageUrl(iv_head, it.avatarUrl, R.mipmap.icon_default_head)
            rb_score.rating = it.score
            tv_date.text = it.evaluationTime
            tv_content.text = it.content
            // A null reply and an empty reply both count as unanswered.
            if (it.businessReply.isNullOrEmpty()) {
                tv_replay.gone()
                ll_bottom_reply.visible()
            } else {
                tv_replay.visible()
                ll_bottom_reply.gone()
                tv_replay.text = "商家回复：${it.businessReply}"
            }
        }
        tv_reply.setOnClickListener {
            val replyContent = et_reply.text.toString()
            // Only fully empty input is rejected. Input made only of spaces is still sent.
            if (replyContent.isEmpty()) {
                ToastUtils.showShort("回复内容不能为空")
            } else {
                // The comment id is sent as the "orderId" field. With no comment, an empty string
                // is sent.
                replyComment(productComment?.id ?: "", replyContent)
            }
        }
    }

    private fun replyComment(orderId: String, reply: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .replyComment(mapOf<String, Any>("orderId" to orderId, "reply" to reply))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(object :
                XBaseSubscriber<ResultX<Any>>(object :
                    XBaseSubscriberListener<ResultX<Any>>() {

                    override fun onSuccess(data: ResultX<Any>?) {
                        ToastUtils.showShort("回复成功")
                        // The shown reply comes from the sent text, not from the server, and the
                        // input row is hidden rather than cleared.
                        tv_replay.visible()
                        ll_bottom_reply.gone()
                        tv_replay.text = "商家回复：$reply"
                    }
                }) {})
    }
}

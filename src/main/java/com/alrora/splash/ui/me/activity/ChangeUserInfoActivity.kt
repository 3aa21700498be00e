/*
 * Edits one profile field (signature, location or nickname), picked by an integer passed in the
 * launching Intent. The companion's invoke stores that integer under EXTRA_TYPE, and the lazy type
 * property reads it back, defaulting to 0. initEventAndData uses it to choose the title, hint and
 * request field. A TextWatcher caps the input at 15 characters and keeps the clear button and
 * counter in step. Submitting builds a ChangeUserInfoRequest and sends it through changeUserInfo,
 * which closes the screen on success.
 */
package com.alrora.splash.ui.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.request.ChangeUserInfoRequest
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.change_user_info_acitivty.*

import kotlin.jvm.JvmStatic

class ChangeUserInfoActivity : BaseActivity() {
    /**
     * Built on first use, which is the first submit; it assumes the application object is a
     * BaseApplication.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        head_title_tv.text = when (type) {
            1 -> "个人签名"
            2 -> "常住地"
            else -> {
                "昵称"
            }
        }
        et_name.hint = when (type) {
            1 -> "请输入个人签名"
            2 -> "输入您地址"
            else -> {
                "请输入昵称"
            }
        }
        back_iv.setOnClickListener {
            onBackPressed()
        }
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text counts as empty here, so the clear button hides and the
                // counter shows 0/15; all three types share the same 15 limit.
                if (s.toString().trim() == "") {
                    clear_iv.visibility = View.GONE
                    character_limit_tv.text = when (type) {
                        1 -> {
                            "0/15"
                        }
                        2 -> {
                            "0/15"
                        }
                        else -> {
                            "0/15"
                        }
                    }
                } else {
                    clear_iv.visibility = View.VISIBLE
                    var number = s.toString().trim().length
                    // The length is measured on the trimmed text but the cut is taken from the
                    // untrimmed text. For example, 17 trimmed characters become the first 15 raw
                    // characters and show 15/15. Setting the text runs this watcher again, but by
                    // then there are at most 15 characters, so it stops.
                    if (number > 15) {
                        et_name.text =
                            Editable.Factory.getInstance()
                                .newEditable(s.toString().substring(0, 15))
                        number = 15
                    }
                    character_limit_tv.text = when (type) {
                        1 -> {
                            "$number/15"
                        }
                        2 -> {
                            "$number/15"
                        }
                        else -> {
                            "$number/15"
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
        // Clearing the text also runs the watcher, which resets the counter to 0/15.
        clear_iv.setOnClickListener {
            et_name.text.clear()
            clear_iv.visibility = View.GONE
        }
        commite_tv.setOnClickListener {
            // isNullOrBlank rejects whitespace-only input, so nothing is sent and only a toast
            // appears.
            if (et_name.text.isNullOrBlank()) {
                Toast.makeText(this@ChangeUserInfoActivity, "请填写你要修改的内容", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            changeUserInfo(ChangeUserInfoRequest().apply {
                // type 1 edits the signature, 2 the location, anything else the nickname
                when (type) {
                    1 -> {
                        signature = et_name.text.toString()
                        // opt travels with the field being set: 2 for signature, 5 for location
                        // and 1 for nickname. The text is sent untrimmed.
                        opt = 2
                    }
                    2 -> {
                        local = et_name.text.toString()
                        opt = 5
                    }
                    else -> {
                        nickName = et_name.text.toString()
                        opt = 1
                    }
                }
            })
        }
    }

    private fun changeUserInfo(changeUserInfoRequest: ChangeUserInfoRequest) {
        // Requests run through RxUtil's scheduler helper and are bound to this activity's
        // lifecycle. Only onSuccess is handled here, and its data is ignored; it just leaves the
        // screen through onBackPressed.
        httpHelper.getApi(ApiService::class.java).changeUserInfo(changeUserInfoRequest)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any) {
                    onBackPressed()
                }

            }))
    }

    override fun getLayoutId(): Int {
        return R.layout.change_user_info_acitivty
    }

    /**
     * Read once from the Intent. A missing extra gives 0, which falls into the nickname branches.
     */
    private val type: Int by lazy {
        intent.getIntExtra(EXTRA_TYPE, 0)
    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmStatic
        operator fun invoke(context: Context?, type: Int) {
            context?.let {
                val intent = Intent(context, ChangeUserInfoActivity::class.java)
                intent.putExtra(EXTRA_TYPE, type)
                context.startActivity(intent)
            }
        }
    }
}

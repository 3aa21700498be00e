/*
 * Links a WeChat sign-in to a phone account: the WeChatInfo comes in under the "data" extra, and
 * the user types a phone number. A valid number starts a binding check, and only its success
 * reveals the password, SMS-code and submit controls. The code button requests an SMS code and
 * starts a 60-second countdown that disables it. Submit sends opt 0, while close and back send opt
 * 1; both post the phone, code, password and WeChat profile, store the returned token, fetch
 * account info and open MainActivity with RESULT_OK. Each request passes through
 * RxUtil.rxSchedulerHelper and bindToLifecycle before subscribing.
 */
package com.alrora.splash.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.CodeLoginBean
import com.alrora.splash.modle.bean.WeChatInfo
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.utils.NumberUtils

import kotlinx.android.synthetic.main.activity_bind_phone.*

class BindPhoneActivity : BaseActivity() {

    // Resolved on first use from the application component, so no request can be built before the
    // activity runs.
    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    // Read lazily, so the "data" extra is first cast only when bindPhone builds its request map.
    private val weChatInfo by lazy {
       intent.getSerializableExtra("data") as WeChatInfo
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_phone

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Closing does not just finish; it runs the same bind request with opt 1.
        this.ic_close.setOnClickListener {
            bindPhone(1)
        }
        ImmersionBar.with(this)
                .titleBarMarginTop(findViewById<FrameLayout>(R.id.layout_close))
                .statusBarDarkFont(true)
                .init()

        this.get_bind_phone_code.setOnClickListener {
            val phone = this.phone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }

            // The pattern needs exactly 11 digits: a leading 1, an allowed two-digit prefix, then
            // eight digits. For example, "13812345678" passes via "38", and "12012345678" fails on
            // its second digit.
            if (!NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                ToastUtils.showShort("您输入的手机号码不正确，请重新输入")
                return@setOnClickListener
            }
            getCode(phone)
        }
        tv_next.setOnClickListener {
            bindPhone()
        }
        // Changing inputType resets the cursor, so the position is saved first and restored after
        // the type switch.
        visible_password.buttonTintList = resources.getColorStateList(R.color.selector_tint)
        visible_password.setOnCheckedChangeListener { _, isChecked ->
            val selectionStart = pwd.selectionStart
            if (isChecked) {
                pwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                pwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            pwd.setSelection(selectionStart)
        }

        // The password, code and submit controls start hidden and appear only after confirmPhone
        // succeeds.
        pwd.visibility = View.INVISIBLE
        visible_password.visibility = View.INVISIBLE
        smscode.visibility = View.INVISIBLE
        get_bind_phone_code.visibility = View.INVISIBLE
        tv_next.visibility = View.INVISIBLE

        phone.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs on every edit. Typing "1381234567" hides the controls, and the eleventh
                // digit "8" makes the number match and sends one check request.
                val phone = s.toString().trim()
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                    confirmPhone(phone)
                } else if (phone.length == 11) {
                    pwd.visibility = View.INVISIBLE
                    visible_password.visibility = View.INVISIBLE
                    smscode.visibility = View.INVISIBLE
                    get_bind_phone_code.visibility = View.INVISIBLE
                    tv_next.visibility = View.INVISIBLE

                    toast2.visibility = View.VISIBLE
                    toast2.text = "您输入的手机号码不正确，请重新输入"
                } else {
                    pwd.visibility = View.INVISIBLE
                    visible_password.visibility = View.INVISIBLE
                    smscode.visibility = View.INVISIBLE
                    get_bind_phone_code.visibility = View.INVISIBLE
                    tv_next.visibility = View.INVISIBLE

                    toast2.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

    }

    @SuppressLint("CheckResult")
    private fun confirmPhone(phone: String) {
        // Each matching edit sends its own request; the controls stay hidden until a response
        // succeeds.
        mHttpHelper.createApi(ApiService::class.java)
            .checkPhoneBinding(phone)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    pwd.visibility = View.VISIBLE
                    visible_password.visibility = View.VISIBLE
                    smscode.visibility = View.VISIBLE
                    get_bind_phone_code.visibility = View.VISIBLE
                    tv_next.visibility = View.VISIBLE
                    toast2.visibility = View.INVISIBLE
                }

                // On failure the message is shown both as a toast and in toast2, and the controls
                // stay as they were.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                    toast2.text = errorMsg.message
                    toast2.visibility = View.VISIBLE
                }

            }))
    }


    // Back goes through the opt 1 bind request instead of simply finishing.
    override fun onBackPressedSupport() {
        bindPhone(1)
    }


    @SuppressLint("CheckResult")
    private fun bindPhone(opt: Int = 0) {
        val phone = this.phone.text.toString()
        val code = this.smscode.text.toString()
        val pwd = this.pwd.text.toString()
        mHttpHelper.getApi(ApiService::class.java).wxBindPhone(
            mapOf(
                "opt" to opt,
                "phone" to phone,
                "password" to pwd,
                "code" to code,
                "wechatUnionId" to weChatInfo.unionId,
                "wechatOpenId" to weChatInfo.openId,
                "wechatName" to weChatInfo.name,
                "wechatGender" to weChatInfo.gender,
                "wechatAvatar" to weChatInfo.iconUrl
            )
        ).compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this))
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CodeLoginBean>() {
                override fun onSuccess(bean: CodeLoginBean?) {
                    // The token must be stored before getInfo runs, since getInfo copies it from
                    // AccountConfigManager into the account bean.
                    AccountConfigManager.refreshToken(bean!!.token)
                    getInfo()
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    @SuppressLint("CheckResult")
    private fun getInfo() {
        mHttpHelper.getApi(ApiService::class.java).info()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle()).compose(RxProgress.bindToLifecycle(this))
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AccountConfigBean>() {
                override fun onSuccess(bean: AccountConfigBean?) {
                    bean?.let {
                        // Overwrites the fetched bean's token with the one stored from the bind
                        // response before the whole account is saved.
                        it.token = AccountConfigManager.getToken()
                        AccountConfigManager.refreshAccount(bean)
                        ToastUtils.showShort("登录成功")
                        val intent = Intent()
                        intent.setClass(this@BindPhoneActivity, MainActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes
                        // the activities above it, including this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        // The result is set before finish so the caller receives RESULT_OK; a null
                        // bean skips this and the screen stays open.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                }
            }))
    }

    @SuppressLint("CheckResult")
    private fun getCode(phone: String, scene: String = "bind_phone") {
        mHttpHelper
            .getApi(ApiService::class.java)
            .getCode(mapOf("phone" to phone, "scene" to scene))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(bean: Any?) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button enabled.
                    countDownTimer.start()
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    // Counts down 60 seconds with one-second ticks and is shared by every code request on this
    // screen.
    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onFinish() {
            // The guards skip view updates once the activity is finishing.
            if (isFinishing) {
                return
            }
            get_bind_phone_code.text = "点击获取"
            get_bind_phone_code.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            if (isFinishing) {
                return
            }
            get_bind_phone_code.isEnabled = false
            // Shows whole seconds left, rounded down: a tick at 59500 ms reads 59.
            get_bind_phone_code.text = "${millisUntilFinished / 1000}秒后重试"
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from reaching this activity's views after it is destroyed.
        countDownTimer.cancel()
    }
}

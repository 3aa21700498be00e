/*
 * Runs a password-reset screen. Only the phone field starts visible; a text watcher shows the code
 * and password inputs once the number matches a mobile pattern. Tapping the code button asks the
 * server for an SMS code and, on success, starts a 60-second countdown that keeps the button
 * disabled. Submitting sends the phone, trimmed code and new password to the reset endpoint.
 * Intent extras pick the toolbar title and where to go after success. Every request goes through
 * the injected HttpHelper and is bound to the activity lifecycle.
 */
package com.alrora.splash.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.string.StringUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.databinding.ActivityForgetPasswordBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.CodeLoginBean
import com.alrora.splash.presenter.SearchPresenter
import com.alrora.splash.presenter.contract.ISearchContract
import com.alrora.splash.ui.me.activity.SettingActivity
import com.alrora.splash.utils.NumberUtils

import javax.inject.Inject

class ForgetPasswordActivity :
    DataBindingDaggerActivity<ActivityForgetPasswordBinding, SearchPresenter, ISearchContract.IView>() {

    /**
     * Keys for Int intent extras, read lazily by the properties below.
     */
    companion object {
        /**
         * A value of 2 opens SettingActivity after a successful reset; any other value, or no
         * extra (default 1), goes back with onBackPressed.
         */
        const val EXTRA_JUMP_TO = "EXTRA_JUMP_TO"
        /**
         * A value of 2 selects one toolbar title; any other value, or no extra, selects the other.
         */
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    /**
     * Set in initInject. Each network method dereferences it with !!, so a request made before
     * injection throws a NullPointerException.
     */
    @Inject
    @JvmField
    var mHttpHelper: HttpHelper? = null

    /**
     * The intent is read on first access, which happens in initToolbar.
     */
    private val type by lazy { intent.getIntExtra(EXTRA_TYPE, 1) }

    /**
     * First read in the reset success callback.
     */
    private val jumpTo by lazy { intent.getIntExtra(EXTRA_JUMP_TO, 1) }

    // 60 second countdown for the SMS code button
    private val time = TimeCount(60000L, 1000L)

    /**
     * Wires the submit, visibility and SMS-code listeners, then hides every input except the phone
     * field.
     */
    override fun initEventAndData(bundle: Bundle?) {
        // The checks run in order and each failure shows a toast and returns, so only the first
        // problem is reported. An empty phone with an empty code shows only the phone message.
        viewBinding.login.setOnClickListener {
            val code = viewBinding.smscode.text.toString()
            val phone = viewBinding.phone.text.toString()
            val pwd = viewBinding.pwd.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801")
                return@setOnClickListener
            }
            // This library check is separate from the regex in the phone watcher below.
            if (!StringUtil.isPhoneNumber(phone)) {
                ToastUtils.showShort("\u60a8\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                return@setOnClickListener
            }
            // Surrounding whitespace and control characters are trimmed before the check, so "
            // 123456 " passes. The trimmed code is what gets sent.
            if (code.trim { it <= ' ' }.length != 6) {
                ToastUtils.showShort("\u9a8c\u8bc1\u7801\u5fc5\u987b\u4e3a6\u4f4d")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u5bc6\u7801")
                return@setOnClickListener
            }
            // The password is not trimmed, so spaces count toward the 6 to 12 range. A length of 5
            // or 13 skips this block and reaches the length toast after it.
            if (pwd.length >= 6 && pwd.length <= 12) {
                // These keys are the field names the reset request sends.
                val map = HashMap<String, Any>()
                map["code"] = code.trim { it <= ' ' }
                map["newPwd"] = pwd
                map["phone"] = phone
                loginByPhone(map)
                return@setOnClickListener
            }
            ToastUtils.showShort("\u5bc6\u7801\u957f\u5ea6\u5fc5\u987b\u662f6\u523012\u4f4d")
        }
        viewBinding.visiblePassword.buttonTintList = resources.getColorStateList(R.color.selector_tint)
        viewBinding.visiblePassword.setOnCheckedChangeListener { _, isChecked ->
            val selectionStart = viewBinding.pwd.selectionStart
            if (isChecked) {
                // visible password
                viewBinding.pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                // text | hidden password
                viewBinding.pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            viewBinding.pwd.setSelection(selectionStart)
        }
        // Only the phone is validated here. The "updatepwd" scene goes with it, and the countdown
        // starts only if getCode succeeds.
        viewBinding.getSmsCode.setOnClickListener {
            viewBinding.smscode.text.toString()
            val phone = viewBinding.phone.text.toString()
            viewBinding.pwd.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801")
                return@setOnClickListener
            }
            if (!StringUtil.isPhoneNumber(phone)) {
                ToastUtils.showShort("\u60a8\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["scene"] = "updatepwd"
            getCode(map)
        }
        // These lookups use the same ids as the binding fields, so they hide the same views.
        findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
        findViewById<CheckedTextView>(R.id.get_sms_code).visibility = View.INVISIBLE
        findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
        findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.login).visibility = View.INVISIBLE
        // The remaining inputs are shown only once a valid phone number is typed
        findViewById<EditText>(R.id.phone).addTextChangedListener(object : TextWatcher {
            // There are three outcomes: a match shows the inputs; exactly 11 characters without a
            // match shows the error label; any other length hides the inputs and the label. For
            // example, "13" plus nine digits matches, while eleven characters starting "12" fail
            // and show the error.
            override fun afterTextChanged(s: Editable) {
                // Trimming keeps stray spaces from blocking the match.
                val phone = s.toString().trim()
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                    findViewById<TextView>(R.id.toast3).visibility = View.INVISIBLE
                    findViewById<EditText>(R.id.pwd).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.visible_password).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.smscode).visibility = View.VISIBLE
                    findViewById<CheckedTextView>(R.id.get_sms_code).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.login).visibility = View.VISIBLE
                } else if (phone.length == 11) {
                    findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
                    findViewById<CheckedTextView>(R.id.get_sms_code).visibility = View.INVISIBLE
                    findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
                    findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.login).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.toast3).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.toast3).text =
                        "\u60a8\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"
                } else {
                    findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
                    findViewById<CheckedTextView>(R.id.get_sms_code).visibility = View.INVISIBLE
                    findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
                    findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.login).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.toast3).visibility = View.INVISIBLE
                }
            }

            // Left empty; the interface requires these methods.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun confirmPhone(phone: String) {
        mHttpHelper!!.createApi(ApiService::class.java).checkPhoneBinding(phone)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    findViewById<EditText>(R.id.pwd).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.visible_password).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.smscode).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.get_bind_phone_code).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.login).visibility = View.VISIBLE
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                    findViewById<TextView>(R.id.toast3).text = errorMsg.message
                    findViewById<TextView>(R.id.toast3).visibility = View.VISIBLE
                }
            }))
    }

    /**
     * Cancelling stops the pending countdown callbacks once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        time.cancel()
    }

    /**
     * Sets the page title from type, blanks the action-bar title and adds a close button to the
     * toolbar.
     */
    override fun initToolbar() {
        super.initToolbar()
        if (type == 2) {
            // The safe call skips the title when the layout has no such view.
            findViewById<TextView>(R.id.tv_pwd_title)?.text = "\u91cd\u7f6e\u5bc6\u7801"
        } else {
            findViewById<TextView>(R.id.tv_pwd_title)?.text = "\u5fd8\u8bb0\u5bc6\u7801"
        }
        // The !! expects an action bar to exist; isShowToolabr returns true for this screen.
        supportActionBar!!.title = ""
        val view = LayoutInflater.from(this).inflate(R.layout.toolbar_right, toolbar, false)
        toolbar.elevation = 0f
        toolbar.addView(view)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        val tvJump = view.findViewById<TextView>(R.id.title_right)
        // The fourth argument puts the icon in the bottom drawable slot, spaced 20 pixels from the
        // text.
        tvJump.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_close_grey)
        tvJump.compoundDrawablePadding = 20
        tvJump.setOnClickListener { onBackPressed() }
    }

    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)
    }

    /**
     * Posts the request map to resetPassWord. bindToLifecycle ties the subscription to the
     * activity lifecycle.
     */
    fun loginByPhone(loginPwdRequest: Map<String, Any>) {
        mHttpHelper!!.createApi(ApiService::class.java).resetPassWord(loginPwdRequest)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CodeLoginBean>() {
                // SettingActivity is started without finishing this activity, so this screen stays
                // on the back stack beneath it.
                override fun onSuccess(data: CodeLoginBean?) {
                    ToastUtils.showShort("\u5bc6\u7801\u91cd\u7f6e\u6210\u529f")
                    if (jumpTo == 2) {
                        val intent = Intent()
                        intent.setClass(aContext, SettingActivity::class.java)
                        startActivity(intent)
                    } else {
                        onBackPressed()
                    }
                }

                // Calls the base handling first, then shows the server's error message.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * The countdown starts only on success, so after a failed request the button stays enabled and
     * the user can retry.
     */
    fun getCode(loginPwdRequest: Map<String, Any>) {
        mHttpHelper!!.createApi(ApiService::class.java).getCode(loginPwdRequest)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    time.start()
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * Returning true means a toolbar is shown, which initToolbar relies on.
     */
    override fun isShowToolabr(): Boolean {
        return true
    }

    /**
     * An inner class, so it can reach viewBinding and isFinishing. The field above builds it with
     * 60000 ms in 1000 ms steps.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The label shows whole seconds left by integer division, so 59,500 ms shows 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Once the activity is finishing, the views are left unchanged.
            if (isFinishing) {
                return
            }
            // Disabling on every tick blocks repeated taps until onFinish enables the button
            // again.
            viewBinding.getSmsCode.isEnabled = false
            viewBinding.getSmsCode.text = "${millisUntilFinished / 1000}\u79d2\u540e\u91cd\u8bd5"
        }

        /**
         * Restores the button's label and enables it, so a new code can be requested.
         */
        override fun onFinish() {
            if (isFinishing) {
                return
            }
            viewBinding.getSmsCode.text = "\u70b9\u51fb\u83b7\u53d6"
            viewBinding.getSmsCode.isEnabled = true
        }
    }
}

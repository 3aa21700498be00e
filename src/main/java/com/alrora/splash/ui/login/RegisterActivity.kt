/*
 * A registration screen that reveals its form step by step and then submits phone number, password
 * and SMS code. Each edit of the phone field is checked against a pattern, and a match triggers a
 * server check whose success reveals the SMS code field, send-code button, password field,
 * visibility toggle and register button. A successful code request starts a shared 60-second
 * CountDownTimer that keeps the send button disabled, and onDestroy cancels it. The agreement line
 * is built from two clickable spans whose URLs are read from JSON cached in SPUtils. Each request
 * is bound to the activity lifecycle through bindToLifecycle.
 */
package com.alrora.splash.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.string.StringUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AppDetailBean
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.utils.NumberUtils
import com.alrora.splash.view.CToolbar

class RegisterActivity : BaseActivity() {
    /**
     * Resolved lazily from the application component on first network use, so AppContext.get()
     * must be a BaseApplication by then or the cast throws.
     */
    private val mHttpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    /**
     * One timer instance for the whole screen: 60000 ms in total, ticking every 1000 ms, so a
     * second start() restarts the same countdown rather than running two.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // The label shows whole seconds left, e.g. millisUntilFinished 59000 gives 59 followed by
        // the retry text; the button stays disabled for the whole countdown.
        override fun onTick(millisUntilFinished: Long) {
            // Skips view updates once the activity is finishing, since ticks can still arrive
            // before onDestroy cancels the timer.
            if (isFinishing) return
            findViewById<CheckedTextView>(R.id.get_sms_code).isEnabled = false
            findViewById<CheckedTextView>(R.id.get_sms_code).text = (millisUntilFinished / 1000).toString() + "秒后重试"
        }

        // Restores the original label and re-enables the button so another code can be requested.
        override fun onFinish() {
            if (isFinishing) return
            findViewById<CheckedTextView>(R.id.get_sms_code).text = "点击获取"
            findViewById<CheckedTextView>(R.id.get_sms_code).isEnabled = true
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()

        // The dependent controls start INVISIBLE rather than GONE, so they keep their layout space
        // and nothing shifts when confirmPhone reveals them.
        findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
        findViewById<CheckedTextView>(R.id.get_sms_code).visibility = View.INVISIBLE
        findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
        findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_register).visibility = View.INVISIBLE

        findViewById<EditText>(R.id.phone)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val phone = s.toString().trim()
                // The pattern accepts exactly 11 digits starting with 1 and a listed second and
                // third digit, e.g. 13812345678 matches and is sent to confirmPhone; every edit
                // that leaves a matching number fires another check request.
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", phone)) {
                    confirmPhone(phone)
                } else {
                    // An 11-character input that fails the pattern hides the form and shows the
                    // inline error. Any other length only hides everything, so partial typing
                    // shows no message.
                    if (phone.length == 11) {
                        findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
                        findViewById<CheckedTextView>(R.id.get_sms_code).visibility =
                            View.INVISIBLE
                        findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
                        findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_register).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.toast).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.toast).text = "您输入的手机号码不正确，请重新输入"
                    } else {
                        findViewById<EditText>(R.id.smscode).visibility = View.INVISIBLE
                        findViewById<CheckedTextView>(R.id.get_sms_code).visibility =
                            View.INVISIBLE
                        findViewById<EditText>(R.id.pwd).visibility = View.INVISIBLE
                        findViewById<CheckBox>(R.id.visible_password).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_register).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.toast).visibility = View.INVISIBLE
                    }
                }
            }
        })

        // 获取验证码
        findViewById<CheckedTextView>(R.id.get_sms_code)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The raw text is used untrimmed here, unlike the watcher, which trims before
                // matching.
                val phone = findViewById<EditText>(R.id.phone).text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码")
                    return
                }
                if (!StringUtil.isPhoneNumber(phone)) {
                    ToastUtils.showShort("您输入的手机号码不正确，请重新输入")
                    return
                }
                // The scene argument falls back to its default of register.
                getCode(phone)
            }
        })
        // 注册
        findViewById<TextView>(R.id.tv_register)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                register()
            }
        })

        //设置checkbox样式
        findViewById<CheckBox>(R.id.visible_password).buttonTintList =
            resources.getColorStateList(R.color.selector_tint)

        findViewById<CheckBox>(R.id.visible_password)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                val index = findViewById<EditText>(R.id.pwd).selectionStart
                if (isChecked) {
                    // The checked state shows the password as plain text; unchecked masks it
                    // again.
                    findViewById<EditText>(R.id.pwd).inputType =
                        EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    findViewById<EditText>(R.id.pwd)
                        .inputType = EditorInfo
                        .TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                }
                findViewById<EditText>(R.id.pwd).setSelection(index)
            }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // setText clears any earlier content, so the two spans and the joining text are appended
        // onto a fresh prefix.
        findViewById<TextView>(R.id.tv_agreement).setText("登录既代表同意")
        // One var holds both span strings; each is appended before the var is reassigned.
        var spannableString1 = SpannableString("《用户协议》")

        // The span covers the whole bracketed title, from 0 to its length.
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // A missing or malformed "App_Detail" entry throws on the property access
                    // below and ends in the catch, which shows the same message as an empty link.
                    var mAppDetailbean =
                        GsonUtils.fromJson(
                            SPUtils.getInstance("alrora").getString("App_Detail"),
                            AppDetailBean::class.java
                        )
                    // An empty or absent userAgreement shows the same message as the catch, so the
                    // user sees one error for both cases.
                    if (!TextUtils.isEmpty(mAppDetailbean.userAgreement)) {
                        val intent = Intent(this@RegisterActivity, WebViewActivity::class.java)
                        intent.putExtra("url", "" + mAppDetailbean.userAgreement)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort("未获取到用户协议，请退出程序后重新打开")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("未获取到用户协议，请退出程序后重新打开")
                }

            }

            // Drops the default link underline and draws the title in grey so it matches the
            // surrounding text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false//去掉下划线
                ds.color = resources.getColor(R.color.color_grey_858585)
            }
        }, 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_agreement).append(spannableString1)

        findViewById<TextView>(R.id.tv_agreement).append("和")


        spannableString1 = SpannableString("《隐私政策》")

        // Same flow as the first span, but reads privacyAgreement and shows its own message.
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    var mAppDetailbean =
                        GsonUtils.fromJson(
                            SPUtils.getInstance("alrora").getString("App_Detail"),
                            AppDetailBean::class.java
                        )
                    if (!TextUtils.isEmpty(mAppDetailbean.privacyAgreement)) {
                        val intent = Intent(this@RegisterActivity, WebViewActivity::class.java)
                        intent.putExtra("url", "" + mAppDetailbean.privacyAgreement)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort("未获取到隐私政策，请退出程序后重新打开")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("未获取到隐私政策，请退出程序后重新打开")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false//去掉下划线
                ds.color = resources.getColor(R.color.color_grey_858585)
            }
        }, 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_agreement).append(spannableString1)

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // neither link would respond.
        findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 注册
     */
    private fun register() {
        // Fields are checked in a fixed order; the first failure shows a toast and returns before
        // any request is made.
        val phone = findViewById<EditText>(R.id.phone).text.toString()
        val pwd = findViewById<EditText>(R.id.pwd).text.toString()
        val smsCode = findViewById<EditText>(R.id.smscode).text.toString()

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            return
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtils.showShort("您输入的手机号码不正确，请重新输入")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // Accepts 6 to 12 characters inclusive, e.g. 5 is rejected and 12 passes.
        if (pwd.length < 6 || pwd.length > 12) {
            ToastUtils.showShort("密码长度必须是6到12位")
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        // This is the agreement checkbox, separate from the password visibility toggle.
        if (!findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
            ToastUtils.showShort("请阅读并勾选同意《用户协议》")
            return
        }
        // Sends phone, pwd and code as a map; scheduling is applied first, then lifecycle binding,
        // so the subscription ends with the activity.
        mHttpHelper.getApi(ApiService::class.java)
            .register(
                mapOf(
                    "phone" to phone,
                    "pwd" to pwd,
                    "code" to smsCode
                )
            ).compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Any>(object :
                XBaseSubscriberListener<Any>() {
                // On success the screen closes after the toast and does not navigate anywhere
                // itself.
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("注册成功")
                    finish()
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * 检测手机号码有效性
     * @param phoneNumber
     */
    private fun confirmPhone(phoneNumber: String) {
        // Success reveals the rest of the form and hides the inline message. Failure leaves those
        // controls hidden and shows the server message both as a toast and in the inline toast
        // view.
        mHttpHelper.createApi(ApiService::class.java)
            .checkPhoneBinding(phoneNumber)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Any>(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    findViewById<EditText>(R.id.smscode).visibility = View.VISIBLE
                    findViewById<CheckedTextView>(R.id.get_sms_code).visibility =
                        View.VISIBLE
                    findViewById<EditText>(R.id.pwd).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.visible_password).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_register).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.toast).visibility = View.INVISIBLE
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                    findViewById<TextView>(R.id.toast).text = errorMsg.message
                    findViewById<TextView>(R.id.toast).visibility = View.VISIBLE
                }
            }))
    }

    /**
     * 获取验证码
     * @param phone
     */
    private fun getCode(phone: String, flag: String = "register") {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the button enabled for an immediate retry.
        mHttpHelper.createApi(ApiService::class.java)
            .getCode(mapOf("phone" to phone, "scene" to flag))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Any>(
                object : XBaseSubscriberListener<Any>() {
                    override fun onSuccess(data: Any?) {
                        countDownTimer.start()
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                }
            ))
    }

    /**
     * Cancelling stops further ticks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * Supplies the layout that every findViewById lookup in this class reads from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

}

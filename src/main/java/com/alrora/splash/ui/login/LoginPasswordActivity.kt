/*
 * Signs a user in by phone and password or through WeChat authorization, and both paths end in the
 * same step: store the login token, then fetch the account info, save it with that token, post a
 * RefreshEvent, set RESULT_OK and finish. initEventAndData wires the screen, and the agreement
 * checkbox gates both the password login and the WeChat path. The WeChat path goes through
 * UMShareAPI, which gets the authorization result back through the forwarding in onActivityResult.
 * A WeChat login reply without a token sends the user to BindPhoneActivity instead, and this
 * screen stays open.
 */
package com.alrora.splash.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.databinding.ActivityLoginPasswordBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AppDetailBean
import com.alrora.splash.modle.bean.CodeLoginBean
import com.alrora.splash.modle.bean.LoginPwdRequest
import com.alrora.splash.modle.bean.WeChatInfo
import com.alrora.splash.presenter.SearchPresenter
import com.alrora.splash.presenter.contract.ISearchContract
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.local.bean.RefreshEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.rx.RxUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * 密码登录：手机号 + 密码（loginByPwd，再取 info），也可去注册、找回密码或微信登录。
 * 须先勾选同意用户协议和隐私政策。
 */
class LoginPasswordActivity :
    DataBindingDaggerActivity<ActivityLoginPasswordBinding, SearchPresenter, ISearchContract.IView>() {

    @Inject
    @JvmField
    var mHttpHelper: HttpHelper? = null

    /**
     * Each request below dereferences mHttpHelper with !!, so they all depend on this injection
     * having run.
     */
    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)
    }

    override fun isShowToolabr(): Boolean = false

    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.visiblePassword.setOnCheckedChangeListener { _, checked ->
            viewBinding.pwd.transformationMethod =
                if (checked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the password after each switch, so typing goes on
            // after the last character.
            viewBinding.pwd.setSelection(viewBinding.pwd.text.length)
        }
        viewBinding.login.setOnClickListener {
            // The phone is trimmed but the password is taken exactly as typed, so spaces in a
            // password count.
            val phone = viewBinding.phone.text.toString().trim()
            val pwd = viewBinding.pwd.text.toString()
            // Checks run in order (phone, then password, then agreement), and only the first one
            // that fails is toasted.
            when {
                phone.isEmpty() -> ToastUtils.showShort("请输入手机号")
                pwd.isEmpty() -> ToastUtils.showShort("请输入密码")
                !viewBinding.cbAgreement.isChecked -> ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
                else -> loginByPwd(phone, pwd)
            }
        }
        viewBinding.newRegrist.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        viewBinding.resetPwd.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        viewBinding.ivWechat.setOnClickListener {
            if (!viewBinding.cbAgreement.isChecked) {
                ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
            } else {
                wxLogin()
            }
        }
        setAgreement()
    }

    /**
     * 《用户协议》《隐私政策》打开闪屏页存下的 App_Detail 里的地址。
     */
    private fun setAgreement() {
        // Both titles go into one builder; each span covers only its own title, from the length
        // before the append to the length after it.
        val text = SpannableStringBuilder("我已阅读并同意")
        agreementLink(text, "《用户协议》") { it.userAgreement }
        text.append("和")
        agreementLink(text, "《隐私政策》") { it.privacyAgreement }
        viewBinding.tvAgreement.text = text
        // LinkMovementMethod is what makes the ClickableSpan clicks reach onClick.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * `url` picks which address of the stored AppDetailBean this title opens.
     */
    private fun agreementLink(text: SpannableStringBuilder, name: String, url: (AppDetailBean) -> String?) {
        val start = text.length
        text.append(name)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // App_Detail is read when the link is tapped, not when the text is built, so a
                // value stored after this screen opened is still picked up.
                val detail = GsonUtils.fromJson(SPUtils.getInstance("alrora").getString("App_Detail"), AppDetailBean::class.java)
                val link = detail?.let(url)
                // A null detail, a null link or an empty link all end in the toast instead of
                // opening WebViewActivity.
                if (link.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到协议，请退出程序后重新打开")
                    return
                }
                startActivity(Intent(this@LoginPasswordActivity, WebViewActivity::class.java).putExtra("url", link))
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun loginByPwd(phone: String, pwd: String) {
        mHttpHelper!!.getApi(ApiService::class.java).loginByPwd(LoginPwdRequest(phone, pwd))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .compose(RxProgress.bindToLifecycle(this))
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CodeLoginBean>() {
                override fun onSuccess(data: CodeLoginBean?) {
                    // getInfo copies the token back from AccountConfigManager onto the account, so
                    // refreshToken has to run before it.
                    AccountConfigManager.refreshToken(data!!.token)
                    getInfo()
                }

                override fun onFail(errorMsg: NetError) {
                    // The base failure handling runs first, then the server's message is shown.
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * 微信授权后用 loginByWechat 登录；该微信还没绑手机号（没有 token）时去绑定手机号。
     */
    private fun wxLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
                // With no data there is nothing to log in with, so the flow stops at the toast.
                if (data == null) {
                    ToastUtils.showShort("拉取微信信息异常！")
                    return
                }
                // Each missing field becomes an empty string, so the request always carries all
                // five keys.
                val info = WeChatInfo(data["openid"] ?: "", data["unionid"] ?: "", data["name"] ?: "",
                    data["gender"] ?: "", data["iconurl"] ?: "")
                mHttpHelper!!.getApi(ApiService::class.java).loginByWechat(
                    mapOf("openId" to info.openId, "unionId" to info.unionId, "name" to info.name,
                        "gender" to info.gender, "iconUrl" to info.iconUrl)
                ).compose(RxUtil.rxSchedulerHelper())
                    .compose(bindToLifecycle())
                    .compose(RxProgress.bindToLifecycle(this@LoginPasswordActivity))
                    .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CodeLoginBean>() {
                        override fun onSuccess(bean: CodeLoginBean?) {
                            // A null or empty token means the WeChat account has no phone yet; the
                            // WeChatInfo goes to BindPhoneActivity under "data" and this screen
                            // does not finish.
                            if (bean?.token.isNullOrEmpty()) {
                                startActivity(Intent(this@LoginPasswordActivity, BindPhoneActivity::class.java).putExtra("data", info))
                            } else {
                                AccountConfigManager.refreshToken(bean!!.token)
                                getInfo()
                            }
                        }

                        override fun onFail(errorMsg: NetError) {
                            super.onFail(errorMsg)
                            ToastUtils.showShort(errorMsg.message)
                        }
                    }))
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
                ToastUtils.showShort("微信登录异常！")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils.showShort("取消登录")
            }
        })
    }

    /**
     * This is the last step of both login paths. A success with null data does nothing: no toast,
     * no result and no finish.
     */
    private fun getInfo() {
        mHttpHelper!!.getApi(ApiService::class.java).info()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .compose(RxProgress.bindToLifecycle(this))
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AccountConfigBean>() {
                override fun onSuccess(data: AccountConfigBean?) {
                    if (null != data) {
                        // The info reply does not carry the token, so the one stored at login is
                        // set on it before the account is saved.
                        data.token = AccountConfigManager.getToken()
                        AccountConfigManager.refreshAccount(data)
                        ToastUtils.showShort("登录成功")
                        // RESULT_OK tells the screen that started this one that login worked, and
                        // the RefreshEvent tells any other subscribers; finish comes last.
                        setResult(Activity.RESULT_OK)
                        EventBus.getDefault().post(RefreshEvent())
                        finish()
                    }
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UMShareAPI so the WeChat authorization can reach the
        // listener in wxLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Login screen offering SMS-code login and WeChat login, both started by click listeners that call
 * back into it, although on creation it immediately opens LoginPasswordActivity and finishes
 * itself. The SMS path runs getCode first, which on success starts the shared TimeCount that
 * disables the code button. loginByPhone then saves the returned token and chains into getInfo,
 * which fetches and stores the account. Only getInfo sets a result: it returns RESULT_OK, posts a
 * RefreshEvent and closes the screen. Every network call uses the injected mHttpHelper and is
 * bound to the activity lifecycle.
 */
package com.alrora.splash.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.databinding.ActivityLoginBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.CodeLoginBean
import com.alrora.splash.modle.bean.CodeLoginRequest
import com.alrora.splash.presenter.LoginPresenter
import com.alrora.splash.presenter.contract.ILoginContract
import com.alrora.splash.ui.local.bean.RefreshEvent
import com.alrora.splash.wxapi.PayUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 登录页面
 */
class LoginActivity : DataBindingDaggerActivity<ActivityLoginBinding, LoginPresenter, ILoginContract.IView>(),
    ILoginContract.IView {

    /**
     * Filled by the Dagger component in initInject; the network methods dereference it with !!, so
     * none may run before injection.
     */
    @Inject
    @JvmField
    var mHttpHelper: HttpHelper? = null

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Does not set up the SMS login form; it redirects straight to LoginPasswordActivity and
     * finishes this activity.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        val intent = Intent()
        intent.setClass(this, LoginPasswordActivity::class.java)
        // The flags are applied to the intent that opens LoginPasswordActivity
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        finish()
        startActivity(intent)

    }


    /**
     * Starts WeChat login through UMShare. It first initializes PayUtil and checks WeChat support,
     * returning after a toast if WeChat is unsupported, then requests the WeChat user profile
     * asynchronously.
     */
    internal fun wxLogin() {
        PayUtil.initWeChatPay(this, "YOUR_WECHAT_APP_ID")
        if(!PayUtil.checkSupportWeChat(this)){
            ToastUtils.showShort("请先安装微信！")
            return
        }
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
                LogUtils.d(data)
                if(null!=data){
                    ToastUtils.showShort("微信登录")

                    // Each field keeps its empty-string default when the matching key is absent
                    // from data.
                    var openId:String? =""
                    var unionId:String?=""
                    var name:String?=""
                    var gender:String? =""
                    var iconurl:String? =""

                    if(data.containsKey("openid")){
                        openId = data["openid"]
                    }
                    if(data.containsKey("unionid")){
                        unionId = data["unionid"]
                    }
                    if(data.containsKey("name")){
                        name = data["name"]
                    }
                    if(data.containsKey("gender")){
                        gender = data["gender"]
                    }
                    if(data.containsKey("iconurl")){
                        iconurl = data["iconurl"]
                    }

                }else{
                    ToastUtils.showShort("拉取微信信息异常！")
                }

            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
                ToastUtils.showShort("微信登录异常！")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils.showShort("取消登录")
            }
        })
    }

    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)

    }

    override fun isShowToolabr(): Boolean {
        return true
    }

    /**
     * Clears the default action bar title, adds a right-hand "密码登录" link and sets the centered
     * title text instead.
     */
    public override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setTitle("")
        val rightToolbar = LayoutInflater.from(this).inflate(R.layout.toolbar_right, toolbar as ViewGroup, false)
        toolbar.addView(rightToolbar)
        val title_right = rightToolbar.findViewById<TextView>(R.id.title_right)

        title_right.text = "密码登录"
        // Switches to password login; SINGLE_TOP with CLEAR_TOP reuses an existing
        // LoginPasswordActivity in the task and clears the activities above it instead of stacking
        // a new one.
        title_right.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.setClass(this@LoginActivity, LoginPasswordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        })
        val title_center = toolbar.findViewById<TextView>(R.id.title_center)
        title_center.text = "登录"

    }

    /**
     * Sends the phone and code. On success the token is saved before getInfo runs, because getInfo
     * reads it back from AccountConfigManager. On failure the server message is shown as a toast.
     */
    fun loginByPhone(phone:String,code:String){
        var request: CodeLoginRequest= CodeLoginRequest()
        request.code=code
        request.phone=phone
        mHttpHelper!!.getApi(ApiService::class.java).loginByPhone(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .compose(RxProgress.bindToLifecycle(this))
                .subscribe(XBaseSubscriber(object:XBaseSubscriberListener<CodeLoginBean>(){
                    override fun onSuccess(data: CodeLoginBean?) {
                        AccountConfigManager.refreshToken(data!!.token)
                        getInfo()
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                        "登陆账号未注册"==errorMsg.message
                    }

                }))
    }

    /**
     * Fetches the account profile after loginByPhone has stored the token. A null body is ignored,
     * which leaves the screen open with no message.
     */
    fun getInfo(){
        mHttpHelper!!.getApi(ApiService::class.java).info()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .compose(RxProgress.bindToLifecycle(this))
                .subscribe(XBaseSubscriber(object:XBaseSubscriberListener<AccountConfigBean>(){
                    override fun onSuccess(data: AccountConfigBean?) {
                        if(null!=data){
                            // Copies the token from loginByPhone onto the bean before
                            // refreshAccount stores it.
                            data.token=AccountConfigManager.getToken()
                            AccountConfigManager.refreshAccount(data)
                            Toast.makeText(this@LoginActivity, "登录成功",Toast.LENGTH_SHORT).show()
                            // RESULT_OK reaches a caller that started this screen for a result,
                            // and the RefreshEvent tells EventBus subscribers to reload.
                            setResult(Activity.RESULT_OK)
                            EventBus.getDefault().post(RefreshEvent())
                            finish()
                        }
                    }

                }))
    }

    /**
     * Requests an SMS code. Unlike loginByPhone and getInfo it uses createApi and has no
     * RxProgress step. Success starts the countdown, and failure only shows the server message.
     */
    fun getCode(loginPwdRequest: Map<String, Any>){

        mHttpHelper!!.createApi(ApiService::class.java).getCode(loginPwdRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object:XBaseSubscriberListener<Any>(){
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
     * Countdown for the resend button. As an inner class it can reach the activity's viewBinding
     * and isFinishing, and the isFinishing guards stop ticks from touching views once the activity
     * is closing.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            if(isFinishing){
                return
            }
            viewBinding.getSmsCode.isEnabled = false
            // Whole seconds come from integer division, so 45300 ms left shows as 45.
            viewBinding.getSmsCode.text = (millisUntilFinished / 1000).toString() + "秒后重试"
        }

        override fun onFinish() {
            if(isFinishing){
                return
            }
            viewBinding.getSmsCode.text = "点击获取"
            viewBinding.getSmsCode.isEnabled = true
        }
    }

    /**
     * Created on the first wxLogin call and bound to this activity.
     */
    private val shareApi:UMShareAPI by lazy {
        UMShareAPI.get(this)
    }

    /**
     * A single timer for the activity's lifetime: 60000 ms in total with a tick every 1000 ms, so
     * the label changes once a second.
     */
    private val time = TimeCount(60000, 1000)


    /**
     * Cancels the countdown so that no ticks arrive after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        time.cancel()
    }
}

/*
 * Runs the launch screen. It fetches the article-type list and caches it under "home_type". For a
 * logged-out user it also fetches app detail data, which drives a privacy-consent dialog and then
 * an image or looping-video ad. Most routes end in next(), which opens MainActivity and finishes.
 * The ad's buttons instead start a WeChat login through UMShareAPI, then an enterprise-status
 * check, then loading the account. Delayed steps run on the main looper, and each step appends a
 * line to tvLog.
 */
package com.alrora.splash.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import cn.jzvd.AdJzvdPlayer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.google.gson.Gson
import com.alrora.splash.R
import com.alrora.splash.app.App
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.BaseViewBindingActivity
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.common.util.JZMediaExo
import com.alrora.splash.databinding.ActivitySplashBinding
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AppDetailBean
import com.alrora.splash.modle.bean.ArticleTypeBean
import com.alrora.splash.modle.bean.CheckEnterpriseStatusBean
import com.alrora.splash.modle.bean.request.AuthRequest
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.local.bean.RefreshEvent
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.view.PrivacyAgreementDialog
import com.alrora.splash.wxapi.PayUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus

class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>(),
    View.OnClickListener {
    /**
     * Preferences store shared with the direct SPUtils.getInstance("alrora") calls below. It holds
     * the "home_type", "AGREE_POLICY" and "App_Detail" keys.
     */
    val spUtils = SPUtils.getInstance("alrora")
    /**
     * Assigned in the init block from the application component, and used to create every
     * ApiService proxy in this class.
     */
    var httpHelper: HttpHelper
    private var mUmShareAPI: UMShareAPI? = null
    /**
     * Holds the delayed next(true) call and the article-type retry loop, so onDestroy can cancel
     * both with one call.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    init {
        // Runs at construction, so AppContext.get() must already return the BaseApplication;
        // otherwise the cast throws before onCreate.
        val application = AppContext.get() as BaseApplication
        httpHelper = application.appComponent.httpHelper()
    }

    /**
     * The two branches are independent and can both run. A logged-out user gets the ad request
     * after 2000 ms. The home_type check then picks a blocking first fetch or a background
     * refresh. For example, a logged-in user with cached home_type who has agreed to the policy
     * reaches MainActivity after 2000 ms. A logged-in user with no cache reaches it once the first
     * fetch succeeds.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        PayUtil.initWeChatPay(this, "WECHAT_APP_ID");
        viewBinding.tvLog.append("\n开始")
        if (!AccountConfigManager.isLogin()){
            viewBinding.tvLog.append("\n未登录")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                viewBinding.tvLog.append("\n加载广告页")
                getSplashAD()
            }, 2000)

        }

        val homeType = spUtils.getString("home_type")
        if (homeType.isEmpty()){
            getArticleType(true)
            viewBinding.tvLog.append("\nhome_type为空")
        }else{
            getArticleType(false)
            viewBinding.tvLog.append("\nhome_type不为空")
            if (AccountConfigManager.isLogin() ){
                if (spUtils.getBoolean("AGREE_POLICY")){
                    splashHandler.postDelayed({
                        viewBinding.tvLog.append("\nhome_type不为空，已登录，已同意用户协议")
                        next(true)
                    }, 2000)
                }
            }
        }

        // Obtained last, after the delayed steps are posted. wxLogin reaches it through a safe
        // call, so nothing happens if it is still null.
        mUmShareAPI = UMShareAPI.get(this)
    }

    /**
     * Shows the dialog only while AGREE_POLICY is false. Confirming stores true and then shows the
     * same data through setAD, while cancelling closes the splash screen.
     */
    protected fun showAgreementDialog(data: AppDetailBean?) {
        if (!spUtils.getBoolean("AGREE_POLICY", false)) {
            val privacyAgreementDialog = PrivacyAgreementDialog(
                this@SplashActivity,
                object : PrivacyAgreementDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        SPUtils.getInstance("alrora").put("AGREE_POLICY", true)
                        setAD(data)

                    }

                    override fun doCancel() {
                        finish()
                    }

                    override fun jumpToAgreement(type: Int) {
                        val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                        when (type) {
                            1 -> {
                                // If data is null, the nullable toString() passes the string
                                // "null" as the URL. Type values other than 1 or 2 start
                                // WebViewActivity with no url extra.
                                intent.putExtra("url", data?.userAgreement.toString())
                            }

                            2 -> {
                                intent.putExtra("url", data?.privacyAgreement.toString())
                            }
                        }
                        startActivity(intent)
                    }
                })
            privacyAgreementDialog.show()
        }

    }

    override fun pageStyle(): Int {
        return STYLE_HIDE_STATUS_BAR
    }

    /**
     * With first true, the request is bound to the lifecycle, and success calls next(true).
     * Failure retries through splashHandler every 2000 ms with no attempt limit until a success or
     * onDestroy. With first false, the call only refreshes the cache in the background.
     */
    private fun getArticleType(first: Boolean) {
        var flowable = httpHelper.getApi(ApiService::class.java)
            .showArticleType(2)
            .compose(RxUtil.rxSchedulerHelper())
        if (first){
            flowable = flowable.compose(bindToLifecycle())
        }
        flowable.subscribe(XBaseSubscriber(object : XBaseSubscriberListener<List<ArticleTypeBean>>() {
            override fun onSuccess(data: List<ArticleTypeBean>?) {
                // Gson writes a null list as the text "null", so the key is still non-empty and
                // the next launch takes the cached branch.
                spUtils.put("home_type",  Gson().toJson(data))
                viewBinding.tvLog.append("\n请求home_type成功"+first)
                if (first){
                    next(true)
                }
            }

            override fun onFail(errorMsg: NetError) {
                super.onFail(errorMsg)
                viewBinding.tvLog.append("\n请求home_type失败"+errorMsg)
                if (first){
                    splashHandler.postDelayed({ getArticleType(true) }, 2000)
                }
            }
        }))
    }

    /**
     * Branches on bizCode. 0 stores the returned token and loads the account. 1 shows bizMsg and
     * opens company authentication with the WeChat profile. 2 and 3 show a result dialog. A null
     * data or any other code does nothing, and failures get only the base handling.
     */
    private fun checkEnterpriseStatus(
        wechatOpenId: String,
        wechatUnionId: String,
        authRequest: AuthRequest,
    ) {
        httpHelper.getApi(ApiService::class.java)
            .checkEnterpriseStatus(mapOf(Pair("wechatOpenId", wechatOpenId), Pair("wechatUnionId", wechatUnionId)))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CheckEnterpriseStatusBean>() {
                override fun onSuccess(data: CheckEnterpriseStatusBean?) {
                    when (data?.bizCode) {
                        0 -> {
                            // This branch is reached only when data was non-null, because a null
                            // data yields a null bizCode and matches no branch.
                            AccountConfigManager.refreshToken(data!!.token)
                            getInfo()
                        }
                        1 -> {
                            ToastUtils.showShort(data?.bizMsg.toString())
                            val activity = CompanyAuthenActivity::class.java
                            startActivity(Intent(this@SplashActivity, activity).also {
                                it.putExtra("wechatAuthInfo", authRequest)
                            })
                        }
                        2, 3 -> {
                            showAuthResultDialog(data?.bizMsg.toString(), data?.bizCode!!, authRequest)
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                }
            }))
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so one of its buttons must close
     * it. Type 2 gets only a do-nothing confirm button. Any other type, 3 from the caller, gets a
     * button that reopens company authentication with the same authRequest, plus a cancel button.
     */
    private fun showAuthResultDialog(noticeStr: String, type: Int, authRequest: AuthRequest) {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.ic_authon)
        builder.setTitle("审核结果")
        builder.setMessage("$noticeStr")
        builder.setCancelable(false);
        if (type == 2) {
            builder.setPositiveButton("确定") { dialog, which ->

            }
        } else {
            builder.setPositiveButton("重新认证") { dialog, which ->
                val intent = Intent(this, CompanyAuthenActivity::class.java)
                intent.putExtra("wechatAuthInfo", authRequest)
                startActivity(intent)
            }
            builder.setNegativeButton("取消") { dialog, which ->
            }
        }
        // 使用构建器创建出对话框对象
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Requests app detail with argument 1. On success, it goes straight to setAD if the policy was
     * already accepted, and otherwise shows the consent dialog first. On failure it only logs, so
     * the screen stays as it is.
     */
    private fun getSplashAD() {
        httpHelper
            .getApi(ApiService::class.java)
            .getAppDetail(1)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AppDetailBean>() {
                override fun onSuccess(data: AppDetailBean?) {
                    viewBinding.tvLog.append("\n广告页请求成功")
                    if (SPUtils.getInstance("alrora")
                            .getBoolean("AGREE_POLICY")
                    ) {
                        setAD(data)
                        viewBinding.tvLog.append("\n已同意用户协议")
                    } else {
                        showAgreementDialog(data)
                        viewBinding.tvLog.append("\n未同意用户协议，弹框")

                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    viewBinding.tvLog.append("\n广告页请求失败"+errorMsg)
                }

            }))

    }

    /**
     * Always caches the data as JSON under "App_Detail" first. When openMerchantPage is 1, it
     * calls next(false), which opens MainActivity whatever the login state. Otherwise the ad shows
     * only when startupPageBackground is non-null. A background ending in ".mp4" plays as video,
     * and any other value loads as an image.
     */
    private fun setAD(data: AppDetailBean?) {
        SPUtils.getInstance("alrora")
            .put("App_Detail", GsonUtils.toJson(data))
        if (data?.openMerchantPage==1){
            next(false)
        }else{
            data?.startupPageBackground?.let {
                viewBinding.layoutSplashAd.visibility = View.VISIBLE
                if (it.endsWith(".mp4")) {
                    // The video URL goes through the proxy from App.getProxy, and the player
                    // receives the returned URL instead of the raw one.
                    val proxy = App.getProxy(this@SplashActivity)
                    val proxyUrl = proxy.getProxyUrl(it)
                    findViewById<AdJzvdPlayer>(R.id.adPlayer).setUp(
                        proxyUrl,
                        "",
                        0,
                        JZMediaExo::class.java
                    )
                    // Looping keeps the video repeating until the user leaves, because nothing
                    // here stops playback.
                    findViewById<AdJzvdPlayer>(R.id.adPlayer).jzDataSource.looping = true
                    // The ad layout switch and the logo tap counter are installed only once
                    // playback reaches the playing state, through onPlayStateChangeListener.
                    findViewById<AdJzvdPlayer>(R.id.adPlayer).setOnPlayStateChangedListener(
                        onPlayStateChangeListener
                    )

                    findViewById<AdJzvdPlayer>(R.id.adPlayer).startVideo()
                } else {
                    viewBinding.adPlayer.visibility = View.GONE
                    viewBinding.layoutSplashInit.visibility = View.GONE
                    viewBinding.layoutSplashAd.visibility = View.VISIBLE
                    ImageLoader.loadImageUrl(
                        viewBinding.ivAd, it
                    )
                }
                // These listeners are attached only when a background exists. Without one, the
                // partner-apply and WeChat buttons never reach onClick.
                viewBinding.tvPartnerApply.setOnClickListener(this)
                viewBinding.ivWechat.setOnClickListener(this)
                data?.let { data -> setProtocol(data) }
            }
        }

    }

    /**
     * Assigning text first clears anything left from an earlier call, and the two spans are
     * appended after the prefix. Each span covers its whole string, from 0 to its length, and
     * opens WebViewActivity with the prospectus or cooperationGuide URL.
     */
    private fun setProtocol(data: AppDetailBean) {
        viewBinding.tvAgreement.text = "请阅读"
        val spannableString = SpannableString("《计划书》")
        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@SplashActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", data!!.prospectus)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline and forces white text, overriding the default link styling
                // that ClickableSpan applies.
                ds.setUnderlineText(false)
                ds.color = resources.getColor(R.color.white)
            }
        },0,spannableString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spannableString2 = SpannableString("《合作指南》")
        spannableString2.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@SplashActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("url", data!!.cooperationGuide)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setUnderlineText(false)
                ds.color = resources.getColor(R.color.white)
            }
        },0,spannableString2.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.tvAgreement.append(spannableString)
        viewBinding.tvAgreement.append("和")
        viewBinding.tvAgreement.append(spannableString2)

        //设置Textview的字体点击属性
        //让ｔｅｘｔｖｉｅｗ中的超链接生效
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both buttons follow the same rule: login starts only when cbAgreement is checked, and
     * otherwise a toast asks the user to read and agree.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_partner_apply -> {
                if (viewBinding.cbAgreement.isChecked) {
                    wxLogin()
                } else {
                    ToastUtils.showLong("请阅读并勾选同意《计划书》和《合作指南》")
                }
            }

            R.id.iv_wechat -> {
                if (viewBinding.cbAgreement.isChecked) {
                    wxLogin()
                } else {
                    ToastUtils.showLong("请阅读并勾选同意《计划书》和《合作指南》")
                }
            }
        }
    }

    private fun wxLogin() {
        // Stops before any Umeng call when WeChat support is missing, so getPlatformInfo is never
        // reached in that case.
        if (!PayUtil.checkSupportWeChat(this)) {
            ToastUtils.showShort("请先安装微信！")
            return
        }
        mUmShareAPI?.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {

            }

            override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {//这个方法返回的Map集合中封装了用户的所有信息，包括头像、昵称等等
                LogUtils.d(data)
                // Absent keys become empty strings, so the non-null assertions in the
                // checkEnterpriseStatus call below hold even when WeChat omits openid or unionid.
                val openId = if (data.containsKey("openid")) data.get("openid") else ""
                val unionId = if (data.containsKey("unionid")) data.get("unionid") else ""
                val name = if (data.containsKey("name")) data.get("name") else ""
                val gender = if (data.containsKey("gender")) data.get("gender") else ""
                val iconUrl = if (data.containsKey("iconurl")) data.get("iconurl") else ""
                val authRequest = AuthRequest()
                authRequest.wechatAvatar = iconUrl
                authRequest.wechatGender = gender
                authRequest.wechatName = name
                authRequest.wechatOpenId = openId
                authRequest.wechatUnionId = unionId
                checkEnterpriseStatus(openId!!, unionId!!, authRequest)
            }

            override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
                ToastUtils.showShort("微信登录异常！")
            }

            override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
                ToastUtils.showShort("取消登录")
            }

        })
    }

    /**
     * Runs after checkEnterpriseStatus has stored a token. On success with non-null data, it saves
     * the account, opens MainActivity with CLEAR_TOP and SINGLE_TOP, and posts a RefreshEvent. A
     * null body does nothing.
     */
    private fun getInfo() {
        httpHelper.getApi(ApiService::class.java)
            .info()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this))
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AccountConfigBean>() {
                override fun onSuccess(data: AccountConfigBean?) {
                    data?.let {
                        // Copies in the token stored by refreshToken, so the account passed to
                        // refreshAccount keeps that token whatever the info response held.
                        data.token = AccountConfigManager.getToken()
                        AccountConfigManager.refreshAccount(data)
                        ToastUtils.showShort("登录成功")
                        val intent = Intent()
                        intent.setClass(this@SplashActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        EventBus.getDefault().post(RefreshEvent())
                        // Set right after startActivity. The splash screen's onPause runs later on
                        // the main thread, so it already sees true and finishes this screen.
                        isLogined = true
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                }
            }))
    }

    /**
     * Once the video is playing, it hides the image and init layouts and shows the ad layout. It
     * also arms a tap counter on the logo. The first tap opens a 2000 ms window, and when the
     * window closes the count resets to 0. For example, taps at 0, 0.4, 0.8, 1.2 and 1.6 s reach 5
     * and open MainActivity without any login check.
     */
    private val onPlayStateChangeListener = object : AdJzvdPlayer.OnPlayStateChangedListener {
        override fun onPlaying() {
            viewBinding.ivAd.visibility = View.GONE
            viewBinding.layoutSplashInit.visibility = View.GONE
            viewBinding.layoutSplashAd.visibility = View.VISIBLE

            // Five taps on the logo within two seconds skip the ad
            viewBinding.tvNameLogo.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    if (!isClicking){
                        isClicking = true
                        // Posted on a new Handler bound to the click thread's looper, not on
                        // splashHandler, so onDestroy does not remove this reset.
                        Handler().postDelayed({
                            isClicking = false
                            fiveClickLogo = 0
                        },2000)
                    }
                    if (isClicking){
                        fiveClickLogo++
                    }else{
                        fiveClickLogo = 0
                    }
                    if (fiveClickLogo>=5){
                        val intent = Intent()
                        intent.setClass(this@SplashActivity,MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            })
        }

    }

    /**
     * Tap count for the current two-second window, while isClicking is true as long as that window
     * is open.
     */
    var fiveClickLogo = 0
    var isClicking = false

    /**
     * Finishes only after a successful login in getInfo, so returning from MainActivity does not
     * bring the splash screen back.
     */
    override fun onPause() {
        super.onPause()
        if (isLogined){
            finish()
        }
    }
    var isLogined = false
    /**
     * Proceeds when the user is logged in or when needLogin is false, and otherwise only logs. For
     * example, setAD's next(false) opens MainActivity for a logged-out user, while a logged-out
     * next(true) from getArticleType leaves the screen in place.
     */
    fun next(needLogin: Boolean){
        viewBinding.tvLog.append("\n跳转到主页，判断登录状态${AccountConfigManager.isLogin()}，needLogin${needLogin}")
        if (AccountConfigManager.isLogin() || !needLogin){
            val intent = Intent()
            intent.setClass(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
            viewBinding.tvLog.append("\n跳转到主页")
        }
    }

    override fun isShowToolabr(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return 0
    }

    override fun onDestroy() {
        // A null token removes every pending callback on splashHandler. This includes the
        // article-type retry loop, which would otherwise keep posting after destruction.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}

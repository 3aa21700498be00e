/*
 * Shows the signed-in account on the profile tab and sends every tap through a login check. Setup
 * binds each view once: open(view, Class) for plain screens, and openList for list screens that
 * need a type code and the user id. Both end in open(view, Intent?), which lets LoginUtil choose
 * between the target and the login page. Each time the tab becomes visible, it paints the cached
 * account (or the signed-out state) at once. When signed in, it then fetches userInfo; the reply
 * updates AccountConfigManager and App.accountConfigBean and repaints.
 */
package com.alrora.splash.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alrora.splash.R
import com.alrora.splash.app.App
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.PurchasedCoursesActivity
import com.alrora.splash.article.detail.SoldCoursesActivity
import com.alrora.splash.common.base.DataBindingDaggerFragment
import com.alrora.splash.databinding.FragmentMeBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.ApiService
import com.alrora.splash.presenter.MePresenter
import com.alrora.splash.presenter.contract.IMeContract
import com.alrora.splash.ui.me.activity.AuthenticationInfoActivity
import com.alrora.splash.ui.me.activity.FeedbackActivity
import com.alrora.splash.ui.me.activity.HowToApplyTribeActivity
import com.alrora.splash.ui.me.activity.MeHeadImgActivity
import com.alrora.splash.ui.me.activity.MembershipLevelActivity
import com.alrora.splash.ui.me.activity.MineFanActivity
import com.alrora.splash.ui.me.activity.MineLikeActivity
import com.alrora.splash.ui.me.activity.MyOrderActivity
import com.alrora.splash.ui.me.activity.OrderActivity
import com.alrora.splash.ui.me.activity.ProfitAmountActivity
import com.alrora.splash.ui.me.activity.PublishActivity
import com.alrora.splash.ui.me.activity.QrcodeActivity
import com.alrora.splash.ui.me.activity.SettingActivity
import com.alrora.splash.ui.me.activity.TribalActivity
import com.alrora.splash.ui.me.activity.TribeNumActivity
import com.alrora.splash.ui.me.activity.UserAuthenActivity
import com.alrora.splash.ui.me.activity.WalletActivity
import com.alrora.splash.ui.me.activity.news.NewsActivity
import com.alrora.splash.ui.me.manager.ManageCenterActivity
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.LoginUtil
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.rx.RxUtil
import javax.inject.Inject

/**
 * “我的”：当前账号的资料（user/center）和各个入口。入口都要登录，未登录时打开登录页。
 */
class MeFragment : DataBindingDaggerFragment<FragmentMeBinding, MePresenter, IMeContract.IView>(),
    IMeContract.IView {

    @Inject
    @JvmField
    var mHttpHelper: HttpHelper? = null

    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getFragmentComponent(fragmentModule).inject(this)
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val b = viewBinding
        // The intent is null, so a signed-in tap on the name does nothing, while a signed-out tap,
        // where the name reads as the login label, opens the login page.
        b.tvName.setOnClickListener { open(it, null) }
        b.ivAvatar.setOnClickListener {
            // The avatar URL is read when tapped, so a profile refreshed since setup passes its
            // newest avatar.
            open(it, Intent(mContext, MeHeadImgActivity::class.java)
                .putExtra("imagePhoto", AccountConfigManager.currentAccount.avatarUrl))
        }
        open(b.ivQrcode, QrcodeActivity::class.java)
        open(b.ivMessage, NewsActivity::class.java)
        open(b.rlSetting, SettingActivity::class.java)
        open(b.llScore, MembershipLevelActivity::class.java)
        open(b.rlCertificate, UserAuthenActivity::class.java)
        open(b.llAuthenInfo, AuthenticationInfoActivity::class.java)
        open(b.rlTribal, HowToApplyTribeActivity::class.java)
        open(b.llMyTribe, TribalActivity::class.java)
        open(b.layoutTribeNum, TribeNumActivity::class.java)
        // Several views share one target, here three for WalletActivity; the goods rows below
        // split the same way, with bought goods going to MyOrderActivity and sold goods to
        // OrderActivity.
        open(b.layoutWallet, WalletActivity::class.java)
        open(b.layoutWallet2, WalletActivity::class.java)
        open(b.rlWallet, WalletActivity::class.java)
        open(b.layoutEarnProfit, ProfitAmountActivity::class.java)
        open(b.layoutLike, MineLikeActivity::class.java)
        open(b.layoutBoughtCourse, PurchasedCoursesActivity::class.java)
        open(b.layoutSoldCourse, SoldCoursesActivity::class.java)
        open(b.rlOrder, MyOrderActivity::class.java)
        open(b.layoutBoughtGoods, MyOrderActivity::class.java)
        open(b.layoutSoldGoods, OrderActivity::class.java)
        open(b.rlGoods, OrderActivity::class.java)
        open(b.rlProductManager, ManageCenterActivity::class.java)
        open(b.layoutGoodsManage, ManageCenterActivity::class.java)
        open(b.rlFeedback, FeedbackActivity::class.java)
        // 粉丝 1、关注 2（MineFanActivity）；收藏 1、发布 2、点赞 5（PublishActivity）
        openList(b.layoutFans, MineFanActivity::class.java, 1)
        openList(b.layoutFocused, MineFanActivity::class.java, 2)
        openList(b.layoutMyCollection, PublishActivity::class.java, 1)
        openList(b.rlCollect, PublishActivity::class.java, 1)
        openList(b.layoutMyPublished, PublishActivity::class.java, 2)
        openList(b.rlWork, PublishActivity::class.java, 2)
        openList(b.layoutMyLiked, PublishActivity::class.java, 5)
        openList(b.rlLove, PublishActivity::class.java, 5)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The cached account is painted before any network call, so the tab is never blank while
        // userInfo is in flight.
        showAccount(if (AccountConfigManager.isLogin()) AccountConfigManager.currentAccount else null)
        // Signed out, no request is made and the signed-out state painted above stays.
        if (AccountConfigManager.isLogin()) {
            userInfo()
        }
    }

    private fun open(view: View, target: Class<*>) {
        // This overload takes a Class and wraps it in an Intent at click time; the Intent overload
        // below does the login check.
        view.setOnClickListener { open(it, Intent(mContext, target)) }
    }

    private fun openList(view: View, target: Class<*>, type: Int) {
        view.setOnClickListener {
            // getUserId is read at tap time, so signing in after setup still passes the current id
            // with the type code.
            open(it, Intent(mContext, target).putExtra("EXTRA_TYPE", type)
                .putExtra("EXTRA_USER_ID", AccountConfigManager.getUserId()))
        }
    }

    /**
     * 已登录时打开 [intent]（为空时什么也不开），否则打开登录页。
     */
    private fun open(view: View, intent: Intent?) {
        LoginUtil.checkLogin(view, object : LoginUtil.Action {
            override fun action() {
                // A null intent means the check passes but nothing opens.
                intent?.let { startActivity(it) }
            }
        })
    }

    private fun userInfo() {
        mHttpHelper!!.getApi(ApiService::class.java).userInfo()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<AccountConfigBean>() {
                override fun onSuccess(data: AccountConfigBean?) {
                    // A null reply leaves the display and stored account as they were.
                    if (data != null) {
                        // Keeps the current token on the fresh profile, so refreshAccount stores
                        // the new profile together with the signed-in token.
                        data.token = AccountConfigManager.getToken()
                        AccountConfigManager.refreshAccount(data)
                        // the profile that the order, card and tribe screens read (as SettingActivity keeps it)
                        App.accountConfigBean = data
                        showAccount(data)
                    }
                }
            }))
    }

    /**
     * 账号为空（未登录）时显示“登录/注册”和空的计数。
     */
    private fun showAccount(account: AccountConfigBean?) {
        val b = viewBinding
        // With a null account, the name shows the me_login string, the signature is empty and
        // every count reads "0".
        b.tvName.text = account?.nickName ?: getString(R.string.me_login)
        b.tvInfo.text = account?.signature ?: ""
        b.tvFans.text = (account?.fansCount ?: 0).toString()
        b.tvFocus.text = (account?.focusCount ?: 0).toString()
        b.tvLike.text = (account?.likedCount ?: 0).toString()
        // 认证信息只在认证通过后显示
        b.llAuthenInfo.visibility = if (account?.authStatus == 2) View.VISIBLE else View.GONE
        // The default head image is passed for when there is no avatar URL, as when signed out.
        ImageLoader.loadCircleImageUrl(b.ivAvatar, account?.avatarUrl, R.mipmap.icon_default_head)
    }
}

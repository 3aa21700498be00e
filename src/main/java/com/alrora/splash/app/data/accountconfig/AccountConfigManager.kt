/*
 * Keeps one SharedPreferences file through SPUtils and holds the decoded account in memory after
 * it is first read. The token and the account JSON sit under separate keys. Login state looks only
 * at the token, while currentAccount, getUserId, isBusiness and shareModel read the account.
 */
package com.alrora.splash.app.data.accountconfig

import com.alrora.splash.modle.bean.ShareModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 登录状态：token 和当前账号存在 SharedPreferences（"account_config"）里，进程重启后仍在。
 *
 * 有 token 即已登录。[refreshToken] 先存登录接口给的 token；[refreshAccount] 存整份账号并以它的
 * token 为准（所以调用方先把 token 拷进账号）；[logout] 清掉两者。
 */
object AccountConfigManager {

    private const val SP_NAME = "account_config"
    private const val KEY_TOKEN = "token"
    private const val KEY_ACCOUNT = "account"

    /**
     * The in-memory copy of the account. It is null until currentAccount first loads it, and again
     * after logout, so the next read goes back to the preferences.
     */
    private var account: AccountConfigBean? = null

    private val sp: SPUtils
        get() = SPUtils.getInstance(SP_NAME)

    /**
     * Kotlin 调用方也按 Java 的写法 `AccountConfigManager.INSTANCE.xxx` 取本对象。
     */
    val INSTANCE: AccountConfigManager
        get() = this

    fun isLogin(): Boolean = getToken().isNotEmpty()

    /**
     * 同 [isLogin]，供属性写法 `AccountConfigManager.isLogin`。
     */
    val isLogin: Boolean
        @JvmName("isLoginState") get() = isLogin()

    /**
     * A missing key gives the empty string, which isLogin reads as logged out.
     */
    fun getToken(): String = sp.getString(KEY_TOKEN, "")

    fun refreshToken(token: String?) {
        // A null token is stored as the empty string, so passing null logs the user out.
        sp.put(KEY_TOKEN, token ?: "", true)
    }

    /**
     * 当前账号；未登录或没存过时是一个空账号。
     */
    @get:Synchronized
    val currentAccount: AccountConfigBean
        get() {
            account?.let { return it }
            val json = sp.getString(KEY_ACCOUNT, "")
            // JSON that cannot be read counts as no account rather than throwing. Either way an
            // empty bean is cached, so parsing is not tried again until refreshAccount or logout.
            val stored = if (json.isEmpty()) null else try {
                GsonUtils.fromJson(json, AccountConfigBean::class.java)
            } catch (e: Exception) {
                null
            }
            return (stored ?: AccountConfigBean()).also { account = it }
        }

    @Synchronized
    fun refreshAccount(bean: AccountConfigBean) {
        account = bean
        sp.put(KEY_ACCOUNT, GsonUtils.toJson(bean), true)
        // The third argument true makes each write commit synchronously. The bean's token always
        // overwrites the stored one, so logout followed by refreshAccount with an empty bean, as
        // XBaseSubscriberListener does, ends logged out with a blank account cached.
        sp.put(KEY_TOKEN, bean.token ?: "", true)
    }

    @Synchronized
    fun logout() {
        account = null
        sp.remove(KEY_ACCOUNT, true)
        sp.remove(KEY_TOKEN, true)
    }

    /**
     * 当前用户 id，未登录时为空串。
     */
    fun getUserId(): String = currentAccount.userId ?: ""

    /**
     * 同 [getUserId]，供属性写法 `AccountConfigManager.userId`。
     */
    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    fun isBusiness(): Boolean = currentAccount.business

    /**
     * 邀请好友用的分享信息（随账号资料下发）；没有时只带空链接。
     */
    val shareModel: ShareModel
        get() = currentAccount.shareModel ?: ShareModel(0, 0, "", null, null, "", null, null)
}

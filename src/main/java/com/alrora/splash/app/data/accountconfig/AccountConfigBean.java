/*
 * Holds the signed-in account in public fields, which Gson fills from JSON and writes back out
 * when AccountConfigManager stores the account. Only some fields have getters, so the rest are
 * read directly. A bean made with new has null strings, zero counts, false flags and null lists
 * and objects, and AccountConfigManager hands one out as the empty account.
 */
package com.alrora.splash.app.data.accountconfig;

import com.alrora.splash.modle.bean.ShareModel;
import com.alrora.splash.modle.bean.response.UserBackEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 当前账号：登录 token 和 account/info、user/center 返回的用户资料。由 AccountConfigManager 存在
 * SharedPreferences 里（JSON）。
 */
public class AccountConfigBean implements Serializable {

    /**
     * refreshAccount copies this field into the separate stored token, so the token a bean carries
     * decides whether the user counts as logged in after that call. A null token there logs the
     * user out.
     */
    public String token;
    public String userId;
    public String nickName;
    public String avatarUrl;
    public String phone;
    public String gender;
    public String birthday;
    public String local;
    public String signature;
    /** 关注状态（看别人主页时）：0 未关注，1 已关注，3 互相关注 */
    public int status;
    public int fansCount;
    public int focusCount;
    public int likeCount;
    public int likedCount;
    /** 是否设置了登录密码 */
    public boolean hasPwd;
    public boolean phoneBinding;
    /** 是否已绑银行卡 */
    public boolean tiedCard;
    public UserBackEntity userBank;
    /** 商家账号（可发布商品） */
    public boolean business;
    /** 邀请好友的分享信息 */
    public ShareModel shareModel;
    /** 角色（4：可查看二级好友） */
    public List<Integer> roles;
    /** 认证状态：0 未认证，1 审核中，2 已认证 */
    public int authStatus;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLocal() {
        return local;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isPhoneBinding() {
        return phoneBinding;
    }
}

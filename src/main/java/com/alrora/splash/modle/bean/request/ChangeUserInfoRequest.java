/*
 * Gathers the editable profile fields plus opt and local as public fields for a profile-change
 * request; any left unset stay null, or 0 for ints.
 */
package com.alrora.splash.modle.bean.request;

public class ChangeUserInfoRequest {

    /**
     * 昵称
     */
    public String nickName;
    /**
     * 性别
     */
    public String gender;
    /**
     * 生日
     */
    public String birthday;
    /**
     * 个性签名
     */
    public String signature;
    /**
     * 主键
     */
    public int id;
    /**
     * 用户头像
     */
    public String avatarUrl;

    public int opt;

    public String local;


}

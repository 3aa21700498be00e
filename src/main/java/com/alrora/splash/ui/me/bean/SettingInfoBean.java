package com.alrora.splash.ui.me.bean;

/**
 * The account bindings the settings page shows: Alipay (count and nick name), WeChat and phone.
 */
public class SettingInfoBean {

    private int alipayAccountCount;
    private String alipayNickName;
    private boolean weixinBinding;
    private String wechatName;
    private boolean phoneBinding;
    private String phone;

    public int getAlipayAccountCount() {
        return alipayAccountCount;
    }

    public String getAlipayNickName() {
        return alipayNickName;
    }

    public boolean isWeixinBinding() {
        return weixinBinding;
    }

    public String getWechatName() {
        return wechatName;
    }

    public boolean isPhoneBinding() {
        return phoneBinding;
    }

    public String getPhone() {
        return phone;
    }
}

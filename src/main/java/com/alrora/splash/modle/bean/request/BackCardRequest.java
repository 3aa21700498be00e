package com.alrora.splash.modle.bean.request;

/**
 * Card binding request. Unset ints read as 0 and unset strings as null.
 */
public class BackCardRequest {
    /**
     * bankId : 1
     * bankCard : 123456789
     * openingBank : 中国银行
     * code : 123456
     */

    /**
     * 主键id
     */
    public int id;

    /**
     * 绑定银行编号
     */
    public int bankId;
    //银行卡
    public String bankCard;


    public String openingBank;
    //真实姓名
    public String realName;
    //身份证
    public String idCard;
    //开户电话
    public String reservePhone;
    //验证码
    public String code;



}

/*
 * Carries one user's identity verification record in public fields: identity and contact details,
 * card images, organisation data, review outcome and WeChat account data. It is Serializable, so a
 * whole record can travel in an Intent or Bundle extra.
 */
package com.alrora.splash.modle.bean.request;

import java.io.Serializable;
import java.util.List;

public class AuthRequest implements Serializable {

    /**
     * 主键id
     */
    public int id;

    /**
     * 关联的用户id
     */
    public int userId;

    /**
     * 真实姓名（实名）
     */
    public String realName;


    public String idCard;


    public String phone;

    public String frontCardImg;


    public String backCardImg;


    public String address;

    /**
     * email
     */

    public String email;


    public String orgName;


    public int type;


    public String memberCount;


    /**
     * These lists allow several entries per field and stay null until assigned.
     */
    public List<String> businessLicense;


    public List<String> enclosure;


    public String submitTime;


    public int checkStatus;


    public int checkUserId;


    public String checkUserName;


    public String checkTime;


    public String checkRemark;

    /**
     * 微信
     */

    public String wechatOpenId;

    public String wechatName;
    public String wechatAvatar;
    public String wechatGender;
    public String wechatUnionId;


}

/*
 * Keeps the server result codes as String constants, so they are matched as text rather than as
 * numbers.
 */
package com.alrora.splash.modle;

public class RetCode {
    //业务成功：200
    public static final String SUCCESS = "200";
    //请求参数错误：400
    public static final String WRONG_DATA = "400";
    //需要重新登录：555
    public static final String RE_LOGIN = "555";
    //需要重新登录：210116
    public static final String RE_LOGIN_NEW = "210116";

}

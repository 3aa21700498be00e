/*
 * Holds four public string constants for shared use; the class has no methods or state.
 */
package com.alrora.splash.config;

/**
 * 描述：公共存储
 */
public class SpConstant {

    public static final String HOME_TYPE = "home_type";


    public static final String AGREE_POLICY = "AGREE_POLICY";

    public static final String APP_DETAIL = "App_Detail";

    public static final String SP_NAME = "alrora";

}

package com.alrora.splash.app;

/**
 * 全局常量。
 */
public final class Constants {

    /** 上传到七牛的文件的访问域名：文件地址 = IMAGE_URL + 上传时的 key */
    public static final String IMAGE_URL = "https://img.photoapp.example/";

    private Constants() {
    }
}

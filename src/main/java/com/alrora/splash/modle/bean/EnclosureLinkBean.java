package com.alrora.splash.modle.bean;

/**
 * 附件地址 路径
 * */
public class EnclosureLinkBean {

    /**
     * title : 附件
     * link : /xxx.png//
     */

    public String title;
    /**
     * Holds a path like the example above, not necessarily a full URL.
     */
    public String link;



}

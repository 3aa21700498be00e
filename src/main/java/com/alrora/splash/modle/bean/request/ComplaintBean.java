package com.alrora.splash.modle.bean.request;

import java.util.List;

/**
 * 投诉: the work (dataId) and its author complained about, the kind of data (type 1 = work) and
 * the ids of the complaint categories ticked.
 */
public class ComplaintBean {

    public String authorId;

    public String dataId;

    public int type;

    public List<String> category;
}

package com.alrora.splash.modle.bean.comment;

import java.util.List;

/**
 * A first-level comment (adapter item type 1) with its replies in sonMessage.
 */
public class FirstLevelBean extends BaseLevelBean {

    public static final int TYPE = 1;

    private List<SecondLevelBean> sonMessage;

    public List<SecondLevelBean> getSonMessage() {
        return sonMessage;
    }

    public void setSonMessage(List<SecondLevelBean> sonMessage) {
        this.sonMessage = sonMessage;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}

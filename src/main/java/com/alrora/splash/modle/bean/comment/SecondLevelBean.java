package com.alrora.splash.modle.bean.comment;

/**
 * A reply (adapter item type 2). isReply is 1 when it answers another reply, whose author is
 * replyUserName; childPosition is its index among its comment's replies.
 */
public class SecondLevelBean extends BaseLevelBean {

    public static final int TYPE = 2;

    private String replyUserName;
    private int isReply;
    private int childPosition;

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}

package com.alrora.splash.modle.bean;

/**
 * Body of a comment: dataId is the work (type 1/2) or the comment replied to (type 4).
 */
public class LeaveMessageRequest {

    private long dataId;
    private String messageContent;
    private int type;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

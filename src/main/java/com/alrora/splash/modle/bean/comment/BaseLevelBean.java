package com.alrora.splash.modle.bean.comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A comment as the server sends it (messageId, author, text, time, likes), plus the places that
 * dataSort assigns when it flattens comments and replies into the adapter's list: position is the
 * index of the first-level comment, positionCount the running row count up to its last reply.
 */
public abstract class BaseLevelBean implements MultiItemEntity {

    private long messageId;
    private String nickName;
    private String avatarUrl;
    private String messageTime;
    private String messageContent;
    /**
     * 1 when the current user likes this comment.
     */
    private int like;
    private int likeCount;
    private int position;
    private int positionCount;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }
}

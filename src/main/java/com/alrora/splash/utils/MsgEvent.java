/*
 * Holds a type code, a payload and a request number in final fields. The two-argument constructor
 * sets request to -1, which marks an event that carries no caller position.
 */
package com.alrora.splash.utils;

/**
 * EventBus 消息：type 区分事件，data 为内容，request 为调用方带回的序号（如列表位置）
 */
public class MsgEvent<T> {
    private final int type;
    private final T data;
    private final int request;

    public MsgEvent(int type, T data) {
        this(data, type, -1);
    }

    public MsgEvent(T data, int type, int request) {
        this.type = type;
        this.data = data;
        this.request = request;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public int getRequest() {
        return request;
    }
}

package com.alrora.splash.common.core;

import com.alrora.splash.modle.RetCode;

/**
 * The envelope of every backend answer: a code ("200" on success, "555" or "210116" when the
 * session is gone), a message for the user and the payload.
 */
public class ResultX<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return RetCode.SUCCESS.equals(code);
    }

    public boolean checkReLogin() {
        return RetCode.RE_LOGIN.equals(code) || RetCode.RE_LOGIN_NEW.equals(code);
    }
}

package com.dalbelia.basemodule.mode;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回 {code, msg, data}
 */
public class HttpResult<T> {
    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    private T data;

    public HttpResult() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package com.selvelio.baselibrary2.base_model.entity;

/**
 * EventBus 事件：code 区分事件类型，data 为携带的数据
 */
public class EventBusEvent<T> {

    private final int code;
    private final T data;

    public EventBusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}

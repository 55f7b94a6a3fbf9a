/*
 * Event payload that pairs an integer event code with data of any type. Both are set only in the
 * constructor and read through getters afterwards.
 */
package com.cytalix.cloudclassroom.utils.eventbus;

/**
 * EventBus 消息：code 见 EventCode / Constants.Event，data 是附带的数据
 */
public class EventMessageBean<T> {
    private int code;
    private T data;

    public EventMessageBean(int code, T data) {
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

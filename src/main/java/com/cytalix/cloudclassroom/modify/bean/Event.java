package com.cytalix.cloudclassroom.modify.bean;

import com.cytalix.cloudclassroom.utils.eventbus.EventMessageBean;

/**
 * BaseActivity / BaseAct 收到后交给 receiveEvent，code 见 Constants.Event
 */
public class Event<T> extends EventMessageBean<T> {

    public Event(int code, T data) {
        super(code, data);
    }
}

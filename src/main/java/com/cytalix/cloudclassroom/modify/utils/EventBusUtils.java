/*
 * Routes event posting and subscriber checks through EventBus's process-wide default bus, so every
 * caller shares one bus; sendEvent delivers the Event to subscribers whose methods accept its
 * type.
 */
package com.cytalix.cloudclassroom.modify.utils;

import com.cytalix.cloudclassroom.modify.bean.Event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}

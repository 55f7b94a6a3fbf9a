/*
 * Forwards EventMessageBean events to the default EventBus, either posted normally or as sticky
 * events that later subscribers still receive.
 */
package com.cytalix.cloudclassroom.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void post(EventMessageBean event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(EventMessageBean event) {
        EventBus.getDefault().postSticky(event);
    }
}

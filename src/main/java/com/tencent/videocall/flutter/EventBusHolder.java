/*
 * Lazily builds one process-wide EventBus with double-checked locking, and the volatile field lets
 * other threads see the fully built bus. The builder logs and posts events for subscriber
 * exceptions and for events that have no subscriber, and rethrows subscriber exceptions to the
 * poster.
 */
package com.tencent.videocall.flutter;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {

    private static volatile EventBus eventBus;

    public static EventBus getEventBus() {
        if (eventBus == null) {
            synchronized (EventBusHolder.class) {
                if (eventBus == null) {
                    eventBus = buildEventBus();
                }
            }
        }
        return eventBus;
    }

    private static EventBus buildEventBus() {
        return EventBus.builder()
                .logSubscriberExceptions(true)
                .logNoSubscriberMessages(true)
                .sendSubscriberExceptionEvent(true)
                .sendNoSubscriberEvent(true)
                .throwSubscriberException(true)
                .build();
    }
}

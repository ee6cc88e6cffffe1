package com.selvelio.baselibrary2.base_model.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册工具
 */
public class EventBusTools {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}

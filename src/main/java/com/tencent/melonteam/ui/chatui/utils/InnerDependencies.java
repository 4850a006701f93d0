/*
 * Holds process-wide shared helpers: two single-thread scheduled executors with named threads, a
 * logger, and two network type codes. Each executor runs its tasks one at a time in submission
 * order.
 */
package com.tencent.melonteam.ui.chatui.utils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.tencent.melonteam.log.MLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class InnerDependencies {
    public static final int TYPE_REAL_NETWORK = 0;
    public static final int TYPE_DUMMY_NETWORK = 1;
    public static ScheduledExecutorService sExecutorService =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder().setNameFormat("FeedModel-WorkThread-%d").build());

    public static ScheduledExecutorService sDataStorageExecutor =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder().setNameFormat("FeedModel-DataStorage-WorkThread-%d").build());

    public static MLog sLogger = new MLog();

}

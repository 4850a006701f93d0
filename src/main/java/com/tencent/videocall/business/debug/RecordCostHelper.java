/*
 * Static timing helper whose methods take no action: startRecord ignores its argument and getCost
 * returns 0 for any action name, so callers always get a zero cost.
 */
package com.tencent.videocall.business.debug;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RecordCostHelper {
    private static final String logPrefix = "RecordCostHelper_";
    private static Map<String, Long> startTimes = new ConcurrentHashMap<>();
    private static final long loadTime = System.currentTimeMillis();

    @SuppressWarnings("unused")
    public static void startRecord(String actionName){
    }

    @SuppressWarnings("unused")
    public static long getCost(String actionName){
        return 0;
    }
}

/*
 * Red point listener keyed by the numeric RedPointType.RenlevexStrangerMsg value as a string; a
 * change is only logged.
 */
package com.tencent.videocall.business.notification;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.base.redpoint.RedPointEntity;
import com.tencent.videocall.base.redpoint.RedPointListener;

import hms.protocol.RedPointType;

public class RenlevexStrangerMsgRedPoint implements RedPointListener {
    private static final String TAG = "RenlevexStrangerMsgRedPoint";
    /**
     * Computed once at class load; getKey returns this same string.
     */
    public static final String REDPOINT_KEY = String.valueOf(RedPointType.RenlevexStrangerMsg.getValue());
    public RenlevexStrangerMsgRedPoint() {
    }
    @Override
    public String getKey() {
        return REDPOINT_KEY;
    }

    @Override
    public void onRedPointChanged(RedPointEntity redPointEntity) {
        MLog.d(TAG, "handle red point " + redPointEntity);
    }
}

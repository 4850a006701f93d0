/*
 * Red-point handler for the stranger-contact type id; it only logs each entity it receives and
 * keeps no state.
 */
package com.tencent.videocall.business.notification;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.base.redpoint.RedPoint;
import com.tencent.videocall.base.redpoint.RedPointEntity;

import hms.protocol.RedPointType;

public class StrangerContactRedPoint implements RedPoint {

    private static final String LOG_TAG = "i";

    /**
     * Decimal string of StrangerContactId's value, returned as this handler's id.
     */
    public static final String STRANGER_CONTACT_ID = String.valueOf(RedPointType.StrangerContactId.getValue());

    @Override
    public String getRedPointId() {
        return STRANGER_CONTACT_ID;
    }

    @Override
    public void handleRedPoint(RedPointEntity redPointEntity) {
        MLog.d(LOG_TAG, "handle red point " + redPointEntity);
    }
}

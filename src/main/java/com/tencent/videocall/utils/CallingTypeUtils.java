/*
 * Maps a call's BusinessType to a short label; the party and stranger labels match the fromPage
 * values that DialogUtils2 reports for the balance dialog.
 */
package com.tencent.videocall.utils;

import hms.protocol.BusinessType;

public class CallingTypeUtils {
    public static long firstTimestamp = 0L;
    public static long secondTimestamp = 0L;
    public static long thirdTimestamp = 0L;
    public static long fourthTimestamp = 0L;
    /**
     * Returns null for a null type and for any type other than the three handled cases, so callers
     * must accept a null label.
     */
    public static String getCallingTypeName(BusinessType callingType) {
        String CallingTypeName = null;
        if (callingType != null) {
            switch (callingType) {
                case FakeFacePartyPraise:
                    CallingTypeName = "party_calling";
                    break;
                case FriendVideoChatPraise:
                    CallingTypeName = "calling";
                    break;
                case StrangerVideoChatPraise:
                    CallingTypeName = "stranger_calling";
                    break;
                default:
                    break;
            }
        }
        return CallingTypeName;
    }
}

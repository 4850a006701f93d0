/*
 * Turns a prepare-connection reply into plain ints, using 0 for each absent field and the busy
 * status when there is no reply at all.
 */
package com.tencent.videocall.live.profile.model;

import hms.protocol.PrepareConnRsp;
import hms.protocol.UserConnStatus;

public class LiveConnectInfo {
    /**
     * remainCount and hostRemainCount are 0 when the reply omits them or is null.
     */
    public int remainCount;
    public int userConnStatus; // 对方是否支持直播中连麦 1: connectible 0：away  2：busy
    public int friendStatus; // 我和朋友的关系状态
    public int hostRemainCount;

    public static LiveConnectInfo convertFrom(PrepareConnRsp instance) {
        LiveConnectInfo info = new LiveConnectInfo();
        if (instance == null) {
            // 给默认busy
            info.userConnStatus = UserConnStatus.Busy.getValue();
        } else {
            info.remainCount = instance.remainCount == null ? 0 : instance.remainCount.intValue();
            // A missing userConnStatus inside a reply gives 0, not the busy value used for a null
            // reply.
            info.userConnStatus = instance.userConnStatus == null ? 0 :
                    instance.userConnStatus.getValue();
            info.friendStatus = instance.friendStatus == null ? 0
                    : instance.friendStatus.getValue();
            info.hostRemainCount = instance.hostRemainCount == null ? 0 : instance.hostRemainCount.intValue();
        }
        return info;
    }

    @Override
    public String toString() {
        return "LiveConnectInfo{" +
                "remainCount=" + remainCount +
                ", userConnStatus=" + userConnStatus +
                ", friendStatus=" + friendStatus +
                ", hostRemainCount=" + hostRemainCount +
                '}';
    }
}

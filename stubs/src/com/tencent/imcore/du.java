// Stand-in for the IM SDK native core's member modify flags (com.tencent.imcore): one bit each.
package com.tencent.imcore;

public enum du {
    kModifyGroupMemberMsgFlag,
    kModifyGroupMemberRole,
    kModifyGroupMemberShutupTime,
    kModifyGroupMemberNameCard;

    public int a() {
        return 1 << ordinal();
    }
}

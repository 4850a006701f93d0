// Stand-in for the IM SDK native core's group modify flags (com.tencent.imcore): one bit each.
package com.tencent.imcore;

public enum dt {
    kModifyGroupName,
    kModifyGroupNotification,
    kModifyGroupIntroduction,
    kModifyGroupFaceUrl,
    kModifyGroupAddOption,
    kModifyGroupMaxMmeberNum,
    kModifyGroupVisible,
    kModifyGroupSearchable,
    kModifyGroupAllShutup;

    public int a() {
        return 1 << ordinal();
    }
}

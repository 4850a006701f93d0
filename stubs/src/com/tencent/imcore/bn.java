// Stand-in for the IM SDK native core's member role selector (com.tencent.imcore); the value is
// the role that the core gives (0 keeps the ordinary member role).
package com.tencent.imcore;

public enum bn {
    kGroupMemberAll(0),
    kGroupMemRoleOwner(400),
    kGroupMemRoleAdmin(300),
    kGroupMemRoleCommon_member(200);

    final long role;

    bn(long role) {
        this.role = role;
    }
}

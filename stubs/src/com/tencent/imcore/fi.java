// Stand-in for the IM SDK native core's invite result (com.tencent.imcore): the group's number
// and the members added.
package com.tencent.imcore;

public class fi {
    private final long groupCode;
    private final do_ members;

    fi(long groupCode, do_ members) {
        this.groupCode = groupCode;
        this.members = members;
    }

    public long b() {
        return groupCode;
    }

    public do_ c() {
        return members;
    }
}

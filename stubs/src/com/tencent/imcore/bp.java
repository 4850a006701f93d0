// Stand-in for the IM SDK native core's group pendency (com.tencent.imcore): a request to join a
// group, by the applicant (type 0) or by an inviter for the invited user (type 1).
package com.tencent.imcore;

public class bp {
    final GroupCore.Pendency pendency;
    private final String viewer;

    bp(GroupCore.Pendency pendency, String viewer) {
        this.pendency = pendency;
        this.viewer = viewer;
    }

    public String b() {
        return pendency.groupId;
    }

    public String c() {
        return pendency.userId;
    }

    public String d() {
        return pendency.remark;
    }

    public long e() {
        return pendency.requestTime;
    }

    public long f() {
        return pendency.type;
    }

    /** 0 open, 1 handled by another, 2 handled by the viewer. */
    public long g() {
        return pendency.operator.isEmpty() ? 0 : pendency.operator.equals(viewer) ? 2 : 1;
    }

    public long h() {
        return pendency.result;
    }

    public byte[] i() {
        return pendency.requesterNick;
    }

    public byte[] j() {
        return pendency.requestMessage;
    }

    public byte[] k() {
        return pendency.operatorNick;
    }

    public byte[] l() {
        return pendency.reason;
    }

    public byte[] m() {
        return pendency.signature;
    }

    public byte[] n() {
        return pendency.authKey;
    }
}

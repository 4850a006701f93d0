// Stand-in for the IM SDK native core's friend item (com.tencent.imcore): a user with the remark,
// request wording and source, friend groups, add type and time, and, in a result, the status of
// the request for that user (0 done).
package com.tencent.imcore;

public class aq {
    String id = "";
    byte[] remark = new byte[0], wording = new byte[0], source = new byte[0];
    h groups = new h();
    long addType, addTime, status;

    public void a(String id) {
        this.id = id;
    }

    public void e(byte[] remark) {
        this.remark = remark;
    }

    public void g(byte[] wording) {
        this.wording = wording;
    }

    public void f(byte[] source) {
        this.source = source;
    }

    public void a(h groups) {
        this.groups = groups;
    }

    public void c(long addType) {
        this.addType = addType;
    }

    public String b() {
        return id;
    }

    public long v() {
        return status;
    }

    public byte[] i() {
        return remark;
    }

    public byte[] j() {
        return wording;
    }

    public h l() {
        return groups;
    }
}

// Stand-in for the IM SDK native core's member modify request (com.tencent.imcore).
package com.tencent.imcore;

public class dv {
    String groupId = "";
    String member = "";
    byte[] nameCard;
    g extras = new g();
    long msgFlag;
    long role;
    long shutupTime;
    long flags;

    public void a(String groupId) {
        this.groupId = groupId;
    }

    public void b(String member) {
        this.member = member;
    }

    public void a(byte[] nameCard) {
        this.nameCard = nameCard;
    }

    public void a(g extras) {
        this.extras = extras;
    }

    public void b(long msgFlag) {
        this.msgFlag = msgFlag;
    }

    public void c(long role) {
        this.role = role;
    }

    public void d(long shutupTime) {
        this.shutupTime = shutupTime;
    }

    public void a(long flags) {
        this.flags = flags;
    }
}

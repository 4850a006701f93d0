// Stand-in for the IM SDK native core's group modify request (com.tencent.imcore).
package com.tencent.imcore;

public class ds {
    String groupId = "";
    byte[] name;
    byte[] notification;
    byte[] introduction;
    byte[] faceUrl;
    g extras = new g();
    long addOption;
    long maxMemberNum;
    i searchable = i.kOpen;
    i visible = i.kOpen;
    boolean allShutup;
    long flags;

    public void a(String groupId) {
        this.groupId = groupId;
    }

    public void a(byte[] name) {
        this.name = name;
    }

    public void b(byte[] notification) {
        this.notification = notification;
    }

    public void c(byte[] introduction) {
        this.introduction = introduction;
    }

    public void d(byte[] faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void a(g extras) {
        this.extras = extras;
    }

    public void b(long addOption) {
        this.addOption = addOption;
    }

    public void c(long maxMemberNum) {
        this.maxMemberNum = maxMemberNum;
    }

    public void b(i searchable) {
        this.searchable = searchable;
    }

    public void a(i visible) {
        this.visible = visible;
    }

    public void a(boolean allShutup) {
        this.allShutup = allShutup;
    }

    public void a(long flags) {
        this.flags = flags;
    }
}

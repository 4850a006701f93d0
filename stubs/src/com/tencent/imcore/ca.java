// Stand-in for the IM SDK native core's member info in a group system message
// (com.tencent.imcore); the group stand-in sends no system messages, so nothing makes one.
package com.tencent.imcore;

public class ca {
    private String id = "";
    private long role;
    private byte[] nameCard = new byte[0];
    private g custom = new g();

    public String b() {
        return id;
    }

    public long c() {
        return role;
    }

    public byte[] e() {
        return nameCard;
    }

    public g f() {
        return custom;
    }
}

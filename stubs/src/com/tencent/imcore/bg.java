// Stand-in for the IM SDK native core's entry (com.tencent.imcore): a group (id, name, member
// count) or a member (id, name card, role).
package com.tencent.imcore;

public class bg {
    private final String id;
    private final byte[] name;
    private final long value;

    bg(String id, byte[] name, long value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String b() {
        return id;
    }

    public byte[] c() {
        return name;
    }

    public long d() {
        return value;
    }
}

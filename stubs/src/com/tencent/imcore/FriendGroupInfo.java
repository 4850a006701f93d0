// Part of the IM SDK native core stand-in (com.tencent.imcore): one friend group, its name and
// the ids in it.
package com.tencent.imcore;

public class FriendGroupInfo {
    private final byte[] name;
    private final fq ids;

    FriendGroupInfo(byte[] name, fq ids) {
        this.name = name;
        this.ids = ids;
    }

    public byte[] a() {
        return name;
    }

    public fq b() {
        return ids;
    }
}

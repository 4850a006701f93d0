// Stand-in for the IM SDK native core's member detail (com.tencent.imcore): one member of one
// group as the core holds it.
package com.tencent.imcore;

public class dn {
    final GroupCore.Member member;

    dn(GroupCore.Member member) {
        this.member = member;
    }

    public String b() {
        return member.id;
    }

    public long c() {
        return member.uin;
    }

    public long d() {
        return member.role;
    }

    public long e() {
        return member.msgFlag;
    }

    public long g() {
        return member.joinTime;
    }

    public byte[] h() {
        return member.nameCard;
    }

    public g i() {
        return member.custom;
    }
}

// Stand-in for the IM SDK native core's member role pair (com.tencent.imcore).
package com.tencent.imcore;

public class dp {
    private final long role;
    private final String account;

    dp(long role, String account) {
        this.role = role;
        this.account = account;
    }

    public long b() {
        return role;
    }

    public String c() {
        return account;
    }
}

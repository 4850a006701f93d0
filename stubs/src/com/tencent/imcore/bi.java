// Stand-in for the IM SDK native core's group manager lookup (com.tencent.imcore): the manager
// of one account over the groups that the core holds (see GroupCore).
package com.tencent.imcore;

public class bi {
    public static bm a(String account) {
        return new bm(account == null ? "" : account);
    }
}

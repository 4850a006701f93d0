// Stand-in for the IM SDK native core's friendship manager lookup (com.tencent.imcore): the
// manager of one account over the friend lists that the core holds (see FriendCore).
package com.tencent.imcore;

public class ac {
    public static au a(String account) {
        return new au(account == null ? "" : account);
    }
}

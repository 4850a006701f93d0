// Stand-in for the IM SDK native core's friend delete type (com.tencent.imcore): one way removes
// the user from this account's list only, both ways from both lists.
package com.tencent.imcore;

public enum ab {
    kOneWay,
    kBothWays;

    public static ab a(int value) {
        return values()[value];
    }
}

/* Stand-in for the WNS client SDK: an account's user id (string uid and numeric uin). */
package com.tencent.wns.data;

public class UserId {
    public String uid;
    public long uin;
}

/* Stand-in for the WNS client SDK: the name of its account database. */
package com.tencent.wns.account.storage;

public class DBHelper {
    public static final String DATABASE_NAME = "wns_accounts.db";
}

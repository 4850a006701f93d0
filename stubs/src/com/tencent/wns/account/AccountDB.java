/*
 * Stand-in for the WNS client SDK: the accounts whose tickets the client keeps (the stand-in
 * client keeps them in the preferences "wns_client_tickets", by uid).
 */
package com.tencent.wns.account;

import android.content.Context;

import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AppContextHolder;

public class AccountDB {
    private static final String PREFS = "wns_client_tickets";

    public static List<AccountInfo> getAccountList() {
        List<AccountInfo> list = new ArrayList<>();
        Context context = AppContextHolder.getContext();
        if (context != null) {
            for (String uid : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().keySet()) {
                AccountInfo info = new AccountInfo();
                UserId id = new UserId();
                id.uid = uid;
                info.setUserId(id);
                list.add(info);
            }
        }
        return list;
    }

    /** Drops the ticket kept for the account (by its uid). */
    public static void deleteLocalTicket(String uid) {
        Context context = AppContextHolder.getContext();
        if (context != null && uid != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(uid).commit();
        }
    }
}

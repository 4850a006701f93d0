/* Stand-in for the WNS service's protection records (its crash guard): kept in the preferences "wns_protect". */
package com.tencent.wns.service;

import android.content.Context;

import hms.protocol.AppContextHolder;

public class WnsProtect {
    public static void clear() {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            context.getSharedPreferences("wns_protect", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}

/*
 * Holds the fixed map from path strings to native activity classes, built on the first call to
 * getRoutes and then shared. It checks the field again inside the class lock so concurrent first
 * calls build it once. The map is published unmodifiable, so callers cannot add routes at runtime.
 */
package hms.protocol;

import android.app.Activity;

import com.tencent.videocall.contacts.view.MyProfileActivity;
import com.tencent.videocall.live.profile.view.MyLiveCardActivity;
import com.tencent.videocall.live.recent.LiveRecentContactListActivity;
import com.tencent.videocall.live.record.view.CreateLiveCardActivity;
import com.tencent.videocall.setting.SettingActivity;
import com.tencent.videocall.wallet.view.WalletActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * app 里的路由表
 */
public final class RouteTable {
    private static Map<String, Class<? extends Activity>> routes;

    public static Map<String, Class<? extends Activity>> getRoutes() {
        if (routes == null) {
            synchronized (RouteTable.class) {
                if (routes == null) {
                    // Filled in a local map first, then assigned to the field in one step after
                    // all entries are added.
                    Map<String, Class<? extends Activity>> tmpRoutes = new HashMap<>();

                    // 注册自己的本地跳转表
                    tmpRoutes.put("/profile/myProfile", MyProfileActivity.class);
                    tmpRoutes.put("/stranger/mylivecard", MyLiveCardActivity.class);
                    tmpRoutes.put("/stranger/recentdialrecord", LiveRecentContactListActivity.class);
                    tmpRoutes.put("/stranger/livecardcreate", CreateLiveCardActivity.class);
                    tmpRoutes.put("/profile/setting", SettingActivity.class);
                    tmpRoutes.put("/profile/wallet", WalletActivity.class);

                    // Any put or remove on the returned map throws UnsupportedOperationException.
                    routes = Collections.unmodifiableMap(tmpRoutes);
                }
            }
        }
        return routes;
    }
}

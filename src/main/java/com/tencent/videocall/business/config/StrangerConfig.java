/*
 * Decides whether the stranger entry is enabled. In a debug build, a non-null DebugSettings
 * override wins. Otherwise EntryFlag is read from config on each call, defaulting to 1, and only a
 * value of exactly 1 enables the entry.
 */
package com.tencent.videocall.business.config;

import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.debug.DebugSettings;

public class StrangerConfig {
    public final static String TAG = "StrangerConfig";

    private static StrangerConfig instance;

    public static final StrangerConfig getInstance() {
        if (instance == null) {
            instance = new StrangerConfig();
        }
        return instance;
    }


    private StrangerConfig() {}

    public boolean isEntryEnabled() {
        if (Global.getApp().isDebugMode() && DebugSettings.strangerEntryFlag != null) {
            return DebugSettings.strangerEntryFlag;
        }
        IConfigModule configModule = (IConfigModule) RAF.getModule("IConfigModule");
        int flag = configModule.getConfigInt("StrangerConfig", "EntryFlag", 1);
        return flag == 1;
    }
}

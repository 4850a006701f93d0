// Stand-in for QAPM's battery statistics (com.tencent.qapmsdk.battery), which are not served: it
// logs each log write and command that is not on its white list, under the tag "QAPM".
package com.tencent.qapmsdk.battery;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BatteryStatsImpl {
    private static final BatteryStatsImpl INSTANCE = new BatteryStatsImpl();

    private final Set<String> mLogWhite = new HashSet<>();
    private final Set<String> mCmdWhite = new HashSet<>();

    public static BatteryStatsImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void setLogWhite(ArrayList<String> list) {
        mLogWhite.clear();
        mLogWhite.addAll(list);
    }

    public synchronized void setCmdWhite(ArrayList<String> list) {
        mCmdWhite.clear();
        mCmdWhite.addAll(list);
    }

    public synchronized void onWriteLog(String log, String scene) {
        if (!mLogWhite.contains(scene)) {
            Log.d("QAPM", "battery: log write in " + scene);
        }
    }

    public synchronized void onCmdRequest(String cmd) {
        if (!mCmdWhite.contains(cmd)) {
            Log.d("QAPM", "battery: command " + cmd);
        }
    }
}

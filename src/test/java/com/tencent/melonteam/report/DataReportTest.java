/*
 * Checks two reporting paths by reading the last line Robolectric logged under a tag. The beacon
 * test logs a user in, initializes the report manager, signals the account change and reports one
 * event. The monitor test begins and ends a scene and reads the timing line.
 */
package com.tencent.melonteam.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.performancemonitor.RALogLevel;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.idl.performancemonitor.RAQAPMConfig;
import com.tencent.melonteam.performancemonitor.PerformanceMonitorModule;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;

import hms.protocol.ReportManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataReportTest {

    private static String lastLog(String tag) {
        // ShadowLog keeps the calls made to Log in the test; if a tag has none, the assertion
        // fails with the tag named.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertFalse("no " + tag + " log", logs.isEmpty());
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void beaconEventsCarryTheUserAndTheirFields() throws Exception {
        String uid = ModulesTestEnv.loginWithQQ("report-user");
        // The key, version and channel given here reappear as fields of the event.
        ReportManager.getInstance().initBeacon(new IRADataReportConfig("beacon-key", null, "store",
                "0.7.1", 2, new HashMap<String, String>(), false));
        // Called after login and init so that the event carries the logged-in user's id.
        ReportManager.getInstance().onAccountChanged();
        ReportManager.newBeaconReport().setAct("call").setPage("chat").setPageModule("button").setToUid("42").report();

        String event = lastLog("Beacon");
        // An event starts with act#page#module followed by key=value fields. Only the prefix is
        // fixed; network_type is only checked for presence because its value depends on the
        // environment.
        assertTrue(event, event.startsWith("call#chat#button app=beacon-key version=0.7.1 channel=store user=" + uid + " "));
        assertTrue(event, event.contains("to_uid=42"));
        assertTrue(event, event.contains("account_type=1"));
        assertTrue(event, event.contains("network_type="));
        assertTrue(event, event.contains("realtime=true"));
    }

    @Test
    public void scenesAreTimedInTheirMode() {
        PerformanceMonitorModule monitor = new PerformanceMonitorModule();
        monitor.setConfig(new RAQAPMConfig("qapm-id", RALogLevel.INFO, "0.7.1", RAMode.STABLE));
        monitor.setUserId("100001");
        assertTrue(monitor.beginScene("launch", RAMode.DROPFRAME));
        // A scene keeps the mode it was begun with until it ends.
        assertEquals(RAMode.DROPFRAME, monitor.getSceneMode("launch"));
        assertTrue(monitor.endScene("launch", RAMode.DROPFRAME));
        assertNull(monitor.getSceneMode("launch"));
        // The duration varies, so it is matched with \d+; the mode is printed as its number, 128
        // for DROPFRAME.
        assertTrue(lastLog("QAPM"), lastLog("QAPM").matches("scene launch mode 128 took \\d+ ms, app qapm-id uin 100001"));
        // Ending removed the scene, so ending it again fails.
        assertFalse(monitor.endScene("launch", RAMode.DROPFRAME));
    }
}

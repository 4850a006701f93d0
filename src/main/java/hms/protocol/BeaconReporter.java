/*
 * Sends beacon events to the data-report module fetched through RAF, and stamps each event with
 * the current account's open_id and account_type. The account fields start empty, with account
 * type "0". refreshAccount refills them from the constructor when the app interface is a
 * VideoCallAppInterface, and again on each onAccountChanged. submit passes the debug flag as the
 * report's forced argument, while submitImmediate always passes true. start, stop and flush do
 * nothing.
 */
package hms.protocol;

import android.widget.Toast;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.application.VideoCallAppInterface;

import java.lang.reflect.Method;

/**
 * @description 信鸽灯塔上报实现类
 */
public class BeaconReporter implements ReportChannel<BeaconEvent> {

    /**
     * Login uid passed as the first argument of every report; "" when no active account is found.
     */
    private String uid = "";
    private String openId = "";
    /**
     * Ordinal of the active account's login type, as text; "0" both when no account is found and
     * when the type is null.
     */
    private String accountType = "0";

    /**
     * Becomes true after enableDebug and is never reset; reportBeacon passes it as the forced
     * flag.
     */
    private boolean debugEnabled = false;

    /**
     * Fetched once, when the reporter is created; every report call goes through this instance.
     */
    private IRADataReportModule beaconModule = (IRADataReportModule) RAF.getModule("IRADataReportModule");

    @Override
    public void submitImmediate(BeaconEvent data) {
        reportBeaconForced(data);
    }

    @Override
    public void submit(BeaconEvent data) {
        reportBeacon(data);
    }

    public BeaconReporter() {
        if (Global.getAppInterface() instanceof VideoCallAppInterface) {
            refreshAccount();
        }
    }

    @Override
    public void onAccountChanged() {
        refreshAccount();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Writes open_id and account_type into the caller's own event params, overwriting any values
     * already under those keys.
     */
    public void reportBeacon(BeaconEvent event) {
        event.params.put("open_id", openId);
        event.params.put("account_type", accountType);

        boolean forced = debugEnabled;
        beaconModule.report(uid, event.act, event.page, event.pageModule, event.params, forced);
    }

    public void reportBeaconForced(BeaconEvent event) {
        event.params.put("open_id", openId);
        event.params.put("account_type", accountType);

        beaconModule.report(uid, event.act, event.page, event.pageModule, event.params, true);
    }

    @Override
    public void flush() {
    }

    /**
     * Calls the static setLogAble(true, true) by reflection on the class named below. Any failure
     * is printed and its message shown as a toast. debugEnabled becomes true either way.
     */
    @Override
    public void enableDebug() {
        try {
            Class userActionClz = Class.forName("com.tencent.beacon.event.UserAction");
            Method setLogAble = userActionClz.getMethod("setLogAble", boolean.class, boolean.class);
            setLogAble.invoke(null, true, true);

            Toast.makeText(Global.getContext(), "灯塔实时联调已打开", Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(Global.getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
        debugEnabled = true;
    }

    // 刷新用户信息
    private void refreshAccount() {
        IRACommunicationModule loginModule = (IRACommunicationModule)RAF.getModule("IRACommunicationModule");
        if (loginModule != null) {
            IRALoginLogic loginLogic = loginModule.getLoginLogic();
            if (loginLogic != null) {
                RAAccountInfo activeAccountInfo = loginLogic.getActiveAccountInfo();
                if (activeAccountInfo != null) {
                    RALoginType type = activeAccountInfo.getType();
                    // An enum ordinal, so the number depends on the declaration order of the
                    // RALoginType constants.
                    int tmpAccountType = type == null ? 0 : type.ordinal();
                    accountType = String.valueOf(tmpAccountType);
                    String tmpUid = activeAccountInfo.getUid();
                    uid = tmpUid == null ? "" : tmpUid;
                    String tmpOpenId = activeAccountInfo.getOpenId();
                    openId = tmpOpenId == null ? "" : tmpOpenId;

                    return;
                }
            }
        }

        // Reached when the module, the login logic or the active account is missing, so the
        // reporter falls back to the values it started with.
        accountType = "0";
        uid = "";
        openId = "";
    }

}

/*
 * Starts the app process in a fixed order inside onCreate. It fills Global, logging, threads and
 * client config, then points RAF at the module list and fetches modules from it to start
 * communication, reporting and push. It then hooks the app interface to the process lifecycle,
 * starts the heartbeat and red-point manager, routes server pushes to their receivers and launches
 * the asynchronous start-up steps. RAF's context must be set before any RAF.getModule call, and
 * ClientConfig.init must run before its getters feed the communication config. When the IM init
 * step ends, the step listener posts an IMInitSuccessEvent on EventBus for code that waits on IM.
 */
package com.tencent.videocall.application;

import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.pm.ApplicationInfo;

import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModuleCallback;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.performancemonitor.RALogLevel;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.idl.performancemonitor.RAQAPMConfig;
import com.tencent.melonteam.idl.push.IRARemotePushModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.DataReportModuleHelper;
import com.tencent.melonteam.performancemonitor.PerformanceMonitorModule;
import com.tencent.melonteam.push.PushConstant;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.raf.framework.context.DefaultFrameworkContext;
import com.tencent.melonteam.transfer.TransferUtils;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.melonteam.util.step.AsyncLaunchStepRunner;
import com.tencent.melonteam.util.step.BaseStepFactory;
import com.tencent.melonteam.util.step.IStepRunner;
import com.tencent.melonteam.util.thread.ThreadManager;
import com.tencent.videocall.application.init.AppStepFactory;
import com.tencent.videocall.application.init.InitEvents;
import com.tencent.videocall.base.push.WnsPushCenter;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.config.WhiteListConfigManager;
import com.tencent.videocall.business.notification.ApplyFromFriendPushReceiver;
import com.tencent.videocall.business.notification.FriendRequestPushReceiver;
import com.tencent.videocall.business.notification.ImOfflinePushListener;
import com.tencent.videocall.business.heartbeat.HeartBeatManager;
import com.tencent.videocall.live.push.GiftPushReceiver;
import com.tencent.videocall.live.push.StrangerPokePushReceiver;
import com.tencent.videocall.live.push.StrangerRcOnlinePushReceiver;
import com.tencent.videocall.notification.MasqueradeAddRoomPushReceiver;
import com.tencent.videocall.notification.MasqueradeCancelMatchPushReceiver;
import com.tencent.videocall.notification.MasqueradeMatchSuccessPushReceiver;
import com.tencent.videocall.notification.MasqueradeStartPushReceiver;
import com.tencent.videocall.utils.ClientConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import hms.protocol.DcReportConfig;
import hms.protocol.NetworkMonitor;
import hms.protocol.ReportManager;
import hms.protocol.SafeModeManager;

/**
 * The app: fills Global, sets up the module registry from assets/raf_modules.xml and starts the
 * services that the screens expect.
 */
public class VideoCallApplication extends BaseApplication {

    private static final String TAG = "VideoCallApplication";

    /** The module list that RAF reads from the class path at /assets/. */
    public static final String MODULE_LIST = "raf_modules.xml";

    /** App ids of the server's pushes, by receiver. */
    public static final String PUSH_FRIEND_REQUEST = "1000592002";
    public static final String PUSH_APPLY_FROM_FRIEND = "1000592003";
    public static final String PUSH_STRANGER_POKE = "1000592004";
    public static final String PUSH_STRANGER_ONLINE = "1000592006";
    public static final String PUSH_MASQUERADE_START = "1000592007";
    public static final String PUSH_MASQUERADE_CANCEL_MATCH = "1000592008";
    public static final String PUSH_MASQUERADE_ADD_ROOM = "1000592009";
    public static final String PUSH_MASQUERADE_MATCH_SUCCESS = "1000592010";
    public static final String PUSH_GIFT = "1000592011";

    /** Held here because the runner holds its listener weakly. */
    private IStepRunner.IStepRunnerListener mStepListener;

    /**
     * Kept in a field for the life of the application, next to its listener, once runSteps has
     * created it.
     */
    private IStepRunner mStepRunner;

    @Override
    public void onCreate() {
        // The base class runs first, so its setup is in place before debug mode is read by
        // isDebugMode.
        super.onCreate();
        // Debug mode follows the manifest's debuggable flag, or stays on from an earlier start.
        setDebugMode((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || isDebugMode());
        // The same object goes to Global here and to the process lifecycle below, so what
        // Global.getAppInterface returns is the instance that receives the lifecycle events.
        AppInterfaceImpl appInterface = new AppInterfaceImpl(this);
        Global.init(this, appInterface);

        // The log mode follows the debug flag just decided, so a debuggable build logs in debug
        // mode. The level is INFO in both modes.
        MLog.init(isDebugMode() ? MLog.MODE_DEBUG : MLog.MODE_RELEASE, MLog.LEVEL_INFO, "videocall", this);
        ThreadManager.initWithConfig(4, 16, "videocall");
        // Must precede the communication setup, whose config reads APP_ID, the version tag and the
        // major and minor version from ClientConfig.
        ClientConfig.init(this);
        SafeModeManager.setContext(this);

        // Every RAF.getModule call in this class comes after this line, including the one hidden
        // in WnsPushCenter.getInstance, because modules are looked up through this context.
        RAF.setFrameworkContext(new DefaultFrameworkContext(MODULE_LIST));

        IRACommunicationModule communication = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        // The short version is joined from major and minor, so major 2 and minor 5 give "2.5". The
        // debug flag is passed through so the service runs in the same mode as logging.
        communication.initService(new RACommunicationConfig(ClientConfig.APP_ID, ClientConfig.getFullVersionTag(),
                ClientConfig.getVersionMajor() + "." + ClientConfig.getVersionMinor(), null, isDebugMode()));
        // The server's config pushes reach the config store first, then the white list that reads it.
        communication.addCommunicationClientObserver(((IConfigModule) RAF.getModule("IConfigModule")).getObserver());
        communication.addCommunicationClientObserver(WhiteListConfigManager.getInstance());
        // The start is asynchronous and onCreate does not wait for it. A failure is only logged
        // with its code, and the steps below go on either way.
        communication.startService(new IRACommunicationModuleCallback() {
            @Override
            public void onSuccess() {
                MLog.i(TAG, "communication service started");
            }

            @Override
            public void onFail(int code) {
                MLog.e(TAG, "communication service failed to start: " + code);
            }
        });

        // Runs after RAF and ClientConfig are set up, since it fetches the push module from RAF
        // and reads the channel code and version.
        initReport();

        NetworkMonitor.init(this);
        // Adds the app interface as an observer of the process-wide lifecycle, so it hears the
        // process's lifecycle events rather than those of a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appInterface);
        HeartBeatManager.getInstance().start();
        RedPointBadgeManager.getInstance().init();
        // The first WnsPushCenter.getInstance call in here sets the center as the network logic's
        // package push receiver, so it has to follow the communication module's setup.
        registerPushReceivers();

        // Runs last, after every service above has been started.
        runSteps();
    }

    private void initReport() {
        // The same version tag goes to the beacon report and the performance monitor below.
        String version = ClientConfig.getFullVersionTag();
        // DC records go to the file server stand-in (the report server cannot be had), every
        // minute or every 20 records.
        ReportManager.getInstance().initDc(new DcReportConfig("http://" + TransferUtils.uploadServer() + "/dc",
                new HashMap<String, String>(), new HashMap<String, String>(), 60 * 1000L, 20));
        ReportManager.getInstance().initBeacon(new IRADataReportConfig("YOUR_BEACON_APP_KEY", null,
                ClientConfig.getChannelCode(), version, MLog.LEVEL_INFO, new HashMap<String, String>(), isDebugMode()));
        DataReportModuleHelper.getInstance().initConfig(DataReportModuleHelper.Config.create("YOUR_BEACON_APP_KEY")
                .setDebugEnable(isDebugMode()).setAppChannel(ClientConfig.getChannelCode()).build());
        new PerformanceMonitorModule().setConfig(new RAQAPMConfig("YOUR_QAPM_APP_ID", RALogLevel.INFO, version, RAMode.STABLE));

        // setConfig is called before init, so the module has its keys when it initialises.
        IRARemotePushModule push = (IRARemotePushModule) RAF.getModule("IRARemotePushModule");
        HashMap<String, String> pushConfig = new HashMap<>();
        pushConfig.put(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_ID, "YOUR_XIAOMI_PUSH_APP_ID");
        pushConfig.put(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_KEY, "YOUR_XIAOMI_PUSH_APP_KEY");
        pushConfig.put(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_KEY, "YOUR_OPPO_PUSH_APP_KEY");
        pushConfig.put(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_SECRET, "YOUR_OPPO_PUSH_APP_SECRET");
        push.setConfig(pushConfig);
        push.init();
    }

    /**
     * The server's pushes reach these receivers through WnsPushCenter by the push's app id (the
     * room and QQ-call receivers register themselves under 1000592001 and 1000592005); the
     * messaging core's pushes that carry a notification reach the chat service's listener.
     */
    private void registerPushReceivers() {
        // On this first call the push center is created and attached to the network logic, and
        // from then on it receives every package push.
        WnsPushCenter center = WnsPushCenter.getInstance();
        // registerPushReceiver swaps in a fresh list holding only the given receiver. Calling it
        // again for one of these ids would drop any receivers that addPushReceiver had put there
        // earlier.
        center.registerPushReceiver(PUSH_FRIEND_REQUEST, new FriendRequestPushReceiver());
        center.registerPushReceiver(PUSH_APPLY_FROM_FRIEND, new ApplyFromFriendPushReceiver());
        center.registerPushReceiver(PUSH_STRANGER_POKE, new StrangerPokePushReceiver());
        center.registerPushReceiver(PUSH_STRANGER_ONLINE, new StrangerRcOnlinePushReceiver());
        center.registerPushReceiver(PUSH_MASQUERADE_START, new MasqueradeStartPushReceiver());
        center.registerPushReceiver(PUSH_MASQUERADE_CANCEL_MATCH, new MasqueradeCancelMatchPushReceiver());
        center.registerPushReceiver(PUSH_MASQUERADE_ADD_ROOM, new MasqueradeAddRoomPushReceiver());
        center.registerPushReceiver(PUSH_MASQUERADE_MATCH_SUCCESS, new MasqueradeMatchSuccessPushReceiver());
        center.registerPushReceiver(PUSH_GIFT, new GiftPushReceiver());
        ((IChatService) RAF.getModule("IChatService")).setOfflineMsgListener(new ImOfflinePushListener());
    }

    private void runSteps() {
        // Only onStepEnd acts. Start and other step events are ignored.
        mStepListener = new IStepRunner.IStepRunnerListener() {
            @Override
            public void onStepStart(int nGroupID, int nID) {
            }

            @Override
            public void onStepEnd(int nGroupID, int nID, int nTotal, int nFinish) {
                // Only the step id is compared, not the group. This event is what tells listeners
                // that the step built from InitIMService has finished.
                if (nID == AppStepFactory.STEP_INIT_IM) {
                    EventBus.getDefault().post(new InitEvents.IMInitSuccessEvent());
                }
            }

            @Override
            public void onStepEvent(int nGroupID, int nID, String key, String strValue) {
            }
        };
        mStepRunner = new AsyncLaunchStepRunner();
        // The factory is set before the listener and before run, so the runner knows how to build
        // each step id it is asked to run.
        mStepRunner.init(new AppStepFactory());
        mStepRunner.setListener(mStepListener);
        // Runs the launch group. AppStepFactory registers only STEP_INIT_IM in that group, so one
        // step runs, built by getStep.
        mStepRunner.run(BaseStepFactory.LAUNCHER_CREATE);
    }
}

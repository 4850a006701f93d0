/*
 * Sets up the AEKit effect module, but only once the app holds write-storage permission.
 * initialize installs a log adapter, then either runs the full setup (licenses, AEModule, three
 * features, a segmenter detector) and sets initialized, or registers a listener on the default
 * EventBus that calls initialize again when a WRITE_EXTERNAL_STORAGE grant event arrives. Both
 * public methods are synchronized on the class and share the initialized flag; uninitialize clears
 * the module and resets the flag so the next initialize repeats the setup.
 */
package hms.protocol;

import android.Manifest;

import com.tencent.aekit.api.standard.AEModule;
import com.tencent.aekit.api.standard.AEModuleConfig;
import com.tencent.aekit.api.standard.ai.AIManager;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.ttpic.baseutils.log.ILog;
import com.tencent.ttpic.baseutils.log.LogUtils;
import com.tencent.ttpic.openapi.manager.FeatureManager;
import com.tencent.ttpic.openapi.ttpicmodule.PTSegmenter;
import com.tencent.videocall.utils.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AEKitHelper {
    private static final String TAG = "AEKitHelper";
    /**
     * Volatile because the permission listener reads it outside the class lock that initialize and
     * uninitialize hold when writing it.
     */
    public volatile static boolean initialized = false;

    /**
     * One shared subscriber instance, so isRegistered, register and unregister all refer to the
     * same object.
     */
    private static final Object permissionListener = new PermissionListener();

    /** Public, as EventBus calls its method by reflection (a JVM, unlike ART, checks the class too). */
    public static class PermissionListener {
        /**
         * Delivered on the main thread, so the retried initialize runs there.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPermissionGrant(PermissionGuideDialogFragment.PermissionResultEvent event) {
            // Denials, other permissions and grants arriving after setup are ignored; the listener
            // stays registered until a successful initialize unregisters it.
            if (!initialized && event.granted && Manifest.permission.WRITE_EXTERNAL_STORAGE.equalsIgnoreCase(event.permission)) {
                MLog.i(TAG, "permission grant ok start init aekit");
                initialize();
            }
        }
    }

    /**
     * Forwards the library's log calls to MLog; installed into LogUtils by every initialize call.
     */
    private static final ILog logAdapter = new ILog() {
        @Override
        public void v(String tag, String msg) {
            MLog.v(tag, msg);
        }

        @Override
        public void v(String tag, String msg, Throwable tr) {
            MLog.v(tag, msg, tr);
        }

        @Override
        public void d(String tag, String msg) {
            MLog.d(tag, msg);
        }

        @Override
        public void d(String tag, String msg, Throwable tr) {
            MLog.d(tag, msg, tr);
        }

        @Override
        public void i(String tag, String msg) {
            MLog.i(tag, msg);
        }

        @Override
        public void i(String tag, String msg, Throwable tr) {
            MLog.i(tag, msg, tr);
        }

        @Override
        public void w(String tag, String msg) {
            MLog.w(tag, msg);
        }

        @Override
        public void w(String tag, String msg, Throwable tr) {
            MLog.w(tag, msg, tr);
        }

        @Override
        public void e(String tag, String msg) {
            MLog.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            MLog.w(tag, msg, tr);
        }
    };

    public synchronized static void initialize() {
        // Runs before the initialized check, so even a repeated call reinstalls the adapter, and
        // it is in place before AEModule starts.
        LogUtils.setLog(logAdapter);
        if (!initialized) {
            if (PermissionUtil.hasWriteStoragePermission()) {
                // Permission is now held, so a pending retry is no longer needed; the check skips
                // unregister when no retry was waiting.
                if (EventBus.getDefault().isRegistered(permissionListener)) {
                    EventBus.getDefault().unregister(permissionListener);
                }
                // Licenses are set before AEModule.initialize and the feature init calls below.
                FeatureManager.Features.FACE_KIT.setLicense(
                        "xlab",
                        "com.tencent.videocall.licence"
                );
                FeatureManager.Features.ANIMOJI.setLicense(
                        "xlab",
                        "com.tencent.videocall.licence"
                );
                MLog.i(TAG, "initialize AEModule");
                AEModuleConfig config = AEModuleConfig.newBuilder()
                    .setEnableStrcitMode(false)
                    .setEnableDebug(Global.getApp().isDebugMode())
                    .build();
                AEModule.initialize(Global.getContext(), config);
                MLog.i(TAG, "initialize FeatureManager");
                FeatureManager.Features.FACE_KIT.init();
                FeatureManager.Features.ANIMOJI.init();
                FeatureManager.Features.FILAMENT.init();
                MLog.i(TAG, "initialize AIManager");
                AIManager.installDetector(PTSegmenter.class);
                // Set only after every step returns; if any step throws, the flag stays false and
                // a later call repeats the whole sequence.
                initialized = true;
            } else {
                MLog.i(TAG, "no write sdcard permission, waiting");
                // wait for the storage permission event and retry initialization then
                if (!EventBus.getDefault().isRegistered(permissionListener)) {
                    MLog.i(TAG, "register waiting permission granted");
                    EventBus.getDefault().register(permissionListener);
                }
            }
        } else {
            MLog.d(TAG, "already init");
        }
    }

    /**
     * Clears the module and resets initialized, so a later initialize() runs the full setup again.
     */
    public synchronized static void uninitialize() {
        MLog.i(TAG, "unInitialize");
        AEModule.clear();
        initialized = false;
    }
}

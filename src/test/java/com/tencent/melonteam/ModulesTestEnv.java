package com.tencent.melonteam;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.raf.framework.context.DefaultFrameworkContext;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.robolectric.RuntimeEnvironment;

/**
 * What the app's start does for the framework modules, for tests that run without it: Global holds
 * this test's application and RAF reads the app's module list afresh.
 */
public class ModulesTestEnv {
    public static void start() {
        if (Global.getContext() != RuntimeEnvironment.getApplication()) {
            Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
        }
        RAF.setFrameworkContext(new DefaultFrameworkContext("raf_modules.xml"));
    }

    /**
     * Starts the communication module against the server stand-in and logs the QQ user in (the app
     * and the server know such a user by the same uid); returns the uid.
     */
    public static String loginWithQQ(String qqUser) throws Exception {
        return loginWithQQ(CommTestEnv.start(), qqUser);
    }

    /** Logs the QQ user in through the started communication module; returns the uid. */
    public static String loginWithQQ(IRACommunicationModule communication, String qqUser) {
        final RAAccountInfo[] account = new RAAccountInfo[1];
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", qqUser);
        ((LoginLogic) communication.getLoginLogic()).startAuthAndLoginForQQLoginTest(qq[0], qq[1],
                System.currentTimeMillis() + 3600000, new IRALoginListener() {
                    public void onLoginSuccess(boolean notifyCancel, RAAccountInfo info) {
                        account[0] = info;
                    }

                    public void onLoginFailed(boolean notifyCancel, int retCode, String errorMsg) {
                        throw new AssertionError(retCode + " " + errorMsg);
                    }

                    public void onLoginCanceled(boolean notifyCancel) {
                        throw new AssertionError("cancelled");
                    }
                });
        CommTestEnv.waitFor(() -> account[0] != null);
        return account[0].getUid();
    }
}

package com.tencent.videocall.rtc;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.RtcEngineFactory;

/** Starts the communication module and logs a QQ user in, with fresh RTC managers; returns the uid. */
public final class CallTestEnv {
    public static String startLoggedIn(String qqUser) throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        RtcEngineFactory.releaseManagers();
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", qqUser);
        List<RAAccountInfo> done = new ArrayList<>();
        ((LoginLogic) module.getLoginLogic()).startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L,
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean notifyCancel, RAAccountInfo info) {
                        done.add(info);
                    }

                    @Override
                    public void onLoginFailed(boolean notifyCancel, int retCode, String errorMsg) {
                        throw new AssertionError("login failed: " + errorMsg);
                    }

                    @Override
                    public void onLoginCanceled(boolean notifyCancel) {
                        throw new AssertionError("login canceled");
                    }
                });
        waitFor(() -> !done.isEmpty());
        return done.get(0).getUid();
    }
}

package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewModel;
import com.tencent.videocall.business.heartbeat.HeartBeatManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hms.protocol.UserAppStatus;
import server.Accounts;
import server.LoginCommands;

/**
 * A logged-in account sends heartbeats once its phone is bound (a new QQ user binds it after
 * logging in); the server keeps the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeartbeatJobTest {
    @Test
    public void loggedInAccountSendsHeartbeats() throws Exception {
        LoginLogic logic = (LoginLogic) CommTestEnv.start().getLoginLogic();
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "heartbeat");
        // The server's account for this QQ identity; its uid is the key for the SMS and heartbeat
        // state read below.
        Accounts.Account account = CommTestEnv.server.accounts().thirdParty(Accounts.TYPE_QQ, qq[0], "QQ heartbeat");
        LoginLogicTest.Results r = new LoginLogicTest.Results();
        logic.startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, r);
        // Any report ends the wait, success or failure; the test does not check which one came.
        waitFor(() -> !r.events.isEmpty());

        // start() is skipped when the manager is already registered on the default EventBus, which
        // an earlier test in the same process may have left behind.
        if (!EventBus.getDefault().isRegistered(HeartBeatManager.getInstance())) {
            HeartBeatManager.getInstance().start();
        }
        HeartBeatManager.getInstance().setForeground();
        PhoneAuthViewModel binding = new PhoneAuthViewModel();
        binding.onPhoneTextChanged("13700137000");
        binding.onNextClick();
        LoginCommands.Sms sms = CommTestEnv.server.state(LoginCommands.Sms.class);
        // The code is sent asynchronously, so the test runs the looper until the server has a
        // pending entry for the uid; element 1 of that entry is typed in as the code.
        waitFor(() -> sms.pending.containsKey(account.uid));
        binding.onCodeTextChanged(sms.pending.get(account.uid)[1]);
        binding.onSubmitClick();
        LoginCommands.Heartbeats heartbeats = CommTestEnv.server.state(LoginCommands.Heartbeats.class);
        waitFor(() -> heartbeats.last.containsKey(account.uid));
        // Element 1 of the server's last heartbeat for the uid must equal the foreground status
        // set before the binding.
        assertEquals(UserAppStatus.AppForeGround.getValue(), heartbeats.last.get(account.uid)[1]);
        // The app starts the manager once a process; later tests start the app again.
        EventBus.getDefault().unregister(HeartBeatManager.getInstance());
    }
}

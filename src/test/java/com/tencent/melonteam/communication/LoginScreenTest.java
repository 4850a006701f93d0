/*
 * Drives LoginActivity under Robolectric against the server that setUp starts. It covers QQ login
 * followed by phone binding with an SMS code, a wrong code, the guest button, a kick-out message
 * passed in the intent, and a second device logging into the same account. Each step that crosses
 * the network is followed by waitFor, which polls until the screen or the server shows the result.
 * What the screen did is checked through server state read from CommTestEnv.server, such as
 * pending SMS codes and account phone numbers, and hasText searches a view tree for text being
 * shown.
 */
package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.wns.client.Frame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.Socket;

import hms.protocol.PhoneAuthFragment;
import server.LoginCommands;

/**
 * The login screen: QQ login then phone binding, the guest entry; the kick-out: the
 * account logging in on another device ends the session with the server's message, which the login
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginScreenTest {
    private IRACommunicationModule module;

    @Before
    public void setUp() throws Exception {
        module = CommTestEnv.start();
    }

    private static LoginActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, and the wait then lets the
        // first fragment be added before any view is looked up.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        CommTestEnv.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        return activity;
    }

    private static void click(Activity activity, int id) {
        // performClick returns true only when a click listener handled the view, so the assert
        // fails on a button that has no handler.
        View v = activity.findViewById(id);
        assertTrue(v.performClick());
    }

    @Test
    public void qqLoginThenPhoneBinding() {
        // The server sends its config to each new connection, the QQ stand-in's too, before the answer.
        CommTestEnv.server.setConfig("Call", "MaxSeconds", "600");
        // A package with QQ's package name is registered with the shadow package manager, so the
        // app finds it installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        LoginActivity login = open(LoginActivity.createIntent(RuntimeEnvironment.getApplication()));
        click(login, R.id.login_qq);
        // launchStarted gives the activity that the QQ button started; the wait lets it start its
        // own activity for a result, which runForResult then answers.
        Activity jump = CommTestEnv.launchStarted();
        waitFor(() -> shadowOf(jump).peekNextStartedActivityForResult() != null);
        CommTestEnv.runForResult(jump);
        // The phone-binding fragment appears only once the QQ login is done, and by then the state
        // must be STATE_LOGIN_SUCCESS.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("AUTH_PHONE") != null);
        String uid = module.getLoginLogic().getActiveAccountId();
        assertEquals(RALoginState.STATE_LOGIN_SUCCESS, module.getLoginLogic().getLoginState());

        ((EditText) login.findViewById(R.id.phone_auth_phone)).setText("13800138000");
        click(login, R.id.phone_auth_next);
        // The server keeps pending SMS codes by uid, and element 1 of each entry is the code typed
        // in below.
        LoginCommands.Sms sms = CommTestEnv.server.state(LoginCommands.Sms.class);
        waitFor(() -> sms.pending.containsKey(uid));
        ((EditText) login.findViewById(R.id.phone_auth_code)).setText(sms.pending.get(uid)[1]);
        click(login, R.id.phone_auth_submit);
        // The right code finishes the activity with RESULT_OK, and the server stores the phone
        // number on the account.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13800138000", CommTestEnv.server.accounts().byUid(uid).phone);
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginLogicTest.Results r = new LoginLogicTest.Results();
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "wrong-code");
        ((com.tencent.melonteam.communication.login.LoginLogic) module.getLoginLogic())
                .startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, r);
        waitFor(() -> !r.events.isEmpty());
        LoginActivity login = open(LoginActivity.createIntent(RuntimeEnvironment.getApplication()));
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("AUTH_PHONE") instanceof PhoneAuthFragment);
        ((EditText) login.findViewById(R.id.phone_auth_phone)).setText("13900139000");
        click(login, R.id.phone_auth_next);
        // This waits until the server has sent a code for this uid.
        waitFor(() -> CommTestEnv.server.state(LoginCommands.Sms.class).pending.containsKey(r.account.getUid()));
        ((EditText) login.findViewById(R.id.phone_auth_code)).setText("000000".equals(
                CommTestEnv.server.state(LoginCommands.Sms.class).pending.get(r.account.getUid())[1]) ? "111111" : "000000");
        // The code typed in is whichever of 000000 and 111111 differs from the one sent, so it is
        // wrong in every case.
        click(login, R.id.phone_auth_submit);
        // The refusal appears as text somewhere in the window, and the account's phone stays null.
        waitFor(() -> hasText(login.getWindow().getDecorView(), "验证码错误"));
        assertEquals(null, CommTestEnv.server.accounts().byUid(r.account.getUid()).phone);
    }

    @Test
    public void guestEntryLeavesTheLoginScreen() {
        LoginActivity login = open(LoginActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The guest button alone ends the login screen, with no QQ or phone step.
        click(login, R.id.login_guest);
        waitFor(login::isFinishing);
    }

    @Test
    public void kickOutMessageShowsOnTheLoginScreen() {
        Intent intent = LoginActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("logout_message", "你的账号已在另一台设备登录");
        // The logout_message extra is expected to show in a dialog fragment tagged kickOutMessage.
        LoginActivity login = open(intent);
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("kickOutMessage") != null);
        Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("kickOutMessage");
        // The text may sit in the fragment's own view or in its dialog's window, so the wait
        // accepts either and the search uses whichever exists.
        waitFor(() -> ((DialogFragment) dialog).getDialog() != null || dialog.getView() != null);
        View root = dialog.getView() != null ? dialog.getView()
                : ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
        assertTrue(hasText(root, "你的账号已在另一台设备登录"));
    }

    @Test
    public void qqLoginOnAnotherDeviceEndsTheSessionWithTheServersMessage() throws Exception {
        LoginBusinessHelper.getInstance(); // made at the app's start (splash), it hears the server's events
        // The module logs in first under the label two-devices, and the authorization below is for
        // the same label, so both sessions belong to one account.
        ModulesTestEnv.loginWithQQ(module, "two-devices");
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "two-devices");
        // A raw socket acts as the second device and sends the server an oAuthQQ request frame
        // with the same open id, token and expiry.
        try (Socket otherDevice = new Socket()) {
            otherDevice.connect(Frame.serverAddress(), 5000);
            new Frame(Frame.REQUEST, "wns.oAuthQQ", Frame.fields("openid", qq[0], "token", qq[1], "expire", qq[2]))
                    .write(otherDevice.getOutputStream());
            Intent[] started = new Intent[1];
            // Each poll takes the next started intent, so any intents before the logout one are
            // used up; the loop stops at an intent whose action extra is logout.
            waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    && "logout".equals(started[0].getStringExtra("action")));
            assertEquals("你的账号已在另一台设备登录", started[0].getStringExtra("logout_message"));
        }
        // The kicked-out client ends at STATE_NO_LOGIN.
        assertEquals(RALoginState.STATE_NO_LOGIN, module.getLoginLogic().getLoginState());
    }

    private static boolean hasText(View v, String text) {
        // contentEquals takes any CharSequence, so styled text in a TextView still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The search is depth-first: children are tried in order and the first match returns at
        // once.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

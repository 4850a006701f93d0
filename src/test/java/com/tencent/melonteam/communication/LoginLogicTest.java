package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;

/** Guest, QQ and WeChat login, a saved account's login and logout, and a banned account, through the communication module's login logic, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginLogicTest {
    /**
     * Replaced by tests that act out a new start, so logic() reads whichever module was started
     * last.
     */
    private IRACommunicationModule module;

    /** Records what a login or logout reports, in order. */
    static class Results implements IRALoginListener, IRALogoutListener {
        /**
         * Event names in the order they arrive; tests compare the list's toString, for example
         * "[success]" for one successful login.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Set only on a login success; a failure leaves it as it was.
         */
        RAAccountInfo account;
        /**
         * Set only on a login failure, to the return code that the failure reported.
         */
        int code;

        @Override
        public void onLoginSuccess(boolean auto, RAAccountInfo info) {
            account = info;
            events.add("success");
        }

        @Override
        public void onLoginFailed(boolean auto, int retCode, String msg) {
            code = retCode;
            events.add("failed");
        }

        @Override
        public void onLoginCanceled(boolean auto) {
            events.add("canceled");
        }

        @Override
        public void onLogoutSuccess() {
            events.add("logout");
        }

        @Override
        public void onLogoutFailed(int errorcode, String errMsg) {
            events.add("logoutFailed");
        }

        @Override
        public void onLogoutCancel() {
            events.add("logoutCanceled");
        }
    }

    @Before
    public void setUp() throws Exception {
        // Starts a fresh module before each test; the shared server is created on first use only.
        module = CommTestEnv.start();
    }

    private LoginLogic logic() {
        return (LoginLogic) module.getLoginLogic();
    }

    /**
     * Adds the package name to Robolectric's package manager, so the app finds it installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void guestLogsInAnonymously() {
        Results r = new Results();
        logic().loginAnonymously(r);
        waitFor(() -> !r.events.isEmpty());
        assertEquals("[success]", r.events.toString());
        // The app reports the guest under the uid "999", so the server's account is found by the
        // session token instead.
        assertEquals("999", r.account.getUid());
        assertEquals(RALoginType.LOGINTYPE_GUEST, r.account.getType());
        assertEquals(RALoginState.STATUS_GUEST, logic().getLoginState());
        Accounts.Account guest = CommTestEnv.server.accounts().byTicket(logic().getActiveAccountInfo().mToken);
        assertEquals(Accounts.TYPE_GUEST, guest.type);
    }

    @Test
    public void qqLoginGoesThroughLoginJumpActivity() {
        Results r = new Results();
        // The logic starts a jump activity; the test builds it, waits until it starts an activity
        // for a result, then runs that activity and hands its result back to the jump.
        logic().login(new RALoginConfig("YOUR_QQ_APP_ID", RALoginType.LOGINTYPE_QQ), r);
        Activity jump = CommTestEnv.launchStarted();
        waitFor(() -> shadowOf(jump).peekNextStartedActivityForResult() != null);
        CommTestEnv.runForResult(jump);
        waitFor(() -> !r.events.isEmpty());
        assertEquals("[success]", r.events.toString());
        // The jump activity finishes once the result has come back.
        assertTrue(jump.isFinishing());
        assertEquals(RALoginType.LOGINTYPE_QQ, r.account.getType());
        Accounts.Account qq = CommTestEnv.server.accounts().byUid(r.account.getUid());
        assertEquals(Accounts.TYPE_QQ, qq.type);
        assertEquals(qq.openId, r.account.getOpenId());
        assertEquals(RALoginState.STATE_LOGIN_SUCCESS, logic().getLoginState());
        assertEquals(r.account.getUid(), logic().getActiveAccountId());
    }

    @Test
    public void weChatLoginAnswersThroughWXEntryActivity() {
        // Adds com.tencent.mm to the package manager before this login starts.
        install("com.tencent.mm");
        Results r = new Results();
        logic().login(new RALoginConfig("YOUR_WECHAT_APP_ID", RALoginType.LOGINTYPE_WEIXIN), r);
        Activity jump = CommTestEnv.launchStarted();
        // Unlike the QQ path, the jump activity is already finishing right after setup; the answer
        // comes back through a second started activity.
        assertTrue(jump.isFinishing());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity entry = CommTestEnv.launchStarted();
        assertEquals("com.tencent.videocall.wxapi.WXEntryActivity", entry.getClass().getName());
        waitFor(() -> !r.events.isEmpty());
        assertEquals("[success]", r.events.toString());
        assertEquals(RALoginType.LOGINTYPE_WEIXIN, r.account.getType());
        assertEquals(Accounts.TYPE_WECHAT, CommTestEnv.server.accounts().byUid(r.account.getUid()).type);
    }

    @Test
    public void savedAccountLogsInAgainOnTheNextStartAndLogsOut() throws Exception {
        Results first = new Results();
        String[] qq = qqOpenIdAndToken();
        logic().startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, first);
        waitFor(() -> !first.events.isEmpty());
        String uid = first.account.getUid();

        // the next start: new modules over the same preferences
        module = CommTestEnv.start();
        // A fresh module starts with no login; the saved account returns only through autoLogin.
        assertEquals(RALoginState.STATE_NO_LOGIN, logic().getLoginState());
        Results auto = new Results();
        logic().autoLogin(auto);
        waitFor(() -> !auto.events.isEmpty());
        assertEquals("[success]", auto.events.toString());
        assertEquals(uid, auto.account.getUid());
        assertEquals(RALoginState.STATE_LOGIN_SUCCESS, logic().getLoginState());

        Results out = new Results();
        logic().logout(out);
        waitFor(() -> !out.events.isEmpty());
        assertEquals("[logout]", out.events.toString());
        assertEquals(RALoginState.STATE_NO_LOGIN, logic().getLoginState());
        assertNull(logic().getActiveAccountId());
        // Logging out also clears the account's a2 on the server.
        assertNull(CommTestEnv.server.accounts().byUid(uid).a2());
        Results again = new Results();
        logic().autoLogin(again);
        // Checked without waitFor, so after a logout autoLogin reports its failure before it
        // returns, with code 200003.
        assertEquals("[failed]", again.events.toString());
        assertEquals(200003, again.code);
    }

    @Test
    public void failedLogoutKeepsTheAccountLoggedIn() {
        CommTestEnv.loginAsGuest(module);
        Accounts.Account guest = CommTestEnv.server.accounts().byTicket(logic().getActiveAccountInfo().mToken);
        // The server ends the guest's session without telling the app, so the app's own logout
        // request then fails and the logic keeps its guest state.
        CommTestEnv.server.accounts().logout(guest);
        Results out = new Results();
        logic().logout(out);
        waitFor(() -> !out.events.isEmpty());
        assertEquals("[logoutFailed]", out.events.toString());
        assertEquals(RALoginState.STATUS_GUEST, logic().getLoginState());
    }

    @Test
    public void bannedAccountIsRefusedWithItsCode() throws Exception {
        Results first = new Results();
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "to-be-banned");
        logic().startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, first);
        waitFor(() -> !first.events.isEmpty());
        // The ban is set only on the server; the app meets it on the next start's autoLogin.
        CommTestEnv.server.accounts().byUid(first.account.getUid()).banned = true;

        module = CommTestEnv.start();
        Results auto = new Results();
        logic().autoLogin(auto);
        waitFor(() -> !auto.events.isEmpty());
        assertEquals("[failed]", auto.events.toString());
        // A banned account gets -12067; the state falls back to no login while the saved account
        // id is kept.
        assertEquals(-12067, auto.code);
        assertEquals(RALoginState.STATE_NO_LOGIN, logic().getLoginState());
        assertNotNull(logic().getActiveAccountId());
    }

    /** What QQ gives this device's QQ user for the app. */
    private static String[] qqOpenIdAndToken() {
        // Element 0 is the open id and element 1 the token, in the order
        // startAuthAndLoginForQQLoginTest takes them.
        return CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "qquser");
    }
}

/*
 * Checks the login layer's rules against the server that CommTestEnv.start brings up before each
 * test: the order of login-state moves, how accounts are kept in shared preferences, when a
 * processing chain retries a step, and what an expired login does to auto-login. Each test gets a
 * fresh module in setUp, and logic() casts its login logic to LoginLogic to reach methods the
 * interface lacks. LoginLogicTest.Results collects each login callback as an event, and waitFor
 * polls until a condition holds, so asynchronous answers arrive before the asserts run.
 */
package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.communication.login.account.AccountManager;
import com.tencent.melonteam.communication.login.wnslogin.WnsError;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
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
import java.util.Map;

import hms.protocol.ProcessChain;
import hms.protocol.ProcessFunction;
import hms.protocol.ProcessObserver;
import hms.protocol.RetryFunction;

/** The rules that login rests on: state machine, stored accounts, retry, expired logins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginRulesTest {
    private IRACommunicationModule module;

    @Before
    public void setUp() throws Exception {
        module = CommTestEnv.start();
    }

    /**
     * The module is read from the field on each call, so once a test reassigns module, as the
     * expired-login test does, this reaches the new module's logic.
     */
    private LoginLogic logic() {
        return (LoginLogic) module.getLoginLogic();
    }

    @Test
    public void loginStateMovesOnlyAlongItsMachine() {
        List<String> moves = new ArrayList<>();
        // The observer is given state ordinals; indexing values() turns them into names, so the
        // whole path can be compared as one string.
        logic().addLoginStateObserver((from, to) -> moves.add(RALoginState.values()[from] + ">" + RALoginState.values()[to]));
        LoginLogicTest.Results ignoredLogout = new LoginLogicTest.Results();
        // A logout while nobody is logged in must not move the state or call its listener, as the
        // last assert checks.
        logic().logout(ignoredLogout);
        LoginLogicTest.Results first = new LoginLogicTest.Results();
        LoginLogicTest.Results second = new LoginLogicTest.Results();
        logic().loginAnonymously(first);
        // A second anonymous login while the first is still under way is expected to get no
        // callback at all, neither success nor failure.
        logic().loginAnonymously(second);
        waitFor(() -> !first.events.isEmpty());
        // The logout reports to the same Results object, so its events read success, then logout.
        logic().logout(first);
        waitFor(() -> first.events.size() == 2);
        // There are exactly four moves: no state is skipped or repeated, and the second login
        // request adds none.
        assertEquals("[STATE_NO_LOGIN>STATE_LOGIN_ING, STATE_LOGIN_ING>STATUS_GUEST, "
                + "STATUS_GUEST>STATE_LOGOUT_ING, STATE_LOGOUT_ING>STATE_NO_LOGIN]", moves.toString());
        assertEquals("[success, logout]", first.events.toString());
        assertTrue(second.events.isEmpty());
        assertTrue(ignoredLogout.events.isEmpty());
    }

    @Test
    public void storedAccountIsEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The name "test" picks the preference file read below, which is the package name plus
        // "_preferences_test".
        AccountManager<RAAccountInfo> accounts = new AccountManager<>(context, "test");
        RAAccountInfo info = new RAAccountInfo("100123", RALoginType.LOGINTYPE_QQ);
        info.mOpenId = "OPENID-SECRET";
        info.mToken = "TOKEN-SECRET";
        accounts.addAccount(info);
        accounts.setActiveAccountId("100123");

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences_test",
                Context.MODE_PRIVATE);
        // The entry is read raw under "account:id:" plus the uid, to show that neither the open id
        // nor the token is kept as plain text.
        String stored = prefs.getString("account:id:100123", null);
        assertFalse(stored.contains("OPENID") || stored.contains("TOKEN"));
        // A new manager holds no copy in memory, so this read has to decrypt what was written.
        RAAccountInfo read = new AccountManager<RAAccountInfo>(context, "test").getActiveAccount();
        assertEquals("OPENID-SECRET", read.mOpenId);
        assertEquals("TOKEN-SECRET", read.mToken);

        // stored under another uid, it does not decrypt and is dropped
        prefs.edit().putString("account:id:100999", stored).commit();
        // A fresh manager again, so the copied entry comes from the preference file; the next
        // assert shows the failed read also removes it.
        assertNull(new AccountManager<RAAccountInfo>(context, "test").getAccountById("100999"));
        assertFalse(prefs.contains("account:id:100999"));
    }

    @Test
    public void retryRunsTheLaterStepsAgainOnlyForNetworkErrors() {
        List<Object> out = new ArrayList<>();
        // One counter is shared by all three chains and reset between them; a Flaky fails while
        // the counter is at 2 or less and succeeds after that.
        int[] calls = new int[1];
        class Flaky extends ProcessFunction<String, String> {
            final int code;

            Flaky(int code) {
                this.code = code;
            }

            @Override
            protected void call(String input) {
                // Pre-increment: calls 1 and 2 fail, call 3 succeeds.
                if (++calls[0] <= 2) {
                    notifyError(new WnsError(code, "down"));
                } else {
                    notifyResult(input + "!");
                }
            }
        }
        ProcessObserver<String> observer = new ProcessObserver<String>() {
            @Override
            public void onNext(String value) {
                out.add(value);
            }

            @Override
            public void onError(Error error) {
                out.add(((WnsError) error).errorCode);
            }

            @Override
            public void onCancel() {
                out.add("cancel");
            }
        };
        // Trace: call 1 fails with 519, the first retry's call 2 fails, the second retry's call 3
        // succeeds, so onNext gets "a!" and calls is 3. The assert comes right after subscribe, so
        // the chain is expected to finish on this thread.
        ProcessChain.start("a").then(new RetryFunction<>(2)).then(new Flaky(519)).subscribe(observer);
        assertEquals(3, calls[0]);
        calls[0] = 0;
        // With one retry, call 1 fails and the retry's call 2 fails too; no retries are left, so
        // the observer gets 514 after 2 calls.
        ProcessChain.start("b").then(new RetryFunction<>(1)).then(new Flaky(514)).subscribe(observer);
        assertEquals(2, calls[0]);
        calls[0] = 0;
        // This code is not retried: there is one call and the error goes straight to the observer,
        // although two retries were allowed.
        ProcessChain.start("c").then(new RetryFunction<>(2)).then(new Flaky(-12067)).subscribe(observer);
        assertEquals(1, calls[0]);
        // onCancel is never reached; the list holds exactly one outcome per chain.
        assertEquals("[a!, 514, -12067]", out.toString());
    }

    @Test
    public void expiredLoginTurnsAutoLoginOff() throws Exception {
        LoginLogicTest.Results first = new LoginLogicTest.Results();
        // qq[0] and qq[1] are the open id and token that the server issued for this authorization.
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "expires");
        logic().startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, first);
        waitFor(() -> !first.events.isEmpty());
        // The server ends this uid's session, and the next automatic login must see that.
        CommTestEnv.server.kick(first.account.getUid(), 0, "logged in elsewhere");

        // A new module stands for an app restart, and logic() now reaches it.
        module = CommTestEnv.start();
        LoginLogicTest.Results auto = new LoginLogicTest.Results();
        logic().autoLogin(auto);
        waitFor(() -> !auto.events.isEmpty());
        // The auto-login fails with NOT_LOGIN and clears the stored account's auto-login flag.
        assertEquals(com.tencent.wns.data.Error.NOT_LOGIN, auto.code);
        assertFalse(logic().getAccountInfo(first.account.getUid()).getAutoLogin());
        LoginLogicTest.Results again = new LoginLogicTest.Results();
        // With the flag off, the second auto-login reports its code before returning, because the
        // assert follows with no wait.
        logic().autoLogin(again);
        assertEquals(200003, again.code);
    }
}

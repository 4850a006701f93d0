/*
 * Sends requests through the module's NetworkLogic to an echo command registered on the server,
 * then checks the answers, the kinds of error and the delivery of pushes. The echo handler puts
 * the caller's uid in front of the body, or "anonymous" when no account is attached, and throws a
 * business fault on an empty body. send adds each answer string or error to results in the order
 * they arrive, and loginAsGuest blocks until an anonymous login succeeds, so a test can compare
 * requests made before and after login. Pushes are built and read with PushPayload, and the app id
 * inside them picks the receiver.
 */
package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.base.push.WnsPushCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import hms.protocol.PushPayload;
import server.Accounts;
import server.Fault;

/** A request through NetworkLogic.sendPackage reaches the server and its answer comes back; pushes reach their receivers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetworkLogicTest {
    /**
     * Static, so the echo handler is registered once for the run rather than in every setUp.
     */
    private static boolean registered;
    private IRACommunicationModule module;
    /**
     * Filled by send's callbacks; tests wait on its size before reading an entry.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        module = CommTestEnv.start();
        if (!registered) {
            registered = true;
            CommTestEnv.server.register("BeautyVideoService.TestEcho", call -> {
                if (call.body.length == 0) {
                    // A Fault thrown by a handler reaches the client as a business error carrying
                    // this code and message.
                    throw new Fault(42, "empty");
                }
                return (call.account == null ? "anonymous:" : call.account.uid + ":").concat(
                        new String(call.body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            });
        }
    }

    private long send(String cmd, byte[] data) {
        // The returned id is positive for a request that was sent and -1 when the data is null, as
        // the tests expect.
        return module.getNetworkLogic().sendPackage(cmd, data, 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] body) {
                results.add(new String(body, StandardCharsets.UTF_8));
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError error) {
                results.add(error);
            }
        });
    }

    private RAAccountInfo loginAsGuest() {
        RAAccountInfo[] account = new RAAccountInfo[1];
        module.getLoginLogic().loginAnonymously(new IRALoginListener() {
            @Override
            public void onLoginSuccess(boolean auto, RAAccountInfo info) {
                account[0] = info;
            }

            @Override
            public void onLoginFailed(boolean auto, int code, String msg) {
                // A failed or cancelled login throws from inside the callback, and then account[0]
                // stays null.
                throw new AssertionError(code + " " + msg);
            }

            @Override
            public void onLoginCanceled(boolean auto) {
                throw new AssertionError("cancelled");
            }
        });
        // Blocks until the success callback has stored the account.
        waitFor(() -> account[0] != null);
        return account[0];
    }

    @Test
    public void requestReachesServerAndItsAnswerComesBack() {
        long id = send("BeautyVideoService.TestEcho", "hello".getBytes(StandardCharsets.UTF_8));
        assertTrue(id > 0);
        waitFor(() -> results.size() == 1);
        // Before any login the request carries no account, so the echo starts with "anonymous:".
        assertEquals("anonymous:hello", results.get(0));

        loginAsGuest();
        send("BeautyVideoService.TestEcho", "again".getBytes(StandardCharsets.UTF_8));
        waitFor(() -> results.size() == 2);
        // After the guest login the prefix is the guest's numeric uid.
        assertTrue(String.valueOf(results.get(1)).matches("\\d+:again"));
    }

    @Test
    public void errorsComeBackAsWnsOrBusinessErrors() {
        // There is no handler for this command, so the error comes from the WNS layer.
        send("BeautyVideoService.NoSuchCommand", new byte[] {1});
        send("BeautyVideoService.TestEcho", new byte[0]);
        waitFor(() -> results.size() == 2);
        RANetworkError wns = (RANetworkError) results.get(0);
        assertEquals(RANetworkError.TYPE_WNS, wns.getType());
        assertEquals(com.tencent.wns.data.Error.UNKNOWN_COMMAND, wns.getErrorCode());
        RANetworkError biz = (RANetworkError) results.get(1);
        assertEquals(RANetworkError.TYPE_BIZ, biz.getType());
        assertEquals(42, biz.getErrorCode());
        assertEquals("empty", biz.getErrorMsg());

        // Null data is refused before anything is sent: -1 is returned, and onError has already
        // run, because results is read at once with no wait.
        assertEquals(-1, module.getNetworkLogic().sendPackage("BeautyVideoService.TestEcho", null, 5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] data) {
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError error) {
                        results.add(error.getErrorMsg());
                    }
                }));
        assertEquals("package data is null!", results.get(2));
    }

    @Test
    public void serverPushReachesTheReceiversOfItsAppIdOnly() {
        List<String> got = new ArrayList<>();
        // Both ways of registering add one receiver per app id, and a push goes to the receiver
        // whose app id its payload carries.
        WnsPushCenter.getInstance().addPushReceiver("1000592001", (time, data) -> got.add("a:" + title(data)));
        WnsPushCenter.getInstance().registerPushReceiver("1000592005", (time, data) -> got.add("b:" + title(data)));
        loginAsGuest();
        // The guest's token is its server ticket, which finds the server's record and uid for this
        // account.
        Accounts.Account guest = CommTestEnv.server.accounts().byTicket(
                new String(((com.tencent.melonteam.communication.login.LoginLogic) module.getLoginLogic())
                        .getActiveAccountInfo().mToken));
        // Sent before the client takes its pushes, it is kept for it until it does.
        CommTestEnv.server.push(guest.uid, payload("1000592001", "one"));
        waitFor(() -> got.size() == 1);
        CommTestEnv.server.push(guest.uid, payload("1000592005", "two"));
        // No receiver has this app id, so this push is dropped; waiting for three entries and
        // checking their order shows it was skipped.
        CommTestEnv.server.push(guest.uid, payload("1000592009", "nobody"));
        CommTestEnv.server.push(guest.uid, payload("1000592001", "three"));
        waitFor(() -> got.size() == 3);
        assertEquals("[a:one, b:two, a:three]", got.toString());
        // No account exists under uid 999.
        assertNull(CommTestEnv.server.accounts().byUid("999"));
    }

    /**
     * Encodes a push body that holds the app id under WnsPushCenter's key, plus a title.
     */
    private static byte[] payload(String appId, String title) {
        PushPayload p = new PushPayload();
        p.put(WnsPushCenter.KEY_APP_ID, appId);
        p.put("title", title);
        return p.encode();
    }

    /**
     * Decodes a push body and returns its title; it is the inverse of payload.
     */
    private static String title(byte[] data) {
        PushPayload p = new PushPayload();
        p.decode(data);
        return (String) p.get("title");
    }
}

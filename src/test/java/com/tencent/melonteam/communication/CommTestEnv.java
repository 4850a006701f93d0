package com.tencent.melonteam.communication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.raf.framework.context.DefaultFrameworkContext;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.Frame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import server.Accounts;
import server.WnsServer;

/**
 * What the app's start does for the communication module, for tests: the server stand-in runs
 * in-process on a free port (one for all tests), the setting "wns.server" points the WNS client
 * at it, and RAF, the module and its service start afresh. Singletons that hold the previous
 * test's modules are let go.
 */
public final class CommTestEnv {
    public static WnsServer server;
    private static IRACommunicationModule last;

    public static IRACommunicationModule start() throws IOException {
        if (server == null) {
            server = new WnsServer();
            server.start(0);
        }
        System.setProperty("wns.server", "127.0.0.1:" + server.port());
        for (String[] f : new String[][] {
                {"com.tencent.melonteam.communication.network.PushPoxy", "sPushProxy"},
                {"com.tencent.videocall.base.push.WnsPushCenter", "sInstance"},
                {"com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper", "instance"},
                {"com.tencent.melonteam.communication.login.thirdpartlogin.qq.QQLoginApi", "sInstance"},
                {"com.tencent.melonteam.communication.login.thirdpartlogin.wx.WXLoginApi", "sInstance"}}) {
            try {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                // not in the build yet
            }
        }
        if (last != null) {
            last.stopService(false);
        }
        Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
        RAF.setFrameworkContext(new DefaultFrameworkContext("raf_modules.xml"));
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        module.initService(new RACommunicationConfig(1000592, "V1_AND_TEST", "0.7", null, true));
        module.startService(null);
        last = module;
        return module;
    }

    /**
     * Stops the last test's module before the next test's application starts (StopLastModule), so
     * that a push its client read late does not reach the next test's start.
     */
    static void stopLast() {
        if (last != null) {
            last.stopService(false);
            last = null;
        }
    }

    /** Logs a guest in through the module and returns the app's account id. */
    public static String loginAsGuest(IRACommunicationModule module) {
        String[] uid = new String[1];
        module.getLoginLogic().loginAnonymously(new IRALoginListener() {
            @Override
            public void onLoginSuccess(boolean auto, RAAccountInfo info) {
                uid[0] = module.getLoginLogic().getActiveAccountId();
            }

            @Override
            public void onLoginFailed(boolean auto, int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }

            @Override
            public void onLoginCanceled(boolean auto) {
                throw new AssertionError("cancelled");
            }
        });
        waitFor(() -> uid[0] != null);
        return uid[0];
    }

    /** The account that the server knows the logged-in guest by. */
    public static String serverUid(IRACommunicationModule module) {
        return server.accounts().byTicket(new String(((LoginLogic) module.getLoginLogic())
                .getActiveAccountInfo().mToken)).uid;
    }

    /** Another user sends a command to the server on a connection of their own; returns the answer. */
    public static Frame sendAs(Accounts.Account user, String cmd, byte[] body) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(Frame.serverAddress(), 5000);
            socket.setSoTimeout(10000);
            Frame f = new Frame(Frame.REQUEST, cmd, body);
            f.seq = 1;
            f.uid = user.uid;
            f.ticket = user.a2();
            f.write(socket.getOutputStream());
            Frame answer;
            do {
                answer = Frame.read(socket.getInputStream());
            } while (answer.kind != Frame.RESPONSE);
            return answer;
        }
    }

    /** The text view under root that is shown with this text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the activity that the app last started, as the system would. */
    public static Activity launchStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that caller started for a result, and hands its result back to caller when it finishes. */
    public static void runForResult(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError("no activity was started for a result");
        }
        Activity callee;
        try {
            Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            callee = Robolectric.buildActivity(type, started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
    }

    /** Runs the main looper until cond holds (the WNS client answers on the main thread). */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

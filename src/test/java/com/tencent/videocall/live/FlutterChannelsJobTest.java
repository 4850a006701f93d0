/*
 * Plays the Dart side of the app's Flutter method channels. setUp logs in, builds a FlutterView,
 * registers every channel on it through FlutterChannelRegistrar and keeps the view's messenger.
 * call() invokes a method over a messenger and polls until a handler answers. The tests send a
 * network package, open native pages from an XFlutterActivity's route, and check that each channel
 * answers its methods and reports others as not implemented.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.flutter.FlutterChannelRegistrar;
import com.tencent.videocall.flutter.ModuleFactory;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterStackController;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterViewManager;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.XFlutterActivity;
import com.tencent.videocall.live.profile.view.MyLiveCardActivity;
import com.tencent.videocall.wallet.view.WalletActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.BalanceType;
import hms.protocol.GetBeautyVideoBalanceReq;
import hms.protocol.GetBeautyVideoBalanceRsp;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

/**
 * The Flutter pages' channels as FlutterChannelRegistrar registers them on the Flutter view;
 * the test plays the Dart side of each channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FlutterChannelsJobTest {
    /**
     * The setUp view's messenger; the route test uses its own page's messenger.
     */
    private BinaryMessenger dart;

    @Before
    public void setUp() throws Exception {
        LiveTestEnv.startLoggedIn();
        FlutterView view = new FlutterView(RuntimeEnvironment.getApplication(), null,
                new FlutterNativeView(RuntimeEnvironment.getApplication()));
        // Channels are registered on this view only, so calls must go through its messenger.
        FlutterChannelRegistrar.registerAll(new ModuleFactory(), view);
        dart = view.getDartExecutor().dart();
    }

    /** Calls the method as Dart would and returns [result] or ["notImplemented"]. */
    private Object[] call(String channel, MethodCodec codec, String method, Object args) {
        // Channel names are built as CHANNEL_PREFIX + "method." + name, the form the registrar
        // uses.
        return call(dart, FlutterChannelRegistrar.CHANNEL_PREFIX + "method." + channel, codec, method, args);
    }

    /**
     * The three outcomes become arrays: [result], ["error", code, message] or ["notImplemented",
     * null]. The AtomicReference carries the answer from the handler's thread to the polling test
     * thread.
     */
    private static Object[] call(BinaryMessenger dart, String channel, MethodCodec codec, String method, Object args) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        new MethodChannel(dart, channel, codec)
                .invokeMethod(method, args, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer.set(new Object[] {result});
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answer.set(new Object[] {"error", code, message});
                    }

                    @Override
                    public void notImplemented() {
                        answer.set(new Object[] {"notImplemented", null});
                    }
                });
        // The answer comes asynchronously, so the call blocks here until one of the three
        // callbacks has run.
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void networkChannelSendsThePackageToTheServer() throws Exception {
        // Seeds a balance of 42 of BalanceSmallFish on the server, so the reply below can be
        // checked against it.
        LiveTestEnv.present(BalanceType.BalanceSmallFish, 42);
        Map<String, Object> args = new HashMap<>();
        args.put("cmd", "BeautyVideoService.GetBeautyVideoBalance");
        // The package is the encoded request bytes, sent as they are under cmd.
        args.put("pkg", new GetBeautyVideoBalanceReq.Builder().buildMessage().encode());
        args.put("timeout", 3000);
        Map<?, ?> reply = (Map<?, ?>) call("network", StandardMethodCodec.INSTANCE, "sendPackage", args)[0];
        assertEquals(0, reply.get("code"));
        // The data field holds the raw response bytes, decoded with the response's adapter.
        GetBeautyVideoBalanceRsp rsp = GetBeautyVideoBalanceRsp.ADAPTER.decode((byte[]) reply.get("data"));
        // balanceInfo is keyed by the enum's numeric value, so BalanceSmallFish.getValue() finds
        // the 42 seeded above.
        assertEquals(Integer.valueOf(42), rsp.balanceInfo.get(BalanceType.BalanceSmallFish.getValue()));

        args.put("cmd", "BeautyVideoService.NoSuchCommand");
        // An unknown command still answers success, with a non-zero code inside the map; an error
        // answer would fail the cast to Map.
        Map<?, ?> failed = (Map<?, ?>) call("network", StandardMethodCodec.INSTANCE, "sendPackage", args)[0];
        assertTrue(((Number) failed.get("code")).intValue() != 0);
    }

    @Test
    public void aFlutterPageOpensNativePagesByTheirRoutes() {
        Application app = RuntimeEnvironment.getApplication();
        // The page is started with a route extra, and its own Flutter view gets a messenger of its
        // own.
        Activity page = Robolectric.buildActivity(XFlutterActivity.class,
                new Intent(app, XFlutterActivity.class).putExtra("route", "profile/profileCenter")).setup().get();
        BinaryMessenger pageDart = FlutterViewManager.getInstance().getFlutterView(page).getDartExecutor().dart();
        Map<String, Object> wallet = new HashMap<>();
        wallet.put("url", "/profile/wallet");
        // openUrlFromNative answers true and starts WalletActivity for the "/profile/wallet" url.
        assertEquals(true, call(pageDart, FlutterStackController.CHANNEL_NAME, StandardMethodCodec.INSTANCE,
                "openUrlFromNative", wallet)[0]);
        assertEquals(WalletActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The stranger host's route-table pages beside its live list.
        Map<String, Object> card = new HashMap<>();
        card.put("uri", "videocall://stranger/mylivecard");
        // Only the started activity is checked; the openScheme answer is not read.
        call(pageDart, FlutterChannelRegistrar.CHANNEL_PREFIX + "method.util", StandardMethodCodec.INSTANCE, "openScheme", card);
        assertEquals(MyLiveCardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachChannelAnswersItsMethodsAndRefusesOthers() throws Exception {
        // d answers with a null success, while "verbose" has no handler and comes back as
        // notImplemented.
        assertEquals(null, call("log", StandardMethodCodec.INSTANCE, "d", "hello")[0]);
        assertEquals("notImplemented", call("log", StandardMethodCodec.INSTANCE, "verbose", "hello")[0]);
        // The util channel reports debug mode as off here.
        assertEquals(false, call("util", StandardMethodCodec.INSTANCE, "getDebugMode", null)[0]);
        assertEquals(null, call("toast", StandardMethodCodec.INSTANCE, "show", "hello")[0]);

        // The Wallet channel uses the JSON codec, so its reply is a JSONObject carrying code and
        // data.isOpen.
        JSONObject wallet = (JSONObject) call("Wallet", JSONMethodCodec.INSTANCE, "isWalletOpen", null)[0];
        assertEquals(0, wallet.getInt("code"));
        assertTrue(wallet.getJSONObject("data").getBoolean("isOpen"));

        JSONObject report = new JSONObject().put("message", "boom").put("stack", "at x").put("routes", "/");
        assertEquals(null, call("exception", JSONMethodCodec.INSTANCE, "reportException", report)[0]);

        // Its params are read through moshi.
        JSONObject event = new JSONObject().put("domain", "live").put("action", "open")
                .put("params", new JSONObject().put("from", "card"));
        // The nested params object has to reach the handler whole for the report to answer with a
        // null success.
        assertEquals(null, call("dataReport", JSONMethodCodec.INSTANCE, "report", event)[0]);
    }
}

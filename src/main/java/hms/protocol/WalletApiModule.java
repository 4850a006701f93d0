/*
 * Exposes a JSON method channel named Wallet whose only handled call, isWalletOpen, is passed with
 * its result to the subclass's handleIsWalletOpen; every other name gets notImplemented. It also
 * implements the event-channel hooks, but their switches contain no cases.
 */
package hms.protocol;

import com.tencent.videocall.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class WalletApiModule extends FlutterModule
        implements EventChannel.StreamHandler, MethodChannel.MethodCallHandler {

    public static final String MODULE_NAME = "flutter.WalletApiModule";
    public static final String CHANNEL_NAME = "Wallet";
    public static final MethodCodec METHOD_CODEC = JSONMethodCodec.INSTANCE;

    public static final String EVENT_CHANNEL_NAME = "Wallet";
    public static final MethodCodec EVENT_CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "isWalletOpen": {
                handleIsWalletOpen(result);
                break;
            }
            default: {
                result.notImplemented();
            }
            break;
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Only a string argument passes this check, and since the switch below has no cases, no
        // stream is attached to the sink for any name.
        if (!(arguments instanceof String)) {
            return;
        }
        switch ((String) arguments) {
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // Cancelling likewise matches no name, so nothing is torn down.
        if (!(arguments instanceof String)) {
            return;
        }
        switch ((String) arguments) {
        }
    }

    public static final String[] EVENT_NAMES = {
            ""
    };

    //region abstract method
    protected abstract void handleIsWalletOpen(MethodChannel.Result result);
    //endregion
}

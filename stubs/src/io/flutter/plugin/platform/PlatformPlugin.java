/*
 * Stand-in for the Flutter engine's io.flutter.plugin.platform.PlatformPlugin: answers Dart's
 * platform requests for one activity. It handles "SystemNavigator.pop" (Dart's root route was
 * popped) by finishing the activity; the engine stand-in asks for no system overlays, so there
 * are none to update.
 */
package io.flutter.plugin.platform;

import android.app.Activity;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin {

    private final Activity activity;

    public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
        this.activity = activity;
        platformChannel.channel.setMethodCallHandler((call, result) -> {
            if ("SystemNavigator.pop".equals(call.method)) {
                this.activity.finish();
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public void updateSystemUiOverlays() {
    }
}

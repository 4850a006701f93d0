/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.systemchannels.PlatformChannel:
 * the "flutter/platform" channel on which Dart asks the platform for system services.
 */
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

public class PlatformChannel {

    public final MethodChannel channel;

    public PlatformChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, "flutter/platform", JSONMethodCodec.INSTANCE);
    }
}

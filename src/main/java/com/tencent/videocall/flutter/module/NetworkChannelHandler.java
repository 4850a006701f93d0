/*
 * Receives "sendPackage" calls from Flutter and unpacks the command name, the payload bytes and a
 * timeout from the argument map. It then calls the subclass hook, which must complete the result.
 * Any other method name is answered as not implemented.
 */
package com.tencent.videocall.flutter.module;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Map;

import com.tencent.videocall.flutter.FlutterModule;

public abstract class NetworkChannelHandler extends FlutterModule
        implements MethodChannel.MethodCallHandler {

  public static final String apiModuleName = "flutter.NetworkAPIModule";
  public static final String channelName = "network";
  public static final MethodCodec STANDARD_CODEC = StandardMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "sendPackage":
        {
          Map arguments = (Map) call.arguments;
          Object cmdObj = arguments.get("cmd");
          // Each field falls back when it is absent or of the wrong type: cmd becomes "", pkg
          // becomes null and timeout becomes 0.
          String cmd = cmdObj instanceof String ? (String) cmdObj : "";
          Object packageObj = arguments.get("pkg");
          byte[] pkg = packageObj instanceof byte[] ? (byte[]) packageObj : null;
          Object timeoutObj = arguments.get("timeout");
          // Accepting any Number lets a Dart int that arrives as Long still work; for example
          // 5000L becomes 5000, and a double such as 1.5 is truncated to 1.
          int timeout = timeoutObj instanceof Number ? ((Number) timeoutObj).intValue() : 0;
          sendPackage(cmd, pkg, timeout, result);
          break;
        }
      default:
        result.notImplemented();
    }
  }

  protected abstract void sendPackage(
          String cmd, byte[] pkg, int timeout, MethodChannel.Result result);
}

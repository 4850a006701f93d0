/*
 * Dispatches toast requests from Flutter to one of three hooks, for a plain, success or error
 * toast, chosen by the method names "show", "success" and "error". The call's argument is the
 * toast text. Each hook gets the result and must complete it; any other method name is answered as
 * not implemented.
 */
package com.tencent.videocall.flutter.module;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import com.tencent.videocall.flutter.FlutterModule;

public abstract class ToastChannelHandler extends FlutterModule
    implements MethodChannel.MethodCallHandler {

  public static final String channelName = "toast";
  public static final MethodCodec METHOD_CODEC = StandardMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "show":
        {
          // The argument is the message string itself, not a map; the standard codec delivers a
          // Dart String as a Java String.
          String message = (String) call.arguments;
          show(message, result);
          break;
        }
      case "success":
        {
          String message = (String) call.arguments;
          success(message, result);
          break;
        }
      case "error":
        {
          String message = (String) call.arguments;
          error(message, result);
          break;
        }
      default:
        result.notImplemented();
    }
  }

  protected abstract void show(String message, MethodChannel.Result result);

  protected abstract void success(String message, MethodChannel.Result result);

  protected abstract void error(String message, MethodChannel.Result result);
}

/*
 * Routes log calls from Flutter to one of four level hooks by a one-letter method name: "d", "i",
 * "w" or "e". The call's argument is taken as the message text and passed on with the result,
 * which each hook must complete. Any other method name is answered as not implemented.
 */
package com.tencent.videocall.flutter.module;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import com.tencent.videocall.flutter.FlutterModule;

public abstract class LogChannelHandler extends FlutterModule
    implements MethodChannel.MethodCallHandler {

  public static final String logChannelName = "log";
  /**
   * With the standard codec, a Dart String arrives as a Java String, which the casts below rely
   * on.
   */
  public static final MethodCodec METHOD_CODEC = StandardMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "d":
        {
          // The argument is the bare message text, not a map; a non-string argument fails this
          // cast.
          String logInfo = (String) call.arguments;
          debug(logInfo, result);
          break;
        }
      case "i":
        {
          String logInfo = (String) call.arguments;
          info(logInfo, result);
          break;
        }
      case "w":
        {
          String logInfo = (String) call.arguments;
          warn(logInfo, result);
          break;
        }
      case "e":
        {
          String logInfo = (String) call.arguments;
          error(logInfo, result);
          break;
        }
      // An unknown letter, for example "v", gets notImplemented, so the Dart side sees a
      // missing-plugin error instead of a silent drop.
      default:
        result.notImplemented();
    }
  }

  protected abstract void debug(String message, MethodChannel.Result result);

  protected abstract void info(String message, MethodChannel.Result result);

  protected abstract void warn(String message, MethodChannel.Result result);

  protected abstract void error(String message, MethodChannel.Result result);
}

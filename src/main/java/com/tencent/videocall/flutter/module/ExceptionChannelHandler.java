/*
 * Receives exception reports from Flutter and forwards them to a subclass hook. Only
 * "reportException" is recognised; any other method name is answered as not implemented. The
 * message, stack and routes fields are read out of the call's arguments and handed to the hook
 * together with the result, which the hook must complete.
 */
package com.tencent.videocall.flutter.module;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

import com.tencent.videocall.flutter.FlutterModule;

public abstract class ExceptionChannelHandler extends FlutterModule
    implements MethodChannel.MethodCallHandler {

  public static final String exceptionTag = "exception";
  /**
   * With the JSON codec, a map sent from Dart arrives as a JSONObject, which is what the cast in
   * onMethodCall expects.
   */
  public static final MethodCodec METHOD_CODEC = JSONMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "reportException":
        {
          JSONObject arguments = (JSONObject) call.arguments;
          // optString with a "" default turns a missing key into an empty string, so the hook
          // never receives null for these three fields.
          String message = arguments.optString("message", "");
          String stack = arguments.optString("stack", "");
          String routes = arguments.optString("routes", "");
          reportException(message, stack, routes, result);
          break;
        }
      default:
        result.notImplemented();
    }
  }

  protected abstract void reportException(
      String message, String stack, String routes, MethodChannel.Result result);
}

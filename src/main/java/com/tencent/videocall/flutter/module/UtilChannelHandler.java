/*
 * Serves two utility calls from Flutter. "getDebugMode" takes no arguments and goes straight to
 * its hook. "openScheme" reads a "uri" entry from the argument map and passes it on. Both hooks
 * receive the result and must complete it, and any other method name is answered as not
 * implemented.
 */
package com.tencent.videocall.flutter.module;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Map;

import com.tencent.videocall.flutter.FlutterModule;

public abstract class UtilChannelHandler extends FlutterModule
    implements MethodChannel.MethodCallHandler {

  public static final String apiModuleName = "flutter.UtilAPIModule";
  public static final String channelName = "util";
  public static final MethodCodec STANDARD_CODEC = StandardMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "getDebugMode":
        {
          getDebugMode(result);
          break;
        }
      case "openScheme":
        {
          Map arguments = (Map) call.arguments;
          Object uriObj = arguments.get("uri");
          // A missing or non-string "uri" becomes "", so the hook receives a non-null string from
          // this path.
          String uri = (uriObj instanceof String) ? (String) uriObj : "";
          openScheme(uri, result);
          break;
        }
      default:
        result.notImplemented();
    }
  }

  protected abstract void getDebugMode(MethodChannel.Result result);

  protected abstract void openScheme(String uri, MethodChannel.Result result);
}

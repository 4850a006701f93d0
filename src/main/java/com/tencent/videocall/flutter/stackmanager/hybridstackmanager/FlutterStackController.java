package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.os.Bundle;

import hms.protocol.RouteUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Native end of the hybrid stack: tells Dart which route to open or pop, carries Dart's requests
 * to leave a page back to the fragment that currently shows the shared FlutterView, and opens the
 * pages that Dart asks for by route.
 */
public class FlutterStackController implements MethodChannel.MethodCallHandler {

  public static final String CHANNEL_NAME = "hybrid_stack_manager";

  private static final FlutterStackController instance = new FlutterStackController();
  private static FlutterWrapperFragment currentFragment;

  public MethodChannel methodChannel;

  public static FlutterStackController getInstance() {
    return instance;
  }

  public static void registerWith(PluginRegistry.Registrar registrar) {
    instance.methodChannel = new MethodChannel(registrar.messenger(), CHANNEL_NAME);
    instance.methodChannel.setMethodCallHandler(instance);
  }

  public static void setCurrentFragment(FlutterWrapperFragment fragment) {
    currentFragment = fragment;
  }

  public static FlutterWrapperFragment getCurrentFragment() {
    return currentFragment;
  }

  public Activity getActivity() {
    return currentFragment == null ? null : currentFragment.getActivity();
  }

  /**
   * Asks Dart to push the route, with the bundle's values as its arguments.
   */
  public void openRoute(String route, Bundle params) {
    HashMap<String, Object> args = new HashMap<>();
    HashMap<String, Object> values = new HashMap<>();
    if (params != null) {
      for (String key : params.keySet()) {
        values.put(key, params.get(key));
      }
    }
    args.put("route", route);
    args.put("params", values);
    methodChannel.invokeMethod("openRoute", args);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (currentFragment == null) {
      result.error("no_page", "no Flutter page is shown", null);
      return;
    }
    switch (call.method) {
      case "backToNative":
        currentFragment.backToNative(call.arguments instanceof Map
            ? new HashMap((Map) call.arguments) : new HashMap());
        result.success(null);
        break;
      case "exit":
        currentFragment.exit();
        result.success(null);
        break;
      case "openUrlFromNative": {
        // A Flutter page opens a page by its route ("/profile/wallet"), with its params as extras.
        Map args = (Map) call.arguments;
        Bundle extras = new Bundle();
        if (args.get("params") instanceof Map) {
          for (Object entry : ((Map) args.get("params")).entrySet()) {
            extras.putString(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
          }
        }
        result.success(RouteUtil.navigate(getActivity(), (String) args.get("url"), extras));
        break;
      }
      default:
        result.notImplemented();
    }
  }
}

/*
 * Answers the debug-mode query with a fixed false, and opens scheme URIs through the jump router
 * against the current activity. Both calls are logged and reply to Flutter whether or not the
 * router handled the jump.
 */
package com.tencent.videocall.flutter.module;

import android.net.Uri;

import com.tencent.melonteam.log.MLog;

import io.flutter.plugin.common.MethodChannel;

import hms.protocol.JumpRegistry;

public class UtilHandlerImpl extends UtilChannelHandler {

  private static final String TAG = "UtilAPIModuleImpl";

  @Override
  protected void getDebugMode(MethodChannel.Result result) {
    MLog.d(TAG, "getDebug mode isfalse");
    // Returns a constant false; nothing here reads a build or runtime flag.
    result.success(false);
  }

  @Override
  protected void openScheme(String uri, MethodChannel.Result result) {
    MLog.d(TAG, "openScheme " + uri);
    if (uri != null) {
      boolean handled = JumpRegistry.getRouter().handle(getActivity(), Uri.parse(uri));
      MLog.d(TAG, "jump handled=" + handled);
    }
    // The reply is null even when the router declined the URI; "handled" is only logged, not sent
    // back to Dart.
    result.success(null);
  }
}

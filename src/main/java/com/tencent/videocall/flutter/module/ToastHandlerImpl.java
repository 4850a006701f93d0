/*
 * Shows the plain, success or error toast that the dispatcher chose, using the global application
 * context rather than an activity. Each call replies with null right after asking for the toast,
 * so Dart does not wait for it to be displayed.
 */
package com.tencent.videocall.flutter.module;

import com.tencent.melonteam.util.app.Global;

import io.flutter.plugin.common.MethodChannel;

import hms.protocol.ToastUtil;

public class ToastHandlerImpl extends ToastChannelHandler {

  @Override
  protected void show(String message, MethodChannel.Result result) {
    ToastUtil.show(Global.getContext(), message);
    result.success(null);
  }

  @Override
  protected void success(String message, MethodChannel.Result result) {
    ToastUtil.showSuccess(Global.getContext(), message);
    result.success(null);
  }

  @Override
  protected void error(String message, MethodChannel.Result result) {
    ToastUtil.showError(Global.getContext(), message);
    result.success(null);
  }
}

/*
 * Writes each Flutter log message to the app log under one shared tag, choosing the debug, info,
 * warn or error level through the hook that LogChannelHandler's dispatcher picked. Every hook then
 * replies with null so the Dart caller's future completes.
 */
package com.tencent.videocall.flutter.module;

import com.tencent.melonteam.log.MLog;

import io.flutter.plugin.common.MethodChannel;

public class ConsoleLogHandler extends LogChannelHandler {

  /**
   * One tag for all four levels keeps Flutter console output filterable apart from native logs.
   */
  static final String CONSOLE_TAG = "Flutter.console";

  @Override
  protected void debug(String message, MethodChannel.Result result) {
    MLog.d(CONSOLE_TAG, message);
    result.success(null);
  }

  @Override
  protected void info(String message, MethodChannel.Result result) {
    MLog.i(CONSOLE_TAG, message);
    result.success(null);
  }

  @Override
  protected void warn(String message, MethodChannel.Result result) {
    MLog.w(CONSOLE_TAG, message);
    result.success(null);
  }

  @Override
  protected void error(String message, MethodChannel.Result result) {
    MLog.e(CONSOLE_TAG, message);
    result.success(null);
  }
}

/*
 * Reports an exception sent from Flutter to the crash-reporting module registered as
 * "BuglyModule". The message and the routes are joined into one labelled text, for example
 * "message:\nboom\nroutes:\n/home\n". The stack goes in a separate field, and both are wrapped in
 * a crash-exception box. The call is then logged and completed with null, whether or not the
 * module was found.
 */
package com.tencent.videocall.flutter.module;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.base.RABox;
import com.tencent.melonteam.raf.framework.RAF;

import io.flutter.plugin.common.MethodChannel;

import hms.protocol.CrashExceptionInfo;
import hms.protocol.CrashReportModule;

public class BuglyExceptionHandler extends ExceptionChannelHandler {

    @Override
    protected void reportException(String message, String stack, String routes, MethodChannel.Result result) {
        CrashReportModule buglyModule = (CrashReportModule) RAF.getModule("BuglyModule");
        CrashExceptionInfo crashInfo = new CrashExceptionInfo(
                1,
                "flutter",
                "message:\n" + message + "\nroutes:\n" + routes + "\n",
                stack
        );

        RABox<CrashExceptionInfo> crashBox = new RABox<CrashExceptionInfo>(crashInfo, RABox.RABoxType.CRASH_EXCEPTION);

        // The module lookup may return null when nothing is registered under that name; the report
        // is then skipped, but the log line and the reply still happen.
        if (buglyModule != null) {
            buglyModule.report(crashBox);
        }

        MLog.e("crash_service.CrashMonitorService", "reportException, "+message);
        result.success(null);
    }
}

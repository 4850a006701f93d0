/*
 * Routes the SDK's logging calls to MLog: verbose goes to the debug level, and warn and info go to
 * their own levels. Variants taking a Throwable pass it along.
 */
package com.tencent.videocall.rtc.qav;

import com.tencent.melonteam.log.MLog;

import hms.protocol.AbstractLogger;

public class QavLogger extends AbstractLogger {

    /**
     * No separate verbose level is used, so verbose and debug messages end up at the same level.
     */
    @Override
    public void verbose(String tag, String msg) {
        MLog.d(tag, msg);
    }

    @Override
    public void verbose(String tag, String msg, Throwable tr) {
        MLog.d(tag, msg, tr);
    }

    @Override
    public void warn(String tag, String msg) {
        MLog.w(tag, msg);
    }

    @Override
    public void warn(String tag, String msg, Throwable tr) {
        MLog.w(tag, msg, tr);
    }

    @Override
    public void debug(String tag, String msg) {
        MLog.d(tag, msg);
    }

    @Override
    public void debug(String tag, String msg, Throwable tr) {
        MLog.d(tag, msg, tr);
    }

    @Override
    public void info(String tag, String msg) {
        MLog.i(tag, msg);
    }

    @Override
    public void info(String tag, String msg, Throwable tr) {
        MLog.i(tag, msg, tr);
    }
}

// Stand-in for the Xiaomi push SDK (com.xiaomi), which is not served: its log sink.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String message);

    void log(String message, Throwable throwable);
}

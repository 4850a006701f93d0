/*
 * Backend contract behind `MLog`: `logInit` starts it from a config; writes, level and mode
 * changes, flushes and log-file queries then go to it until `logClose`.
 */
package com.tencent.melonteam.log.logservice;

import java.util.ArrayList;

public interface ILogService {
    boolean logInit(ILogConfig config);
    ILogConfig getLogConfig();
    void setFileLogMinLevel(int level);
    int getFileLogMinLevel();
    void setWriteFileMode(boolean open);
    void logWrite(int level, String tag, String msg);
    void flush(boolean isSync);
    void logClose();
    ArrayList<String> getLogFilePath(String prefix);
    void clearLogFile();

}

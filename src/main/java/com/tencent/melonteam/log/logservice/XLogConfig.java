/*
 * Immutable settings for `XLogService`: level, appender mode, cache and log directories, file name
 * prefix, and whether console output is on. Its config id is the name prefix.
 */
package com.tencent.melonteam.log.logservice;

public class XLogConfig implements ILogConfig {

    public final int defaultLogLevel;
    public final int appenderMode;
    public final String cacheDir;
    public final String logFilePath;
    public final String namePrefix;
    public final boolean consoleOpen;
    /**
     * Passed to the appender only when console output is off.
     */
    public final static String pubkey = "4c1cf4330068edb9f0296130a8fdc87cef3f81d30f645494e63e8992614db669c1e019930620e708fa03c2b51dcab41a3386fce9a1971e19d791be203e42b16e";

    public XLogConfig(int defaultLogLeels, int apppenderMode, String cacheDir, String logFilePath, String namePrefix, boolean consoleOpen) {
        this.defaultLogLevel = defaultLogLeels;
        this.appenderMode = apppenderMode;
        this.cacheDir = cacheDir;
        this.logFilePath = logFilePath;
        this.namePrefix = namePrefix;
        this.consoleOpen = consoleOpen;
    }

    @Override
    public String getConfigId() {
        return namePrefix;
    }
}

/*
 * Holds the four settings passed to IRAPerformanceMonitorModule.setConfig: app id, log level, app
 * version and the RAMode to enable. The fields are public and are also returned by getters, so
 * both paths read the same value.
 */
package com.tencent.melonteam.idl.performancemonitor;

public class RAQAPMConfig {
    /**
     * appid
     */
    public String mAppId;
    /**
     * 日志等级
     */
    public RALogLevel mLogLevel;
    /**
     * app版本号
     */
    public String mAppVersion;
    /**
     * 启动模式
     */
    public RAMode mEnableMode;

    public RAQAPMConfig(String appId, RALogLevel logLevel, String appVersion, RAMode enableMode){
        this.mAppId = appId;
        this.mLogLevel = logLevel;
        this.mAppVersion = appVersion;
        this.mEnableMode = enableMode;
    }

    public String getAppId() {
        return mAppId;
    }
    public RALogLevel getLogLevel(){
        return mLogLevel;
    }
    public String  getAppVersion(){
        return mAppVersion;
    }
    public RAMode getEnableMode(){
        return mEnableMode;
    }

    @Override
    public String toString() {
        // Builds a one-line summary of all four fields, and a null field prints as the text null.
        return "RAQAPMConfig{" +
                "mAppId=" + mAppId +
                ",mLogLevel=" + mLogLevel +
                ",mAppVersion=" + mAppVersion +
                ",mEnableMode=" + mEnableMode +
                "}";
    }
}

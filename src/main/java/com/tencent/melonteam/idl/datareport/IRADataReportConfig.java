/*
 * Holds the settings a data report module is started with: app key, user id, channel, version, log
 * level, a string map of extra information and the online debug switch. IRADataReportModule.init
 * takes one of these, and defaultConfig returns one. Every field is public and writable. After
 * construction, only the channel and the debug flag also have setters.
 */
package com.tencent.melonteam.idl.datareport;

import java.util.HashMap;

public class IRADataReportConfig {
    public String mAppKey;
    /**
    * 用户标识
    */

    public String mUserId;
    /**
    * 自定义渠道标识
    */

    public String mChannelId;
    /**
    * 应用程序版本号
    */

    public String mVersion;
    /**
    * 调试级别 0 关闭，1 打印异常，2 打印详细信息
    */

    public int mLogLevel;
    /**
    * 部分平台能力信息需要传递到SDK 如：缓存路径等
    */

    public HashMap<String,String> mExtraInfoMap;
    /**
    * 是否开启在线调试 true:开启 false:关闭
    */

    public boolean mOnlineDebugEnable;

    /**
     * Stores the extraInfoMap reference itself rather than a copy, so later edits the caller makes
     * to that map show up in getExtraInfoMap and toString.
     */
    public IRADataReportConfig(String appKey, String userId, String channelId, String version, int logLevel, HashMap<String,String> extraInfoMap, boolean onlineDebugEnable) {
        this.mAppKey = appKey;
        this.mUserId = userId;
        this.mChannelId = channelId;
        this.mVersion = version;
        this.mLogLevel = logLevel;
        this.mExtraInfoMap = extraInfoMap;
        this.mOnlineDebugEnable = onlineDebugEnable;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getVersion() {
        return mVersion;
    }

    public int getLogLevel() {
        return mLogLevel;
    }

    public HashMap<String,String> getExtraInfoMap() {
        return mExtraInfoMap;
    }

    public boolean getOnlineDebugEnable() {
        return mOnlineDebugEnable;
    }

    /**
     * Writes mOnlineDebugEnable, which is the value getOnlineDebugEnable returns and the
     * constructor's onlineDebugEnable argument sets.
     */
    public void setDebugEnable(boolean debugEnable) {
        this.mOnlineDebugEnable = debugEnable;
    }

    /**
     * Replaces mChannelId, so getChannelId returns appChannel from then on.
     */
    public void setAppChannel(String appChannel) {
        this.mChannelId = appChannel;
    }

    @Override
    public String toString() {
        // Writes the app key and user id as plain text, so anything that logs this string also
        // logs them. A null field appears as the text null.
        return "IRADataReportConfig{" +
                "mAppKey=" + mAppKey +
                ",mUserId=" + mUserId +
                ",mChannelId=" + mChannelId +
                ",mVersion=" + mVersion +
                ",mLogLevel=" + mLogLevel +
                ",mExtraInfoMap=" + mExtraInfoMap +
                ",mOnlineDebugEnable=" + mOnlineDebugEnable +
                "}";
    }
}

/*
 * Holder for the settings passed to IRACommunicationModule.initService and returned by
 * getRACommunicationConfig: app id, qua string, version, debug ip and a test-server flag. The
 * constructor sets all five, but the fields are public and can be changed afterwards, so a config
 * already handed over may be altered.
 */
package com.tencent.melonteam.idl.communication;

/**
 * 通信模块的配置信息
 */
public class RACommunicationConfig {
    public RACommunicationConfig(long appId, String qua, String version, String debugIp, boolean testServer) {
        mAppId = appId;
        mQua = qua;
        mVersion = version;
        mDebugIp = debugIp;
        mTestServer = testServer;
    }

    public long getAppId() {
        return mAppId;
    }

    public String getQua() {
        return mQua;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getDebugIp() {
        return mDebugIp;
    }

    public boolean getTestServer() {
        return mTestServer;
    }

    public long mAppId;
    public String mQua;
    public String mVersion;
    public String mDebugIp;
    public boolean mTestServer;

    @Override
    public String toString() {
        // Prints all five fields, so a debug ip that is not set shows as "null".
        return "RACommunicationConfig{" +
                "mAppId=" + mAppId +
                ",mQua=" + mQua +
                ",mVersion=" + mVersion +
                ",mDebugIp=" + mDebugIp +
                ",mTestServer=" + mTestServer +
                "}";
    }
}

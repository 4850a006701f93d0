/*
 * Input to IRALoginLogic.login. It carries an app id and login type fixed by the constructor, plus
 * a mutable mExtra map keyed by strings such as EXTRA_KEY_QQ_AUTHED_DATA, which starts empty for
 * every instance.
 */
package com.tencent.melonteam.idl.communication;

import java.util.HashMap;
import java.util.Map;

public class RALoginConfig {
    public RALoginConfig(String appId, RALoginType loginType) {
        mAppId = appId;
        mLoginType = loginType;
    }

    public String getAppId() {
        return mAppId;
    }

    public RALoginType getLoginType() {
        return mLoginType;
    }

    public String mAppId;

    public RALoginType mLoginType;

    /**
     * 登录额外需要的业务数据
     */
    public Map<String, Object> mExtra = new HashMap<>();

    public static final String EXTRA_KEY_QQ_AUTHED_DATA = "EXTRA_KEY_QQ_AUTHED_DATA";

    @Override
    public String toString() {
        // Leaves the mExtra map out of the printed form.
        return "RALoginConfig{" +
                "mAppId=" + mAppId +
                ",mLoginType=" + mLoginType +
                "}";
    }
}

// Stand-in for Huawei's HMS agent glue (GetTokenHandler), which is not served.
package com.tencent.melonteam.push.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}

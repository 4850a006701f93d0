/*
 * Carries a numeric error code and message, plus an optional extra object, from the WNS login path
 * to the code that receives notifyError.
 */
package com.tencent.melonteam.communication.login.wnslogin;

public class WnsError extends Error {
    public int errorCode;
    public String errorMsg;
    public Object extra;

    public WnsError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public WnsError(int errorCode, String errorMsg, Object extra) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.extra = extra;
    }
}

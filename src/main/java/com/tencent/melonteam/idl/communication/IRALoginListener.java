/*
 * Outcome callback for login attempts: success with the account, failure with a code and message,
 * or cancel.
 */
package com.tencent.melonteam.idl.communication;

public interface IRALoginListener {
    void onLoginSuccess(boolean notifyCancel, RAAccountInfo info);
    void onLoginFailed(boolean notifyCancel, int retCode, String errorMsg);
    void onLoginCanceled(boolean notifyCancel);
}

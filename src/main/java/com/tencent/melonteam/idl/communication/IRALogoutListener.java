/*
 * Outcome callback for logout: success, failure with a code and message, or cancel.
 */
package com.tencent.melonteam.idl.communication;

public interface IRALogoutListener {
    void onLogoutSuccess();
    void onLogoutFailed(int retCode, String errorMsg);
    void onLogoutCancel();
}

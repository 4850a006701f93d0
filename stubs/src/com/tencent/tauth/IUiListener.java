/* Stand-in for the QQ connect SDK (com.tencent.tauth), which no registry serves: a login's outcome. */
package com.tencent.tauth;

public interface IUiListener {
    /** response: the JSON object of the login (openid, access_token, expires_in). */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

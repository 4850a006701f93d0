package com.tencent.videocall.business.certification.viewmodel;

/** What the login screen's view model tells its screen: a login's result, or that it was cancelled. */
public interface LoginListener {
    void onLoginResult(boolean success);

    void onLoginCanceled();
}

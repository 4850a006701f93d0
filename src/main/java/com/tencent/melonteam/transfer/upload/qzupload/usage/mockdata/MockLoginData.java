package com.tencent.melonteam.transfer.upload.qzupload.usage.mockdata;

import com.tencent.melonteam.transfer.upload.qzupload.usage.login.LoginUserSig;

/**
 * The login signature that uploads use when the task was given no login data; the app ships none,
 * so it is null.
 */
public class MockLoginData {
    private static final MockLoginData INSTANCE = new MockLoginData();

    private LoginUserSig mLoginUserSig;

    public static MockLoginData getInstance() {
        return INSTANCE;
    }

    public LoginUserSig getLoginUserSig() {
        return mLoginUserSig;
    }
}

/*
 * Holds the log tag and the integer error codes used by the login module. The six codes from
 * 200000 upward are consecutive, and the banned-account code is negative.
 */
package com.tencent.melonteam.communication.login;

/**
 * 登陆模块常量
 */

public class LoginConstants {
    /**
     * Other login classes build their tags by appending a suffix, as LoginJumpActivity does with
     * ".LoginJumpActivity".
     */
    public static final String LOG_TAG = "ra.communication.login";

    // 用户在授权页面点击取消
    public static final int ERROR_CODE_USER_CANCEL = 200000;

    // 授权登陆调用状态错误
    public static final int ERROR_CODE_STATE_ERROR = 200001;

    // QQ登陆授权失败
    public static final int ERROR_LOGIN_QQ_AUTH_FAILED = 200002;

    // 自动登录验证错误
    public static final int ERROR_LOGIN_NO_ALLOW_AUTO_LOGIN = 200003;

    // 未安装微信
    public static final int ERROR_LOGIN_NOT_INSTALL_WECHAT = 200004;

    // 微信错误
    public static final int ERROR_LOGIN_WECHAT = 200005;

    // 账号封禁
    public static final int ERROR_LOGIN_FORBINDEN = -12067;
}

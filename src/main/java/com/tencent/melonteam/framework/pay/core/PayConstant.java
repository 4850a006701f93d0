/*
 * Holds the values shared by the Midas payment flow: the fixed request fields for the QQ and
 * WeChat paths, the error codes passed to pay callbacks, and the switches that PayCore reads
 * before it launches payment.
 */
package com.tencent.melonteam.framework.pay.core;

public class PayConstant {
    public static final String TAG = "ra.pay.";

    public static final boolean DEBUG = true;

    public static final String OFFER_ID = "YOUR_OFFER_ID";
    public static final String ZONE_ID = "1";//服务器分区

    public static final String PF_KEY = "pfKey";

    public static final String PF_QQ = "qq_m_qq-2001-android-2011";//qq平台

    public static final String PF_WX = "qq_m_wx-2001-android-2011";//微信平台

    public static final String SESSION_ID_WX = "hy_gameid";//微信平台的标识

    public static final String SESSION_ID_QQ = "openid";//qq平台的标识

    public static final String SESSION_TYPE_WX = "wc_actoken";//微信token类型默认值

    public static final String SESSION_TYPE_QQ = "kp_accesstoken";//qqtoken类型默认值

    /**
     * These codes share the errCode argument of the pay callbacks with nonzero Midas result codes.
     */
    public static final int ERROR_CODE_PAYING = 10001;

    public static final int ERROR_LOGIN_FAILED = 10002;
    public static final int ERROR_NEED_LOGIN = 10003;

    public static final int ERROR_LOGIN_TYPE = 10004;

    public static final int ERROR_REFRESH_TOKEN_NEED_UPDATE = 10005;

    public static final int ERROR_ACCESS_TOKEN_HTTP_ERR = 10006;


    //是否使用沙盒环境
    public static boolean DEV_PAY_SANDBOX() {
        // Because this returns false, PayCore never calls setEnv("test").
        return false;
    }
}

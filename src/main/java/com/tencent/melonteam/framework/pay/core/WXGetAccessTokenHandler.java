/*
 * Supplies a WeChat access token for payment and reuses a cached token when it can. request
 * compares the access token, refresh token and expiry cached in SPHelper against the account's
 * current token and the clock. If the cache is still usable, it answers at once; otherwise
 * requestHttps exchanges the account's token, used as a refresh token, for a new access token over
 * HTTP. A successful exchange stores the new token, the refresh token it came from and its expiry,
 * so the next call can skip the network. mRaAccountInfo carries the account from request to
 * requestHttps, so request has to run first.
 */
package com.tencent.melonteam.framework.pay.core;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.melonteam.framework.pay.utils.SPHelper;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;

import java.nio.charset.Charset;

import android.support.annotation.NonNull;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

/**
 * 微信登录方式下，需要借助AppID 和 RefreshToken去获取AccessToken。
 */
public class WXGetAccessTokenHandler {

    public final static String TAG = PayConstant.TAG + ":WXGetAccessTokenHandler";

    /**
     * 微信appid
     */
    public final static String WECHAT_APPID = "YOUR_WECHAT_APPID";

    /**
     * These keys name the cached access token, its expiry as an absolute epoch time in
     * milliseconds, and the refresh token the access token was obtained with.
     */
    public final static String SP_AC_TOKEN = "SP_AC_TOKEN";
    public final static String SP_AC_EXPIRE_TIME = "SP_AC_EXPIRE_TIME";
    public final static String SP_REFRESH_TOKEN = "SP_REFRESH_TOKEN";
    /**
     * Each request call sets this field, and requestHttps reads it later.
     */
    private RAAccountInfo mRaAccountInfo;

    /**
     * 尝试获取accessToken，正常情况直接从sp读取返回即可，以下逻辑适用于刚刚登录，无accessToken的情况下获取操作
     */
    public void request(@NonNull RAAccountInfo raAccountInfo, @NonNull OnAccessTokenFinish listener) {

        MLog.d(TAG, "start request actoken");
        mRaAccountInfo = raAccountInfo;

        // A missing expiry reads as 0, and 0 always fails the time check below, so the HTTP path
        // runs.
        long expireTime = SPHelper.getLongValue(SP_AC_EXPIRE_TIME, true, 0);
        String acToken = SPHelper.getStringValue(SP_AC_TOKEN, "");
        String oldRfToken = SPHelper.getStringValue(SP_REFRESH_TOKEN, "");

        MLog.d(TAG, "expire time : " + expireTime);
        MLog.d(TAG, "acToken : " + (TextUtils.isEmpty(acToken) ? "empty" : "present"));
        MLog.d(TAG, "refreshToken : " + (TextUtils.isEmpty(oldRfToken) ? "empty" : "present"));
        MLog.d(TAG, "openid : " + mRaAccountInfo.getOpenId());


        //缓存的refresh_token和这次登录不一致、actoken为空或即将过期(5分钟内)，要重新走http流程
        if (!TextUtils.equals(oldRfToken, mRaAccountInfo.getToken()) ||
                TextUtils.isEmpty(acToken) || (System.currentTimeMillis() > expireTime - 5 * 60 * 1000)) {

            MLog.d(TAG, "actoken is invalid, start http, cache expire time = " + expireTime);
            requestHttps(listener);

        } else {
            MLog.d(TAG, "actoken success");
            //actoken有效
            listener.onSuccess(acToken);
        }

    }

    /**
     * 请求AccessToken
     */
    private void requestHttps(final OnAccessTokenFinish callback) {

        final String refreshToken = mRaAccountInfo.getToken();
        // The time is captured before the request is sent, so the stored expiry is measured from
        // the send time and falls slightly early rather than late.
        final long currentMs = System.currentTimeMillis();

        // An empty token fails without any network call.
        if (TextUtils.isEmpty(refreshToken)) {
            MLog.w(TAG, "refresh token error");
            callback.onError(PayConstant.ERROR_REFRESH_TOKEN_NEED_UPDATE, "access token error");
            return;
        }

        final String getUrl = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?" +
                "appid=%s&grant_type=refresh_token&refresh_token=%s", WECHAT_APPID, refreshToken);

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(getUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The response bytes are decoded with the platform's default charset.
                String ret = new String(responseBody, Charset.defaultCharset());
                String msg = "";
                try {
                    JSONObject obj = new JSONObject(ret);

                    // getString throws when the key is missing, for example in an error reply. The
                    // catch below then reports ERROR_REFRESH_TOKEN_NEED_UPDATE.
                    String accessToken = obj.getString("access_token");
                    String expireSec = obj.getString("expires_in");

                    // For example, an expires_in of "7200" gives currentMs plus 7,200,000 ms.
                    long expireTime = currentMs + Long.parseLong(expireSec) * 1000;
                    MLog.d(TAG, "update -> expire time : " + expireTime);
                    MLog.d(TAG, "update -> acToken : " + (TextUtils.isEmpty(accessToken) ? "empty" : "present"));

                    msg = "request actoken success , expire time : " + expireTime;
                    MLog.w(TAG, msg);

                    // Only a non-empty token is cached; the refresh token saved beside it is the
                    // value the next request compares against.
                    if (!TextUtils.isEmpty(accessToken)) {
                        SPHelper.saveStringValue(SP_AC_TOKEN, accessToken);
                        SPHelper.saveStringValue(SP_REFRESH_TOKEN, refreshToken);
                        SPHelper.saveLongValue(SP_AC_EXPIRE_TIME, true, expireTime);

                        callback.onSuccess(accessToken);
                    }
                } catch (Exception e) {
                    msg = "access token error :" + e + " ,ret = " + ret;
                    MLog.w(TAG, msg);
                    callback.onError(PayConstant.ERROR_REFRESH_TOKEN_NEED_UPDATE, "access token error :" + e);
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The error may be null, in which case a fixed message is used. The HTTP status
                // appears only in the log.
                String msg = error == null ? "get actoken error" : error.toString();
                MLog.e(TAG, "request actoken fail , code = " + statusCode + ", msg = " + msg);
                callback.onError(PayConstant.ERROR_ACCESS_TOKEN_HTTP_ERR, msg);

            }
        });


    }


    /**
     * 尝试获取AccessToken 回调,错误码解释：
     * ERROR_REFRESH_TOKEN_NEED_UPDATE: RefreshToken为空或解析AccessToken失败
     * ERROR_ACCESS_TOKEN_HTTP_ERR : 请求接口失败
     */
    public interface OnAccessTokenFinish {

        void onSuccess(String accessToken);

        void onError(int errCode, String errMsg);

    }


}

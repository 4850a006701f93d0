/*
 * Drives login through the Tencent SDK client: openLogin starts the SDK login with scope "all",
 * and the SDK reports back to one QQAuthListener, directly or through intents passed to
 * onActivityResult. Completion goes to onQQAuth, which checks the JSON response and parses it into
 * a QQLoginResult, while errors, cancels and unusable responses become onLoginError or
 * onLoginCancel. Every outcome goes to the callback held by the base class and is only logged when
 * none is registered.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.communication.login.thirdpartlogin.BaseThirdPartLoginApi;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import hms.protocol.ThreadManager;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginApi extends BaseThirdPartLoginApi{

    private static final String TAG = "ra.communication.login.QQLoginApi";
    private String mAppId;
    /**
     * Static, so each construction replaces the client used by every instance.
     */
    public static Tencent mTencent;
    private IUiListener mQQAuthListener;
    public static final String QQ_SCOPE = "all";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile QQLoginApi sInstance;

    /**
     * Context and appId only matter on the first call; later calls return the existing instance
     * whatever they pass.
     */
    public static QQLoginApi getInstance(Context context, String appId) {
        if (sInstance == null) {
            synchronized (QQLoginApi.class) {
                if (sInstance == null) {
                    sInstance = new QQLoginApi(context, appId);
                }
            }
        }
        return sInstance;
    }

    /**
     * Hands the SDK the application context rather than the caller's context.
     */
    public QQLoginApi(Context context, String appId) {
        mAppId = appId;
        mTencent = Tencent.createInstance(appId, context.getApplicationContext());
        mQQAuthListener = new QQAuthListener();
    }

    private class QQAuthListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            onQQAuth(response);
        }

        @Override
        public void onError(UiError e) {
            MLog.e(TAG, "error occurs when auth with QQ, errorCode:" + e.errorCode + " errorMessage:" + e.errorMessage + " errorDetail:" + e.errorDetail);
            if(getCallback() != null) {
                getCallback().onLoginError(e.errorCode, e.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            MLog.i(TAG, "cancel auth with QQ. ignore !");
            if(getCallback() != null) {
                getCallback().onLoginCancel();
            }
        }
    }

    /**
     * Null responses, empty JSON, and JSON missing openid, access_token or a long-convertible
     * expires_in all report error code 200002 with the same message.
     */
    public void onQQAuth(Object response) {
        if (response == null) {
            MLog.w(TAG, "返回为空 登录失败");
            if(getCallback() != null) {
                getCallback().onLoginError(200002,"qq auth failed");
            }
            return;
        }
        JSONObject jsonObject = (JSONObject) response;
        if(jsonObject != null && jsonObject.length() == 0) {
            MLog.w(TAG, "返回为空 登录失败");
            if(getCallback() != null) {
                getCallback().onLoginError(200002,"qq auth failed");
            }
            return;
        }
        // The full response, token included, is logged only in debug mode.
        if (Global.getApp().isDebugMode()) {
            MLog.w(TAG, "登录成功" + " jsonObject=" + jsonObject.toString());
        } else {
            MLog.w(TAG, "登录成功");
        }
        try{
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            long expiredTime = jsonObject.getLong("expires_in");

            MLog.i(TAG, "openId : " + openId);
            // The token is logged only through MLog.security, not as is.
            MLog.i(TAG, "token : " + MLog.security(accessToken, 20));
            MLog.i(TAG, "expiredTime : " + expiredTime);

            if(getCallback() != null) {
                getCallback().onLoginSuccess(new QQLoginResult(openId, accessToken, expiredTime));
            }
        }catch(JSONException e){
            MLog.e(TAG, "error occurs when retrieve from object " + MLog.security(response.toString()) + " " + Log.getStackTraceString(e));
            if(getCallback() != null) {
                getCallback().onLoginError(200002,"qq auth failed");
            }
        }
    }

    @Override
    public RALoginType getType() {
        return RALoginType.LOGINTYPE_QQ;
    }

    @Override
    public void openLogin(@NonNull Activity activity) {
        // The SDK login call is handed to ThreadManager as a task holding the captured activity
        // rather than made directly.
        ThreadManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                mTencent.login(activity,QQ_SCOPE,mQQAuthListener);
            }
        }, 1);
    }

    @Override
    public void onActivityResult(Intent data) {
        MLog.d(TAG, "onActivityResult :" + data);
        // Uses the same listener as openLogin, so results carried by the intent follow the same
        // onQQAuth, onError and onCancel paths.
        Tencent.handleResultData(data, mQQAuthListener);
    }
}

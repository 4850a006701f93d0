/*
 * Drives WeChat authorization for the login layer through the WeChat open SDK. Construction
 * creates an IWXAPI for the app id and registers it. openLogin first checks that WeChat is
 * installed and that registration succeeded, retrying registration once, and only then sends a
 * SendAuth request. The answer comes back through a separate call: handleAuthResult takes a Base64
 * string holding a marshalled Parcel, rebuilds the SendAuth response and reports success, cancel
 * or error to the callback supplied by the base class. getInstance keeps one shared instance for
 * the process.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.tencent.melonteam.communication.login.thirdpartlogin.BaseThirdPartLoginApi;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginApi extends BaseThirdPartLoginApi {
    private final static String TAG = "ra.communication.login.WXLoginApi";

    public static final String WX_SCOPE = "snsapi_userinfo";

    public static final String WX_STATE = "rappidapp";

    private String mAppId;
    private IWXAPI mWXAPI;
    /**
     * Written only by registerApp; checkWeChat reads it to decide whether one more registration
     * attempt is needed.
     */
    private boolean mIsRegisteredWXAPP = false;

    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile WXLoginApi sInstance;
    public WXLoginApi(Context context, String appId) {
        mAppId = appId;
        registerApp(context);
    }

    /**
     * Later calls return the first instance, even when they pass a different context or app id.
     */
    public static WXLoginApi getInstance(Context context, String appId) {
        if (null == sInstance) {
            synchronized (WXLoginApi.class) {
                if (null == sInstance) {
                    sInstance = new WXLoginApi(context, appId);
                }
            }
        }
        return sInstance;
    }

    private void registerApp(Context context) {

        if(!mIsRegisteredWXAPP){
            // Uses the application context rather than the context passed in, which may be an
            // Activity.
            mWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), mAppId, true);
            if(!mWXAPI.registerApp(mAppId)){
                mIsRegisteredWXAPP = false;
                MLog.e(TAG, "failed to register app by wxapi !");
            }else {
                mIsRegisteredWXAPP = true;
            }

        }
    }

    @Override
    public RALoginType getType() {
        return RALoginType.LOGINTYPE_WEIXIN;
    }

    @Override
    public void onActivityResult(Intent data) {

    }

    @Override
    public void openLogin(@NonNull  Activity activity) {
        MLog.d(TAG, "openLogin : " + activity);
        if(checkWeChat(activity))
            getToken();
    }

    /**
     * Reports 200004 when WeChat is not installed, and 200005 when registration still fails after
     * one retry. Returns true only when the auth request may be sent.
     */
    private boolean checkWeChat(Activity activity){
        if(!mWXAPI.isWXAppInstalled()){
            MLog.w(TAG, "isWXAppInstalled : false !");
            getCallback().onLoginError(200004, "ERROR_LOGIN_NOT_INSTALL_WECHAT");
            return false;
        }else {
            if(!mIsRegisteredWXAPP){
                MLog.w(TAG, "mIsRegisteredWXAPP : false ! retry .");
                registerApp(activity);
                if(!mIsRegisteredWXAPP){
                    MLog.w(TAG, "mIsRegisteredWXAPP : false ! retry failed .");
                    getCallback().onLoginError(200005, "registerwxapp failed");
                    return false;
                }else {
                    MLog.w(TAG, "mIsRegisteredWXAPP : false ! retry success .");
                }
            }
        }

        return true;
    }

    private void getToken(){

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = WX_SCOPE;
        req.state = WX_STATE;
        // If sendReq returns false, the callback gets error 200005.
        if (!mWXAPI.sendReq(req))//应用向微信请求认证
            getCallback().onLoginError(200005, "send auth req failed");

        MLog.i(TAG,"auth request sent !");
    }

    /**
     * The string must be Base64 of a Parcel whose first value is a Bundle. It is decoded and
     * unmarshalled, then read from position 0 with the framework class loader, and the parcel is
     * recycled after the response is filled. The method returns true in every case.
     */
    public boolean handleAuthResult(String base64data) {

        Parcel p = Parcel.obtain();
        byte[] data = Base64.decode(base64data, Base64.DEFAULT);
        p.unmarshall(data, 0, data.length);
        p.setDataPosition(0);

        Bundle bundle = (Bundle)p.readValue(Bundle.class.getClassLoader());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.fromBundle(bundle);
        p.recycle();

        MLog.d(TAG, "IWXAPIEventHandler, onResp : " + resp);
        MLog.d(TAG, "type:" + resp.getType() + " errcode:" + resp.errCode +" errMsg: "+resp.errStr);
        // errCode 0 passes the response code (logged masked) to a WXLoginResult, together with
        // language, country and the requested scope. -2 is the SDK's user-cancel code. Any other
        // value goes to onLoginError with the SDK's own code and message.
        switch (resp.errCode) {
            case 0:
                String token = resp.code;
                MLog.i(TAG, "auth with wx success, token : " + MLog.security(token));
                getCallback().onLoginSuccess(new WXLoginResult(token, resp.lang, resp.country, WX_SCOPE));
                break;
            case -2:
                MLog.i(TAG, "auth with wx cancel ! ");
                getCallback().onLoginCancel();
                break;
            default:
                MLog.i(TAG, "auth with wx end ! errorCode : " + resp.errCode + ", errorMessage : " + resp.errStr);
                getCallback().onLoginError(resp.errCode,resp.errStr);
        }

        return true;
    }
}

/*
 * Turns login arguments into a WNS authentication call and turns the reply into an RAAccountInfo,
 * delivered through ProcessFunction's notifyResult or notifyError. call dispatches on the login
 * type in AuthArgs: guests register anonymously, WeChat passes the code with a UTF-8 JSON scope,
 * and QQ passes openId, token and expiry. Both callback classes funnel into
 * onReceivedAuthFinished, which decides between success and an error code. On success,
 * convert2LocalAccount maps the WNS account and attaches the A2 ticket as token, plus the business
 * buffer. Login types other than these three end in notifyError with code -1 and no WNS call.
 */
package com.tencent.melonteam.communication.login.wnslogin;

import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.UnsupportedEncodingException;

import hms.protocol.ProcessFunction;
import hms.protocol.ProtocolLogger;

/**
 * WnsClient的包装，容错处理
 */
public class WnsAuthFunction extends ProcessFunction<WnsAuthFunction.AuthArgs, RAAccountInfo> {

    private static final String TAG = "ra.communication.login.WnsAuthFunction";

    /**
     * Shared by every call; after a successful login it is also queried for the A2 ticket.
     */
    private WnsClient mWnsClient;

    public WnsAuthFunction(WnsClient wnsClient) {
        mWnsClient = wnsClient;
    }

    @Override
    protected void call(AuthArgs args) {
        startWnsOAuth(args);
    }

    /**
     * Null args throw IllegalArgumentException instead of going through notifyError. Every other
     * outcome is reported asynchronously through a callback.
     */
    private void startWnsOAuth(AuthArgs args) {
        if (args == null) {
            MLog.e(TAG, "startWnsOAuth args is null");
            throw new IllegalArgumentException("args is null");
        }

        switch (args.loginType) {
            case LOGINTYPE_GUEST: {
                mWnsClient.registerAnonymous(new OAuthAnonymousCallBack(), null);
                break;
            }
            case LOGINTYPE_WEIXIN: {
                byte[] scope = buildScopeForWeChatAuth(args.scope);
                // The 1 passed here is the same value that convertType maps to LOGINTYPE_WEIXIN.
                mWnsClient.oAuthPassword(args.code, new OAuthCallback(), 1, scope);
                break;
            }
            case LOGINTYPE_QQ: {
                mWnsClient.oAuthPasswordQQ(args.openId, args.token, args.expireTime, new OAuthCallback());
                break;
            }
            default: {
                ProtocolLogger.log("AuthArgs is illegal : " + args);
                MLog.e(TAG, "AuthArgs is illegal : " + args);
                notifyError(new WnsError(-1, "AuthArgs is illegal"));
                break;
            }
        }
    }

    /**
     * 构造微信授权所需的 scope 参数（JSON，UTF-8）
     */
    private byte[] buildScopeForWeChatAuth(String scope) {
        byte[] ret = null;
        // The scope is concatenated into the JSON as-is, so for scope snsapi_userinfo this yields
        // {"scope":"snsapi_userinfo"}, and a null scope becomes the text null inside the quotes.
        // The method returns null only if UTF-8 encoding throws.
        String data = "{\"scope\":\"" + scope + "\"}";
        try {
            ret = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            MLog.i(TAG, "" + e);
        }
        return ret;
    }

    /**
     * The transport code takes precedence. For example, resultCode 0 with bizResultCode 7 reports
     * WnsError(7, errorMsg), while any non-zero resultCode is reported whatever bizResultCode
     * holds. Success also requires a non-null accountInfo; otherwise the error is -1.
     */
    private void onReceivedAuthFinished(boolean isAnonymous, int resultCode, int bizResultCode,
            RemoteData.AuthArgs authArgs, @Nullable AccountInfo accountInfo, String errorMsg,
            byte[] bizBuffer) {
        if (resultCode == 0 && bizResultCode == 0) {
            MLog.d(TAG, "<< onReceivedAuthFinished, success");
            if (accountInfo != null) {
                // A login time of 0 or below is replaced with the current wall-clock millis before
                // conversion, so the timestamp copied into RAAccountInfo reflects this login.
                if (accountInfo.getLoginTime() <= 0) {
                    accountInfo.setLoginTime(System.currentTimeMillis());
                }
                notifyResult(convert2LocalAccount(isAnonymous, authArgs, accountInfo, bizBuffer));
            } else {
                MLog.e(TAG, "<< onReceivedAuthFinished, accountInfo is null !");
                notifyError(new WnsError(-1, "accountInfo is null"));
            }
        } else if (resultCode != 0) {
            MLog.e(TAG, "<< onReceivedAuthFinished, error : " + resultCode);
            notifyError(new WnsError(resultCode, errorMsg));
        } else {
            MLog.e(TAG, "<< onReceivedAuthFinished, error : " + bizResultCode);
            notifyError(new WnsError(bizResultCode, errorMsg));
        }
    }

    private RAAccountInfo convert2LocalAccount(boolean isAnonymous, RemoteData.AuthArgs args,
            AccountInfo accountInfo, byte[] bizBuffer) {
        MLog.d(TAG, "<< Wns UserId : " + accountInfo.getUserId() + ", isAnonymous : " +
                isAnonymous + ", hasBizBuffer : " + (bizBuffer != null));

        // Anonymous logins have their user id overwritten with a fixed uid and uin before any
        // field is read, so every guest gets the same uid here.
        if (isAnonymous) {
            UserId userId = new UserId();
            userId.uid = "999";
            userId.uin = 999;

            accountInfo.setUserId(userId);
        }

        String uid = accountInfo.getUserId().uid;
        long uin = accountInfo.getUserId().uin;
        int loginType = accountInfo.getLocalLoginType();
        String name = accountInfo.getNameAccount();
        String nickName = accountInfo.getNickName();
        int gender = accountInfo.getGender();
        String openId = accountInfo.getOpenId();
        // The full field dump is written only when the app reports debug mode.
        if (Global.getApp().isDebugMode()) {
            MLog.v(TAG, "-- AccountInfo -> [[[");
            MLog.v(TAG, "uid: " + uid);
            MLog.v(TAG, "uin: " + uin);
            MLog.v(TAG, "type: " + loginType);
            MLog.v(TAG, "name: " + name);
            MLog.v(TAG, "nickName: " + nickName);
            MLog.v(TAG, "gender: " + gender);
            MLog.v(TAG, "openId: " + openId);
            MLog.v(TAG, "code: " + (args != null ? args.getCode() : "null"));
            MLog.v(TAG, "-- AccountInfo -> ]]]");
        }

        // Guests skip convertType, so only WeChat and QQ logins depend on the WNS local login
        // type, and an unmapped value throws there.
        RALoginType local = isAnonymous ? RALoginType.LOGINTYPE_GUEST : convertType(loginType);
        RAAccountInfo retAccountInfo = new RAAccountInfo(uid, local);
        retAccountInfo.mOpenId = openId;
        retAccountInfo.setmLoginTimestamp(accountInfo.getLoginTime());
        retAccountInfo.setmNameAccount(name);
        if (null != args) {
            retAccountInfo.mWxCode = args.getCode();
        }
        // The token is the A2 ticket for this uid decoded as UTF-8. When there is no ticket or no
        // A2 bytes, mToken keeps whatever value the constructor gave it.
        A2Ticket a2Ticket = mWnsClient.getA2Ticket(uid);
        if ((a2Ticket != null) && (a2Ticket.getA2() != null)) {
            try {
                retAccountInfo.mToken = new String(a2Ticket.getA2(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                MLog.e(TAG, "a2 encode error " + e);
            }
        }
        retAccountInfo.mBizData = bizBuffer;

        //默认直接登录
        retAccountInfo.mAutoLogin = true;
        return retAccountInfo;

    }

    /**
     * Maps WNS login type numbers: 1 to WEIXIN, 2 to GUEST, 3 to QQ. Any other value throws a
     * RuntimeException.
     */
    public static RALoginType convertType(int wnsType) {
        switch (wnsType) {
            case 2: {
                return RALoginType.LOGINTYPE_GUEST;
            }
            case 1: {
                return RALoginType.LOGINTYPE_WEIXIN;
            }
            case 3: {
                return RALoginType.LOGINTYPE_QQ;
            }
        }
        throw new RuntimeException("unknow login type check here");
    }

    private Object processBizBuffer(byte[] bizBuffer) {
        MLog.i(TAG, "<< processBizBuffer, has bizBuffer : " + (bizBuffer != null));
        if (bizBuffer == null) {
            return null;
        }

        try {
            String utf8Buffer = new String(bizBuffer, "UTF-8");
            MLog.i(TAG, "<< processBizBuffer, utf8Buffer : " + utf8Buffer);
        } catch (UnsupportedEncodingException e) {
            MLog.e(TAG, "processBizBuffer, " + e);
        }
        return null;
    }

    /**
     * The constructor used fixes the login type: no arguments for guest, code and scope for
     * WeChat, openId, token and expiry for QQ. Fields unused by a type are null or 0, and every
     * constructor sets pushEnabled true and pushFlag 0.
     */
    public static class AuthArgs {

        public final RALoginType loginType;
        public final String code; //for wx
        public final String openId; // for qq
        public final String token; // for qq
        public final long expireTime; // for qq
        public final String scope; //for wx
        public final boolean pushEnabled;
        public final int pushFlag;
        public AuthArgs() {
            loginType = RALoginType.LOGINTYPE_GUEST;
            code = null;
            scope = null;
            openId = null;
            token = null;
            expireTime = 0;


            pushEnabled = true;
            pushFlag = 0;

        }

        public AuthArgs(String code, String scope) {
            loginType = RALoginType.LOGINTYPE_WEIXIN;
            this.code = code;
            this.scope = scope;
            openId = null;
            token = null;
            expireTime = 0;


            pushEnabled = true;
            pushFlag = 0;
        }

        public AuthArgs(String openId, String token, long expireTime) {
            loginType = RALoginType.LOGINTYPE_QQ;
            code = null;
            scope = null;
            this.openId = openId;
            this.token = token;
            this.expireTime = expireTime;


            pushEnabled = true;
            pushFlag = 0;
        }

        /**
         * Code, openId and token are masked through MLog.security. Guest arguments fall through to
         * the Unknown form with the type name.
         */
        @Override
        public String toString() {
            switch (loginType) {
            case LOGINTYPE_QQ: {
                return "AuthArgs[openId=" + MLog.security(openId) + ", token="
                        + MLog.security(token) + "]";
            }
            case LOGINTYPE_WEIXIN: {
                return "AuthArgs[code=" + MLog.security(code) + "]";
            }
            }
            return "AuthArgs[Unknown:" + loginType + "]";
        }
    }

    private class OAuthAnonymousCallBack extends RemoteCallback.AuthCallback {

        @Override
        public void onAuthFinished(RemoteData.AuthArgs authArgs, RemoteData.AuthResult result) {
            // Anonymous registration has no business result code, so 0 is passed in its place.
            onReceivedAuthFinished(true, result.getResultCode(), 0, authArgs,
                    result.getAccountInfo(), result.getErrorMessage(), result.getBizBuffer());
        }
    }

    private class OAuthCallback extends RemoteCallback.OAuthLocalCallback {
        @Override
        public void onAuthFinished(RemoteData.AuthArgs authArgs,
                RemoteData.OAuthResult oAuthResult) {
            // Forwards the business result code so onReceivedAuthFinished can check it after the
            // transport code.
            onReceivedAuthFinished(false, oAuthResult.getResultCode(), oAuthResult.getBizResultCode(),
                    authArgs, oAuthResult.getAccountInfo(), oAuthResult.getErrorMessage(),
                    oAuthResult.getBizBuffer());
        }
    }
}

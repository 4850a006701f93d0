/*
 * Logs an account in through a WnsClient as one step of a ProcessFunction chain. call receives a
 * LoginArgs and starts an OAuth login, and WnsLoginCallback later reports either a filled-in
 * RAAccountInfo through notifyResult or a WnsError through notifyError. The nested ConvertFunction
 * builds the LoginArgs from an RAAccountInfo, so it can run as the step before this one.
 * mLoginArgs is the state shared between the start of the login and its asynchronous callback. The
 * account returned on success is the one the IAccountManager already holds for the uid, updated in
 * place.
 */
package com.tencent.melonteam.communication.login.wnslogin;

import android.support.annotation.NonNull;

import com.tencent.melonteam.communication.login.account.IAccountManager;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import hms.protocol.ProcessFunction;

public class WnsLoginFunction extends ProcessFunction<WnsLoginFunction.LoginArgs, RAAccountInfo> {
    private static final String TAG = "ra.communication.login.WnsLoginFunction";

    /**
     * Set once by startWnsLogin and read by the callback; a non-null value means this instance has
     * already been used.
     */
    private LoginArgs mLoginArgs;

    /**
     * Fixed at construction; selects which login path startWnsLogin takes.
     */
    private boolean mAutoLogin;
    private IAccountManager mAccountManager;

    public WnsLoginFunction(boolean autoLogin, @NonNull IAccountManager accountManager) {
        mAutoLogin = autoLogin;
        mAccountManager = accountManager;
    }

    @Override
    protected void call(LoginArgs loginArgs) {
        startWnsLogin(loginArgs);
    }

    /**
     * An instance serves a single login: a second call throws IllegalStateException even after the
     * first has finished, and a null argument throws IllegalArgumentException before any state
     * changes.
     */
    private void startWnsLogin(LoginArgs loginArgs) {
        if (mLoginArgs != null) {
            throw new IllegalStateException("can not call duplicated !");
        }
        if (loginArgs == null) {
            throw new IllegalArgumentException("LoginArgs is null !");
        }
        mLoginArgs = loginArgs;
        if (mAutoLogin) {
            MLog.v(TAG, ">> start auto login : " + loginArgs);
            // Auto login first logs out every account except this uid, then logs in passing the
            // uid both as the account name and as the uid.
            loginArgs.wnsClient.logoutExcept(loginArgs.uid, false, null);
            loginArgs.wnsClient.oAuthLogin(loginArgs.uid,
                    loginArgs.uid,
                    false,
                    loginArgs.pushEnabled,
                    loginArgs.pushFlags,
                    new WnsLoginCallback(),
                    loginArgs.loginType);
        } else {
            MLog.v(TAG, ">> start login : " + loginArgs);
            // A manual login passes the stored name account as the first argument and skips
            // logging out other accounts.
            loginArgs.wnsClient.oAuthLogin(loginArgs.nameAccount,
                    loginArgs.uid,
                    false,
                    loginArgs.pushEnabled,
                    loginArgs.pushFlags,
                    new WnsLoginCallback(),
                    loginArgs.loginType);
        }
    }

    /**
     * Runs when the client finishes the login and reads mLoginArgs, which startWnsLogin set before
     * the request started.
     */
    private class WnsLoginCallback extends RemoteCallback.LoginCallback {
        @Override
        public void onLoginFinished(RemoteData.LoginArgs loginArgs, RemoteData.LoginResult result) {
            int errCode = result.getResultCode();
            // Result code 0 is success, but a success without account info is still reported as a
            // WnsError with code -1.
            if (errCode == 0) {
                MLog.v(TAG, "<< login success !");
                AccountInfo accountInfo = result.getAccountInfo();
                if (null != accountInfo) {
                    // A login time of 0 is treated as unset and replaced with the current time
                    // before the account is converted.
                    if (accountInfo.getLoginTime() == 0) {
                        accountInfo.setLoginTime(System.currentTimeMillis());
                    }
                    notifyResult(generateLocalAccountByAccountInfo(mLoginArgs, accountInfo));
                } else {
                    MLog.e(TAG, "login success but accountInfo is null !");
                    notifyError(new WnsError(-1, null, mLoginArgs));
                }
            } else {
                MLog.v(TAG, "<< login failed ! errCode = " + errCode);
                // Codes -1 and 2 only get their own log labels; every non-zero code, these
                // included, is passed on unchanged in the WnsError.
                switch (errCode) {
                case -1:
                    MLog.e(TAG, "Const.Login.InvalidParams : " + result.getErrMsg());
                    break;
                case 2:
                    MLog.e(TAG, "Const.Login.NeedPasswordOrSync : " + result.getErrMsg());
                    break;
                default:
                    MLog.e(TAG, "login failed : " + errCode + ", " + result.getErrMsg());
                    break;
                }
                notifyError(new WnsError(errCode, null, mLoginArgs));
            }
        }
    }

    /**
     * Copies the profile fields from the login result onto the account that mAccountManager
     * returns for the uid, so the caller gets that same object updated rather than a new one.
     */
    private RAAccountInfo generateLocalAccountByAccountInfo(LoginArgs loginArgs, AccountInfo accountInfo) {
        // If the result has no user id, one with uid "999" and uin 999 is attached, so the uid
        // read below is never taken from a null UserId.
        if (accountInfo.getUserId() == null) {
            UserId uid = new UserId();
            uid.uid = "999";
            uid.uin = 999;
            accountInfo.setUserId(uid);
        }
        final String uid = accountInfo.getUserId().uid;
        final String nickName = accountInfo.getNickName();
        final int type = accountInfo.getLocalLoginType();
        final String name = accountInfo.getNameAccount();
        final int gender = accountInfo.getGender();
        final String openId = accountInfo.getOpenId();
        // The full field dump is logged only in debug mode.
        if (Global.getApp().isDebugMode()) {
            MLog.v(TAG, "-- login success info -- [[[");
            MLog.v(TAG, "uid: " + uid);
            MLog.v(TAG, "type: " + type);
            MLog.v(TAG, "name: " + name);
            MLog.v(TAG, "nickName: " + nickName);
            MLog.v(TAG, "gender: " + gender);
            MLog.v(TAG, "openId: " + openId);
            MLog.v(TAG, "-- login success info -- ]]]");
        }

        RAAccountInfo local = mAccountManager.getAccountById(uid);
        local.mOpenId = openId;
        // The local login timestamp is the time this conversion runs, not the login time stored on
        // accountInfo.
        local.setmLoginTimestamp(System.currentTimeMillis());
        local.mNickName = nickName;
        local.mGender = gender;
        // The token is the A2 ticket's bytes decoded as UTF-8. With no ticket, no bytes or a
        // decoding error, mToken keeps whatever value the account already had.
        A2Ticket a2Ticket = loginArgs.wnsClient.getA2Ticket(uid);
        if (a2Ticket != null && null != a2Ticket.getA2()) {
            try {
                local.mToken = new String(a2Ticket.getA2(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                MLog.e(TAG, "a2 encode error " + e);
            }
        }
        // Every account built here is marked for auto login, whichever path produced it.
        local.mAutoLogin = true;
        return local;
    }

    /**
     * Convert account to LoginArgs
     */
    public static class ConvertFunction extends ProcessFunction<RAAccountInfo, LoginArgs> {
        private final WnsClient wnsClient;

        public ConvertFunction(WnsClient wnsClient) {
            this.wnsClient = wnsClient;
        }

        /**
         * For an unsupported account type, the IllegalArgumentException from the LoginArgs
         * constructor is thrown from this call rather than reported through notifyError.
         */
        @Override
        protected void call(RAAccountInfo account) {
            notifyResult(new LoginArgs(account, wnsClient));
        }
    }

    /**
     * Immutable bundle of what oAuthLogin needs, together with the client that performs it.
     */
    public static class LoginArgs {
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {}

        public final @Type int loginType;
        public final String uid;
        public final String nameAccount;
        public final boolean pushEnabled;
        public final int pushFlags;
        public final WnsClient wnsClient;

        public LoginArgs(@NonNull RAAccountInfo info, WnsClient wnsClient) {
            // Only LOGINTYPE_QQ, mapped to 3, and LOGINTYPE_WEIXIN, mapped to 1, can log in; any
            // other account type throws.
            switch (info.getType()) {
            case LOGINTYPE_QQ: {
                loginType = 3;
                break;
            }
            case LOGINTYPE_WEIXIN: {
                loginType = 1;
                break;
            }
            default: {
                throw new IllegalArgumentException("this account can not login : " + info);
            }
            }

            uid = info.getUid();
            nameAccount = info.getmNameAccount();
            pushEnabled = info.ismPushEnable();
            pushFlags = info.getmPushFlag();
            this.wnsClient = wnsClient;
        }

        /**
         * Takes the login type as given, with no check against the values the other constructor
         * produces.
         */
        public LoginArgs(@Type int loginType, String uid,
                         String name,
                         boolean pushEnabled, int pushFlags,
                         WnsClient wnsClient) {
            this.loginType = loginType;
            this.uid = uid;
            this.nameAccount = name;
            this.pushEnabled = pushEnabled;
            this.pushFlags = pushFlags;
            this.wnsClient = wnsClient;
        }

        @Override
        public String toString() {
            // Labels the two codes the account-based constructor produces and prints any other
            // code as a number.
            switch (loginType) {
            case 3:
                return "LoginArgs[QQ, uid=" + uid + ", nameAccount=" + nameAccount + "]";
            case 1:
                return "LoginArgs[WeChat, uid=" + uid + ", nameAccount=" + nameAccount + "]";
            default:
                return "LoginArgs[LoginType=" + loginType + ", uid=" + uid + ", nameAccount=" + nameAccount + "]";
            }
        }
    }
}

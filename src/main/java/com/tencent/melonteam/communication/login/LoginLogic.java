/*
 * Runs the app's login state machine over a WnsClient and a NewAccountManager, covering anonymous,
 * automatic and QQ or WeChat logins, plus logout. Each operation first moves mLoginState through
 * updateLoginState, which accepts only the transitions allowConvertTo permits and tells the state
 * observers. It then acquires a partial wake lock and subscribes an observer to a ProcessChain of
 * auth, account and login-state steps. The notify helpers finish chain and SDK outcomes: they set
 * the final state, release the wake lock, bind the uid on success and call the listener.
 * Third-party login is split: login stores the config and listener and starts LoginJumpActivity,
 * while startLogin and onActivityResult drive the SDK wrapper, whose callback feeds
 * startAuthAndLogin.
 */
package com.tencent.melonteam.communication.login;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.communication.login.account.AccountAuthProcessFunction;
import com.tencent.melonteam.communication.login.account.AccountLoginProcessFunction;
import com.tencent.melonteam.communication.login.account.AccountLogoutProcessFunction;
import com.tencent.melonteam.communication.login.account.NewAccountManager;
import com.tencent.melonteam.communication.login.thirdpartlogin.IThirdPartLoginApi;
import com.tencent.melonteam.communication.login.thirdpartlogin.IThirdPartLoginCallback;
import com.tencent.melonteam.communication.login.thirdpartlogin.qq.QQLoginApi;
import com.tencent.melonteam.communication.login.thirdpartlogin.qq.QQLoginResult;
import com.tencent.melonteam.communication.login.thirdpartlogin.wx.WXLoginApi;
import com.tencent.melonteam.communication.login.thirdpartlogin.wx.WXLoginResult;
import com.tencent.melonteam.communication.login.wnslogin.WnsAuthFunction;
import com.tencent.melonteam.communication.login.wnslogin.WnsError;
import com.tencent.melonteam.communication.login.wnslogin.WnsLoginFunction;
import com.tencent.melonteam.communication.login.wnslogin.WnsLogoutFunction;
import com.tencent.melonteam.communication.network.NetworkLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.A2Ticket;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import hms.protocol.LoginStateFunction;
import hms.protocol.ProcessChain;
import hms.protocol.ProcessObserver;
import hms.protocol.ProtocolInitializer;
import hms.protocol.RetryFunction;
import hms.protocol.Validatable;

public class LoginLogic implements IRALoginLogic, Validatable {
    private static final String TAG = "ra.communication.login.LoginLogic";

    static {
        // Runs once when the class is loaded, so the protocol layer is set up with the application
        // context before any instance builds a ProcessChain.
        ProtocolInitializer.init(Global.getContext());
    }

    private WnsClient mWnsClient;
    private RALoginConfig mConfig;
    private PowerManager.WakeLock mWakeLock;
    private IRALoginListener mLoginListener;
    private NewAccountManager<RAAccountInfo> mAccountManager;
    /**
     * Holds the QQ or WeChat SDK wrapper only while a third-party flow is open;
     * releaseOpenLoginApi drops it as soon as the SDK reports an outcome.
     */
    private IThirdPartLoginApi mLoginApi;
    /**
     * Static, so each new LoginLogic replaces the module seen by every instance;
     * notifyLoginSuccess and logout cast its network logic to NetworkLogic to bind or unbind the
     * uid.
     */
    static IRACommunicationModule mCommunicationModule;
    /**
     * Starts at STATE_NO_LOGIN and changes only through updateLoginState, so every change has
     * passed allowConvertTo and been reported to mLoginStateObservers.
     */
    private RALoginState mLoginState = RALoginState.STATE_NO_LOGIN;
    private List<IRALoginStateObserver> mLoginStateObservers = new ArrayList<>();

    public LoginLogic(IRACommunicationModule communicationModule, WnsClient wnsClient) {
        // Only wnsClient is checked for null. The partial wake lock is created here but is
        // acquired and released around each login or logout chain.
        if (wnsClient == null) {
            throw new NullPointerException("wnsClient should not be null");
        }
        PowerManager pm = (PowerManager) Global.getContext().getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LoginLogic.class.getSimpleName());
        mAccountManager = new NewAccountManager<>(Global.getContext(), "name");
        mWnsClient = wnsClient;
        mCommunicationModule = communicationModule;
    }

    public boolean updateAccount(@NonNull RAAccountInfo account) {
        return mAccountManager.updateAccount(account);
    }

    public void addAccountChangedObserver(LifecycleOwner owner, Observer<RAAccountInfo> observer) {
        mAccountManager.addAccountChangedObserver(owner, observer);
    }

    public void addAccountChangedObserver(Observer<RAAccountInfo> observer) {
        mAccountManager.addAccountChangedObserver(observer);
    }

    public void removeAccountChangedObserver(Observer<RAAccountInfo> observer) {
        mAccountManager.removeAccountChangedObserver(observer);
    }

    @Override
    public void login(RALoginConfig config, IRALoginListener loginListener) {
        // Stored for startLogin, which reads both fields; no state change or wake lock happens
        // here, and with a null config startLogin later returns false.
        mConfig = config;
        mLoginListener = loginListener;


        Intent intent = new Intent(Global.getContext(), LoginJumpActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Global.getContext().startActivity(intent);
        if (config == null) {
            MLog.w(TAG, "start login but config empty!");
        } else {
            MLog.d(TAG, "start login now");
        }
    }

    @Override
    public void loginAnonymously(IRALoginListener listener) {
        MLog.d(TAG, "loginAnonymously");

        // A login already running is left alone, and this listener is never called. If
        // updateLoginState refuses the move, for example from STATE_LOGIN_SUCCESS or STATUS_GUEST,
        // nothing starts and the listener is also not called.
        if (mLoginState == RALoginState.STATE_LOGIN_ING) {
            MLog.d(TAG, "login ing");
        } else {
            if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
                acquireWakeLock();

                WnsAuthFunction.AuthArgs authArgs = new WnsAuthFunction.AuthArgs();
                // Anonymous chain: empty AuthArgs go through the retry step, WNS auth, the account
                // auth and login steps, then LoginStateFunction. LoginResultObserver, with
                // isAutoLogin false, reports the result and leaves the LOGIN_ING state.
                ProcessChain.start(authArgs).then(new RetryFunction(2))
                        .then(new WnsAuthFunction(mWnsClient))
                        .then(new AccountAuthProcessFunction(mAccountManager))
                        .then(new AccountLoginProcessFunction(mAccountManager))
                        .then(new LoginStateFunction(this)).subscribe(new LoginResultObserver(false, listener));
            }
        }
    }

    @Override
    public void autoLogin(IRALoginListener listener) {
        // Only the active account is considered. Guest accounts reuse loginAnonymously, so their
        // listener sees isAutoLogin false; other accounts run the chain below and report
        // isAutoLogin true.
        RAAccountInfo info = mAccountManager.getActiveAccount();

        if (info != null) {
            if (info.getAutoLogin()) {
                if (info.getType() == RALoginType.LOGINTYPE_GUEST) {
                    MLog.d(TAG, "start login anonymous account : " + info);
                    loginAnonymously(listener);
                } else {
                    if (mLoginState == RALoginState.STATE_LOGIN_ING) {
                        MLog.d(TAG, "start login, already login pending ..");
                    } else {
                        if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
                            acquireWakeLock();
                            MLog.d(TAG, "start login normal account : " + info);
                            WnsLoginFunction.LoginArgs loginArgs = new WnsLoginFunction.LoginArgs(info, mWnsClient);
                            // Unlike the anonymous chain there is no WNS auth step: LoginArgs
                            // built from the saved account info go straight to WnsLoginFunction,
                            // created here with true.
                            ProcessChain.start(loginArgs)
                                    .then(new RetryFunction(2))
                                    .then(new WnsLoginFunction(true, mAccountManager))
                                    .then(new AccountLoginProcessFunction(mAccountManager))
                                    .then(new LoginStateFunction(this))
                                    .subscribe(new LoginResultObserver(true, listener));
                        }
                    }
                }
            } else {
                // An account without the auto-login flag and a missing active account both fail
                // with the same code and message and isAutoLogin true, without touching the state
                // or the wake lock.
                MLog.d(TAG, "the indicate account should not be auto login : " + info);
                if (listener != null) {
                    listener.onLoginFailed(true, 200003,
                            "ERROR_LOGIN_NO_ALLOW_AUTO_LOGIN");
                }
            }
        } else {
            MLog.d(TAG, "have no active account");
            if (listener != null) {
                listener.onLoginFailed(true, 200003,
                        "ERROR_LOGIN_NO_ALLOW_AUTO_LOGIN");
            }
        }

    }

    /**
     * Turns the chain's result into the notify calls, carrying whether the login was automatic and
     * which listener to call.
     */
    public class LoginResultObserver extends ProcessObserver<RAAccountInfo> {
        private boolean mIsAutoLogin;
        private IRALoginListener mListener;
        final long startTimeNano;

        public LoginResultObserver(boolean isAutoLogin, IRALoginListener listener) {
            this.mIsAutoLogin = isAutoLogin;
            startTimeNano = System.nanoTime();
            mListener = listener;
        }

        @Override
        public void onNext(RAAccountInfo value) {
            MLog.d(TAG, "LoginResultObserver onNext : " + value);
            notifyLoginSuccess(mIsAutoLogin, value, mListener);
        }

        @Override
        public void onError(@NonNull Error error) {
            MLog.d(TAG, "LoginResultObserver onError : " + error);
            // A WnsError keeps its own code and message; any other Error is reported as -1 with
            // its message.
            if (error instanceof WnsError) {
                WnsError err = (WnsError) error;
                notifyLoginFailed(mIsAutoLogin, err.errorCode, err.errorMsg, mListener);
            } else {
                notifyLoginFailed(mIsAutoLogin, -1, error.getMessage(), mListener);
            }
        }

        @Override
        public void onCancel() {
            MLog.d(TAG, "LoginResultObserver wns: user cancel");
            // notifyLoginCanceled releases again; the isHeld check in releaseWakeLock makes that
            // second call do nothing once the lock is gone.
            releaseWakeLock();
            notifyLoginCanceled(mIsAutoLogin, mListener);
        }
    }

    @Override
    public void cancelLogin() {
    }

    @Override
    public void logout(IRALogoutListener listener) {

        // The uid and the state before logout are captured first. The uid is needed again to
        // unbind it on success, and the old state is restored on error or cancel.
        String uid = mAccountManager.getActiveAccountId();
        RALoginState orginState = mLoginState;
        // With no active account, or from a state that cannot move to STATE_LOGOUT_ING (NO_LOGIN,
        // LOGIN_ING), nothing runs and the listener is not called.
        if (!TextUtils.isEmpty(uid)) {
            if (updateLoginState(RALoginState.STATE_LOGOUT_ING)) {
                acquireWakeLock();

                WnsLogoutFunction.LogoutArgs logoutArgs = new WnsLogoutFunction.LogoutArgs(uid, true, true, mWnsClient);
                // Here the retry step comes after WnsLogoutFunction, not before the WNS step as in
                // the login chains.
                ProcessChain.start(logoutArgs)
                        .then(new WnsLogoutFunction())
                        .then(new RetryFunction(2))
                        .then(new AccountLogoutProcessFunction(mAccountManager))
                        .then(new LoginStateFunction(this))
                        .subscribe(new ProcessObserver<WnsLogoutFunction.LogoutArgs>() {
                    @Override
                    public void onNext(WnsLogoutFunction.LogoutArgs value) {
                        MLog.d(TAG, "logout, onNext");
                        // On success the captured uid is unbound from the network logic, undoing
                        // the bindUid done in notifyLoginSuccess.
                        updateLoginState(RALoginState.STATE_NO_LOGIN);
                        releaseWakeLock();
                        ((NetworkLogic) mCommunicationModule.getNetworkLogic()).unbindUid(uid);
                        if (listener != null) {
                            listener.onLogoutSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Error error) {
                        MLog.e(TAG, "logout, onError");
                        // Example: a logout from STATE_LOGIN_SUCCESS that fails goes to
                        // STATE_LOGOUT_ING and back to STATE_LOGIN_SUCCESS, a move allowConvertTo
                        // permits.
                        updateLoginState(orginState);
                        releaseWakeLock();
                        if (listener != null) {
                            listener.onLogoutFailed(-1, error.getMessage());
                        }
                    }

                    @Override
                    public void onCancel() {
                        MLog.w(TAG, "logout, onCancel");

                        updateLoginState(orginState);
                        releaseWakeLock();
                        if (listener != null) {
                            listener.onLogoutCancel();
                        }
                    }
                });
            }
        } else {
            MLog.d(TAG, "logout, activeAccountId is empty !");
        }

    }

    @Override
    public void addLoginStateObserver(IRALoginStateObserver observer) {
        // Duplicates are skipped, so an observer registered twice is still told about each change
        // once.
        if (!mLoginStateObservers.contains(observer)) {
            mLoginStateObservers.add(observer);
        }
    }

    @Override
    public void removeLoginStateObserver(IRALoginStateObserver observer) {
        mLoginStateObservers.remove(observer);
    }

    @Override
    public RALoginState getLoginState() {
        return mLoginState;
    }

    @Override
    public RALoginType getLoginType() {
        // Prefers the active account's type. With no active account it falls back to the stored
        // config's type, and to LOGINTYPE_UNKNOW when no config is stored.
        RAAccountInfo accountInfo = getActiveAccountInfo();
        if (accountInfo != null) {
            return accountInfo.getType();
        } else {
            if (mConfig != null) {
                return mConfig.getLoginType();
            } else {
                return RALoginType.LOGINTYPE_UNKNOW;
            }
        }
    }

    @Override
    public boolean handleOauthResult(String wxOauthResult) {
        // Only an open WeChat wrapper consumes the OAuth result; with no wrapper, or a QQ one, the
        // result is ignored and true is returned.
        if (mLoginApi != null) {
            if (mLoginApi instanceof WXLoginApi) {
                return ((WXLoginApi) mLoginApi).handleAuthResult(wxOauthResult);
            }
        }
        return true;
    }

    public RAAccountInfo getAccountInfo(String identification) {
        return mAccountManager.getAccountById(identification);
    }

    @Override
    public boolean isValidate() {
        return true;
    }

    @Override
    public RAAccountInfo getActiveAccountInfo() {
        // Fills mAccessToken on the account object returned by the manager by decoding the WNS
        // ticket's skey as UTF-8, but only when the ticket exists and its A2 is set. Otherwise the
        // token is left as it was, and an encoding failure is only logged.
        RAAccountInfo out = mAccountManager.getActiveAccount();
        if (out != null) {
            A2Ticket twl = mWnsClient.getA2Ticket(out.mUid);
            if (twl != null) {
                if (twl.getA2() != null) {
                    try {
                        out.mAccessToken = new String(twl.getSkey(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        MLog.e(TAG, "a2 encode error " + e);
                    }
                }
            }
        }
        return out;
    }

    public void clearActiveAccount() {
        mAccountManager.removeActiveId();
    }

    @Override
    public String getActiveAccountId() {
        return mAccountManager.getActiveAccountId();
    }

    /**
     * Returns false only when no config is stored; an unsupported login type throws
     * IllegalArgumentException instead. The wrapper is reused when its type matches and is
     * otherwise replaced through that type's getInstance. Each call registers a fresh callback
     * bound to the current mLoginListener.
     */
    protected boolean startLogin(Activity activity) {
        if (mConfig == null) {
            return false;
        }

        RALoginType loginType = mConfig.getLoginType();

        switch (loginType) {
            case LOGINTYPE_QQ:
                if (mLoginApi == null || mLoginApi.getType() != loginType) {
                    mLoginApi = QQLoginApi.getInstance(activity, mConfig.getAppId());
                }
                mLoginApi.registerCallback(new ThirdPartLoginCallback(mLoginListener));
                // When the config's extra map already carries QQ auth data, that data goes to the
                // wrapper and the SDK login screen is not opened.
                Object qqAuthedData = mConfig.mExtra.get("EXTRA_KEY_QQ_AUTHED_DATA");
                if (qqAuthedData != null) {
                    ((QQLoginApi) mLoginApi).onQQAuth(qqAuthedData);
                } else {
                    mLoginApi.openLogin(activity);
                }
                break;
            case LOGINTYPE_WEIXIN:
                if (mLoginApi == null || mLoginApi.getType() != loginType) {
                    mLoginApi = WXLoginApi.getInstance(activity, mConfig.getAppId());
                }
                mLoginApi.registerCallback(new ThirdPartLoginCallback(mLoginListener));
                mLoginApi.openLogin(activity);
                break;
            default:
                throw new IllegalArgumentException("error loginType=" + loginType);
        }
        return true;
    }

    protected void onActivityResult(Intent data) {
        // Results that arrive after releaseOpenLoginApi has cleared the wrapper are ignored.
        if (mLoginApi != null) {
            mLoginApi.onActivityResult(data);
        }
    }

    public boolean startAuthAndLoginForQQLoginTest(String openId, String token, long expireTimeMs, IRALoginListener loginListener) {
        // Skips the SDK and starts WNS auth directly from the given openId, token and expiry, as
        // the QQ callback does.
        WnsAuthFunction.AuthArgs authArgs = new WnsAuthFunction.AuthArgs(openId, token, expireTimeMs);
        return startAuthAndLogin(authArgs, loginListener);
    }

    private boolean startAuthAndLogin(WnsAuthFunction.AuthArgs authArgs, IRALoginListener listener) {
        MLog.i(TAG, "startAuthAndLogin mLoginState=" + mLoginState);
        // Returns true when a login is already running, without starting a second chain, so that
        // call's listener gets no result. Returns false only when the state cannot move to
        // STATE_LOGIN_ING, which ThirdPartLoginCallback reports as 200001.
        if (mLoginState == RALoginState.STATE_LOGIN_ING) {
            MLog.d(TAG, "login ing");
            return true;
        } else {
            if (updateLoginState(RALoginState.STATE_LOGIN_ING)) {
                acquireWakeLock();
                // Third-party chain: after WNS auth and the account auth step, ConvertFunction
                // feeds WnsLoginFunction (created with false) ahead of the account login and state
                // steps.
                ProcessChain.start(authArgs)
                        .then(new RetryFunction(2))
                        .then(new WnsAuthFunction(mWnsClient))
                        .then(new AccountAuthProcessFunction(mAccountManager))
                        .then(new WnsLoginFunction.ConvertFunction(mWnsClient))
                        .then(new WnsLoginFunction(false, mAccountManager))
                        .then(new AccountLoginProcessFunction(mAccountManager))
                        .then(new LoginStateFunction(this)).subscribe(new LoginResultObserver(false, listener));
                return true;
            }
        }
        return false;
    }

    private boolean updateLoginState(RALoginState newState) {
        // oldState is read before the write so observers get the real previous value; both values
        // are passed as enum ordinals. A refused move only logs and returns false, and each caller
        // decides what to do next.
        RALoginState oldState = mLoginState;
        boolean allowUpdate = allowConvertTo(newState);
        if (allowUpdate) {
            mLoginState = newState;
            MLog.i(TAG, "update state=" + newState);
            notifyLoginStateChange(oldState.ordinal(), newState.ordinal());
        } else {
            MLog.i(TAG, "not allow currentState=" + mLoginState + " newState=" + newState);
        }
        return allowUpdate;
    }

    /**
     * Allowed transitions: NO_LOGIN goes to LOGIN_ING. LOGIN_ING goes to NO_LOGIN, GUEST or
     * SUCCESS. LOGOUT_ING goes to NO_LOGIN, SUCCESS or GUEST. SUCCESS goes to LOGOUT_ING. GUEST
     * goes to NO_LOGIN or LOGOUT_ING. Any other pair is refused, including a change to the same
     * state.
     */
    private boolean allowConvertTo(RALoginState newState) {
        boolean ret = false;
        // The answer depends on mLoginState at call time. For example, after a failed logout from
        // STATUS_GUEST, the move from LOGOUT_ING back to STATUS_GUEST is allowed, while LOGIN_ING
        // is never reachable from STATUS_GUEST.
        switch (mLoginState) {
            case STATE_NO_LOGIN:
                ret = (newState == RALoginState.STATE_LOGIN_ING);
                break;
            case STATE_LOGIN_ING:
                ret = (newState == RALoginState.STATE_NO_LOGIN
                        || newState == RALoginState.STATUS_GUEST
                        || newState == RALoginState.STATE_LOGIN_SUCCESS);
                break;
            case STATE_LOGOUT_ING:
                ret = (newState == RALoginState.STATE_NO_LOGIN
                        || newState == RALoginState.STATE_LOGIN_SUCCESS
                        || newState == RALoginState.STATUS_GUEST);
                break;
            case STATE_LOGIN_SUCCESS:
                ret = (newState == RALoginState.STATE_LOGOUT_ING);
                break;
            case STATUS_GUEST:
                ret = (newState == RALoginState.STATE_NO_LOGIN
                        || newState == RALoginState.STATE_LOGOUT_ING);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    private void releaseOpenLoginApi() {
        // Unregisters the callback and drops the wrapper, so the next startLogin builds a new one
        // through getInstance.
        if (mLoginApi != null) {
            mLoginApi.registerCallback(null);
            mLoginApi = null;
            MLog.i(TAG, "releaseOpenLoginApi");
        }
    }

    /**
     * Created on each startLogin call with the listener stored by login; every outcome first
     * releases the SDK wrapper.
     */
    private class ThirdPartLoginCallback implements IThirdPartLoginCallback {
        private IRALoginListener mListener;

        public ThirdPartLoginCallback(IRALoginListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onLoginCancel() {
            // startLogin never changes the state. When the state was STATE_NO_LOGIN, the move to
            // the same state in notifyLoginCanceled is refused and only logged, and the listener
            // is still called with isAutoLogin false.
            releaseOpenLoginApi();
            MLog.d(TAG, "onOpenLoginCancel");
            notifyLoginCanceled(false, mListener);
        }

        @Override
        public void onLoginSuccess(ThirdPartLoginResult result) {
            MLog.d(TAG, "onLoginSuccess");
            releaseOpenLoginApi();
            MLog.d(TAG, "onStartAuthAndLogin : " + result);
            // The result type picks the class to cast to: QQ gives openId, token and expiry, and
            // WeChat gives code and scope. Both then run the same startAuthAndLogin chain.
            switch (result.getType()) {
                case LOGINTYPE_QQ:
                    QQLoginResult rst = (QQLoginResult) result;
                    WnsAuthFunction.AuthArgs args = new WnsAuthFunction.AuthArgs(rst.getmOpenId(), rst.getmToken(), rst.getmExpiredTime());
                    if (startAuthAndLogin(args, mListener)) {
                        MLog.d(TAG, "start wns auth qq succ");
                    } else {
                        MLog.d(TAG, "startAuthAndLogin failed");
                        notifyLoginFailed(false, 200001, "update state error", mListener);
                    }
                    break;

                case LOGINTYPE_WEIXIN:
                    WXLoginResult wrst = (WXLoginResult) result;
                    WnsAuthFunction.AuthArgs wargs = new WnsAuthFunction.AuthArgs(wrst.mCode, wrst.mScope);
                    if (startAuthAndLogin(wargs, mListener)) {
                        MLog.d(TAG, "start wns auth wx succ");
                    } else {
                        MLog.d(TAG, "startAuthAndLogin failed");
                        notifyLoginFailed(false, 200001, "update state error", mListener);
                    }
                    break;

                default:
                    // An unknown type gets the same code and message as a refused state change.
                    MLog.e(TAG, "invalid type : " + result);
                    notifyLoginFailed(false, 200001, "update state error", mListener);

            }
        }

        @Override
        public void onLoginError(int errorCode, String errorMessage) {
            MLog.d(TAG, "errorCode=" + errorCode + " errorMsg=" + errorMessage);
            releaseOpenLoginApi();
            // The SDK's own error code is passed on unchanged; only the message gets the opensdk
            // prefix.
            notifyLoginFailed(false, errorCode, "opensdk:" + errorMessage, mListener);
        }
    }

    private void acquireWakeLock() {
        // Failures are logged rather than thrown, so a wake-lock problem does not stop a login or
        // logout from starting.
        try {
            mWakeLock.acquire();
        } catch (Throwable err) {
            MLog.printErrStackTrace(TAG, "acquireWakeLock", err);
        }
    }

    private void releaseWakeLock() {
        try {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Throwable err) {
            MLog.printErrStackTrace(TAG, "releaseWakeLock", err);
        }
    }

    /**
     * Iterates a copy of the list, so an observer may add or remove observers inside
     * onLoginStateChange.
     */
    private void notifyLoginStateChange(int oldState, int newState) {
        // The snapshot also means an observer added during a notification is first told about the
        // next change.
        for (IRALoginStateObserver observer : new ArrayList<>(mLoginStateObservers)) {
            observer.onLoginStateChange(oldState, newState);
        }
    }

    /**
     * call listener etc
     */
    private void notifyLoginCanceled(boolean isAutoLogin, IRALoginListener listener) {
        // Resets to STATE_NO_LOGIN before the wake lock is released and the listener runs, so the
        // listener already sees the final state; from STATE_LOGIN_ING the move is allowed.
        updateLoginState(RALoginState.STATE_NO_LOGIN);

        releaseWakeLock();
        if (listener != null) {
            listener.onLoginCanceled(isAutoLogin);
        }
    }

    private void notifyLoginSuccess(boolean isAutoLogin, RAAccountInfo info, IRALoginListener listener) {
        // Example: a LOGINTYPE_GUEST account ends in STATUS_GUEST and any other type in
        // STATE_LOGIN_SUCCESS; both are allowed from STATE_LOGIN_ING. The uid is bound to the
        // network logic before the listener runs.
        RALoginState newState = info.getType() == RALoginType.LOGINTYPE_GUEST ? RALoginState.STATUS_GUEST
                : RALoginState.STATE_LOGIN_SUCCESS;
        updateLoginState(newState);
        releaseWakeLock();
        NetworkLogic networkLogic = (NetworkLogic) mCommunicationModule.getNetworkLogic();
        networkLogic.bindUid(info.getUid());
        if (listener != null) {
            listener.onLoginSuccess(isAutoLogin, info);
        }
    }

    private void notifyLoginFailed(boolean isAutoLogin, int errorCode, String errorMsg, IRALoginListener listener) {
        // Failure here always targets STATE_NO_LOGIN. When the state never left it, as with SDK
        // errors, the refused move is only logged and the listener is still called.
        updateLoginState(RALoginState.STATE_NO_LOGIN);
        releaseWakeLock();
        if (listener != null) {
            listener.onLoginFailed(isAutoLogin, errorCode, errorMsg);
        }
    }
}

/*
 * Singleton that wraps the communication module's login logic: it starts third-party, anonymous
 * and auto logins, turns the module's login results into LoginCallback calls, and logs out.
 * Results flow from loginListener, which maps module error codes to LoginErrorCode values and
 * registers push on success, into callbackDispatcher, which sends first-time startup and login
 * reports and then calls every registered callback. Successful logins and logouts also post a
 * LoginStatusEvent on the default EventBus. The constructor subscribes to communication events so
 * a server-side login failure triggers a logout that shows the server's message on the login page.
 */
package com.tencent.rapidapp.base.modulehelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.push.IRARemotePushModule;
import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.login.LoginModuleHelper;
import com.tencent.melonteam.login.LoginModuleProvider;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 对IRALoginLogic进行业务逻辑封装
 */
public class LoginBusinessHelper {
    private static final String TAG = "LoginBusinessHelper";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LoginBusinessHelper instance;

    public static LoginBusinessHelper getInstance() {
        if (instance == null) {
            synchronized (LoginBusinessHelper.class) {
                if (instance == null) {
                    instance = new LoginBusinessHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Values accepted by login(); LoginTypeDef lets lint flag other ints at call sites.
     */
    public static final int LOGIN_TYPE_QQ = 0;
    public static final int LOGIN_TYPE_WECHAT = 1;
    public static final int LOGIN_TYPE_ANONYMOUS = 2;

    @IntDef(value = {LOGIN_TYPE_QQ, LOGIN_TYPE_WECHAT, LOGIN_TYPE_ANONYMOUS})
    @Retention(RetentionPolicy.SOURCE)
    private @interface LoginTypeDef {
    }

    /**
     * Posted to the default EventBus: STATUS_LOGIN after a successful login, STATUS_NO_LOGIN after
     * a logout succeeds.
     */
    public static class LoginStatusEvent {
        public LoginStatusEvent(LoginStatus status) {
            this.status = status;
        }

        public LoginStatus status;
    }

    public enum LoginStatus {
        STATUS_LOGIN,
        STATUS_NO_LOGIN
    }

    /**
     * Guard the one-time reports in callbackDispatcher: startup is reported once on the first
     * failure or cancel, login once on the first success, and a success also marks startup as done
     * so a later failure sends no startup report.
     */
    private boolean startupReported = false;
    private boolean loginReported = false;

    /**
     * Codes passed to LoginCallback.onLoginFailed2; besides these, -16067 from the module is
     * passed through unchanged.
     */
    public static class LoginErrorCode {
        /**
         * 用于区间难以匹配的错误码
         */
        public static final int ERROR_CODE_0 = 0;
        /**
         * 用于RA没有AccountInfo的错误码
         */
        public static final int ERROR_CODE_1 = 1;
        public static final int ERROR_CODE_2 = 2;
        public static final int ERROR_CODE_3 = 3;
        public static final int ERROR_CODE_4 = 4;
        public static final int ERROR_CODE_5 = 5;
        public static final int ERROR_CODE_6 = 6;
        public static final int ERROR_CODE_7 = 7;
        public static final int ERROR_CODE_8 = 8;
        public static final int ERROR_CODE_9 = 9;
    }

    /**
     * Receives results for the helper's logins; isAutoLogin is true for auto login and when
     * autoLoginIfNeeded finds a saved account.
     */
    public interface LoginCallback {
        void onLoginFailed2(boolean isAutoLogin, int errorId, String errMsg);

        void onLoginSuccess2(boolean isAutoLogin, boolean isGuest);

        void onLoginCanceled2(boolean isAutoLogin);
    }


    private final IRALoginLogic loginLogic;
    private final IRACommunicationModule communicationModule;
    /**
     * Iterated by callbackDispatcher on every result; addLoginCallback skips a listener that is
     * already present.
     */
    private List<LoginCallback> callbacks = new ArrayList<>();
    /**
     * Single point where results go out: it sends the one-time reports first, then calls each
     * registered callback in registration order.
     */
    private LoginCallback callbackDispatcher = new LoginCallback() {
        @Override
        public void onLoginFailed2(boolean autoLogin, int errorId, String errMsg) {
            if (!startupReported) {
                startupReported = true;
                //上报启动登录剔除成功次数
                ReportManager.newBeaconReport().setSubType("startup").setPageType("all_pages").setModule("all_modules").report();
                ReportManager.newDcReport().setEventCode("29").setSubType("startup").setSwitch("2").setPageType("all_pages").setModuleId("1").setModule("all_modules").report();
            }

            for (LoginCallback callback : callbacks) {
                callback.onLoginFailed2(autoLogin, errorId, errMsg);
            }
        }

        @Override
        public void onLoginSuccess2(boolean isAutoLogin, boolean isGuest) {
            if (!loginReported) {
                startupReported = true;
                loginReported = true;
                //上报登录成功次数
                ReportManager.newBeaconReport().setSubType("login").setPageType("all_pages").setModule("all_modules").report();
                ReportManager.newDcReport().setEventCode("29").setSubType("login").setSwitch("1").setPageType("all_pages").setModuleId("1").setModule("all_modules").report();
            }
            // Initialises the live profile repository with the active account id on every success,
            // auto login included, before the callbacks run.
            LiveProfileRepository.getInstance().init(getActiveAccountId());
            for (LoginCallback callback : callbacks) {
                callback.onLoginSuccess2(isAutoLogin, isGuest);
            }
        }

        @Override
        public void onLoginCanceled2(boolean isAutoLogin) {
            if (!startupReported) {
                startupReported = true;
                //上报启动登录剔除成功次数
                ReportManager.newBeaconReport().setSubType("startup").setPageType("all_pages").setModule("all_modules").report();
                ReportManager.newDcReport().setEventCode("29").setSubType("startup").setSwitch("2").setPageType("all_pages").setModuleId("1").setModule("all_modules").report();
            }
            for (LoginCallback callback : callbacks) {
                callback.onLoginCanceled2(isAutoLogin);
            }
        }
    };

    /**
     * Listener passed to every login call; it converts module results into dispatcher calls.
     */
    private IRALoginListener loginListener = new IRALoginListener() {
        @Override
        public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
            if (accountInfo != null) {
                MLog.d(TAG, "RA onLoginSuccess get accountInfo");
                // An account of unknown type throws instead of being reported as a success.
                if (accountInfo.getType() == RALoginType.LOGINTYPE_UNKNOW) {
                    throw new IllegalStateException("Unknown type account login success");
                }
                // Guest accounts reach callbacks as isGuest = true.
                boolean isGuest = accountInfo.getType() == RALoginType.LOGINTYPE_GUEST;
                // 注册远程消息推送
                IRARemotePushModule module = (IRARemotePushModule) RAF.getModule("IRARemotePushModule");
                if (module != null) {
                    try {
                        // A push registration failure is only logged and does not stop the success
                        // from being dispatched.
                        module.registerForRemoteNotifications(0);
                    } catch (Exception e) {
                        MLog.printErrStackTrace(TAG, "register removte notifications failed!", e);
                    }
                }

                if (callbackDispatcher != null) {
                    callbackDispatcher.onLoginSuccess2(isAutoLogin, isGuest);
                }

                // Posted after the callbacks have run.
                EventBus.getDefault().post(new LoginStatusEvent(LoginStatus.STATUS_LOGIN));
            } else {
                MLog.w(TAG, "RA onLoginSuccess accountInfo return null, isAutoLogin " + isAutoLogin);
                if (callbackDispatcher != null) {
                    // A success without account info is reported to callbacks as a failure with
                    // ERROR_CODE_1.
                    callbackDispatcher.onLoginFailed2(isAutoLogin, LoginErrorCode.ERROR_CODE_1, "RAAccountInfo return null");
                }
            }
        }

        @Override
        public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMsg) {
            MLog.e(TAG, "RA onLoginFailed, errorCode " + errorCode + ", errorMsg " + errorMsg + ", isAutoLogin " + isAutoLogin);
            // 弹窗提示账号异常，确认后退出登录
            if (errorCode == -12067) {
                Activity activity = Global.getTopActivity();
                // The dialog needs a FragmentActivity that is not finishing; otherwise the failure
                // is dropped with no dialog and no callback.
                if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                    new ConfirmDialogBuilder()
                            .setMessage(Global.getTopActivity().getString(R.string.id_exception))
                            .setConfirmButton(new ConfirmDialogBuilder.DialogButton(Global.getTopActivity().getString(R.string.i_know)))
                            .setOnClickListener((dialog, btnType) -> {
                                onDialogButtonClick(dialog, btnType);
                            })
                            .build()
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), Global.getTopActivity().getString(R.string.id_exception));
                }
                return;
            }
            // Mapped to ERROR_CODE_9 only for auto login; the same code on a manual login falls
            // through to ERROR_CODE_0 below.
            if (errorCode == 200003 && isAutoLogin) {
                if (callbackDispatcher != null) {
                    callbackDispatcher.onLoginFailed2(isAutoLogin, LoginErrorCode.ERROR_CODE_9, errorMsg);
                }
                return;
            }

            // -16067 is passed to callbacks as is; every other code becomes ERROR_CODE_0, and the
            // original appears only in the log.
            if (errorCode == -16067) {
                if (callbackDispatcher != null) {
                    MLog.d(TAG, "onLoginFailed distric error ");
                    callbackDispatcher.onLoginFailed2(isAutoLogin, -16067, errorMsg);
                }
            } else {
                if (callbackDispatcher != null) {
                    callbackDispatcher.onLoginFailed2(isAutoLogin, LoginErrorCode.ERROR_CODE_0, errorMsg);
                }
            }
        }

        @Override
        public void onLoginCanceled(boolean isAutoLogin) {
            MLog.i(TAG, "RA onLoginCanceled, isAutoLogin: " + isAutoLogin);
            if (callbackDispatcher != null) {
                callbackDispatcher.onLoginCanceled2(isAutoLogin);
            }
        }

        // Logs out without a message, so the login page opens, then dismisses the dialog; the
        // exposure report is sent only if the logout succeeds.
        private void onDialogButtonClick(ConfirmDialog dialog, int btnType) {
            LoginBusinessHelper.getInstance().logoutWithMessage(new IRALogoutListener() {
                @Override
                public void onLogoutSuccess() {
                    //退出登录成功时上报单点登陆弹窗的暴光
                    ReportManager.newBeaconReport().setSubType("exposure").setPageType("popovers_suspend").setModule("all_models").report();
                }

                @Override
                public void onLogoutFailed(int errorcode, String errMsg) {

                }

                @Override
                public void onLogoutCancel() {

                }
            }, null);
            dialog.dismiss();
        }
    };

    private LoginBusinessHelper() {
        // The login logic must exist, or construction fails with IllegalStateException.
        communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        loginLogic = communicationModule.getLoginLogic();
        if (loginLogic == null) {
            throw new IllegalStateException("LoginService return null");
        }
        // Module events are handled in onCommunicationEvent, which acts only on serverLoginFailed.
        communicationModule.addCommunicationClientObserver(this::onCommunicationEvent);
    }

    /**
     * The server ended the session (the account logged in elsewhere): log out, and the login page
     * shows the server's message.
     */
    private void onCommunicationEvent(String topic, HashMap<String, String> params) {
        if ("serverLoginFailed".equals(topic)) {
            logoutWithMessage(null, params.get("message"));
        }
    }

    public void logout(IRALogoutListener listener) {
        logoutWithMessage(listener, null);
    }

    public void logoutWithMessage(IRALogoutListener listener, String msg) {
        logoutInternal(listener, msg, false);
    }

    /**
     * Turns push off first and ignores its result, then asks the module to log out. The login page
     * is started only on success and only when skipLoginPage is false, and message reaches that
     * page as the logout_message extra.
     */
    public void logoutInternal(final IRALogoutListener listener, final String message,
            final boolean skipLoginPage) {
        // 注销远程消息推送
        IRARemotePushModule module = (IRARemotePushModule) RAF.getModule("IRARemotePushModule");
        if (module != null) {
            try {
                module.setPushState(0, new IRASetStateCallBack() {
                    @Override
                    public void onResult(int errCode, boolean bPushState) {

                    }
                });
            } catch (Exception e) {
                MLog.e(TAG, e.toString());
            }
        }

        loginLogic.logout(new IRALogoutListener() {
            @Override
            public void onLogoutSuccess() {
                MLog.i(TAG, "onLogoutSuccess");
                if (!skipLoginPage) {
                    // Falls back to the application context when no activity is in front.
                    Context activity = Global.getTopActivity();
                            if (activity == null) {
                                activity = Global.getContext();
                            }
                            Intent intent = new ActivityIntentBuilder(ProfileSource.LOGIN).setTab(MainTabs.MainTab.TAB_MAIN)
                                    .build();
                            intent.putExtra("action", "logout")
                                    .putExtra("logout_message", message);
                    activity.startActivity(intent);
                }

                if (listener != null) {
                    listener.onLogoutSuccess();
                }

                // Posted only on success; failure and cancel are just forwarded to the listener.
                EventBus.getDefault().post(new LoginStatusEvent(LoginStatus.STATUS_NO_LOGIN));
            }

            @Override
            public void onLogoutFailed(int errorcode, String errMsg) {
                MLog.i(TAG, "onLogoutFailed. errCode=" + errorcode + ", errMsg: " + errMsg);
                if (listener != null) {
                    listener.onLogoutFailed(errorcode, errMsg);
                }
            }

            @Override
            public void onLogoutCancel() {
                MLog.i(TAG, "onLogoutCancel");
                if (listener != null) {
                    listener.onLogoutCancel();
                }
            }
        });
    }

    /**
     * Duplicates are detected with equals, so the same instance is not added twice.
     */
    public void addLoginCallback(@Nullable LoginCallback listener) {
        if (callbacks.contains(listener)) {
            MLog.w(TAG, "listener exist, ignore add");
            return;
        }
        callbacks.add(listener);
    }

    public void removeLoginCallback(@Nullable LoginCallback listener) {
        callbacks.remove(listener);
    }


    /**
     * A guest session is not STATE_LOGIN_SUCCESS, so a guest always gets false here, as in
     * isLoggedIn.
     */
    public boolean isLoggedInAndBindPhone() {
        if (loginLogic.getLoginState() != RALoginState.STATE_LOGIN_SUCCESS || loginLogic.getActiveAccountId() == null) {
            return false;
        } else {
            return isBindPhone();
        }
    }

    // 是否已经登录
    public boolean isLoggedIn() {
        if (loginLogic.getLoginState() != RALoginState.STATE_LOGIN_SUCCESS || loginLogic.getActiveAccountId() == null) {
            return false;
        }
        return true;
    }

    // 是否已经以游客身份登录
    private boolean isGuestLoggedIn() {
        // Checks STATUS_GUEST where isLoggedIn checks STATE_LOGIN_SUCCESS, so a session satisfies
        // at most one of the two.
        return loginLogic.getLoginState() == RALoginState.STATUS_GUEST
                && loginLogic.getActiveAccountId() != null;
    }

    /**
     * Accepts only the two third-party types; login() routes anonymous login elsewhere before
     * reaching here.
     */
    private void loginByType(@LoginTypeDef int type) {
        if (type == LOGIN_TYPE_QQ) {
            loginQQ();
        } else if (type == LOGIN_TYPE_WECHAT) {
            loginWeChat();
        } else {
            throw new IllegalArgumentException("Illegal user login type " + type);
        }
    }

    /**
     * Unknown ints throw IllegalArgumentException; results come back through loginListener to the
     * registered callbacks.
     */
    public void login(@LoginTypeDef int type) {
        MLog.d(TAG, "login type = " + type);
        switch (type) {
            case LOGIN_TYPE_QQ:
            case LOGIN_TYPE_WECHAT:
                loginByType(type);
                break;
            case LOGIN_TYPE_ANONYMOUS:
                loginAnonymously();
                break;
            default:
                throw new IllegalArgumentException("Illegal login type " + type);
        }
    }

    private void loginWeChat() {
        MLog.d(TAG, "onWXLoginClick");
        RALoginConfig config = new RALoginConfig("YOUR_WECHAT_APP_ID", RALoginType.LOGINTYPE_WEIXIN);
        loginLogic.login(config, loginListener);
    }

    private void loginQQ() {
        RALoginConfig config = new RALoginConfig("YOUR_QQ_APP_ID", RALoginType.LOGINTYPE_QQ);
        loginLogic.login(config, loginListener);
    }

    @Deprecated
    public RAAccountInfo getActiveAccountInfo() {
        return loginLogic.getActiveAccountInfo();
    }

    /**
     * Returns true after starting the login screen for requestCode when the user is not logged in
     * or has no bound phone, so the caller waits for the activity result; returns false when
     * nothing is needed.
     */
    public boolean requireLogin(Fragment fragment, int requestCode) {
        if (!isLoggedInAndBindPhone()) {
            Intent intent = LoginActivity.createIntent(fragment.getContext());
            fragment.startActivityForResult(intent, requestCode);
            // Called right after startActivityForResult so the slide-in animation applies to that
            // transition.
            fragment.getActivity().overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
            return true;
        }
        return false;
    }

    /**
     * With a saved account, success is dispatched as an auto login without calling the login
     * service, and guest state sets isGuest true. Only when there is no account does autoLogin
     * run, reporting through loginListener.
     */
    public void autoLoginIfNeeded() {
        // 有账号
        if (hasValidAccount()) {
            MLog.d(TAG, "account has login");
            if (loginLogic.getLoginState() == RALoginState.STATUS_GUEST) {
                if (callbackDispatcher != null) {
                    callbackDispatcher.onLoginSuccess2(true, true);
                    EventBus.getDefault().post(new LoginStatusEvent(LoginStatus.STATUS_LOGIN));
                }
            } else {
                MLog.d(TAG, "account has login, try get cloud sdk key");
                if (callbackDispatcher != null) {
                    callbackDispatcher.onLoginSuccess2(true, false);
                    EventBus.getDefault().post(new LoginStatusEvent(LoginStatus.STATUS_LOGIN));
                }
            }
        } else {
            MLog.d(TAG, "try auto login");
            loginLogic.autoLogin(loginListener);
        }
    }


    /**
     * When the logic is the concrete LoginLogic, the account is read by the active id; otherwise
     * it comes from getActiveAccountInfo. The bound-phone flag is then read from that account's
     * extras through LoginModuleHelper.
     */
    public boolean isBindPhone() {
        RAAccountInfo ai = null;
        if (loginLogic instanceof LoginLogic) {
            ai = ((LoginLogic) loginLogic).getAccountInfo(LoginBusinessHelper.getActiveAccountId());
        } else {
            ai = loginLogic.getActiveAccountInfo();
        }
        LoginModuleHelper loginHelper = new LoginModuleHelper(new LoginModuleProvider().get());
        return loginHelper.checkAccountExtra(ai).isBindPhone;
    }

    /**
     * 异步检查是否绑定手机号
     *
     * @return 是否已绑定手机，无error场景
     */
    public Observable<Boolean> checkBindPhoneAsync() {
        // Runs isBindPhone on the subscribing thread once subscribed, emitting one value and
        // completing; an exception thrown inside reaches subscribers as onError through RxJava.
        return Observable.create((ObservableOnSubscribe<Boolean>) LoginBusinessHelper::emitBindPhoneStatus);
    }

    private static void emitBindPhoneStatus(ObservableEmitter<Boolean> emitter) throws Exception {
        emitter.onNext(getInstance().isBindPhone());
        emitter.onComplete();
    }

    /**
     * Unlike isLoggedIn, accepts a full login or a guest login, as long as an active account id
     * exists.
     */
    private boolean hasValidAccount() {
        RALoginState loginState = loginLogic.getLoginState();
        boolean isLoginSuccess = loginState == RALoginState.STATE_LOGIN_SUCCESS;
        boolean isGuestLogin = loginState == RALoginState.STATUS_GUEST;
        return (isLoginSuccess || isGuestLogin) && loginLogic.getActiveAccountId() != null;
    }

    // 匿名登录
    private void loginAnonymously() {
        loginLogic.loginAnonymously(loginListener);
    }




    /**
     * 获取激活的accountId.
     */
    public static String getActiveAccountId() {
        // Static, so it works without creating the singleton; it returns null instead of throwing
        // when the module or its login logic is missing.
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationModule == null) {
            return null;
        }
        IRALoginLogic loginLogic = communicationModule.getLoginLogic();
        if (loginLogic == null) {
            return null;
        }
        return loginLogic.getActiveAccountId();
    }
}

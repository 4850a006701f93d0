/*
 * View model behind the login screen. It starts QQ, WeChat, guest or automatic login through the
 * shared LoginBusinessHelper and turns the helper's callbacks into LiveData for loading,
 * completion, guest state, error type and toast text. It registers itself as a login callback when
 * constructed and removes itself in onCleared. Every result is also passed to the LoginListener
 * given to setLoginListener, which must be set before any result arrives because the callbacks
 * call it without a null check. Data-binding Observable is implemented by hand with a
 * PropertyChangeRegistry.
 */
package com.tencent.videocall.business.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageInfo;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.view.View;
import android.widget.Toast;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.login.LoginModuleHelper;
import com.tencent.melonteam.login.LoginModuleProvider;
import com.tencent.melonteam.push.huawei.android.hms.agent.common.ThreadUtil;
import com.tencent.melonteam.util.app.Global;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.business.certification.viewmodel.LoginListener;
import com.tencent.videocall.utils.FastClickUtils;

import java.util.List;

import hms.protocol.ContactsRepository;
import hms.protocol.ObservableLiveData;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class LoginViewModel extends ViewModel implements Observable, LoginBusinessHelper.LoginCallback {

    private static final String TAG = "LoginViewModel";
    private final ObservableLiveData<Boolean> loading = new ObservableLiveData<>();
    private final ObservableLiveData<Boolean> loginFinished = new ObservableLiveData<>();
    private final MutableLiveData<Boolean> isGuest = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorType = new MutableLiveData<>();
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    private final PropertyChangeRegistry propertyRegistry = new PropertyChangeRegistry();
    /**
     * Posted by onGuestClick; the login fragment observes it and closes the activity on true.
     */
    private final ObservableLiveData<Boolean> guestEvent = new ObservableLiveData<>();

    private LoginBusinessHelper loginManager = LoginBusinessHelper.getInstance();

    public LiveData<Boolean> getGuestEvent() {
        return guestEvent;
    }

    /**
     * Each constant's value equals its number. onLoginFailed2 compares raw error codes against
     * these constants and stores remapped values.
     */
    public class LoginErrorType{
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
    }

    public LoginViewModel() {
        loginManager.addLoginCallback(this);
        // Starts as true when the user is already logged in with a bound phone, so observers see
        // an existing session at once.
        loginFinished.setValue(loginManager.isLoggedInAndBindPhone());
        loginModuleHelper = new LoginModuleHelper(new LoginModuleProvider().get());
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyRegistry.remove(onPropertyChangedCallback);
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    private LoginListener loginListener;

    @Override
    protected void onCleared() {
        loginManager.removeLoginCallback(this);
        super.onCleared();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getLoginFinished() {
        return loginFinished;
    }

    private LoginModuleHelper loginModuleHelper;

    public void loginQQ() {
        ReportManager.newBeaconReport()
                .setEventType("click")
                .setPageName("login_page")
                .setItemName("QQ_login")
                .report();

        // When QQ is missing, the user gets a toast and loading is never set, so no spinner is
        // left running.
        if (!isQQInstalled()) {
            ToastUtil.showToast(Global.getContext(), "暂未安装QQ，请安装后进行登录");
            return;
        }

        loading.setValue(true);
        // 0: QQ登录
        loginManager.login(0);
    }

    public void loginWeChat() {
        ReportManager.newBeaconReport()
                .setEventType("click")
                .setPageName("login_page")
                .setItemName("wechat_login")
                .report();

        IWXAPI api = WXAPIFactory.createWXAPI(Global.getTopActivity(),
                "YOUR_WECHAT_APP_ID", false);

        // The same guard applies to WeChat, but the toast uses the top activity as its context.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(Global.getTopActivity(), "暂未安装微信，请安装后进行登录");
            return;
        }

        loading.setValue(true);
        // 1: 微信登录
        loginManager.login(1);
    }

    public void loginGuest() {
        loading.setValue(true);
        // 2: 游客登录
        loginManager.login(2);
    }

    public void autoLogin() {
        loading.setValue(true);
        loginManager.autoLoginIfNeeded();
        toastMessage.setValue("自动登录中...");
    }


    @Override
    public void onLoginFailed2(boolean isAutoLogin, final int errorCode, final String errorMsg) {
        // The failure handling is moved onto the main thread because LiveData.setValue throws when
        // called from any other thread.
        ThreadUtil.INST.excuteInMainThread(new Runnable() {
            @Override
            public void run() {
                loading.setValue(false);
                MLog.e(TAG, "login failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
                // Raw codes are remapped rather than copied: 4 becomes 3, 5 becomes 0, 6 becomes
                // 2, 9 becomes 4, 7 becomes 5, and every other code, including 0 and negative
                // codes, becomes 1. Example: errorCode 9 sets errorType to 4.
                if(errorCode == LoginErrorType.TYPE_4){
                    errorType.setValue(LoginErrorType.TYPE_3);
                }else if(errorCode == LoginErrorType.TYPE_5){
                    errorType.setValue(LoginErrorType.TYPE_0);
                }else if(errorCode == 6) {
                    errorType.setValue(LoginErrorType.TYPE_2);
                }else if(errorCode == 9){
                    errorType.setValue(4);
                }else if(errorCode == 7){
                    errorType.setValue(5);
                }else{
                    errorType.setValue(1);
                }

                loginFinished.setValue(false);
                MLog.e(TAG, "Error: " + errorMsg);
                toastMessage.setValue("");
                // Field id 0 tells data binding that all properties changed, so every bound
                // expression refreshes.
                propertyRegistry.notifyChange(LoginViewModel.this, 0);

                loginListener.onLoginResult(false);
            }
        });

    }

    public void onGuestClick(View view) {
        // Taps rejected by FastClickUtils post nothing. Accepted taps post true through postValue,
        // which works from any thread.
        if(FastClickUtils.isFastClick()){
            return;
        }
        guestEvent.postValue(true);
    }

    public LiveData<Integer> getErrorType() {
        return errorType;
    }

    public LiveData<Boolean> getIsGuest() {
        return isGuest;
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    @Override
    public void onLoginSuccess2(boolean isAutoLogin, boolean isGuest) {
        // Unlike the failure path, success and cancel call setValue directly, so these two
        // callbacks must arrive on the main thread.
        MLog.d(TAG, "LoginSuccess: isGuest: " + isGuest + ", CurrentLoginAccount:" + LoginBusinessHelper.getActiveAccountId());
        this.isGuest.setValue(isGuest);
        toastMessage.setValue("登录成功，跳转到打电话页面");
        loginFinished.setValue(true);
        loading.setValue(false);

        loginListener.onLoginResult(true);

        // The contact list is refreshed only after the listener has been told about the success.
        ContactsRepository.getInstance().refreshContacts();
    }

    @Override
    public void onLoginCanceled2(boolean isAutoLogin) {
        MLog.d(TAG, "onLoginCanceled");
        loginFinished.setValue(false);
        loading.setValue(false);
        toastMessage.setValue("登录取消！");
        // Cancel both sets toastMessage and shows its own short system toast with different text.
        Toast.makeText(Global.getContext(), "登录已取消", Toast.LENGTH_SHORT).show();
        propertyRegistry.notifyChange(this, 0);

        loginListener.onLoginCanceled();
    }

    public static boolean isQQInstalled() {
        boolean mQQZoneValid = false;
        // Scans every installed package for the QQ package name and stops at the first match; a
        // null list yields false. It uses the top activity's package manager, so a top activity
        // must exist when this is called.
        List<PackageInfo> packages = Global.getTopActivity().getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String pn = packages.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")){
                    mQQZoneValid = true;
                    break;
                }
            }
        }
        return mQQZoneValid;
    }

}

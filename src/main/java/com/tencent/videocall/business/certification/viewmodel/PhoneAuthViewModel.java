/*
 * Drives the phone-binding screen through LiveData that the screen observes: typed text enables
 * Next (11 digits starting with 1) or Submit (6 digits), Next asks for an SMS code, and Submit
 * binds the number and then asks for the server's check. Every request goes through send(), which
 * turns any answer or failure into a single int ret, where 0 means success and -1 a network or
 * decode failure. Only a successful check marks the account as bound, posts the login event and
 * reports true to the PhoneAuthListener; a failed check reports false, and other failures only set
 * hintText.
 */
package com.tencent.videocall.business.certification.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.login.LoginModuleHelper;
import com.tencent.melonteam.login.LoginModuleProvider;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import hms.protocol.BindPhoneReq;
import hms.protocol.BindResultCode;
import hms.protocol.DoCheckBindPhoneReq;
import hms.protocol.DoCheckBindPhoneRsp;

/**
 * Binds a phone to the logged-in account: the phone number asks for an SMS code
 * (DoReqBindPhoneSms), the code binds the phone (DoBindPhone), and the server's check of the
 * binding (DoCheckBindPhone) marks the account as bound and completes the login.
 */
public class PhoneAuthViewModel extends ViewModel {
    private static final String TAG = "PhoneAuthViewModel";
    static final String CMD_REQ_SMS = "BeautyVideoService.DoReqBindPhoneSms";
    static final String CMD_BIND = "BeautyVideoService.DoBindPhone";
    static final String CMD_CHECK = "BeautyVideoService.DoCheckBindPhone";
    /**
     * Milliseconds passed to sendPackage for each of the three commands.
     */
    private static final int TIMEOUT = 10000;

    private final MutableLiveData<String> phoneText = new MutableLiveData<>();
    private final MutableLiveData<String> codeText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> submitText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionVisible = new MutableLiveData<>();
    private final MutableLiveData<String> tipText = new MutableLiveData<>();
    private final MutableLiveData<String> hintText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> codeInputFocus = new MutableLiveData<>();

    private PhoneAuthListener listener;
    private PhoneAuthViewListener viewListener;

    /**
     * Submit shows its label and the code-sent action is hidden from the start; the other values
     * stay null until the user types or a request answers.
     */
    public PhoneAuthViewModel() {
        submitText.setValue("提交");
        actionVisible.setValue(false);
    }

    public void setListener(PhoneAuthListener listener) {
        this.listener = listener;
    }

    public void setListener(PhoneAuthViewListener listener) {
        this.viewListener = listener;
    }

    public LiveData<String> getPhoneText() {
        return phoneText;
    }

    public LiveData<String> getCodeText() {
        return codeText;
    }

    public LiveData<Boolean> getNextEnabled() {
        return nextEnabled;
    }

    public LiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public LiveData<String> getSubmitText() {
        return submitText;
    }

    public MutableLiveData<Boolean> getActionVisible() {
        return actionVisible;
    }

    public MutableLiveData<String> getTipText() {
        return tipText;
    }

    public MutableLiveData<String> getHintText() {
        return hintText;
    }

    public LiveData<Boolean> getCodeInputFocus() {
        return codeInputFocus;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public void onPhoneTextChanged(CharSequence text) {
        String phone = text == null ? "" : text.toString();
        // Updates only on real change, so setting the same text again neither re-emits nor clears
        // a hint that is showing.
        if (!phone.equals(phoneText.getValue())) {
            phoneText.setValue(phone);
            // For example, "12345678901" (11 digits, leading 1) enables Next, while "1234567890"
            // (10 digits) or "22345678901" does not.
            nextEnabled.setValue(phone.matches("1\\d{10}"));
            hintText.setValue(null);
        }
    }

    public void onCodeTextChanged(CharSequence text) {
        String code = text == null ? "" : text.toString();
        if (!code.equals(codeText.getValue())) {
            codeText.setValue(code);
            submitEnabled.setValue(code.matches("\\d{6}"));
            hintText.setValue(null);
        }
    }

    public void onNextClick() {
        final String phone = phoneText.getValue();
        // Next stays disabled until the answer arrives, so a second SMS request cannot be sent
        // while one is pending; it is enabled again whatever the result.
        nextEnabled.setValue(false);
        // The SMS request carries the number with no code; Submit sends the same request type with
        // the code.
        send(CMD_REQ_SMS, BindPhoneReq.ADAPTER.encode(new BindPhoneReq(phone, null)), ret -> {
            nextEnabled.setValue(true);
            if (ret == 0) {
                actionVisible.setValue(true);
                tipText.setValue("验证码已发送至 +86 " + phone);
                codeInputFocus.setValue(true);
            } else {
                hintText.setValue(message(ret));
            }
        });
    }

    public void onSubmitClick() {
        submitEnabled.setValue(false);
        send(CMD_BIND, BindPhoneReq.ADAPTER.encode(new BindPhoneReq(phoneText.getValue(), codeText.getValue())), ret -> {
            submitEnabled.setValue(true);
            // An account that already has a phone counts as success here too and goes straight on
            // to the server check.
            if (ret == 0 || ret == BindResultCode.UserHasBindPhone.getValue()) {
                checkBound();
            } else {
                hintText.setValue(message(ret));
            }
        });
    }

    /** Asks the server whether the account has its phone now, and marks the account so. */
    private void checkBound() {
        send(CMD_CHECK, DoCheckBindPhoneReq.ADAPTER.encode(new DoCheckBindPhoneReq()), ret -> {
            // Only ret 0 counts as bound; a network failure (-1) reports false to the listener.
            boolean bound = ret == 0;
            if (bound) {
                LoginModuleHelper helper = new LoginModuleHelper(new LoginModuleProvider().get());
                // Without an active account the bound flag is not stored, yet the login event
                // below is still posted.
                RAAccountInfo account = new LoginModuleProvider().get().getActiveAccountInfo();
                if (account != null) {
                    helper.setHasBindPhone(account, true);
                }
                // The login is whole now: the heartbeat and the other login listeners start on it.
                EventBus.getDefault().post(new LoginBusinessHelper.LoginStatusEvent(LoginBusinessHelper.LoginStatus.STATUS_LOGIN));
            }
            if (listener != null) {
                listener.onAuthResult(bound);
            }
        });
    }

    public void onContainerClick() {
        if (viewListener != null) {
            viewListener.hideKeyboard();
        }
    }

    public void onActionClick() {
        codeInputFocus.setValue(true);
    }

    /** Starts over with another number. */
    public void onHelpClick() {
        actionVisible.setValue(false);
        tipText.setValue("请确认手机号后重新获取验证码");
        if (viewListener != null) {
            viewListener.clearPhoneInput();
        }
    }

    private static String message(int ret) {
        // A code that fromCode does not know, or one not handled below, gives the generic text
        // with the number, e.g. "验证失败（5）" for ret 5.
        BindResultCode code = BindResultCode.fromCode(ret);
        if (code == null) {
            return "验证失败（" + ret + "）";
        }
        switch (code) {
            case ReqSmsTooFreq:
                return "获取验证码太频繁，请稍后再试";
            case ReqCheckSmsTooFreq:
                return "验证次数太多，请稍后再试";
            case CheckCodeFail:
                return "验证码错误";
            case PhonenumHasUsed:
                return "该手机号已绑定其他账号";
            default:
                return "验证失败（" + ret + "）";
        }
    }

    /**
     * Callback that send() always calls exactly once per request, with the decoded ret or -1.
     */
    private interface Result {
        void onRet(int ret);
    }

    /** Sends a request whose answer is a DoCheckBindPhoneRsp; a network error counts as ret -1. */
    private void send(String cmd, byte[] body, Result result) {
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(cmd, body, TIMEOUT, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] data) {
                int ret;
                try {
                    DoCheckBindPhoneRsp rsp = DoCheckBindPhoneRsp.ADAPTER.decode(data);
                    // An answer without a ret field counts as 0, that is success.
                    ret = rsp.ret == null ? 0 : rsp.ret;
                } catch (IOException e) {
                    MLog.e(TAG, cmdID + " bad answer " + e);
                    ret = -1;
                }
                result.onRet(ret);
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError error) {
                MLog.e(TAG, cmdID + " failed " + error);
                // Network errors carry no server code, so they are folded into -1 and shown
                // through message() like an unknown code.
                result.onRet(-1);
            }
        });
    }
}

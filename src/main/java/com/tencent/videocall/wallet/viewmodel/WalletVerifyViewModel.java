/*
 * Holds the phone number and verification code typed on the verify screen, and derives whether
 * submit is allowed along with the matching button drawable. Both inputs are posted, so the
 * derived values update on a later main-thread pass. submitVerify only shows a success toast and
 * sends nothing.
 */
package com.tencent.videocall.wallet.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import hms.protocol.ToastUtil;

public class WalletVerifyViewModel extends AndroidViewModel {
    private MutableLiveData<String> phoneInput;
    private MutableLiveData<String> codeInput;

    public WalletVerifyViewModel(@NonNull Application application) {
        super(application);

        phoneInput = new MutableLiveData<>();
        // Both inputs start as posted empty strings, so getValue is null until dispatch;
        // TextUtils.isEmpty treats null and empty the same way.
        phoneInput.postValue("");

        codeInput = new MutableLiveData<>();
        codeInput.postValue("");
    }

    public LiveData<Drawable> getButtonBackground() {
        // Uses its own getCanSubmit mediator; the button is blue when submit is allowed and gray
        // otherwise.
        return Transformations.map(getCanSubmit(), new Function<Boolean, Drawable>() {
            @Override
            public Drawable apply(Boolean input) {
                return resolveBackground(input);
            }

            private Drawable resolveBackground(Boolean input) {
                if (input != null && input) {
                    return Global.getContext().getDrawable(R.drawable.bg_blue_button);
                }

                return Global.getContext().getDrawable(R.drawable.bg_gray_button);
            }
        });
    }

    public void setPhoneInput(String input) {
        phoneInput.postValue(input);
    }

    public void setCodeInput(String input) {
        codeInput.postValue(input);
    }

    /**
     * Builds a new mediator on each call; whichever input changes, the result is true only when
     * both phone and code are non-empty.
     */
    public LiveData<Boolean> getCanSubmit() {
        MediatorLiveData<Boolean> canSubmit = new MediatorLiveData<>();
        canSubmit.addSource(phoneInput, (input) -> updateCanSubmitByCode(canSubmit, input));
        canSubmit.addSource(codeInput, (input) -> updateCanSubmitByPhone(canSubmit, input));
        return canSubmit;
    }

    /**
     * Runs on phone changes: input carries the new phone text, and the code is read from
     * codeInput. Because postCanSubmit ANDs its two flags, their order does not change the result.
     */
    private void updateCanSubmitByCode(MediatorLiveData canSubmit, String input) {
        boolean hasValueInput = !TextUtils.isEmpty(codeInput.getValue());
        boolean hasCodeInput = input != null && !TextUtils.isEmpty(input);
        postCanSubmit(hasValueInput, hasCodeInput, canSubmit);
    }

    /**
     * Runs on code changes: input carries the new code text, and the phone is read from
     * phoneInput.
     */
    private void updateCanSubmitByPhone(MediatorLiveData canSubmit, String input) {
        boolean hasPhoneInput = input != null && !TextUtils.isEmpty(input);
        boolean hasValueInput = !TextUtils.isEmpty(phoneInput.getValue());
        postCanSubmit(hasPhoneInput, hasValueInput, canSubmit);
    }

    private void postCanSubmit(boolean hasPhoneInput, boolean hasCodeInput, MediatorLiveData<Boolean> canSubmit) {
        canSubmit.setValue(hasPhoneInput && hasCodeInput);
    }

    public void submitVerify() {
        ToastUtil.showSuccess(Global.getContext(), "提交认证成功");
    }
}

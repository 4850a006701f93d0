/*
 * Declares the recharge entry point; PayCore implements it and reports the outcome asynchronously
 * through the supplied IOnPayResultCallback.
 */
package com.tencent.melonteam.framework.pay;

import android.app.Activity;

import com.tencent.melonteam.framework.pay.core.RechargeRequest;

import android.support.annotation.NonNull;

public interface IPayInterface {

    void recharge(@NonNull Activity activity,
                                   @NonNull RechargeRequest request,
                                   @NonNull IOnPayResultCallback callback
    );


}

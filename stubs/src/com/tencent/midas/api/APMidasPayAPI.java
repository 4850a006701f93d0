/*
 * Stand-in for the Midas payment SDK's com.tencent.midas.api.APMidasPayAPI (billing is not
 * rebuilt). No payment can be made here: every order ends unpaid, answered at once with result
 * code 2 (the user left the payment) and nothing saved.
 */
package com.tencent.midas.api;

import android.app.Activity;

import com.tencent.midas.api.request.APMidasBaseRequest;

public class APMidasPayAPI {

    public static final int PAY_RESULT_UNPAID = 2;

    public static void init(Activity activity, APMidasBaseRequest request) {
    }

    public static void setEnv(String env) {
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
        APMidasResponse response = new APMidasResponse();
        response.resultCode = PAY_RESULT_UNPAID;
        response.resultMsg = "unpaid";
        callBack.MidasPayCallBack(response);
    }
}

/*
 * Routes a recharge to the Midas payment SDK according to how the user is logged in. recharge
 * reads the login type and the active account from the communication module. For a QQ login it
 * builds the request directly from the stored token. For a WeChat login it first gets an access
 * token through WXGetAccessTokenHandler and builds the request inside that callback. Both paths
 * initialise the SDK, apply the sandbox and log switches, and launch payment with a
 * MidasPayCallBack that translates the SDK response into calls on the caller's
 * IOnPayResultCallback. getPay lazily creates one shared instance and hands it out.
 */
package com.tencent.melonteam.framework.pay.core;

import android.app.Activity;

import com.tencent.melonteam.framework.pay.HistoryPageInfo;
import com.tencent.melonteam.framework.pay.IBalanceResultCallback;
import com.tencent.melonteam.framework.pay.IHistoryCallback;
import com.tencent.melonteam.framework.pay.IOnPayResultCallback;
import com.tencent.melonteam.framework.pay.IPayInterface;
import com.tencent.melonteam.framework.pay.utils.SPHelper;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGameRequest;

import android.support.annotation.NonNull;

/**
 * 调用米大师支付接口 总入口
 */
public class PayCore implements IPayInterface {

    private static final String TAG = "ra.pay.PayCore";

    /**
     * It is created only inside the synchronized getPay, so concurrent first calls receive the
     * same instance. PayCore keeps no per-payment fields, so every recharge carries its own state
     * through parameters and callbacks.
     */
    private static PayCore sPayCore;

    /**
     * 获取支付接口的统一入口
     */
    public static synchronized IPayInterface getPay() {
        if (sPayCore == null) {
            sPayCore = new PayCore();
        }
        return sPayCore;
    }

    /**
     * 充值
     */
    @Override
    public void recharge(@NonNull final Activity activity,
                                          @NonNull RechargeRequest request,
                                          @NonNull final IOnPayResultCallback listener
    ) {

        MLog.w(TAG, "start pay , request = " + request);

        // This must run before the WeChat path reads or writes its cached token values through
        // SPHelper.
        SPHelper.init(activity.getApplication());

        //获取登录账号信息
        IRALoginLogic logic = ((IRACommunicationModule)
                RAF.getModule("IRACommunicationModule")).getLoginLogic();
        RALoginType loginType = logic.getLoginType();
        final RAAccountInfo accountInfo = logic.getActiveAccountInfo();

        // A missing account ends the call with ERROR_NEED_LOGIN before the login type is checked,
        // so no SDK call is made.
        if (accountInfo == null) {
            MLog.w(TAG, "pay error :no active account");
            listener.onError(PayConstant.ERROR_NEED_LOGIN, "no active account");
            return;
        }


        if (loginType == RALoginType.LOGINTYPE_QQ) {//qq登录
            payInQQ(activity, request, accountInfo, listener);

        } else if (loginType == RALoginType.LOGINTYPE_WEIXIN) {//微信登录
            payInWx(activity, request, accountInfo, listener);

        } else {
            //不支持的方式
            MLog.w(TAG, "pay error :login type not support " + loginType);
            // Any other login type, including a null one, ends here, and no payment is launched.
            listener.onError(PayConstant.ERROR_LOGIN_TYPE, "login type not support");
        }

    }

    /**
     * qq登录的方式下申请支付
     */
    private void payInQQ(@NonNull Activity activity, @NonNull RechargeRequest request,
                         @NonNull RAAccountInfo accountInfo, @NonNull IOnPayResultCallback listener) {

        MLog.w(TAG, "start pay in qq");

        final APMidasBaseRequest req = new APMidasGameRequest();
        req.offerId = PayConstant.OFFER_ID;//米大师平台分配的offerId
        // On QQ the account's openid and token go straight into the request, with no refresh step.
        req.openId = accountInfo.mOpenId;//qq openid
        req.openKey = accountInfo.mToken;//qq openkey
        req.sessionId = PayConstant.SESSION_ID_QQ;//应用填写的字符串
        req.sessionType = PayConstant.SESSION_TYPE_QQ;//应用填写的字符串
        req.pf = PayConstant.PF_QQ;
        req.pfKey = PayConstant.PF_KEY;
        req.zoneId = PayConstant.ZONE_ID;
        req.acctType = "common";
        req.isCanChange = request.isCanChange;
        // The SDK takes the amount as text; for example, buyCount 60 becomes "60", and the default
        // 0 becomes "0".
        req.saveValue = String.valueOf(request.buyCount);//购买的游戏币数量

        // The SDK is initialised on every recharge with the same request object that launchPay
        // receives. The environment and log switches are applied between these two calls.
        APMidasPayAPI.init(activity, req);

        if (PayConstant.DEV_PAY_SANDBOX()) {
            APMidasPayAPI.setEnv("test");//沙盒环境
        }
        if (PayConstant.DEBUG) {
            APMidasPayAPI.setLogEnable(true);//支付sdk日志开关
        }

        APMidasPayAPI.launchPay(activity, req, new MidasPayCallBack(listener));
    }


    /**
     * wx登录的方式下申请支付,微信需要使用专门方式拿到正确的access_token
     */
    private void payInWx(@NonNull final Activity activity, @NonNull final RechargeRequest request,
                         @NonNull final RAAccountInfo accountInfo, @NonNull final IOnPayResultCallback listener) {

        MLog.w(TAG, "start pay in weixin");

        // Each payment uses a new handler, because the handler keeps the account in a field
        // between its steps. Token errors reach the listener with the handler's codes unchanged.
        new WXGetAccessTokenHandler().request(accountInfo, new WXGetAccessTokenHandler.OnAccessTokenFinish() {

            @Override
            public void onSuccess(String accessToken) {
                // This request has the same fields as the QQ request, except that openKey is the
                // fetched WeChat access token and the session and pf values are the WeChat ones.
                final APMidasBaseRequest req = new APMidasGameRequest();
                req.offerId = PayConstant.OFFER_ID;
                req.openId = accountInfo.mOpenId;
                req.openKey = accessToken;//微信请传入从sp保存的access_token
                req.sessionId = PayConstant.SESSION_ID_WX;
                req.sessionType = PayConstant.SESSION_TYPE_WX;//类型为微信时，请传至此字段
                req.pf = PayConstant.PF_WX;
                req.pfKey = PayConstant.PF_KEY;
                req.zoneId = PayConstant.ZONE_ID;
                req.acctType = "common";
                req.isCanChange = request.isCanChange;
                req.saveValue = String.valueOf(request.buyCount);//购买的游戏币数量

                APMidasPayAPI.init(activity, req);

                if (PayConstant.DEV_PAY_SANDBOX()) {
                    APMidasPayAPI.setEnv("test");//沙盒环境
                }
                if (PayConstant.DEBUG) {
                    APMidasPayAPI.setLogEnable(true);//支付sdk日志开关
                }
                APMidasPayAPI.launchPay(activity, req, new MidasPayCallBack(listener));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                MLog.w(TAG, "pay in weixin error : code = " + errCode + " ,msg = " + errMsg);
                listener.onError(errCode, errMsg);
            }
        });

    }


    public void requestBalance(@NonNull IBalanceResultCallback callback) {

    }

    public void requestHistory(int page, HistoryPageInfo pageInfo, IHistoryCallback callback) {

    }


    /**
     * 充值回调
     */
    private static class MidasPayCallBack implements IAPMidasPayCallBack {

        /**
         * Each launch gets its own instance, which wraps that launch's caller callback.
         */
        private IOnPayResultCallback mPayResultCallback;

        public MidasPayCallBack(IOnPayResultCallback mPayResultCallback) {
            this.mPayResultCallback = mPayResultCallback;
        }

        @Override
        public void MidasPayNeedLogin() {
            MLog.w(TAG, "pay error :MidasPayNeedLogin");
            mPayResultCallback.onError(PayConstant.ERROR_NEED_LOGIN, "MidasPayNeedLogin");
        }

        @Override
        public void MidasPayCallBack(APMidasResponse resp) {

            MLog.w(TAG, "pay success !");
            MLog.d(TAG, "resultCode:" + resp.resultCode);
            MLog.d(TAG, "resultMsg:" + resp.resultMsg);
            MLog.d(TAG, "realSaveNum:" + resp.realSaveNum);// 游戏币实际充值数量
            MLog.d(TAG, "payChannel:" + resp.payChannel);// 支付渠道
            MLog.d(TAG, "payState:" + resp.payState);// 支付结果
            MLog.d(TAG, "provideState:" + resp.provideState);// 道具发放结果

            // Only resultCode 0 counts as success. Any other code and its message are passed
            // through unchanged as the error.
            if (resp.resultCode == 0) {
                mPayResultCallback.onSuccess();
            } else {
                mPayResultCallback.onError(resp.resultCode, resp.resultMsg);
            }
        }

    }


}

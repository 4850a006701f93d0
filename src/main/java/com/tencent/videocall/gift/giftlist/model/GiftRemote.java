/*
 * Builds and sends the gift-related server requests. Three calls pass a command name and the
 * encoded request to NetworkSender, decode the reply bytes on success and report through a
 * NetFetchCallback, each handing the error's code and message with null data on a network error.
 * The send call instead returns an Observable from ErrorLogger.request, given the encoded request
 * and the response decoder.
 */
package com.tencent.videocall.gift.giftlist.model;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.NetworkSender;

import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.GetGiftInfoListReq;
import hms.protocol.GetGiftInfoListRsp;
import hms.protocol.NewUserGiftPackageReq;
import hms.protocol.NewUserGiftPackageRsp;
import hms.protocol.SendGiftCommonParam;
import hms.protocol.SendGiftReq;
import hms.protocol.SendGiftRsp;
import hms.protocol.TestMidasPresentReq;
import hms.protocol.TestMidasPresentRsp;
import io.reactivex.Observable;

// 礼物相关服务器请求
public class GiftRemote {
    public static final String TAG = "GiftRemote";

    public static final void fetchGiftList(BusinessType businessType, final NetFetchCallback<GetGiftInfoListRsp> callback) {


        GetGiftInfoListReq.Builder builder = new GetGiftInfoListReq.Builder();
        builder.setBusinessType(businessType);
        GetGiftInfoListReq msg = builder.buildMessage();
        // The business type selects which list the server returns; a decoded reply is handed over
        // as is and a decode failure becomes error code -1.
        NetworkSender.sendPackage("BeautyVideoService.GetGiftInfoList", msg.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String cmd, byte[] data) {
                try {
                    GetGiftInfoListRsp rsp = GetGiftInfoListRsp.ADAPTER.decode(data);
                    callback.onResult(rsp);
                } catch (Exception e) {
                    MLog.printErrStackTrace(TAG, "deocde GiftList error!", e);
                    callback.onResult(-1, "deocde GiftList exp!", null);
                }
            }

            @Override
            public void onError(long pid, String cmd, RANetworkError error) {
                // Logs pid, command and error before passing the code and message on with null
                // data.
                MLog.e(TAG, "pid = " + pid + "; cmd = " + cmd + "; error = " + error.toString());
                callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
            }
        });
    }

    public static final void fetchNewbieGiftPackage(final NetFetchCallback<NewUserGiftPackageRsp> callback) {
        // The request is built with no fields set and encoded.
        byte[] req1 = new NewUserGiftPackageReq.Builder().build().encode();
        NetworkSender.sendPackage("BeautyVideoService.DoGetNewUserGiftPackage", req1, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String cmd, byte[] data) {
                try {
                    NewUserGiftPackageRsp rsq = NewUserGiftPackageRsp.ADAPTER.decode(data);
                    callback.onResult(rsq);
                } catch (Exception e) {
                    MLog.printErrStackTrace(TAG, "deocde requestNewbiePresent failed!", e);
                    callback.onResult(-1, "decode requestNewbiePresent failed!", null);
                }
            }

            @Override
            public void onError(long pid, String cmd, RANetworkError error) {
                MLog.e(TAG, "pid = " + pid + "; cmd = " + cmd + "; error = " + error.toString());
                callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
            }
        });
    }

    public static Observable<SendGiftRsp> sendGift(int scene, BusinessType businessType,
                                        String userId,
                                        int giftId, int count) {
        // The common parameter carries the scene with its second argument null; receiver, business
        // type, gift id and count come straight from the caller.
        SendGiftReq request = new SendGiftReq.SendGiftReqBuilder().common(new SendGiftCommonParam(scene, null)).receiver(userId).
                businessType(businessType).
                giftId(giftId).
                number(count)
                .build();
        // Only encoding happens here; SendGiftRsp.ADAPTER::decode is passed along for the reply.
        return ErrorLogger.request("BeautyVideoService.SendGift",
                SendGiftReq.ADAPTER.encode(request), SendGiftRsp.ADAPTER::decode);
    }

    public static void testMidasPresent(BalanceType balanceType, int amount, final NetFetchCallback<TestMidasPresentRsp> callback) {
        // Sends a balance type and amount; the decoded reply goes to the single-argument onResult
        // and a network error to the code-and-message form.
        TestMidasPresentReq request = new TestMidasPresentReq.Builder().setBalanceType(balanceType).setNumber(amount).build();
        NetworkSender.sendPackage("BeautyVideoService.TestMidasPresent", request.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long pid, String cmd, byte[] data) {
                try {
                    TestMidasPresentRsp rsp = TestMidasPresentRsp.ADAPTER.decode(data);
                    callback.onResult(rsp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long pid, String cmd, RANetworkError error) {
                callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
            }
        });
    }
}

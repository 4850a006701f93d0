/*
 * Base view model for stranger calls that keeps a ready flag and a status LiveData for subclasses,
 * and fetches a call's gift statistics over the network. fetchCallStatistics encodes a request,
 * sends it through NetworkSender and hands the caller's callback either the decoded statistics or
 * an error code and message.
 */
package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.utils.NetworkSender;

import java.io.IOException;

import hms.protocol.BusinessType;
import hms.protocol.CallGiftStatistics;
import hms.protocol.GetSendGiftStatisticReq;
import hms.protocol.GetSendGiftStatisticRsp;

public class BaseStrangerCallViewModel extends BaseCallViewModel {

    public static final int DEFAULT_INT = 1;
    protected MutableLiveData<Boolean> boolStatus = new MutableLiveData<>();
    protected MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Plain field with no synchronization; it is read and written only through isReady and
     * setReady.
     */
    protected boolean ready;

    public BaseStrangerCallViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Fetches the gifts sent and received in the call of roomId, with the charm and noble values
     * they earned (BeautyVideoService.GetSendGiftStatistic).
     */
    public void fetchCallStatistics(int roomId, BusinessType businessType,
            final NetFetchCallback<CallGiftStatistics> callback) {
        // roomId goes into the request's session id field, and businessType is passed through
        // unchanged.
        GetSendGiftStatisticReq req = new GetSendGiftStatisticReq.Builder()
                .setBusinessType(businessType)
                .setSessionId(roomId)
                .buildReq();
        NetworkSender.sendPackage("BeautyVideoService.GetSendGiftStatistic", req.encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long seq, String cmd, byte[] content) {
                        // Decoding runs on whatever thread delivers the callback. A malformed body
                        // raises IOException and never reaches the caller as data.
                        try {
                            callback.onResult(CallGiftStatistics.create(
                                    GetSendGiftStatisticRsp.ADAPTER.decode(content)));
                        } catch (IOException e) {
                            // A decode failure goes down the error path with code -1, the
                            // exception text as the message and a null result.
                            callback.onResult(-1, e.toString(), null);
                        }
                    }

                    @Override
                    public void onError(long seq, String cmd, RANetworkError error) {
                        // A network failure passes the transport's own code and message through,
                        // with a null result.
                        callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
                    }
                });
    }
}

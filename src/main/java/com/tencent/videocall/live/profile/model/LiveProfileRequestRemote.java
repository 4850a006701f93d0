/*
 * Turns each profile-related server command into an RxJava Observable that encodes a protocol
 * request, sends it and decodes the reply into a single value. Five commands go straight through
 * the network module's sendPackage, building and sending the request only when subscribed, so
 * every subscriber sends its own request; price and hiding status go through
 * ErrorLogger.sendRequest. Network failures are wrapped in NetworkErrorException, whose error code
 * and message LiveProfileRepository reads. Single-profile fetch is built on the batch fetch, and
 * nothing is cached here.
 */
package com.tencent.videocall.live.profile.model;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.videocall.utils.ErrorLogger;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import hms.protocol.GetHidingStatusReq;
import hms.protocol.GetHidingStatusRsp;
import hms.protocol.GetPriceReq;
import hms.protocol.GetPriceRsp;
import hms.protocol.GetProfileInfoListReq2;
import hms.protocol.GetProfileInfoListRsp2;
import hms.protocol.GetProfileInfoReq2;
import hms.protocol.GetProfileInfoRsp2;
import hms.protocol.ModifyProfileInfoReq2;
import hms.protocol.ModifyProfileInfoRsp;
import hms.protocol.NetworkErrorException;
import hms.protocol.PokeReq;
import hms.protocol.PokeType;
import hms.protocol.PrepareConnReq;
import hms.protocol.PrepareConnRsp;
import hms.protocol.SetHidingStatusReq;
import hms.protocol.SetHidingStatusRsp;
import hms.protocol.UserVisibility;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class LiveProfileRequestRemote {
    /**
     * Each name is passed as the cmd argument and selects the server handler for the encoded
     * request.
     */
    private static final String CMD_GET_PROFILE_INFO = "BeautyVideoService.GetProfileInfo";
    private static final String CMD_MODIFY_PROFILE_INFO = "BeautyVideoService.ModifyProfileInfo";
    private static final String CMD_PREPARE_CONN = "BeautyVideoService.PrepareConn";
    private static final String CMD_GET_PROFILE_INFO_LIST = "BeautyVideoService.GetProfileInfoList";
    private static final String CMD_POKE = "BeautyVideoService.Poke";
    private static final String CMD_GET_PRICE = "BeautyVideoService.GetPrice";
    private static final String CMD_GET_HIDING_STATUS = "BeautyVideoService.GetHidingStatus";
    private static final String CMD_SET_HIDING_STATUS = "BeautyVideoService.SetHidingStatus";

    public static final int CODE_MODIFY_AVATAR_LIMIT = -12292;

    private static final String TAG = "LiveProfileRequestRemot";

    /**
     * 获取主人态资料
     */
    public static Observable<LiveProfileInfo> fetchMyLiveProfileRemote() {
        return Observable.create(emitter -> {
            IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
            // The request sets no fields, unlike the batch fetch, which carries uids.
            GetProfileInfoReq2 request = new GetProfileInfoReq2.GetProfileInfoReqBuilder().buildMessage();
            networkLogic.sendPackage(
                    CMD_GET_PROFILE_INFO,
                    GetProfileInfoReq2.ADAPTER.encode(request),
                    5000,
                    new IRASendPackageCallback() {
                        @Override
                        public void onSuccess(long seqno, String cmd, byte[] data) {
                            try {
                                GetProfileInfoRsp2 rsp = GetProfileInfoRsp2.ADAPTER.decode(data);
                                emitter.onNext(LiveProfileInfo.convertFrom(rsp.user));
                            } catch (IOException e) {
                                // A decode failure ends the stream with this error; the create
                                // emitter then ignores the following onComplete.
                                emitter.onError(e);
                            }
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(long seqno, String cmd, RANetworkError errInfo) {
                            // Wrapping the network error keeps its code and message for callers
                            // that check for NetworkErrorException.
                            emitter.onError(new NetworkErrorException(errInfo));
                            emitter.onComplete();
                        }
                    }
            );
        });
    }

    /**
     * 获取个人资料
     */
    public static Observable<LiveProfileInfo> fetchLiveProfileRemote(String uid) {
        // Sends a one-element batch; an empty reply is filtered out, so the Observable completes
        // with neither a value nor an error.
        return fetchLiveProfileListRemote(Collections.singletonList(uid))
                .filter(profileInfoList -> !profileInfoList.isEmpty())
                .map(profileInfoList -> profileInfoList.get(0));
    }

    /**
     * 批量获取个人资料
     */
    public static Observable<List<LiveProfileInfo>> fetchLiveProfileListRemote(List<String> uids) {
        return Observable.create(emitter -> {
            IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
            GetProfileInfoListReq2 request = new GetProfileInfoListReq2.GetProfileInfoListReqBuilder().setUidList(uids).build();
            networkLogic.sendPackage(
                    CMD_GET_PROFILE_INFO_LIST,
                    GetProfileInfoListReq2.ADAPTER.encode(request),
                    5000,
                    new IRASendPackageCallback() {
                        @Override
                        public void onSuccess(long seqno, String cmd, byte[] data) {
                            try {
                                GetProfileInfoListRsp2 rsp = GetProfileInfoListRsp2.ADAPTER.decode(data);
                                // The list holds whatever users the server returned, in its order.
                                emitter.onNext(LiveProfileInfo.convertFrom(rsp.userInfoList));
                            } catch (IOException e) {
                                emitter.onError(e);
                            }
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(long seqno, String cmd, RANetworkError errInfo) {
                            emitter.onError(new NetworkErrorException(errInfo));
                            emitter.onComplete();

                        }
                    }
            );
        });
    }

    /**
     * 修改资料
     */
    public static Observable<Boolean> modifyLiveProfileInfo(List<String> modifyFied, LiveProfileInfo profileInfo) {
        // modifyFied names the fields to change; a null profileInfo makes convertTo throw inside
        // subscribe, which Observable.create passes on as onError.
        return Observable.create(emitter -> {
            IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
            ModifyProfileInfoReq2 request = new ModifyProfileInfoReq2.ModifyProfileInfoReqBuilder()
                    .setModifyField(modifyFied)
                    .setUser(profileInfo.convertTo())
                    .buildMessage();
            networkLogic.sendPackage(
                    CMD_MODIFY_PROFILE_INFO,
                    ModifyProfileInfoReq2.ADAPTER.encode(request),
                    5000,
                    new IRASendPackageCallback() {
                        @Override
                        public void onSuccess(long seqno, String cmd, byte[] data) {
                            try {
                                ModifyProfileInfoRsp rsp = ModifyProfileInfoRsp.ADAPTER.decode(data);
                                // Success emits true whatever the decoded response holds; only a
                                // decode failure turns it into an error.
                                emitter.onNext(true);
                            } catch (IOException e) {
                                emitter.onError(e);
                            }
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(long seqno, String cmd, RANetworkError errInfo) {
                            emitter.onError(new NetworkErrorException(errInfo));
                            emitter.onComplete();
                        }
                    }
            );
        });
    }

    /**
     * 获取连线信息
     *
     * @param userId 对方ID
     */
    public static Observable<LiveConnectInfo> getConnectInfo(String userId) {
        // The cast fixes the lambda's type to ObservableOnSubscribe of LiveConnectInfo.
        return Observable.create((ObservableOnSubscribe<LiveConnectInfo>) emitter -> {
            IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
            PrepareConnReq request = new PrepareConnReq.PrepareConnReqBuilder()
                    .setUserId(userId).buildMessage();
            networkLogic.sendPackage(
                    CMD_PREPARE_CONN,
                    PrepareConnReq.ADAPTER.encode(request),
                    5000,
                    new IRASendPackageCallback() {
                        @Override
                        public void onSuccess(long seqno, String cmd, byte[] data) {
                            try {
                                PrepareConnRsp rsp = PrepareConnRsp.ADAPTER.decode(data);
                                LiveConnectInfo connectInfo = LiveConnectInfo.convertFrom(rsp);
                                emitter.onNext(connectInfo);
                            } catch (Exception e) {
                                emitter.onError(e);
                            }
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(long seqno, String cmd, RANetworkError errInfo) {
                            emitter.onError(new NetworkErrorException(errInfo));
                            emitter.onComplete();
                        }
                    }
            );
        });
    }

    /**
     * 拍一拍
     */
    public static Observable<Boolean> poke(String uid) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                // Rejects an empty uid before touching the network module; the poke type is fixed
                // to stranger.
                if (TextUtils.isEmpty(uid)) {
                    observableEmitter.onError(new IllegalArgumentException("uid empty!"));
                    observableEmitter.onComplete();
                    return;
                }
                IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();
                PokeReq request = new PokeReq.PokeReqBuilder().setPokeType(PokeType.PokeTypeStranger).setUid(uid).buildMessage();
                networkLogic.sendPackage(
                        CMD_POKE,
                        PokeReq.ADAPTER.encode(request),
                        5000,
                        new IRASendPackageCallback() {
                            @Override
                            public void onSuccess(long seqno, String cmd, byte[] data) {
                                // The reply body is not decoded; any successful response emits
                                // true.
                                observableEmitter.onNext(true);
                                observableEmitter.onComplete();
                            }

                            @Override
                            public void onError(long seqno, String cmd, RANetworkError errInfo) {
                                // Returns early once the subscriber has disposed, so a cancelled
                                // poke delivers no error.
                                if (observableEmitter.isDisposed()) return;
                                observableEmitter.onError(new NetworkErrorException(errInfo));
                                observableEmitter.onComplete();
                            }
                        }
                );
            }
        });
    }

    public static Observable<GetPriceRsp> getPrice() {
        // The request bytes are encoded when getPrice is called, not on subscription; sending and
        // decoding are left to ErrorLogger.sendRequest.
        return ErrorLogger.sendRequest(
                CMD_GET_PRICE,
                new GetPriceReq.Builder().build().encode(),
                GetPriceRsp.ADAPTER::decode);
    }

    public static Observable<GetHidingStatusRsp> getHidingStatus() {
        return ErrorLogger.sendRequest(
                CMD_GET_HIDING_STATUS,
                new GetHidingStatusReq.Builder().build().encode(),
                GetHidingStatusRsp.ADAPTER::decode);
    }

    public static Observable<SetHidingStatusRsp> setHidingStatus(boolean isHiding) {
        return ErrorLogger.sendRequest(
                CMD_SET_HIDING_STATUS,
                new SetHidingStatusReq.SetHidingStatusReqBuilder().setHidingStatus(
                        isHiding ? UserVisibility.Hiding : UserVisibility.AllVisible
                ).buildMessage().encode(),
                SetHidingStatusRsp.ADAPTER::decode);
    }
}

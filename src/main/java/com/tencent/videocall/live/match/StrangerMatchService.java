/*
 * Wraps each stranger-match server command in a cold RxJava Observable. Subscribing runs a private
 * sender that gets the network logic from RAF's communication module, encodes a protocol request
 * and sends it under a fixed command name. The sender then turns the asynchronous callback into
 * emitter events: one decoded or boolean value on success, or a NetworkErrorException on a network
 * error. Nothing is cached, so each subscription sends a fresh request. reportLocation is built
 * differently: it encodes its request at once and returns the Observable from
 * ErrorLogger.sendRequest, which it gives the command, the bytes and a decoder.
 */
package com.tencent.videocall.live.match;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.live.profile.model.FakeFaceEntryConfig;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.utils.ErrorLogger;

import java.io.IOException;
import java.util.List;

import hms.protocol.ClearLocationReq;
import hms.protocol.ExitStrangerMatchListReq;
import hms.protocol.GetDailyRecommendReq;
import hms.protocol.GetDailyRecommendRsp;
import hms.protocol.GetStrangerMatchListReq;
import hms.protocol.GetStrangerMatchListRsp;
import hms.protocol.LocationInfo;
import hms.protocol.NetworkErrorException;
import hms.protocol.PageInfo;
import hms.protocol.BeautyReportLocationReq;
import hms.protocol.BeautyReportLocationRsp;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

/**
 * Static senders for the stranger-match commands. Each public method builds and sends its request
 * inside the Observable.create callback, not when the method itself is called. Every request is
 * sent with a timeout argument of 5000.
 */
public class StrangerMatchService {
    /**
     * Names the server routes requests by. The match-list sender picks one of its two names per
     * request, and every other method always uses its own single name.
     */
    private static final String CLEAR_LOCATION_CMD = "BeautyVideoService.ClearLocation";
    private static final String EXIT_MATCH_LIST_CMD = "BeautyVideoService.ExitStrangerMatchList";
    private static final String GET_MATCH_LIST_CMD = "BeautyVideoService.GetStrangerMatchList";
    private static final String GET_MATCH_LIST_ANONYMOUS_CMD = "BeautyVideoService.GetStrangerMatchListAnonymous";
    private static final String GET_DAILY_RECOMMEND_CMD = "BeautyVideoService.GetDailyRecommend";
    private static final String BEAUTY_REPORT_LOCATION_CMD = "BeautyVideoService.BeautyReportLocation";

    /**
     * Tag for the MLog.d lines written by the daily-recommend and match-list paths.
     */
    private static final String LOG_TAG = "LiveMatchListRequestRem";

    /**
     * Emits true once the server acknowledges the clear-location command; the reply body is never
     * read.
     */
    public static Observable<Boolean> clearLocation() {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            StrangerMatchService.sendClearLocation(emitter);
        });
    }

    /**
     * Any exception thrown here before sendPackage, such as from the module lookup or encoding,
     * propagates out of the Observable.create callback, where RxJava delivers it to the subscriber
     * as onError.
     */
    private static void sendClearLocation(ObservableEmitter<Boolean> emitter) throws Exception {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();

        ClearLocationReq request = new ClearLocationReq.ClearLocationReqBuilder().buildMessage();

        // The request has no fields, so a successful callback is the only result; rspData is
        // ignored.
        networkLogic.sendPackage(CLEAR_LOCATION_CMD, ClearLocationReq.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long tag, String cmd, byte[] rspData) {
                try {
                    emitter.onNext(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(long tag, String cmd, RANetworkError error) {
                // RxJava's create emitter disposes itself on onError, so the onComplete after it
                // is dropped and subscribers see one terminal event.
                emitter.onError(new NetworkErrorException(error));
                emitter.onComplete();
            }
        });
    }

    /**
     * Same shape as clearLocation, for the exit command: true on acknowledgement,
     * NetworkErrorException on a network error.
     */
    public static Observable<Boolean> exitStrangerMatchList() {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            StrangerMatchService.sendExitStrangerMatchList(emitter);
        });
    }

    private static void sendExitStrangerMatchList(ObservableEmitter<Boolean> emitter) throws Exception {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();

        ExitStrangerMatchListReq request = new ExitStrangerMatchListReq.Builder().build();

        networkLogic.sendPackage(EXIT_MATCH_LIST_CMD, ExitStrangerMatchListReq.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long tag, String cmd, byte[] rspData) {
                try {
                    emitter.onNext(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(long tag, String cmd, RANetworkError error) {
                emitter.onError(new NetworkErrorException(error));
                emitter.onComplete();
            }
        });
    }

    /**
     * Emits one RecommendLiveProfile converted from the decoded daily-recommend reply.
     */
    public static Observable<RecommendLiveProfile> getDailyRecommend() {
        return Observable.create((ObservableEmitter<RecommendLiveProfile> emitter) -> {
            StrangerMatchService.sendGetDailyRecommend(emitter);
        });
    }

    private static void sendGetDailyRecommend(ObservableEmitter<RecommendLiveProfile> emitter) throws Exception {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();

        // The location is read from LiveMatchManager when the request is built, so a later location
        // change does not affect this request.
        GetDailyRecommendReq request = new GetDailyRecommendReq.Builder()
                .setLocation(LiveMatchManager.getInstance().getLocation())
                .buildMessage();

        networkLogic.sendPackage(GET_DAILY_RECOMMEND_CMD, GetDailyRecommendReq.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long tag, String cmd, byte[] rspData) {
                try {
                    // Any exception thrown by the decode or the conversion is routed to onError
                    // here.
                    GetDailyRecommendRsp response = GetDailyRecommendRsp.ADAPTER.decode(rspData);

                    // Logging only; it reads title and wording off the decoded reply before
                    // conversion.
                    MLog.d(LOG_TAG, "title:" + response.title + ", wording" + response.wording);

                    RecommendLiveProfile recommend = RecommendLiveProfile.converFrom(response);


                    emitter.onNext(recommend);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(long tag, String cmd, RANetworkError error) {
                emitter.onError(new NetworkErrorException(error));
                emitter.onComplete();
                MLog.d(LOG_TAG, "error is:" + error.getErrorCode() + "," + error.getErrorMsg());
            }
        });
    }

    /**
     * get match update
     */
    public static Observable<MatchListResult> getStrangerMatchList(PageInfo pageInfo,
                                                                     int filterCondition,
                                                                     LocationInfo location) {
        return Observable.create((ObservableEmitter<MatchListResult> emitter) -> {
            StrangerMatchService.sendGetStrangerMatchList(pageInfo, filterCondition, location, emitter);
        });
    }

    private static void sendGetStrangerMatchList(PageInfo pageInfo,
                                                 int filterCondition,
                                                 LocationInfo location,
                                                 ObservableEmitter<MatchListResult> emitter) throws Exception {
        IRANetworkLogic networkLogic = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic();

        // A null pageInfo or location is replaced by an empty message from its builder, so the
        // request always carries both. filterCondition is mapped through FilterCondition.fromInt.
        GetStrangerMatchListReq request = new GetStrangerMatchListReq.Builder()
                .setPageInfo(pageInfo == null ? new PageInfo.PageInfoBuilder().buildPageInfo() : pageInfo)
                .setFilterCondition(GetStrangerMatchListReq.FilterCondition.fromInt(filterCondition))
                .setLocation(location == null ? new LocationInfo.LocationInfoBuilder().buildMessage() : location)
                .buildMessage();

        MLog.d(LOG_TAG, "request:" + request);
        // 登录了用GetStrangerMatchList, 没登陆用匿名的接口
        boolean isLoggedIn = LoginBusinessHelper.getInstance().isLoggedIn();
        // Login state is read at subscription time, so a new subscription after logging in uses
        // the non-anonymous command. Both commands share the same request encoding and reply
        // decoding.
        networkLogic.sendPackage(isLoggedIn ? GET_MATCH_LIST_CMD : GET_MATCH_LIST_ANONYMOUS_CMD, GetStrangerMatchListReq.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long tag, String cmd, byte[] rspData) {
                try {
                    // A decode failure, or a null profileInfoList reaching the for-each loop in
                    // LiveProfileInfo.convertFrom, throws here. The catch below turns it into
                    // onError.
                    GetStrangerMatchListRsp response = GetStrangerMatchListRsp.ADAPTER.decode(rspData);

                    MatchListResult result = new MatchListResult();
                    result.selfInfo = response.pageInfo;
                    result.profiles = LiveProfileInfo.convertFrom(response.profileInfoList);
                    // faceConfig is null when the reply has no fake-face config, because
                    // FakeFaceEntryConfig.convertFrom returns null for null input.
                    result.faceConfig = FakeFaceEntryConfig.convertFrom(response.fakeFaceEntryConfig);

                    MLog.d(LOG_TAG, "size is :" + result.profiles.size());
                    emitter.onNext(result);

                } catch (Exception e) {
                    emitter.onError(e);
                }

                // Also runs after a caught error; the emitter is already disposed then and drops
                // it.
                emitter.onComplete();
            }

            // This path checks isDisposed before onError, so an error that arrives after the
            // subscriber has disposed is not handed to RxJavaPlugins.onError as undeliverable. It
            // sends no onComplete.
            @Override
            public void onError(long tag, String cmd, RANetworkError error) {
                MLog.d(LOG_TAG, "cmd:" + error.getErrorCode() + ", " + error.getErrorMsg());
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkErrorException(error));
                }
            }
        });
    }

    /**
     * The request bytes are built when reportLocation is called, not on subscribe. The returned
     * Observable is the one from ErrorLogger.sendRequest, which receives decodeLocationResponse to
     * turn reply bytes into BeautyReportLocationRsp.
     */
    public static Observable<BeautyReportLocationRsp> reportLocation(float lng, float lat) {
        return ErrorLogger.sendRequest(
                BEAUTY_REPORT_LOCATION_CMD,
                BeautyReportLocationReq.ADAPTER.encode(
                        new BeautyReportLocationReq.BeautyReportLocationReqBuilder()
                                .setLongitude(lng)
                                .setLatitude(lat)
                                .buildMessage()
                ),
                StrangerMatchService::decodeLocationResponse
        );
    }

    /**
     * Decode exceptions are thrown to ErrorLogger.sendRequest, its caller.
     */
    private static BeautyReportLocationRsp decodeLocationResponse(byte[] data) throws Exception {
        return BeautyReportLocationRsp.ADAPTER.decode(data);
    }

    /**
     * result for get match update
     */
    public static class MatchListResult {
        /**
         * One entry per element of the reply's profile list, in the same order; a null element
         * becomes a default profile.
         */
        public List<LiveProfileInfo> profiles;
        /**
         * The reply's pageInfo, passed through unchanged.
         */
        public PageInfo selfInfo;
        /**
         * Null when the reply carries no fake-face config.
         */
        public FakeFaceEntryConfig faceConfig;
    }
}

package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.videocall.live.profile.model.FakeFaceEntryConfig;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.NetworkSender;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

/**
 * Masquerade party state held for the app: its entry config, member count and the user's rest
 * match times fetched from the server, and the match requests (BeautyVideoFakeFaceParty service).
 */
public class MasqueradeRepository {
    private static final String CMD_GET_STATUS = "BeautyVideoFakeFaceParty.GetFakeFacePartyStatus";
    private static final String CMD_GET_CONFIG = "BeautyVideoFakeFaceParty.GetFakeFacePartyConfig";
    private static final String CMD_GET_REMAIN_TIMES = "BeautyVideoFakeFaceParty.GetFakeFacePartyRemainTimes";
    private static final String CMD_RESERVE = "BeautyVideoFakeFaceParty.ReserveFakeFaceParty";
    private static final String CMD_START_MATCH = "BeautyVideoFakeFaceParty.FakeFacePartyStartMatch";
    private static final String CMD_CANCEL_MATCH = "BeautyVideoFakeFaceParty.FakeFacePartyCancelMatch";
    private static final String CMD_CONFIRM_CALL = "BeautyVideoFakeFaceParty.FakeFaceConfirmCall";
    private static final String CMD_CHECK_MATCH_FAIL = "BeautyVideoFakeFaceParty.FakeFaceCheckMatchFail";
    private static final String CMD_CALL_FINISH = "BeautyVideoFakeFaceParty.FakeFacePartyMatchCallFinish";

    private static final MasqueradeRepository INSTANCE = new MasqueradeRepository();

    private volatile boolean matching;
    private volatile FakeFaceEntryConfig config = new FakeFaceEntryConfig();
    /** The user's rest match times of today; -1 until the server told them. */
    private final MutableLiveData<Integer> restMatchTime = new MutableLiveData<>();

    private MasqueradeRepository() {
        setRestMatchTime(-1);
    }

    public static MasqueradeRepository getInstance() {
        return INSTANCE;
    }

    /** The member count reached the app; subscribers show it. */
    public static class MatchTimeEvent {
        public final int matchTimes;

        public MatchTimeEvent(int matchTimes) {
            this.matchTimes = matchTimes;
        }
    }

    public boolean isMatching() {
        return matching;
    }

    /** Fetches the party status, emits the member count and posts it as a {@link MatchTimeEvent}. */
    public Observable<Integer> fetchStatus() {
        return send(CMD_GET_STATUS, new GetFakeFacePartyStatusReq.Builder().build().encode())
                .map(content -> {
                    GetFakeFacePartyStatusRsp rsp = GetFakeFacePartyStatusRsp.ADAPTER.decode(content);
                    int count = rsp.prepare_number == null ? 0 : rsp.prepare_number;
                    EventBus.getDefault().post(new MatchTimeEvent(count));
                    return count;
                });
    }

    public Observable<FakeFaceEntryConfig> fetchConfig() {
        return send(CMD_GET_CONFIG, new GetFakeFacePartyConfigReq.Builder().build().encode())
                .map(content -> {
                    FakeFaceEntryConfig fetched = FakeFaceEntryConfig.convertFrom(
                            GetFakeFacePartyConfigRsp.ADAPTER.decode(content).entry);
                    if (fetched != null) {
                        config = fetched;
                    }
                    return fetched != null ? fetched : config;
                });
    }

    /** The last fetched config; all zero until fetchConfig succeeded. */
    public FakeFaceEntryConfig getConfig() {
        return config;
    }

    /** Seconds a masked call may last. */
    public int getMaxCommunicationTime() {
        return config.max_communication_time;
    }

    /** The call length as the rules show it, in minutes. */
    public String getMaxCommunicationTimeText() {
        return String.valueOf(config.max_communication_time / 60);
    }

    public int getAddFriendForward() {
        return config.add_friend_forward;
    }

    public int getAddFriendBackward() {
        return config.add_friend_backward;
    }

    public int getUnmask1() {
        return config.unmask1;
    }

    public int getUnmask2() {
        return config.unmask2;
    }

    public int getBlinkTime() {
        return config.blink;
    }

    public int getMaxMatchTimes() {
        return config.max_match_times;
    }

    /** Seconds to wait in the pool for a match. */
    public int getWaitTimeout() {
        return config.match_wait_timeout;
    }

    /** Seconds the matched pair has to confirm. */
    public int getConfirmTimeout() {
        return config.match_confirm_timeout;
    }

    /** Seconds to wait for the peer's video after confirming. */
    public int getLoadingTimeout() {
        return config.match_loading_timeout;
    }

    public LiveData<Integer> getRestMatchTimeLiveData() {
        return restMatchTime;
    }

    /** Asks the server for the rest match times when forced or not known yet. */
    public LiveData<Integer> refreshRestMatchTime(boolean force) {
        Integer known = restMatchTime.getValue();
        if (force || known == null || known < 0) {
            fetchRestMatchTime().subscribe(times -> { }, throwable -> ErrorLogger.logError("MasqueradeRepository", throwable));
        }
        return restMatchTime;
    }

    /** Asks the server for the rest match times; emits them once they are stored. */
    public Observable<Integer> fetchRestMatchTime() {
        return send(CMD_GET_REMAIN_TIMES, GetFakeFacePartyRemainTimesReq.ADAPTER.encode(new GetFakeFacePartyRemainTimesReq()))
                .map(content -> {
                    Integer times = GetFakeFacePartyRemainTimesRsp.ADAPTER.decode(content).remainTimes;
                    setRestMatchTime(times == null ? 0 : times);
                    return times == null ? 0 : times;
                });
    }

    /** Reserves a place at the next party; emits whether the user is reserved. */
    public Observable<ReserveFakeFacePartyRsp> reserve() {
        return send(CMD_RESERVE, ReserveFakeFacePartyReq.ADAPTER.encode(new ReserveFakeFacePartyReq()))
                .map(ReserveFakeFacePartyRsp.ADAPTER::decode);
    }

    /** Joins the match pool; emits whether the server took the user in. */
    public Observable<Boolean> startMatch() {
        return send(CMD_START_MATCH, FakeFacePartyStartMatchReq.ADAPTER.encode(new FakeFacePartyStartMatchReq(null)))
                .map(content -> {
                    FakeFacePartyStartMatchRsp rsp = FakeFacePartyStartMatchRsp.ADAPTER.decode(content);
                    if (rsp.remainTimes != null) {
                        setRestMatchTime(rsp.remainTimes);
                    }
                    matching = Boolean.TRUE.equals(rsp.result);
                    return matching;
                });
    }

    /** Leaves the pool, and the match with userId if there is one. */
    public Observable<Object> fakeFaceQuit(String userId) {
        matching = false;
        return cancelMatch(userId, FakeFaceAction.FakeFaceQuit);
    }

    /** Turns the match with userId down and stays in the pool for another. */
    public Observable<Object> fakeFaceRestart(String userId) {
        return cancelMatch(userId, FakeFaceAction.FakeFaceRestart);
    }

    private Observable<Object> cancelMatch(String userId, FakeFaceAction action) {
        byte[] body = FakeFacePartyCancelMatchReq.ADAPTER.encode(new FakeFacePartyCancelMatchReq(action, userId));
        return send(CMD_CANCEL_MATCH, body).map(content -> {
            FakeFacePartyCancelMatchRsp rsp = FakeFacePartyCancelMatchRsp.ADAPTER.decode(content);
            if (rsp.remainTimes != null) {
                setRestMatchTime(rsp.remainTimes);
            }
            return rsp;
        });
    }

    /** Agrees to call the matched user; the room comes with the result once both agreed. */
    public Observable<FakeFaceResult> confirmCall(String userId) {
        return send(CMD_CONFIRM_CALL, FakeFaceConfirmCallReq.ADAPTER.encode(new FakeFaceConfirmCallReq(userId)))
                .map(content -> {
                    FakeFaceConfirmCallRsp rsp = FakeFaceConfirmCallRsp.ADAPTER.decode(content);
                    return new FakeFaceResult(rsp.matchStatus, rsp.roomId);
                });
    }

    /** Asks how the match with userId stands before the confirm time runs out. */
    public Observable<FakeFaceResult> checkMatchFail(String userId) {
        return send(CMD_CHECK_MATCH_FAIL, FakeFaceCheckMatchFailReq.ADAPTER.encode(new FakeFaceCheckMatchFailReq(userId)))
                .map(content -> {
                    FakeFaceCheckMatchFailRsp rsp = FakeFaceCheckMatchFailRsp.ADAPTER.decode(content);
                    return new FakeFaceResult(rsp.matchStatus, rsp.roomId);
                });
    }

    /** Ends the masked call with userId in roomId; the user is out of the pool (not matching). */
    public Observable<Object> matchCallFinish(String userId, int roomId) {
        matching = false;
        byte[] body = FakeFacePartyMatchCallFinishReq.ADAPTER.encode(new FakeFacePartyMatchCallFinishReq(userId, roomId));
        return send(CMD_CALL_FINISH, body).map(FakeFacePartyMatchCallFinishRsp.ADAPTER::decode);
    }

    private void setRestMatchTime(int times) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            restMatchTime.setValue(times);
        } else {
            restMatchTime.postValue(times);
        }
    }

    private static Observable<byte[]> send(String cmd, byte[] body) {
        return Observable.create(emitter -> NetworkSender.sendPackage(cmd, body, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String command, byte[] content) {
                emitter.onNext(content);
                emitter.onComplete();
            }

            @Override
            public void onError(long seq, String command, RANetworkError error) {
                emitter.onError(new NetworkErrorException(error));
            }
        }));
    }
}

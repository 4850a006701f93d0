package hms.protocol;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.videocall.live.profile.model.FakeFaceEntryConfig;
import com.tencent.videocall.utils.NetworkSender;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

/**
 * Masquerade party state held for the app: its entry config and member count fetched from the
 * server (BeautyVideoFakeFaceParty service).
 */
public class MasqueradeRepository {
    private static final String CMD_GET_STATUS = "BeautyVideoFakeFaceParty.GetFakeFacePartyStatus";
    private static final String CMD_GET_CONFIG = "BeautyVideoFakeFaceParty.GetFakeFacePartyConfig";

    private static final MasqueradeRepository INSTANCE = new MasqueradeRepository();

    private volatile boolean matching;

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
                .map(content -> FakeFaceEntryConfig.convertFrom(
                        GetFakeFacePartyConfigRsp.ADAPTER.decode(content).entry));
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
                emitter.onError(new Exception(command + " failed: " + error.getErrorCode() + " " + error.getErrorMsg()));
            }
        }));
    }
}

package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Reply to BeautyVideoService.BizHeartbeat: when to send the next heartbeat, in milliseconds.
 */
public final class BizHeartbeatRsp extends Message<BizHeartbeatRsp, BizHeartbeatRsp.Builder> {
    public static final ProtoAdapter<BizHeartbeatRsp> ADAPTER = ProtoAdapter.newMessageAdapter(BizHeartbeatRsp.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long nextRequestTime;

    public BizHeartbeatRsp(Long nextRequestTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nextRequestTime = nextRequestTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.nextRequestTime = nextRequestTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BizHeartbeatRsp, Builder> {
        public Long nextRequestTime;

        public Builder nextRequestTime(Long nextRequestTime) {
            this.nextRequestTime = nextRequestTime;
            return this;
        }

        @Override
        public BizHeartbeatRsp build() {
            return new BizHeartbeatRsp(nextRequestTime, buildUnknownFields());
        }
    }
}

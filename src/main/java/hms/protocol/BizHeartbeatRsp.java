package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Reply to BeautyVideoService.BizHeartbeat; it carries no fields.
 */
public final class BizHeartbeatRsp extends Message<BizHeartbeatRsp, BizHeartbeatRsp.Builder> {
    public static final ProtoAdapter<BizHeartbeatRsp> ADAPTER = ProtoAdapter.newMessageAdapter(BizHeartbeatRsp.class);

    public BizHeartbeatRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BizHeartbeatRsp, Builder> {
        @Override
        public BizHeartbeatRsp build() {
            return new BizHeartbeatRsp(buildUnknownFields());
        }
    }
}

/*
 * Wire reply holding one nested message, CostInfo, which carries a single uint32 cost. Both
 * classes use reflective adapters. Each newBuilder copies its fields and unknown fields, so a
 * rebuilt message keeps what it didn't recognise.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Reply to BeautyVideoService.AddVideoRoomSuccessCallback: what entering the call cost, if
 * anything.
 */
public final class AddVideoRoomSuccessRsp extends Message<AddVideoRoomSuccessRsp, AddVideoRoomSuccessRsp.Builder> {
    public static final ProtoAdapter<AddVideoRoomSuccessRsp> ADAPTER = ProtoAdapter.newMessageAdapter(AddVideoRoomSuccessRsp.class);

    /**
     * The adapter string names the nested class with "$", because Wire finds it by reflection; the
     * field is null when the reply has no cost.
     */
    @WireField(tag = 1, adapter = "hms.protocol.AddVideoRoomSuccessRsp$CostInfo#ADAPTER")
    public final CostInfo costInfo;

    public AddVideoRoomSuccessRsp(CostInfo costInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.costInfo = costInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.costInfo = costInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AddVideoRoomSuccessRsp, Builder> {
        public CostInfo costInfo;

        public Builder costInfo(CostInfo costInfo) {
            this.costInfo = costInfo;
            return this;
        }

        @Override
        public AddVideoRoomSuccessRsp build() {
            return new AddVideoRoomSuccessRsp(costInfo, buildUnknownFields());
        }
    }

    /**
     * The amount taken from the caller's balance for this call.
     */
    public static final class CostInfo extends Message<CostInfo, CostInfo.Builder> {
        public static final ProtoAdapter<CostInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CostInfo.class);

        /**
         * Null when the server sent no cost; a uint32 above Integer.MAX_VALUE reads as negative.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        public final Integer cost;

        public CostInfo(Integer cost, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.cost = cost;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.cost = cost;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<CostInfo, Builder> {
            public Integer cost;

        public Builder cost(Integer cost) {
            this.cost = cost;
            return this;
        }

            @Override
            public CostInfo build() {
                // A builder left empty gives a CostInfo whose cost is null.
                return new CostInfo(cost, buildUnknownFields());
            }
        }
    }
}

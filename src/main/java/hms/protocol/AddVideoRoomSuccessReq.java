/*
 * Wire request carrying one room id, encoded by a reflective adapter. roomId and setRoomId set the
 * same field, and buildMessage just calls build.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Request of BeautyVideoService.AddVideoRoomSuccessCallback: tells the server that this side has
 * entered the room's video, so a paid stranger call is charged.
 */
public final class AddVideoRoomSuccessReq extends Message<AddVideoRoomSuccessReq, AddVideoRoomSuccessReq.Builder> {
    public static final ProtoAdapter<AddVideoRoomSuccessReq> ADAPTER = ProtoAdapter.newMessageAdapter(AddVideoRoomSuccessReq.class);

    /**
     * A uint32 held in an Integer; null leaves field 1 out of the encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    public AddVideoRoomSuccessReq(Integer roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AddVideoRoomSuccessReq, Builder> {
        public Integer roomId;

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public AddVideoRoomSuccessReq buildMessage() {
            return build();
        }

        @Override
        public AddVideoRoomSuccessReq build() {
            // Unknown fields added to the builder are carried into the message.
            return new AddVideoRoomSuccessReq(roomId, buildUnknownFields());
        }
    }
}

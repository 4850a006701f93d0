/*
 * Wire message whose ADAPTER is built by reflection from the @WireField annotations. newBuilder
 * copies the room id and the unknown fields, so a rebuilt message keeps any fields this class
 * doesn't know.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Reply to BeautyVideoService.AddRoom: the id of the room the server created.
 */
public final class AddRoomRsp extends Message<AddRoomRsp, AddRoomRsp.Builder> {
    public static final ProtoAdapter<AddRoomRsp> ADAPTER = ProtoAdapter.newMessageAdapter(AddRoomRsp.class);

    /**
     * A protobuf uint32 held in a Java Integer, so values above Integer.MAX_VALUE read as
     * negative; null means the field is unset.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    public AddRoomRsp(Integer roomId, ByteString unknownFields) {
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

    public static final class Builder extends Message.Builder<AddRoomRsp, Builder> {
        public Integer roomId;

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public AddRoomRsp build() {
            return new AddRoomRsp(roomId, buildUnknownFields());
        }
    }
}

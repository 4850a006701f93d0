/*
 * Holds a response with an optional boolean flag and an optional nested room record, and converts
 * it to and from protobuf bytes and Android parcels through ADAPTER. decodeMessage fills a builder
 * from fields 1 and 2, keeping any other fields as unknown bytes, and buildMessage freezes the
 * result. encode writes the flag, then the room, then those unknown bytes. toBuilder copies the
 * fields and unknown bytes back out for edits.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetCurRoomRsp extends AndroidMessage {
    public static final ProtoAdapter<GetCurRoomRsp> ADAPTER = new GetCurRoomRspAdapter();
    public static final Parcelable.Creator<GetCurRoomRsp> CREATOR = newCreator(ADAPTER);
    /**
     * This default is not applied automatically, so an absent placeHold stays null rather than
     * false.
     */
    public static final Boolean DEFAULT_PLACEHOLD = false;
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean placeHold;

    @WireField(tag = 2, adapter = "beauty_video.Room#ADAPTER")
    public final RoomInfo room;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetCurRoomRsp(Boolean placeHold, RoomInfo room) {
        this(placeHold, room, ByteString.EMPTY);
    }

    /**
     * Both fields may be null, which means they are absent; the unknown bytes are kept for encode.
     */
    public GetCurRoomRsp(Boolean placeHold, RoomInfo room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
        this.room = room;
    }

    public GetCurRoomRspBuilder toBuilder() {
        GetCurRoomRspBuilder builder = new GetCurRoomRspBuilder();
        builder.placeHold = this.placeHold;
        // The room reference is shared with the builder rather than deep-copied.
        builder.room = this.room;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCurRoomRsp)) {
            return false;
        } else {
            GetCurRoomRsp message = (GetCurRoomRsp)other;
            // Unknown bytes are compared first. For placeHold, null and false count as different
            // values.
            return !this.unknownFields().equals(message.unknownFields())?false:(!Internal.equals(this.placeHold, message.placeHold)?false:Internal.equals(this.room, message.room));
        }
    }

    public int hashCode() {
        // The hash is cached, with 0 meaning not computed. Example: unknown hash U, placeHold true
        // (Boolean hash 1231) and a null room give (U*37+1231)*37.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeHold != null?this.placeHold.hashCode():0);
            result = result * 37 + (this.room != null?this.room.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.placeHold != null) {
            builder.append(", placeHold=").append(this.placeHold);
        }

        if(this.room != null) {
            builder.append(", room=").append(this.room);
        }

        // Only null fields are skipped, so placeHold false still prints, as in
        // GetCurRoomRsp{placeHold=false}.
        return builder.replace(0, 2, "GetCurRoomRsp{").append('}').toString();
    }

    public static final class GetCurRoomRspBuilder extends Message.Builder {
        public Boolean placeHold;
        public RoomInfo room;

        public GetCurRoomRspBuilder() {
        }

        public GetCurRoomRspBuilder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public GetCurRoomRspBuilder setRoom(RoomInfo room) {
            this.room = room;
            return this;
        }

        public GetCurRoomRsp buildMessage() {
            // Carries over any unknown fields gathered on the builder into the new message.
            return new GetCurRoomRsp(this.placeHold, this.room, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class GetCurRoomRspAdapter extends ProtoAdapter {
        GetCurRoomRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCurRoomRsp.class);
        }

        public int encodedSize(GetCurRoomRsp message) {
            // The size has to agree with encode; null fields add nothing, and the unknown bytes
            // are counted as they are.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, message.placeHold) + RoomInfo.ADAPTER.encodedSizeWithTag(2, message.room) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCurRoomRsp message) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.placeHold);
            RoomInfo.ADAPTER.encodeWithTag(writer, 2, message.room);
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Redacts the nested room through its own adapter and drops the unknown fields; placeHold
         * is kept.
         */
        public GetCurRoomRsp redact(GetCurRoomRsp message) {
            GetCurRoomRspBuilder builder = message.toBuilder();
            if(builder.room != null) {
                builder.room = RoomInfo.ADAPTER.redact(builder.room);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * These Object overloads cast and delegate to the typed methods; a message of any other
         * type throws ClassCastException.
         */
        public Object redact(Object message) {
            return this.redact((GetCurRoomRsp)message);
        }

        public int encodedSize(Object message) {
            return this.encodedSize((GetCurRoomRsp)message);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        public void encode(ProtoWriter writer, Object message) throws IOException {
            this.encode(writer, (GetCurRoomRsp)message);
        }

        public GetCurRoomRsp decodeMessage(ProtoReader reader) throws IOException {
            GetCurRoomRspBuilder builder = new GetCurRoomRspBuilder();
            // The token pairs this message's read with the endMessage call made when nextTag
            // returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                case 1:
                    builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                    break;
                case 2:
                    builder.setRoom(RoomInfo.ADAPTER.decode(reader));
                    break;
                default:
                    // Unrecognized tags are kept as unknown data under their peeked wire type, so
                    // a later encode writes them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}

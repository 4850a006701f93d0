/*
 * A Wire protobuf message with one optional field, onlineState at tag 1. ADAPTER encodes and
 * decodes it, carrying any fields it does not know as unknownFields so they survive a round trip.
 * The Builder is how decode, newBuilder and redact assemble instances. CREATOR parcels through the
 * same ADAPTER.
 */
package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A user's presence from the heartbeat service (biz_heartbeat.HeartbeatInfo).
 */
public final class HeartbeatInfo extends AndroidMessage<HeartbeatInfo, HeartbeatInfo.Builder> {
    public static final ProtoAdapter<HeartbeatInfo> ADAPTER = new HeartbeatInfoAdapter();

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the protobuf encoding, unknown fields
     * included.
     */
    public static final Parcelable.Creator<HeartbeatInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "biz_heartbeat.UserOnlineState#ADAPTER")
    public final UserOnlineState onlineState;

    public HeartbeatInfo(UserOnlineState onlineState) {
        // A message built directly carries no unknown fields.
        this(onlineState, ByteString.EMPTY);
    }

    public HeartbeatInfo(UserOnlineState onlineState, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.onlineState = onlineState;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.onlineState = onlineState;
        // The unknown fields are copied into the builder, so a message rebuilt from it re-encodes
        // them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HeartbeatInfo)) return false;
        HeartbeatInfo o = (HeartbeatInfo) other;
        // Two messages with the same onlineState still differ when their unknown fields differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(onlineState, o.onlineState);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 is computed again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (onlineState != null ? onlineState.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends ", name=value". A null onlineState appends nothing, and the
        // result is then "HeartbeatInfo{}".
        if (onlineState != null) builder.append(", onlineState=").append(onlineState);
        // replace(0, 2, ...) swaps the leading ", " for the class name, giving for example
        // "HeartbeatInfo{onlineState=...}"; on an empty builder the end index is clamped to 0 and
        // the prefix is inserted.
        return builder.replace(0, 2, "HeartbeatInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<HeartbeatInfo, Builder> {
        public UserOnlineState onlineState;

        public Builder onlineState(UserOnlineState onlineState) {
            this.onlineState = onlineState;
            return this;
        }

        @Override
        public HeartbeatInfo build() {
            // buildUnknownFields gathers the fields that were added through addUnknownField(s).
            return new HeartbeatInfo(onlineState, super.buildUnknownFields());
        }
    }

    private static final class HeartbeatInfoAdapter extends ProtoAdapter<HeartbeatInfo> {
        HeartbeatInfoAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, HeartbeatInfo.class);
        }

        @Override
        public int encodedSize(HeartbeatInfo value) {
            // The size must match what encode writes: the tagged field, which Wire counts as 0
            // when onlineState is null, plus the raw unknown bytes.
            return UserOnlineState.ADAPTER.encodedSizeWithTag(1, value.onlineState) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HeartbeatInfo value) throws IOException {
            UserOnlineState.ADAPTER.encodeWithTag(writer, 1, value.onlineState);
            // Unknown fields are written after the known field, as raw bytes that already carry
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HeartbeatInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 occurs more than once, each decode overwrites the builder's field,
                    // so the last occurrence is kept.
                    case 1: builder.onlineState(UserOnlineState.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // together with that type, so encode can write it back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // endMessage must get the token that beginMessage returned, which closes this
            // message's bounds in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HeartbeatInfo redact(HeartbeatInfo value) {
            Builder builder = value.newBuilder();
            // redact drops only the unknown fields; onlineState is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

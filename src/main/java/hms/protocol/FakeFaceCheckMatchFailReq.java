/*
 * Immutable protobuf message with one optional string, matchUserId, at tag 1, handled by Wire and
 * parcelable on Android. The nested Adapter encodes, sizes and decodes it. Tags it does not
 * recognize are kept as unknown fields and written back on re-encoding. Builder collects values,
 * and build() passes them, with the buffered unknown fields, to the two-argument constructor;
 * toBuilder goes the other way. equals, hashCode and toString all combine the field with the
 * unknown-field bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class FakeFaceCheckMatchFailReq extends AndroidMessage<FakeFaceCheckMatchFailReq, FakeFaceCheckMatchFailReq.Builder> {
    /**
     * One codec serves the constructor's super call, CREATOR and the Wire runtime. It is declared
     * before CREATOR because static fields initialize in order and newCreator captures it;
     * swapping the two would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<FakeFaceCheckMatchFailReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FakeFaceCheckMatchFailReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Offered to callers only: build() does not substitute it, so an unset matchUserId stays null
     * and is left out of the encoding.
     */
    public static final String DEFAULT_MATCH_USER_ID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String matchUserId;

    private static final class Adapter extends ProtoAdapter<FakeFaceCheckMatchFailReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCheckMatchFailReq.class);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFaceCheckMatchFailReq value) throws IOException {
            // A null matchUserId writes nothing. Otherwise the output is tag byte 0x0A, a length
            // varint and the UTF-8 bytes, so "abc" takes 5 bytes. Unknown fields follow as raw
            // bytes after the known field.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FakeFaceCheckMatchFailReq value) {
            // Must agree byte for byte with encode, because Wire uses this size to write length
            // prefixes when the message is nested or framed.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId) + value.unknownFields().size();
        }

        @Override
        public FakeFaceCheckMatchFailReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 once this message's
            // bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Each tag other than 1 is read using its own wire encoding and buffered, so
                // fields this class does not declare survive a decode and encode round trip.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // A repeated tag 1 overwrites the builder value, so the last occurrence wins.
                builder.matchUserId(ProtoAdapter.STRING.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FakeFaceCheckMatchFailReq redact(FakeFaceCheckMatchFailReq value) {
            // Only unknown fields are dropped; matchUserId has no redaction marker and is kept.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public FakeFaceCheckMatchFailReq(String matchUserId) {
        this(matchUserId, ByteString.EMPTY);
    }

    public FakeFaceCheckMatchFailReq(String matchUserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchUserId = matchUserId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.matchUserId = this.matchUserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeFaceCheckMatchFailReq)) {
            return false;
        }
        FakeFaceCheckMatchFailReq o = (FakeFaceCheckMatchFailReq) other;
        // Unknown-field bytes take part, so two messages with equal matchUserId but different
        // unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.matchUserId, o.matchUserId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning "not computed". A hash
        // that happens to be 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.matchUserId != null ? this.matchUserId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.matchUserId != null) {
            builder.append(", matchUserId=").append(this.matchUserId);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the
        // first separator into the class prefix. With matchUserId null the builder is empty,
        // replace clamps its end to 0, and the text is FakeFaceCheckMatchFailReq{}.
        return builder.replace(0, 2, "FakeFaceCheckMatchFailReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFaceCheckMatchFailReq, Builder> {
        public String matchUserId;

        @Override
        public FakeFaceCheckMatchFailReq build() {
            // buildUnknownFields returns whatever addUnknownField or addUnknownFields buffered, so
            // decoded extras reach the instance.
            return new FakeFaceCheckMatchFailReq(matchUserId, super.buildUnknownFields());
        }

        public Builder matchUserId(String matchUserId) {
            this.matchUserId = matchUserId;
            return this;
        }
    }
}

/*
 * Wraps one optional string field, sequence, in a protobuf message and supplies its Wire adapter.
 * Decoding copies tag 1 into a Builder and keeps every other tag as unknown bytes. Encoding and
 * sizeOf cover the same tag followed by those retained bytes. A missing sequence stays null, and
 * DEFAULT_SEQUENCE is only a published constant.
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

public final class GetApplyFriendListReq extends AndroidMessage<GetApplyFriendListReq, GetApplyFriendListReq.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Must stay above CREATOR, which is built from it during static initialization.
     */
    public static final ProtoAdapter<GetApplyFriendListReq> ADAPTER = new ProtoAdapter_GetApplyFriendListReq();
    public static final Parcelable.Creator<GetApplyFriendListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * An empty string and null differ on the wire: "" is encoded as tag 1 with length 0 (2 bytes),
     * while null writes nothing.
     */
    public static final String DEFAULT_SEQUENCE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetApplyFriendListReq(String sequence) {
        this(sequence, ByteString.EMPTY);
    }

    public GetApplyFriendListReq(String sequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
    }

    /**
     * Copies sequence and the unknown bytes, so building the untouched builder gives an equal
     * message.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = sequence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetApplyFriendListReq)) return false;
        GetApplyFriendListReq o = (GetApplyFriendListReq) other;
        // The strings are compared by content through String.equals, and the unknown bytes must
        // match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sequence, o.sequence);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached after the first computation; a computed result of 0 is simply recomputed on later
        // calls.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sequence != null) builder.append(", sequence=").append(sequence);
        // A null sequence leaves the builder empty, and the result is GetApplyFriendListReq{}.
        return builder.replace(0, 2, "GetApplyFriendListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetApplyFriendListReq, Builder> {
        public String sequence;

        public Builder() {
        }

        public Builder setSequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        @Override
        public GetApplyFriendListReq build() {
            return buildMessage();
        }

        public GetApplyFriendListReq buildMessage() {
            return new GetApplyFriendListReq(sequence, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetApplyFriendListReq extends ProtoAdapter<GetApplyFriendListReq> {
        public ProtoAdapter_GetApplyFriendListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetApplyFriendListReq.class);
        }

        @Override
        public GetApplyFriendListReq decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetApplyFriendListReq value) throws IOException {
            encodeValue(writer, value);
        }

        @Override
        public int encodedSize(GetApplyFriendListReq value) {
            return sizeOf(value);
        }

        @Override
        public GetApplyFriendListReq redact(GetApplyFriendListReq value) {
            return redactValue(value);
        }

        public int sizeOf(GetApplyFriendListReq value) {
            // The field costs a key byte, a varint length and the UTF-8 bytes. "abc" gives 1 + 1 +
            // 3 = 5, while a 200-byte value needs a two-byte length, giving 1 + 2 + 200 = 203.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, GetApplyFriendListReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            writer.writeBytes(value.unknownFields());
        }

        public GetApplyFriendListReq decodeValue(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for ( ; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last sequence on the
                    // wire wins.
                    case 1: builder.setSequence(ProtoAdapter.STRING.decode(reader)); break;

                    default: {
                        // Other tags are decoded by their wire type and kept, so they are written
                        // back after tag 1 on the next encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the frame opened by beginMessage once nextTag has returned -1.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetApplyFriendListReq redactValue(GetApplyFriendListReq value) {
            Builder builder = value.toBuilder();
            // Drops only unknown fields; sequence is kept as it is.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

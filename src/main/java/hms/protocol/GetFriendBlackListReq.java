/*
 * Defines a request message with one sequence string at tag 1, turned into protobuf bytes and back
 * by Wire and carried across Android Parcels through CREATOR. Values flow from Builder through
 * buildMessage into the constructor, and back out through toBuilder. The private adapter writes
 * the string, then any unknown bytes collected during an earlier decode.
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

/**
 * 获取黑名单请求
 */
public final class GetFriendBlackListReq extends AndroidMessage<GetFriendBlackListReq, GetFriendBlackListReq.Builder> {

    /**
     * Codec used by the constructors, CREATOR and serialization. It must be initialised before
     * CREATOR, which is built from it.
     */
    public static final ProtoAdapter<GetFriendBlackListReq> ADAPTER = new ProtoAdapter_GetFriendBlackListReq();

    public static final Parcelable.Creator<GetFriendBlackListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * For callers only: a request without sequence keeps it null, and the adapter then writes no
     * tag 1 at all.
     */
    public static final String DEFAULT_SEQUENCE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    public GetFriendBlackListReq(String sequence) {
        this(sequence, ByteString.EMPTY);
    }

    /**
     * Stores sequence as given, null included, along with bytes for any tags this message does not
     * define.
     */
    public GetFriendBlackListReq(String sequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = sequence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFriendBlackListReq)) return false;
        GetFriendBlackListReq o = (GetFriendBlackListReq) other;
        // Unknown bytes count toward equality along with sequence.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sequence, o.sequence);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field with 0 as the not-computed marker. The result is the
        // unknown-field hash times 37, plus the sequence hash or 0 when it is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Example: sequence 42 gives ", sequence=42", whose first two characters become the
        // prefix, ending with sequence=42 and a closing brace.
        StringBuilder builder = new StringBuilder();
        if (sequence != null) builder.append(", sequence=").append(sequence);
        return builder.replace(0, 2, "GetFriendBlackListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetFriendBlackListReq, Builder> {
        public String sequence;

        public Builder() {
        }

        public Builder setSequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        @Override
        public GetFriendBlackListReq build() {
            return buildMessage();
        }

        public GetFriendBlackListReq buildMessage() {
            return new GetFriendBlackListReq(sequence, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFriendBlackListReq extends ProtoAdapter<GetFriendBlackListReq> {
        public ProtoAdapter_GetFriendBlackListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendBlackListReq.class);
        }

        @Override
        public int encodedSize(GetFriendBlackListReq value) {
            // Example: a two-character ASCII sequence costs 1 key byte + 1 length byte + 2 = 4
            // bytes, plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendBlackListReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendBlackListReq decode(ProtoReader reader) throws IOException {
            GetFriendBlackListReq.Builder builder = new GetFriendBlackListReq.Builder();
            // Brackets the length-delimited body; nextTag returns -1 once it is exhausted.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one wins.
                        builder.setSequence(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are read by wire type and saved as raw bytes instead of
                        // causing an error.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetFriendBlackListReq redact(GetFriendBlackListReq value) {
            // Keeps sequence and drops only the unknown fields.
            GetFriendBlackListReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

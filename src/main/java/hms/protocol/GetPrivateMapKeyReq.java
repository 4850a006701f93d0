/*
 * Defines an immutable Wire protobuf message holding one optional string, field 1, along with the
 * Android Parcelable creator built from its adapter. The nested adapter decodes by filling a
 * Builder tag by tag, and encodes by writing field 1 and then any preserved unknown fields.
 * encodedSize adds up the same parts, so the length it reports matches what encode writes. To
 * change a value, copy the message with toBuilder, set the field and rebuild.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GetPrivateMapKeyReq extends AndroidMessage {
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String userId;
    /**
     * This must be initialized before CREATOR, because static initializers run in textual order
     * and the static block below passes ADAPTER to newCreator.
     */
    public static final ProtoAdapter<GetPrivateMapKeyReq> ADAPTER = new GetPrivateMapKeyReq.GetPrivateMapKeyReqAdapter();
    public static final Parcelable.Creator<GetPrivateMapKeyReq> CREATOR;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_USER_ID = "";

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    public GetPrivateMapKeyReq(@Nullable String userId) {
        this(userId, ByteString.EMPTY);
    }

    /**
     * Tags this class does not know are kept here as raw bytes, so they survive a decode and
     * re-encode round trip.
     */
    public GetPrivateMapKeyReq(@Nullable String userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
    }

    public GetPrivateMapKeyReq.Builder toBuilder() {
        GetPrivateMapKeyReq.Builder builder = new GetPrivateMapKeyReq.Builder();
        builder.userId = this.userId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetPrivateMapKeyReq)) {
            return false;
        } else {
            GetPrivateMapKeyReq o = (GetPrivateMapKeyReq)other;
            // Unknown fields count toward equality, so two requests with the same userId but
            // different leftover bytes are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really equals 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(this.userId);
        }

        // Each present field is appended with a leading ", ", and replace swaps those first two
        // characters for the header. For example, userId "u1" gives ", userId=u1" and then
        // GetPrivateMapKeyReq{userId=u1}. With a null userId the buffer is empty and the result is
        // GetPrivateMapKeyReq{}.
        return builder.replace(0, 2, "GetPrivateMapKeyReq{").append('}').toString();
    }

    static {
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class GetPrivateMapKeyReqAdapter extends ProtoAdapter<GetPrivateMapKeyReq> {
        public GetPrivateMapKeyReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMapKeyReq.class);
        }

        @Override
        public GetPrivateMapKeyReq decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetPrivateMapKeyReq value) throws IOException {
            writeFields(writer, value);
        }

        @Override
        public int encodedSize(GetPrivateMapKeyReq value) {
            return computeEncodedSize(value);
        }

        @Override
        public GetPrivateMapKeyReq redact(GetPrivateMapKeyReq value) {
            return redactFields(value);
        }

        public int computeEncodedSize(GetPrivateMapKeyReq value) {
            // For userId "abc" this is 1 key byte, 1 length byte and 3 data bytes, so 5, plus the
            // unknown bytes. A null userId adds nothing, just as encodeWithTag writes nothing for
            // it.
            return STRING.encodedSizeWithTag(1, value.userId) + value.unknownFields().size();
        }

        public void writeFields(ProtoWriter writer, GetPrivateMapKeyReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.userId);
            writer.writeBytes(value.unknownFields());
        }

        public GetPrivateMapKeyReq readMessage(ProtoReader reader) throws IOException {
            GetPrivateMapKeyReq.Builder builder = new GetPrivateMapKeyReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        // This closes the length-delimited scope that beginMessage opened, and it
                        // must come before the build.
                        reader.endMessage(token);
                        return builder.buildGetPrivateMapKeyReq();
                    }

                    switch(tag) {
                        case 1:
                            // If tag 1 appears more than once, the setter overwrites, so the last
                            // value wins.
                            builder.setUserId(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Every other tag is read with the encoding the reader reports and
                            // kept as an unknown field instead of being dropped.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetPrivateMapKeyReq redactFields(GetPrivateMapKeyReq value) {
            GetPrivateMapKeyReq.Builder builder = value.toBuilder();
            // Redaction only discards unknown fields; userId is copied through unchanged.
            builder.clearUnknownFields();
            return builder.buildGetPrivateMapKeyReq();
        }
    }

    public static final class Builder extends Message.Builder {
        public String userId;

        public Builder() {
        }

        public GetPrivateMapKeyReq.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public GetPrivateMapKeyReq buildGetPrivateMapKeyReq() {
            return new GetPrivateMapKeyReq(this.userId, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return this.buildGetPrivateMapKeyReq();
        }
    }
}

/*
 * Defines an immutable Wire protobuf message whose single optional string field, tag 1, is
 * privateMapKey, and exposes it as an Android Parcelable through CREATOR. Decoding goes through
 * the nested adapter's readMessage, which fills a Builder and then builds the message. Encoding
 * writes field 1 followed by the preserved unknown bytes, and computeEncodedSize counts exactly
 * those parts so sizes and output agree. Messages are never mutated: toBuilder copies the field
 * and unknown bytes into a Builder, and the Builder creates a new instance.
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

public final class GetPrivateMapKeyRsp extends AndroidMessage {
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String privateMapKey;
    /**
     * ADAPTER is declared ahead of the static block, so it is already set when newCreator receives
     * it.
     */
    public static final ProtoAdapter<GetPrivateMapKeyRsp> ADAPTER = new GetPrivateMapKeyRsp.GetPrivateMapKeyRspAdapter();
    public static final Parcelable.Creator<GetPrivateMapKeyRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_PRIVATE_MAP_KEY = "";

    @Override
    public Builder newBuilder() {
        // newBuilder returns a fresh copy, so changing the builder never affects this message.
        return this.toBuilder();
    }

    public GetPrivateMapKeyRsp(@Nullable String privateMapKey) {
        // When built from code, the message carries no unknown fields.
        this(privateMapKey, ByteString.EMPTY);
    }

    public GetPrivateMapKeyRsp(@Nullable String privateMapKey, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.privateMapKey = privateMapKey;
    }

    public GetPrivateMapKeyRsp.Builder toBuilder() {
        GetPrivateMapKeyRsp.Builder builder = new GetPrivateMapKeyRsp.Builder();
        builder.privateMapKey = this.privateMapKey;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetPrivateMapKeyRsp)) {
            return false;
        } else {
            GetPrivateMapKeyRsp o = (GetPrivateMapKeyRsp)other;
            // A message equals another only if both its unknown bytes and its privateMapKey match;
            // Internal.equals treats two null keys as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.privateMapKey, o.privateMapKey);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With a null key the field contributes 0, so the hash is then just the unknown-field
            // hash times 37.
            result = result * 37 + (this.privateMapKey != null ? this.privateMapKey.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.privateMapKey != null) {
            builder.append(", privateMapKey=");
            builder.append(this.privateMapKey);
        }

        // The leading ", " of the first appended field is overwritten by the header. For example,
        // key "k" becomes GetPrivateMapKeyRsp{privateMapKey=k}, and a null key gives
        // GetPrivateMapKeyRsp{}.
        return builder.replace(0, 2, "GetPrivateMapKeyRsp{").append('}').toString();
    }

    static {
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class GetPrivateMapKeyRspAdapter extends ProtoAdapter<GetPrivateMapKeyRsp> {
        public GetPrivateMapKeyRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMapKeyRsp.class);
        }

        @Override
        public GetPrivateMapKeyRsp decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetPrivateMapKeyRsp value) throws IOException {
            writeFields(writer, value);
        }

        @Override
        public int encodedSize(GetPrivateMapKeyRsp value) {
            return computeEncodedSize(value);
        }

        @Override
        public GetPrivateMapKeyRsp redact(GetPrivateMapKeyRsp value) {
            return redactFields(value);
        }

        public int computeEncodedSize(GetPrivateMapKeyRsp value) {
            // For example, a 10-character ASCII key costs 1 tag byte, 1 length byte and 10 bytes,
            // so 12 in total; a null key costs 0. This sum must stay in step with writeFields.
            return STRING.encodedSizeWithTag(1, value.privateMapKey) + value.unknownFields().size();
        }

        public void writeFields(ProtoWriter writer, GetPrivateMapKeyRsp value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.privateMapKey);
            // Unknown bytes are written after the known field, so a message that was decoded and
            // then re-encoded keeps tags this class does not handle.
            writer.writeBytes(value.unknownFields());
        }

        public GetPrivateMapKeyRsp readMessage(ProtoReader reader) throws IOException {
            GetPrivateMapKeyRsp.Builder builder = new GetPrivateMapKeyRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildGetPrivateMapKeyRsp();
                    }

                    switch(tag) {
                        case 1:
                            builder.setPrivateMapKey(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 are not rejected; they are decoded raw and stored
                            // for re-encoding.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetPrivateMapKeyRsp redactFields(GetPrivateMapKeyRsp value) {
            GetPrivateMapKeyRsp.Builder builder = value.toBuilder();
            // The redacted copy keeps privateMapKey and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.buildGetPrivateMapKeyRsp();
        }
    }

    public static final class Builder extends Message.Builder {
        public String privateMapKey;

        public Builder() {
        }

        public GetPrivateMapKeyRsp.Builder setPrivateMapKey(String privateMapKey) {
            this.privateMapKey = privateMapKey;
            return this;
        }

        public GetPrivateMapKeyRsp buildGetPrivateMapKeyRsp() {
            return new GetPrivateMapKeyRsp(this.privateMapKey, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // This returns the base Message type; call buildGetPrivateMapKeyRsp to get the typed
            // result.
            return this.buildGetPrivateMapKeyRsp();
        }
    }
}

/*
 * Immutable Wire protobuf message carrying a single repeated string list, openids, under tag 1,
 * plus any unknown fields. The private adapter encodes the list, then the raw unknown bytes. It
 * decodes by appending each tag-1 string to a Builder until the message ends, then freezes the
 * result with buildRequest. toBuilder gives an editable copy, and CREATOR reuses ADAPTER so
 * Android parcelling goes through the same protobuf encoding.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import com.squareup.wire.Message;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class UidFromOpenidRequest extends AndroidMessage {
    /**
     * Must stay above CREATOR: statics initialise in declaration order and CREATOR is built from
     * this adapter.
     */
    public static final ProtoAdapter<UidFromOpenidRequest> ADAPTER = new UidFromOpenidRequestAdapter();
    public static final Parcelable.Creator<UidFromOpenidRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> openids;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public UidFromOpenidRequest(List<String> openids) {
        this(openids, ByteString.EMPTY);
    }

    public UidFromOpenidRequest(List<String> openids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy, so it does not share a list with a caller or
        // Builder.
        this.openids = Internal.immutableCopyOf("openid", openids);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.openids = Internal.copyOf("openid", this.openids);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UidFromOpenidRequest)) {
            return false;
        } else {
            UidFromOpenidRequest o = (UidFromOpenidRequest)other;
            // Both the unknown fields and the openids list, in order, must match for two messages
            // to be equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.openids.equals(o.openids);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field after the first computation. A result of exactly
        // zero looks like not-yet-computed and is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.openids.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.openids.isEmpty()) {
            builder.append(", openid=");
            builder.append(this.openids);
        }
        // For openids ["x","y"], the builder holds ", openid=[x, y]", and replacing the first two
        // characters gives "GetUidFromOpenidReq{openid=[x, y]}". An empty list gives
        // "GetUidFromOpenidReq{}".
        return builder.replace(0, 2, "GetUidFromOpenidReq{").append('}').toString();
    }

    private static final class UidFromOpenidRequestAdapter extends ProtoAdapter {
        public UidFromOpenidRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UidFromOpenidRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeTo(writer, (UidFromOpenidRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((UidFromOpenidRequest) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((UidFromOpenidRequest) value);
        }

        public int encodedSizeOf(UidFromOpenidRequest value) {
            // Must match encodeTo: the tagged string records plus the unknown bytes appended
            // verbatim.
            return STRING.asRepeated().encodedSizeWithTag(1, value.openids) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, UidFromOpenidRequest value) throws IOException {
            STRING.asRepeated().encodeWithTag(writer, 1, value.openids);
            writer.writeBytes(value.unknownFields());
        }

        public UidFromOpenidRequest decodeFrom(ProtoReader reader) throws IOException {
            UidFromOpenidRequest.Builder builder = new UidFromOpenidRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once this message's bytes are used up; endMessage must then
                // receive the token from beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                switch(tag) {
                    case 1:
                        // One record per string, so three tag-1 records produce a three-element
                        // list in wire order.
                        builder.openids.add(STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw and stored with its encoding, so it survives a
                        // decode and re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public UidFromOpenidRequest redactFields(UidFromOpenidRequest value) {
            UidFromOpenidRequest.Builder builder = value.toBuilder();
            // openids is not redacted, so only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> openids = Internal.newMutableList();

        public Builder() {
        }

        public Builder openids(List<String> openids) {
            // Checks for null elements but stores the given list itself; the immutable copy
            // happens only when buildRequest calls the constructor.
            Internal.checkElementsNotNull(openids);
            this.openids = openids;
            return this;
        }

        public UidFromOpenidRequest buildRequest() {
            return new UidFromOpenidRequest(this.openids, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildRequest();
        }
    }
}

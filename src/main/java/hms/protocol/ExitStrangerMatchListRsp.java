/*
 * Defines a protobuf response message with a single nullable Integer under tag 1, named
 * placeholder, and converts it through the shared ADAPTER. Decoding reads tags into a Builder
 * whose build() returns the immutable message, and newBuilder() copies a message back into a
 * Builder for edits. Unrecognised tags are kept as unknown-field bytes, so they survive
 * re-encoding and count in equals and hashCode, while redact removes only those. CREATOR reuses
 * the adapter so Android parcels carry the protobuf bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class ExitStrangerMatchListRsp
        extends AndroidMessage<ExitStrangerMatchListRsp, ExitStrangerMatchListRsp.Builder> {

    public static final ProtoAdapter<ExitStrangerMatchListRsp> ADAPTER =
            new ProtoAdapter<ExitStrangerMatchListRsp>(FieldEncoding.LENGTH_DELIMITED,
                                                        ExitStrangerMatchListRsp.class) {
                @Override
                public int encodedSize(ExitStrangerMatchListRsp value) {
                    // INT32 is varint-encoded, so 5 costs one tag byte plus one value byte while a
                    // negative value takes ten value bytes; a null placeholder adds nothing.
                    return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                           + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, ExitStrangerMatchListRsp value)
                        throws IOException {
                    // The known field is written first and the raw unknown bytes after it,
                    // matching what encodedSize counts.
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public ExitStrangerMatchListRsp decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (;;) {
                        // nextTag returns -1 at the end of the message, ending the loop; a
                        // repeated tag 1 overwrites the earlier value, so the last one wins.
                        int tag = reader.nextTag();
                        if (tag == -1)
                            break;
                        switch (tag) {
                            case 1:
                                builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                                break;
                            default:
                                // Other tags are decoded by their wire type and kept as unknown
                                // fields so that encode writes them back out.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                    // Closes the message opened by beginMessage using its token, and must come
                    // after the loop has read every tag.
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public ExitStrangerMatchListRsp redact(ExitStrangerMatchListRsp value) {
                    // Only unknown fields are cleared; placeholder is copied through unchanged.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            };

    public static final Parcelable.Creator<ExitStrangerMatchListRsp> CREATOR =
            newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(tag = 1,
               adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeholder;

    public ExitStrangerMatchListRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public ExitStrangerMatchListRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExitStrangerMatchListRsp)) {
            return false;
        }
        ExitStrangerMatchListRsp o = (ExitStrangerMatchListRsp) other;
        // Internal.equals treats two null placeholders as equal, so unset fields with matching
        // unknown bytes compare equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value, with 0 meaning not yet computed. For
        // example, placeholder 5 gives the unknown-fields hash times 37 plus 5, since an Integer
        // hashes to its own value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) {
            builder.append(", placeholder=");
            builder.append(placeholder);
        }
        // The leading comma and space of the first appended field is replaced by the class name,
        // so placeholder 7 gives ExitStrangerMatchListRsp{placeholder=7} and an unset field gives
        // ExitStrangerMatchListRsp{}.
        return builder.replace(0, 2, "ExitStrangerMatchListRsp{").append('}').toString();
    }

    public static final class Builder
            extends AndroidMessage.Builder<ExitStrangerMatchListRsp, Builder> {

        /**
         * Public and unchecked; null is allowed and leaves placeholder unset in the built message.
         */
        public Integer placeholder;

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ExitStrangerMatchListRsp build() {
            // buildUnknownFields gathers the fields added by decode or newBuilder into one
            // ByteString for the new message.
            return new ExitStrangerMatchListRsp(placeholder, super.buildUnknownFields());
        }
    }
}

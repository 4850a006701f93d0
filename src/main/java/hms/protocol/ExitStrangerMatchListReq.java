/*
 * Defines a protobuf request message with no declared fields, so its whole content is whatever
 * unknown-field bytes it carries. The ADAPTER encodes by writing those bytes back, decodes by
 * storing every tag it meets as an unknown field, and redacts by dropping them. Builder and
 * newBuilder pass the same bytes back and forth, and equality, hashing and Parcelable support all
 * rest on that one ByteString.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class ExitStrangerMatchListReq
        extends AndroidMessage<ExitStrangerMatchListReq, ExitStrangerMatchListReq.Builder> {

    public static final ProtoAdapter<ExitStrangerMatchListReq> ADAPTER =
            new ProtoAdapter<ExitStrangerMatchListReq>(FieldEncoding.LENGTH_DELIMITED,
                                                        ExitStrangerMatchListReq.class) {
                @Override
                public int encodedSize(ExitStrangerMatchListReq value) {
                    // With no known fields the size is just the retained unknown bytes, so a
                    // message built with no unknown fields encodes to zero bytes.
                    return value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, ExitStrangerMatchListReq value)
                        throws IOException {
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public ExitStrangerMatchListReq decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (;;) {
                        int tag = reader.nextTag();
                        if (tag == -1)
                            break;
                        // No switch on the tag is needed because every tag is foreign to this
                        // message, so each is read by its wire type and kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public ExitStrangerMatchListReq redact(ExitStrangerMatchListReq value) {
                    // Clearing the unknown fields leaves the message with no content at all.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            };

    public static final Parcelable.Creator<ExitStrangerMatchListReq> CREATOR =
            newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The no-argument form is the usual way to send this request, carrying no unknown fields.
     */
    public ExitStrangerMatchListReq() {
        this(ByteString.EMPTY);
    }

    public ExitStrangerMatchListReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ExitStrangerMatchListReq
                && unknownFields().equals(((ExitStrangerMatchListReq) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the field-bearing messages; the hash is simply that of the
        // unknown-field ByteString.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace inserts the name at position 0 and the result is
        // ExitStrangerMatchListReq{} even when unknown fields are present.
        return builder.replace(0, 2, "ExitStrangerMatchListReq{").append('}').toString();
    }

    public static final class Builder
            extends AndroidMessage.Builder<ExitStrangerMatchListReq, Builder> {

        @Override
        public ExitStrangerMatchListReq build() {
            // The built message carries only the unknown fields added by decode or newBuilder.
            return new ExitStrangerMatchListReq(super.buildUnknownFields());
        }
    }
}

/*
 * Holds a one-field protobuf response message, a nullable Boolean under tag 1, and converts it to
 * and from the wire format through the shared ADAPTER. Decoding walks tags into a Builder, whose
 * build() yields the immutable message, and newBuilder() goes the other way so a copy can be
 * edited and rebuilt. Tags other than 1 are kept as unknown-field bytes, so they survive a decode
 * and re-encode and take part in equals and hashCode. CREATOR is built from the same adapter, so
 * Android parcels carry the protobuf encoding.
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

public final class DoesUserHaveLocationInfoRsp extends
                                               AndroidMessage<DoesUserHaveLocationInfoRsp, DoesUserHaveLocationInfoRsp.Builder> {

    public static final ProtoAdapter<DoesUserHaveLocationInfoRsp> ADAPTER =
            new ProtoAdapter<DoesUserHaveLocationInfoRsp>(FieldEncoding.LENGTH_DELIMITED,
                                                           DoesUserHaveLocationInfoRsp.class) {
                @Override
                public int encodedSize(DoesUserHaveLocationInfoRsp value) {
                    // A null hasLocationInfo adds no bytes here, since Wire sizes a null field as
                    // zero; retained unknown fields are counted at their raw byte length.
                    return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasLocationInfo)
                           + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, DoesUserHaveLocationInfoRsp value)
                        throws IOException {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasLocationInfo);
                    // Unknown fields are appended after the known field, so re-encoding a decoded
                    // message keeps any fields this class does not model.
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public DoesUserHaveLocationInfoRsp decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    for (;;) {
                        // nextTag returns -1 once the message bytes are used up, which ends the
                        // loop; a repeated tag 1 just overwrites the earlier value, so the last
                        // one wins.
                        int tag = reader.nextTag();
                        if (tag == -1)
                            break;
                        switch (tag) {
                            case 1:
                                builder.setHasLocationInfo(ProtoAdapter.BOOL.decode(reader));
                                break;
                            default:
                                // Any other tag is read with the raw adapter for its wire type and
                                // stored rather than dropped, so its bytes reach encode again.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                    // Closes the message opened by beginMessage using its token; it has to run
                    // after the loop so the reader is positioned back in any enclosing message.
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public DoesUserHaveLocationInfoRsp redact(DoesUserHaveLocationInfoRsp value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            };

    public static final Parcelable.Creator<DoesUserHaveLocationInfoRsp> CREATOR =
            newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HAS_LOCATION_INFO = false;

    @WireField(tag = 1,
               adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean hasLocationInfo;

    public DoesUserHaveLocationInfoRsp(Boolean hasLocationInfo) {
        this(hasLocationInfo, ByteString.EMPTY);
    }

    /**
     * Decoding and build() go through this constructor; the one-argument form supplies
     * ByteString.EMPTY for messages with no unknown fields.
     */
    public DoesUserHaveLocationInfoRsp(Boolean hasLocationInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hasLocationInfo = hasLocationInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hasLocationInfo = hasLocationInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DoesUserHaveLocationInfoRsp)) {
            return false;
        }
        DoesUserHaveLocationInfoRsp o = (DoesUserHaveLocationInfoRsp) other;
        // Internal.equals treats two nulls as equal, so two messages with the flag unset and no
        // unknown fields compare equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(hasLocationInfo, o.hasLocationInfo);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on every call. For example, with hasLocationInfo
        // true the result is the unknown-fields hash times 37 plus 1231, the hash of Boolean.TRUE.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hasLocationInfo != null ? hasLocationInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (hasLocationInfo != null) {
            builder.append(", hasLocationInfo=");
            builder.append(hasLocationInfo);
        }
        // Each set field is appended with a leading comma and space, and replacing characters 0 to
        // 2 swaps that first separator for the class name. With nothing appended the range clamps
        // to the empty buffer and the result is DoesUserHaveLocationInfoRsp{}, while true gives
        // DoesUserHaveLocationInfoRsp{hasLocationInfo=true}.
        return builder.replace(0, 2, "DoesUserHaveLocationInfoRsp{").append('}').toString();
    }

    public static final class Builder
            extends AndroidMessage.Builder<DoesUserHaveLocationInfoRsp, Builder> {

        /**
         * Public and unchecked; null is allowed and leaves the field unset in the built message.
         */
        public Boolean hasLocationInfo;

        public Builder setHasLocationInfo(Boolean hasLocationInfo) {
            this.hasLocationInfo = hasLocationInfo;
            return this;
        }

        @Override
        public DoesUserHaveLocationInfoRsp build() {
            // buildUnknownFields gathers the fields added by decode or newBuilder into one
            // ByteString for the new message.
            return new DoesUserHaveLocationInfoRsp(hasLocationInfo, super.buildUnknownFields());
        }
    }
}

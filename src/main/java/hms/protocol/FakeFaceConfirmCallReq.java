/*
 * Immutable protobuf message with a single optional string, matchUserId, at tag 1, handled by Wire
 * and parcelable on Android. Adapter turns instances into bytes and back, holding unrecognized
 * tags as unknown fields that encode writes back. Builder's build() and toBuilder() move the field
 * and those unknown bytes between mutable and immutable form. equals, hashCode and toString read
 * both.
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

public final class FakeFaceConfirmCallReq extends AndroidMessage<FakeFaceConfirmCallReq, FakeFaceConfirmCallReq.Builder> {
    /**
     * Declared ahead of CREATOR because static initialization runs top to bottom and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<FakeFaceConfirmCallReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FakeFaceConfirmCallReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * build() does not use this constant; an unset matchUserId remains null and is not encoded.
     */
    public static final String DEFAULT_MATCH_USER_ID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String matchUserId;

    private static final class Adapter extends ProtoAdapter<FakeFaceConfirmCallReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceConfirmCallReq.class);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFaceConfirmCallReq value) throws IOException {
            // Null writes nothing. A value is written as tag byte 0x0A, a length varint and UTF-8
            // bytes, so "abc" costs 5 bytes. Buffered unknown fields are appended after it.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FakeFaceConfirmCallReq value) {
            // Must equal the byte count encode produces, since Wire relies on it for length
            // prefixes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId) + value.unknownFields().size();
        }

        @Override
        public FakeFaceConfirmCallReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage; nextTag signals the end of
            // this message with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Tags other than 1 are decoded raw by their wire encoding and buffered, so they
                // come back out on the next encode.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // Repeated occurrences overwrite, so the last matchUserId read is kept.
                builder.matchUserId(ProtoAdapter.STRING.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FakeFaceConfirmCallReq redact(FakeFaceConfirmCallReq value) {
            // Redaction removes only unknown fields; matchUserId is kept because it carries no
            // redaction marker.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public FakeFaceConfirmCallReq(String matchUserId) {
        this(matchUserId, ByteString.EMPTY);
    }

    public FakeFaceConfirmCallReq(String matchUserId, ByteString unknownFields) {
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
        if (!(other instanceof FakeFaceConfirmCallReq)) {
            return false;
        }
        FakeFaceConfirmCallReq o = (FakeFaceConfirmCallReq) other;
        // Differing unknown-field bytes make two instances unequal even when matchUserId matches.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.matchUserId, o.matchUserId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means uncomputed; a true hash of 0 is
        // recomputed each call.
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
        // replace(0, 2, ...) swaps the leading ", " for the prefix. With no field the builder is
        // empty, the end index clamps to 0, and the result is FakeFaceConfirmCallReq{}.
        return builder.replace(0, 2, "FakeFaceConfirmCallReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFaceConfirmCallReq, Builder> {
        public String matchUserId;

        @Override
        public FakeFaceConfirmCallReq build() {
            // Pairs the builder's value with the unknown fields buffered by decode or toBuilder.
            return new FakeFaceConfirmCallReq(matchUserId, super.buildUnknownFields());
        }

        public Builder matchUserId(String matchUserId) {
            this.matchUserId = matchUserId;
            return this;
        }
    }
}

/*
 * Reply message holding a single optional boolean at tag 1, built as an immutable Wire protobuf
 * message. The private adapter writes the boolean as a varint when it is present and keeps any
 * other tag as unknown bytes, which are written back after it. Parcelable support goes through the
 * same adapter via CREATOR.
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

public final class DelRecFriendRsp extends AndroidMessage<DelRecFriendRsp, DelRecFriendRsp.Builder> {
    public static final ProtoAdapter<DelRecFriendRsp> ADAPTER = new DelRecFriendRspAdapter();

    public static final Parcelable.Creator<DelRecFriendRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Not applied by the builder or the decoder: a reply with no tag 1 decodes to placeHold null,
     * not false.
     */
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @WireField(
            tag = 1,

            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean placeHold;

    public DelRecFriendRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The value may be null, meaning the field is absent; the unknown bytes are kept for
     * re-encoding.
     */
    public DelRecFriendRsp(Boolean placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelRecFriendRsp)) {
            return false;
        }
        DelRecFriendRsp o = (DelRecFriendRsp) other;
        // Unknown-field bytes take part in equality, so replies with the same placeHold but
        // different extra tags are unequal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.placeHold, o.placeHold) ? false : true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Boolean hashes are 1231 for true and 1237 for false, so two replies differing only in
        // placeHold hash differently.
        int computed = (unknownFields().hashCode() * 37) + (this.placeHold != null ? this.placeHold.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null placeHold prints as "DelRecFriendRsp{}", while true prints as
        // "DelRecFriendRsp{placeHold=true}".
        if (this.placeHold != null) {
            builder.append(", placeHold=");
            builder.append(this.placeHold);
        }
        return builder.replace(0, 2, "DelRecFriendRsp{").append('}').toString();
    }

    private static final class DelRecFriendRspAdapter extends ProtoAdapter<DelRecFriendRsp> {
        public DelRecFriendRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecFriendRsp.class);
        }

        @Override
        public int encodedSize(DelRecFriendRsp value) {
            // A present boolean costs 2 bytes, one for the tag-and-type key and one for the 0 or 1
            // value; a null one costs 0.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRecFriendRsp value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelRecFriendRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 repeats, the last value read is the one kept.
                    builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                }
            }
        }

        @Override
        public DelRecFriendRsp redact(DelRecFriendRsp value) {
            // Redaction only drops unknown fields; placeHold is copied as it is.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<DelRecFriendRsp, Builder> {
        /**
         * Starts null, so a builder that is never set produces a reply with the field absent.
         */
        public Boolean placeHold;

        @Override
        public DelRecFriendRsp build() {
            return buildMessage();
        }

        public Builder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public DelRecFriendRsp buildMessage() {
            // No check is made, so building always succeeds.
            return new DelRecFriendRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}

/*
 * Wraps a single BlackStatus value in a Wire message and converts it to and from the protobuf wire
 * format and Android parcels. FriendRelationAdapter handles sizing, encoding and decoding, and
 * relies on BlackStatus.ADAPTER for tag 1. A tag-1 number that adapter rejects with
 * EnumConstantNotFoundException is kept as an unknown field, as is any other tag. Unknown fields
 * survive toBuilder, equals, hashCode and encode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class FriendRelation extends AndroidMessage<FriendRelation, FriendRelation.Builder> {
    public static final ProtoAdapter<FriendRelation> ADAPTER = new FriendRelationAdapter();
    public static final Parcelable.Creator<FriendRelation> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final BlackStatus DEFAULT_BLACK_STATUS = BlackStatus.BothNotBlack;
    private static final long serialVersionUID = 0;
    /**
     * Stays null when tag 1 is missing or unrecognised; DEFAULT_BLACK_STATUS is not applied by the
     * builder or the decoder.
     */
    @WireField(tag = 1, adapter = "friends_relation.BatchBlackStatus#ADAPTER")

    public final BlackStatus blackStatus;

    public FriendRelation(BlackStatus blackStatus2) {
        this(blackStatus2, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the superclass and come back out from unknownFields().
     */
    public FriendRelation(BlackStatus blackStatus2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.blackStatus = blackStatus2;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.blackStatus = this.blackStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof FriendRelation)) {
            return false;
        }
        FriendRelation o = (FriendRelation) other;
        // Equal only when the unknown fields and blackStatus both match. A null value matches only
        // another null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.blackStatus, o.blackStatus)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        // With unknown hash u and a null blackStatus the result is u·37. The result is cached
        // unless it equals 0.
        int result3 = result2 + (this.blackStatus != null ? this.blackStatus.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.blackStatus != null) {
            builder.append(", blackStatus=");
            builder.append(this.blackStatus);
        }
        // An unset blackStatus gives just the label and "}".
        return builder.replace(0, 2, "FriendRelation{").append('}').toString();
    }

    private static final class FriendRelationAdapter extends ProtoAdapter<FriendRelation> {

        public FriendRelationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendRelation.class);
        }

        public int encodedSize(FriendRelation value) {
            // A null blackStatus adds 0 bytes, so an empty message is sized from its unknown
            // fields alone.
            return BlackStatus.ADAPTER.encodedSizeWithTag(1, value.blackStatus) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FriendRelation value) throws IOException {
            BlackStatus.ADAPTER.encodeWithTag(writer, 1, value.blackStatus);
            writer.writeBytes(value.unknownFields());
        }

        public FriendRelation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // Reached when nextTag returns -1 at the end of this message; the endMessage
                    // call must use the token from beginMessage.
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with its own wire type and stored raw, so it is
                    // written back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    try {
                        builder.setBlackStatus(BlackStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // A number BlackStatus.ADAPTER rejects is kept as a varint under tag 1,
                        // leaving blackStatus null but preserving the number for re-encoding.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override
        public FriendRelation redact(FriendRelation value) {
            // No nested messages need redacting here. Redaction only clears unknown fields on a
            // copy, leaving the original untouched.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * The single field starts null and can be set directly or through the chaining setter.
     */
    public static final class Builder extends Message.Builder<FriendRelation, Builder> {
        public BlackStatus blackStatus;

        @Override
        public FriendRelation build() {
            return buildMessage();
        }

        public Builder setBlackStatus(BlackStatus blackStatus2) {
            this.blackStatus = blackStatus2;
            return this;
        }


        public FriendRelation buildMessage() {
            // buildUnknownFields packs whatever decode or toBuilder added, including an
            // unrecognised tag-1 value.
            return new FriendRelation(this.blackStatus, super.buildUnknownFields());
        }
    }
}

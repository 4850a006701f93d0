/*
 * Defines an immutable protobuf request message, on Wire's AndroidMessage, with a single optional
 * string uid under tag 1. Builder holds the value until buildMessage passes it, with any collected
 * unknown-field bytes, to the two-argument constructor. Adapter handles the protobuf bytes in both
 * directions, and CREATOR uses the same adapter for Android parcels.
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

public final class CheckIsFriendReq extends AndroidMessage<CheckIsFriendReq, CheckIsFriendReq.Builder> {
    public static final ProtoAdapter<CheckIsFriendReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<CheckIsFriendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * No shown code path applies this default, so an unset uid remains null.
     */
    public static final String DEFAULT_UID = "";
    /**
     * Null means absent. decode leaves it null when tag 1 never appears.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    public CheckIsFriendReq(String uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw protobuf bytes for tags this class does not handle, so encode can
     * write them back unchanged.
     */
    public CheckIsFriendReq(String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    /**
     * Carries over the unknown-field bytes as well as uid, so a rebuilt request still includes
     * them.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CheckIsFriendReq)) {
            return false;
        } else {
            CheckIsFriendReq o = (CheckIsFriendReq)other;
            // Equal only when the uid and the unknown-field bytes both match. Two requests with
            // the same uid but different unknown tags are therefore not equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uid, o.uid) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The cached value 0 means not yet computed, so a hash that really is 0 is recomputed on
        // each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With a null uid the result is the unknown-field hash times 37. Otherwise the uid's
            // String hash is added to that.
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        // The leading ", " is swapped for the prefix. uid "x9" gives "CheckIsFriendReq{uid=x9}",
        // and a null uid gives "CheckIsFriendReq{}".
        return builder.replace(0, 2, "CheckIsFriendReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<CheckIsFriendReq> {
        public Adapter() {
            // LENGTH_DELIMITED makes the request a length-prefixed block when it is nested in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CheckIsFriendReq.class);
        }

        @Override
        public int encodedSize(CheckIsFriendReq value) {
            // Must match encode byte for byte: the tag-1 string plus the raw unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckIsFriendReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            // Unknown fields are written after uid.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckIsFriendReq decode(ProtoReader reader) throws IOException {
            CheckIsFriendReq.Builder builder = new CheckIsFriendReq.Builder();
            // The token marks the end of this message, so nextTag returns -1 there.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1: {
                        // Each repeat of tag 1 overwrites uid, so the last value read is kept.
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read with the raw adapter for their encoding and
                        // stored as unknown fields, which also moves the reader past them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public CheckIsFriendReq redact(CheckIsFriendReq value) {
            // Copy with the unknown fields removed and uid kept.
            CheckIsFriendReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * uid starts null, and build simply delegates to buildMessage.
     */
    public static final class Builder extends Message.Builder<CheckIsFriendReq, Builder> {
        public String uid;

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public CheckIsFriendReq build() {
            return this.buildMessage();
        }

        public CheckIsFriendReq buildMessage() {
            return new CheckIsFriendReq(this.uid, super.buildUnknownFields());
        }
    }
}

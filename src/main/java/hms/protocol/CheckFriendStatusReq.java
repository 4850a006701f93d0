/*
 * Defines an immutable protobuf request message, on Wire's AndroidMessage, that carries one
 * optional string, uid, under tag 1. Builder collects the value, and buildMessage passes it with
 * any unknown-field bytes to the two-argument constructor. Adapter converts between instances and
 * protobuf bytes, and CREATOR reuses that adapter for Android parcels.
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

public final class CheckFriendStatusReq extends AndroidMessage<CheckFriendStatusReq, CheckFriendStatusReq.Builder> {
    public static final ProtoAdapter<CheckFriendStatusReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<CheckFriendStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * No shown code path applies this default, so an unset uid stays null.
     */
    public static final String DEFAULT_UID = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * For requests with no unknown fields; it passes ByteString.EMPTY on.
     */
    public CheckFriendStatusReq(String uid) {
        this(uid, ByteString.EMPTY);
    }

    public CheckFriendStatusReq(String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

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
        } else if (!(other instanceof CheckFriendStatusReq)) {
            return false;
        } else {
            CheckFriendStatusReq o = (CheckFriendStatusReq)other;
            // Equal only when both the unknown-field bytes and uid match. Internal.equals is used
            // because uid may be null.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uid, o.uid) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a hash
        // that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With a null uid the result is just the unknown-field hash times 37. Otherwise the
            // uid's String hash is added on top.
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

        // The leading ", " is swapped for the prefix. uid "u1" gives
        // "CheckFriendStatusReq{uid=u1}", and a null uid leaves the buffer empty, giving
        // "CheckFriendStatusReq{}".
        return builder.replace(0, 2, "CheckFriendStatusReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<CheckFriendStatusReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFriendStatusReq.class);
        }

        @Override
        public int encodedSize(CheckFriendStatusReq value) {
            // Must match the bytes encode writes: the tag-1 string plus the raw unknown-field
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckFriendStatusReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            // Unknown fields go out after uid, so tags this class does not handle are kept across
            // a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckFriendStatusReq decode(ProtoReader reader) throws IOException {
            CheckFriendStatusReq.Builder builder = new CheckFriendStatusReq.Builder();
            // The token bounds this message, so nextTag returns -1 at its end.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1: {
                        // If tag 1 repeats, each setUid call overwrites the last, so the final
                        // value wins.
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their encoding and kept as
                        // unknown fields, which also moves the reader past them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public CheckFriendStatusReq redact(CheckFriendStatusReq value) {
            // Copy with the unknown fields dropped and uid kept.
            CheckFriendStatusReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * uid starts null, and build delegates to buildMessage.
     */
    public static final class Builder extends Message.Builder<CheckFriendStatusReq, Builder> {
        public String uid;

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public CheckFriendStatusReq build() {
            return this.buildMessage();
        }

        public CheckFriendStatusReq buildMessage() {
            return new CheckFriendStatusReq(this.uid, super.buildUnknownFields());
        }
    }
}

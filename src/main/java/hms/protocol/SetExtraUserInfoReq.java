/*
 * Carries one opaque byte payload named extra in a request and converts it to and from protobuf
 * bytes with Wire. ADAPTER writes extra under tag 1 as a length-delimited byte string followed by
 * any retained unknown bytes, and it rebuilds the message through the Builder on decode. Messages
 * are immutable; toBuilder, a setter and build produce a changed copy. CREATOR reuses ADAPTER so
 * instances can cross Android Parcels.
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

public final class SetExtraUserInfoReq extends AndroidMessage<SetExtraUserInfoReq, SetExtraUserInfoReq.Builder> {
    public static final ProtoAdapter<SetExtraUserInfoReq> ADAPTER = new SetExtraUserInfoReqAdapter();
    /**
     * Needs ADAPTER initialized before it, which the declaration order ensures.
     */
    public static final Parcelable.Creator<SetExtraUserInfoReq> CREATOR = newCreator(ADAPTER);
    public static final ByteString DEFAULT_EXTRA;
    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_EXTRA = ByteString.EMPTY;
    }

    /**
     * The payload is stored with a length prefix. An empty ByteString is still written, as a tag
     * byte plus a zero length, while a null one is left out.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString extra;

    public SetExtraUserInfoReq(ByteString extra) {
        this(extra, ByteString.EMPTY);
    }

    public SetExtraUserInfoReq(ByteString extra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.extra = extra;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.extra = this.extra;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetExtraUserInfoReq)) {
            return false;
        } else {
            SetExtraUserInfoReq o = (SetExtraUserInfoReq) other;
            // Unknown bytes are compared first, then extra null-safely by content.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.extra, o.extra);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value; 0 means not computed, so a real hash of 0
        // is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // With unknown-field hash u and extra null the result is u*37; a set extra adds its
            // own hash.
            result = this.unknownFields().hashCode() * 37 + (this.extra != null ? this.extra.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.extra != null) {
            builder.append(", extra=");
            // The text comes from ByteString's own toString; the leading comma and space are later
            // replaced by the prefix.
            builder.append(this.extra);
        }

        return builder.replace(0, 2, "SetExtraUserInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetExtraUserInfoReq, Builder> {
        public ByteString extra;

        public Builder() {
        }

        public Builder setExtra(ByteString extra) {
            this.extra = extra;
            return this;
        }

        @Override
        public SetExtraUserInfoReq build() {
            return buildMessage();
        }

        public SetExtraUserInfoReq buildMessage() {
            return new SetExtraUserInfoReq(this.extra, super.buildUnknownFields());
        }
    }

    private static final class SetExtraUserInfoReqAdapter extends ProtoAdapter<SetExtraUserInfoReq> {
        public SetExtraUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetExtraUserInfoReq.class);
        }

        @Override
        public int encodedSize(SetExtraUserInfoReq value) {
            // A 3-byte extra costs 5 bytes: one tag byte, one length byte and three data bytes,
            // plus the unknown bytes.
            return BYTES.encodedSizeWithTag(1, value.extra) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetExtraUserInfoReq value) throws IOException {
            // A null extra is skipped; the unknown bytes are appended afterwards.
            BYTES.encodeWithTag(writer, 1, value.extra);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetExtraUserInfoReq decode(ProtoReader reader) throws IOException {
            SetExtraUserInfoReq.Builder builder = new SetExtraUserInfoReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // nextTag yields -1 at the end of the message; endMessage closes the scope
                    // from beginMessage.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier payload, so the last occurrence
                        // wins.
                        builder.setExtra(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are kept raw with their wire type and re-emitted on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SetExtraUserInfoReq redact(SetExtraUserInfoReq value) {
            SetExtraUserInfoReq.Builder builder = value.toBuilder();
            // extra is kept as it is; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

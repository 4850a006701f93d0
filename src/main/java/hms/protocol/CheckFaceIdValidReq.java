/*
 * Defines an immutable protobuf message carrying an ordered list of uid strings under repeated tag
 * 1, with a builder and a Wire adapter. Decoding appends one string per tag 1 occurrence and
 * stores other tags as unknown fields, and encoding writes each uid as its own tagged entry
 * followed by those unknown bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class CheckFaceIdValidReq extends AndroidMessage<CheckFaceIdValidReq, CheckFaceIdValidReq.Builder> {
    public static final ProtoAdapter<CheckFaceIdValidReq> ADAPTER = new ProtoAdapter_CheckFaceIdValidReq();
    public static final Parcelable.Creator<CheckFaceIdValidReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uids;

    public CheckFaceIdValidReq(List<String> uids) {
        this(uids, ByteString.EMPTY);
    }

    public CheckFaceIdValidReq(List<String> uids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds an unmodifiable copy, so later changes to the builder's list cannot
        // reach it.
        this.uids = Internal.immutableCopyOf("uids", uids);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so adding uids there leaves this message unchanged.
        builder.uids = Internal.copyOf("uids", this.uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckFaceIdValidReq)) {
            return false;
        }
        CheckFaceIdValidReq o = (CheckFaceIdValidReq) other;
        // Order matters: uids [a, b] and [b, a] make unequal messages, and unknown fields must
        // match too.
        if (!unknownFields().equals(o.unknownFields()) || !this.uids.equals(o.uids)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computed as unknownHash*37 + uidsHash; because zero marks an uncomputed hash, a zero
        // result is recomputed on each call.
        int hashCode = (unknownFields().hashCode() * 37) + this.uids.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.uids.isEmpty()) {
            builder.append(", uids=");
            builder.append(this.uids);
        }
        // An empty list appends nothing, giving CheckFaceIdValidReq{}; uids [a, b] give
        // CheckFaceIdValidReq{uids=[a, b]}.
        StringBuilder replace = builder.replace(0, 2, "CheckFaceIdValidReq{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<CheckFaceIdValidReq, Builder> {
        public List<String> uids = Internal.newMutableList();

        public Builder uids(List<String> uids) {
            // Refuses null elements, then keeps the caller's list object rather than copying it
            // before build.
            Internal.checkElementsNotNull(uids);
            this.uids = uids;
            return this;
        }

        public CheckFaceIdValidReq build() {
            return new CheckFaceIdValidReq(this.uids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckFaceIdValidReq extends ProtoAdapter<CheckFaceIdValidReq> {
        public ProtoAdapter_CheckFaceIdValidReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidReq.class);
        }

        public int encodedSize(CheckFaceIdValidReq value) {
            // Each uid adds its own tag and length-prefixed bytes, and an empty list contributes
            // zero.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckFaceIdValidReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
            writer.writeBytes(value.unknownFields());
        }

        public CheckFaceIdValidReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Repeated tags accumulate, so three tag 1 entries yield a three-element list
                    // in arrival order.
                    builder.uids.add(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Runs after the loop ends on -1, closing the message opened by beginMessage with its
            // token.
            reader.endMessage(token);
            return builder.build();
        }

        public CheckFaceIdValidReq redact(CheckFaceIdValidReq value) {
            Builder builder = value.newBuilder();
            // Uids are not marked for redaction, so only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Carries one optional time stamp as an immutable Wire protobuf message. Messages are built
 * directly or through the Builder. The nested Adapter writes tag 1 followed by any preserved
 * unknown bytes, and decodeFrom parses into a Builder that buildMessage turns back into a message.
 * toBuilder copies a message into a Builder, and redactMessage reuses that to drop unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DoReportRedPointRsp extends AndroidMessage {
    public static final ProtoAdapter<DoReportRedPointRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<DoReportRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Not applied anywhere here: a missing time stamp decodes as null, not 0.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timeStamp;

    public DoReportRedPointRsp(Long timeStamp) {
        this(timeStamp, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags this class does not define, so that encodeTo writes
     * them back out.
     */
    public DoReportRedPointRsp(Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timeStamp = timeStamp;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Returns an editable copy; the message itself stays unchanged.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoReportRedPointRsp)) {
            return false;
        }
        DoReportRedPointRsp other = (DoReportRedPointRsp) o;
        // Two responses with equal time stamps still differ if their unrecognised bytes differ.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(timeStamp, other.timeStamp);
    }

    @Override
    public int hashCode() {
        // Cached after the first call, with 0 meaning not yet computed. The result is u * 37 + t,
        // where t is 0 for a null time stamp.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = unknownFields().hashCode() * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // A null time stamp leaves the buffer empty, and replacing the empty range gives
        // "DoReportRedPointRsp{}". A time stamp of 42 gives "DoReportRedPointRsp{timeStamp=42}".
        StringBuilder builder = new StringBuilder();
        if (timeStamp != null) {
            builder.append(", timeStamp=");
            builder.append(timeStamp);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "DoReportRedPointRsp{").append('}').toString();
    }

    /**
     * The Object-typed overrides cast and forward to the typed helpers below.
     */
    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoReportRedPointRsp.class);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (DoReportRedPointRsp) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((DoReportRedPointRsp) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((DoReportRedPointRsp) o);
        }

        public int sizeOf(DoReportRedPointRsp doReportRedPointRsp) {
            // A time stamp of 100 needs a one-byte key plus a one-byte varint, 2 bytes in all; 300
            // needs 3; null needs none. This sum must match what encodeTo writes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, doReportRedPointRsp.timeStamp) + doReportRedPointRsp.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter2, DoReportRedPointRsp doReportRedPointRsp) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter2, 1, doReportRedPointRsp.timeStamp);
            protoWriter2.writeBytes(doReportRedPointRsp.unknownFields());
        }

        public DoReportRedPointRsp decodeFrom(ProtoReader protoReader2) throws IOException {
            DoReportRedPointRsp.Builder builder = new DoReportRedPointRsp.Builder();
            long token = protoReader2.beginMessage();
            decodeLoop:
            while (true) {
                // -1 marks the end of this message's bytes. Any other tag either sets the time
                // stamp or is kept as an unknown field.
                int tag = protoReader2.nextTag();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding fieldEncoding = protoReader2.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        // If tag 1 appears more than once, the last value read is kept.
                        builder.timeStamp(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }

        public DoReportRedPointRsp redactMessage(DoReportRedPointRsp doReportRedPointRsp) {
            // Only unknown bytes are removed; the time stamp passes through unchanged.
            DoReportRedPointRsp.Builder builder = doReportRedPointRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * build and buildMessage produce the same message; buildMessage is the typed form used by the
     * adapter.
     */
    public static final class Builder extends Message.Builder {
        public Long timeStamp;

        @Override
        public Message build() {
            return this.buildMessage();
        }

        public DoReportRedPointRsp buildMessage() {
            return new DoReportRedPointRsp(this.timeStamp, super.buildUnknownFields());
        }

        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }
}

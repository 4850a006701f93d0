/*
 * Carries a red-point count and a time stamp as an immutable Wire protobuf message. Values are
 * made through the constructors or the Builder. The nested Adapter's encodeTo writes tag 1, then
 * tag 2, then any preserved unknown bytes, and decodeFrom reads them back into a Builder and calls
 * buildMessage. toBuilder and the Builder share the same fields, so a message can be copied,
 * edited and rebuilt; redactMessage uses that path to drop unknown fields.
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

public final class DoReportRedPointReq extends AndroidMessage {
    public static final ProtoAdapter<DoReportRedPointReq> ADAPTER = new Adapter();
    /**
     * Parcel support goes through ADAPTER, so a message crossing a Parcel is carried in its
     * protobuf encoding.
     */
    public static final Parcelable.Creator<DoReportRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These defaults are not applied by the constructors or by decoding. A field missing from the
     * input stays null, so callers must handle null rather than expect 0.
     */
    public static final Long DEFAULT_REDPOINTCOUNT = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Both fields are optional INT64 scalars, each sent as a one-byte key plus a varint. A
     * redPointCount of 5 takes 2 bytes, while any negative value takes 11 because INT64
     * sign-extends to ten varint bytes.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long redPointCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timeStamp;

    public DoReportRedPointReq(Long redPointCount, Long timeStamp) {
        this(redPointCount, timeStamp, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not define, kept so that re-encoding
     * does not lose them.
     */
    public DoReportRedPointReq(Long redPointCount, Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.redPointCount = redPointCount;
        this.timeStamp = timeStamp;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Puts both fields and the unknown bytes into a fresh Builder; newBuilder returns this too, so
     * editing through a builder never changes the original message.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.redPointCount = redPointCount;
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoReportRedPointReq)) {
            return false;
        }
        DoReportRedPointReq other = (DoReportRedPointReq) o;
        // Unknown bytes take part in equality, so two messages with the same count and time stamp
        // but different unrecognised fields are not equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(redPointCount, other.redPointCount)
                && Internal.equals(timeStamp, other.timeStamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose true hash is 0 is recomputed on every call. The formula is (u * 37 + a)
        // * 37 + b over the unknown-field hash and the two field hashes, where a null field adds
        // 0.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = (unknownFields().hashCode() * 37 + (redPointCount != null ? redPointCount.hashCode() : 0)) * 37
                    + (timeStamp != null ? timeStamp.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed. With redPointCount 3 and timeStamp null the buffer
        // holds ", redPointCount=3" and becomes "DoReportRedPointReq{redPointCount=3}". With both
        // null, replacing the empty range just inserts the name, giving "DoReportRedPointReq{}".
        StringBuilder builder = new StringBuilder();
        if (redPointCount != null) {
            builder.append(", redPointCount=");
            builder.append(redPointCount);
        }
        if (timeStamp != null) {
            builder.append(", timeStamp=");
            builder.append(timeStamp);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "DoReportRedPointReq{").append('}').toString();
    }

    /**
     * Raw ProtoAdapter whose Object-typed overrides cast and forward to the typed sizeOf,
     * encodeTo, decodeFrom and redactMessage below. Passing another message type fails with
     * ClassCastException.
     */
    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoReportRedPointReq.class);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (DoReportRedPointReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((DoReportRedPointReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((DoReportRedPointReq) o);
        }
        
        public int sizeOf(DoReportRedPointReq doReportRedPointReq) {
            // Must agree byte for byte with encodeTo, since the size can serve as a length prefix
            // when this message is nested. A null field contributes 0.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, doReportRedPointReq.redPointCount) + ProtoAdapter.INT64.encodedSizeWithTag(2, doReportRedPointReq.timeStamp) + doReportRedPointReq.unknownFields().size();
        }
        
        public void encodeTo(ProtoWriter protoWriter2, DoReportRedPointReq doReportRedPointReq) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter2, 1, doReportRedPointReq.redPointCount);
            ProtoAdapter.INT64.encodeWithTag(protoWriter2, 2, doReportRedPointReq.timeStamp);
            // Unknown bytes go last, after the known fields, so a message decoded and then
            // re-encoded keeps fields this class does not know.
            protoWriter2.writeBytes(doReportRedPointReq.unknownFields());
        }
        
        public DoReportRedPointReq decodeFrom(ProtoReader protoReader2) throws IOException {
            DoReportRedPointReq.Builder builder = new DoReportRedPointReq.Builder();
            long token = protoReader2.beginMessage();
            decodeLoop:
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                // endMessage then closes the scope opened by beginMessage using its token.
                final int tag = protoReader2.nextTag();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        final FieldEncoding fieldEncoding = protoReader2.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored on the builder, so they carry over into unknownFields().
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        // If a tag appears more than once, the setter overwrites the earlier
                        // value, so the last one read wins.
                        builder.redPointCount(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                    case 2: {
                        builder.timeStamp(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }
        
        public DoReportRedPointReq redactMessage(DoReportRedPointReq doReportRedPointReq) {
            // Both counts are kept, since neither field is marked redacted; only the unknown bytes
            // are stripped.
            final Builder builder = doReportRedPointReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
    
    /**
     * Fields can be set directly or through the chaining setters. build and buildMessage return
     * the same message, with build merely typed as Message.
     */
    public static final class Builder extends Message.Builder {
        public Long redPointCount;
        public Long timeStamp;
        
        @Override
        public Message build() {
            return this.buildMessage();
        }
        
        public DoReportRedPointReq buildMessage() {
            return new DoReportRedPointReq(this.redPointCount, this.timeStamp, super.buildUnknownFields());
        }
        
        public Builder redPointCount(Long redPointCount) {
            this.redPointCount = redPointCount;
            return this;
        }
        
        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }
}

package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import hms.protocol.BaseMessage.MessageBuilder;

/**
 * Response carrying one optional int64 time stamp at tag 1. The field may be null, and the
 * constructor stores it as given instead of using DEFAULT_TIMESTAMP.
 */
public final class DoReportRedPointRsp extends Message2<DoReportRedPointRsp, DoReportRedPointRsp.Builder> {
    public static final ProtoAdapter2<DoReportRedPointRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<DoReportRedPointRsp> CREATOR = Message2.newCreator(ADAPTER);
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 has to agree with sizeOf, encodeTo and decodeFrom.
     */
    @WireField(a = 1, c = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timeStamp;

    public DoReportRedPointRsp(Long timeStamp) {
        this(timeStamp, ByteString2.a);
    }

    public DoReportRedPointRsp(Long timeStamp, ByteString2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.timeStamp = timeStamp;
    }

    @Override
    public MessageBuilder newBuilder() {
        return toBuilder();
    }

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
        return unknownFields().equals(other.unknownFields()) && Internal.a(timeStamp, other.timeStamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached, with 0 meaning not yet computed, so a true hash of 0 is recomputed
        // each time. With unknown-field hash h and timeStamp 7, the result is h*37 + 7.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = unknownFields().hashCode() * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // When timeStamp is null nothing is appended. replace then works on an empty builder,
        // clamps its end to 0 and yields "DoReportRedPointRsp{}".
        StringBuilder builder = new StringBuilder();
        if (timeStamp != null) {
            builder.append(", timeStamp=");
            builder.append(timeStamp);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "DoReportRedPointRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter2 {
        public Adapter() {
            super(FieldEncoding2.LENGTH_DELIMITED, DoReportRedPointRsp.class);
        }

        @Override
        public Object decode(ProtoReader2 protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter2 protoWriter2, Object o) throws IOException {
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
            // This has to stay in step with encodeTo. A timeStamp of 300 takes 3 bytes: the tag
            // byte 0x08 plus a two-byte varint.
            return ProtoAdapter2.INT64.encodedSizeWithTag(1, doReportRedPointRsp.timeStamp) + doReportRedPointRsp.unknownFields().n();
        }

        public void encodeTo(ProtoWriter2 protoWriter2, DoReportRedPointRsp doReportRedPointRsp) throws IOException {
            ProtoAdapter2.INT64.encodeWithTag(protoWriter2, 1, doReportRedPointRsp.timeStamp);
            protoWriter2.a(doReportRedPointRsp.unknownFields());
        }

        public DoReportRedPointRsp decodeFrom(ProtoReader2 protoReader2) throws IOException {
            DoReportRedPointRsp.Builder builder = new DoReportRedPointRsp.Builder();
            long token = protoReader2.a();
            decodeLoop:
            while (true) {
                // A loop only ends on tag -1. If tag 1 is repeated, the later value replaces the
                // earlier one.
                int tag = protoReader2.b();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding2 fieldEncoding = protoReader2.c();
                        // Unknown tags are kept with their encoding instead of being skipped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        builder.timeStamp(ProtoAdapter2.INT64.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.a(token);
            return builder.buildMessage();
        }

        public DoReportRedPointRsp redactMessage(DoReportRedPointRsp doReportRedPointRsp) {
            DoReportRedPointRsp.Builder builder = doReportRedPointRsp.toBuilder();
            // Redaction removes only unknown fields and leaves timeStamp as it is.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends MessageBuilder {
        public Long timeStamp;

        @Override
        public BaseMessage build() {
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

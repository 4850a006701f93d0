package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import hms.protocol.BaseMessage.MessageBuilder;

/**
 * Request carrying a repeated string field at tag 1. The list is never null after construction in
 * the shown paths, because equals, hashCode and toString call it without a null check.
 */
public final class GetRedPointIdListReq extends Message2<GetRedPointIdListReq, GetRedPointIdListReq.Builder> {
    public static final ProtoAdapter2<GetRedPointIdListReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetRedPointIdListReq> CREATOR = Message2.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 is shared with sizeOf, encodeTo and decodeFrom, so keep them in step.
     */
    @WireField(a = 1, c = "com.squareup.wire.ProtoAdapter#STRING", d = WireField.Label.REPEATED)
    public final List<String> busiIds;

    public GetRedPointIdListReq(List<String> busiIds) {
        this(busiIds, ByteString2.a);
    }

    public GetRedPointIdListReq(List<String> busiIds, ByteString2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.busiIds = Internal.b("busiId", busiIds);
    }

    @Override
    public MessageBuilder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.busiIds = Internal.a("busiId", busiIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRedPointIdListReq)) {
            return false;
        }
        GetRedPointIdListReq other = (GetRedPointIdListReq) o;
        return unknownFields().equals(other.unknownFields()) && busiIds.equals(other.busiIds);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // An empty list hashes to 1 under the List contract, so a request with no ids and
            // unknown-field hash h hashes to h*37 + 1. A computed 0 is not cached.
            hashCode = unknownFields().hashCode() * 37 + busiIds.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a request with no ids prints as "GetRedPointIdListReq{}".
        if (!busiIds.isEmpty()) {
            builder.append(", busiId=");
            builder.append(busiIds);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "GetRedPointIdListReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter2 {
        public Adapter() {
            super(FieldEncoding2.LENGTH_DELIMITED, GetRedPointIdListReq.class);
        }

        @Override
        public Object decode(ProtoReader2 protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter2 protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (GetRedPointIdListReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((GetRedPointIdListReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GetRedPointIdListReq) o);
        }

        public int sizeOf(GetRedPointIdListReq getRedPointIdListReq) {
            // asRepeated writes every element with its own tag. The id "ab" costs 4 bytes: tag,
            // length and two characters.
            return ProtoAdapter2.STRING.asRepeated().encodedSizeWithTag(1, getRedPointIdListReq.busiIds) + getRedPointIdListReq.unknownFields().n();
        }

        public void encodeTo(ProtoWriter2 protoWriter2, GetRedPointIdListReq getRedPointIdListReq) throws IOException {
            ProtoAdapter2.STRING.asRepeated().encodeWithTag(protoWriter2, 1, getRedPointIdListReq.busiIds);
            protoWriter2.a(getRedPointIdListReq.unknownFields());
        }

        public GetRedPointIdListReq decodeFrom(ProtoReader2 protoReader2) throws IOException {
            GetRedPointIdListReq.Builder builder = new GetRedPointIdListReq.Builder();
            long token = protoReader2.a();
            decodeLoop:
            while (true) {
                // Each occurrence of tag 1 appends one string, so ids keep the order they arrived
                // in and duplicates are kept. Only -1 ends the loop.
                int tag = protoReader2.b();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding2 fieldEncoding = protoReader2.c();
                        // Unrecognised tags are kept with their encoding instead of being dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        builder.busiIds.add(ProtoAdapter2.STRING.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.a(token);
            return builder.buildMessage();
        }

        public GetRedPointIdListReq redactMessage(GetRedPointIdListReq getRedPointIdListReq) {
            GetRedPointIdListReq.Builder builder = getRedPointIdListReq.toBuilder();
            // Only unknown fields are cleared; every id is kept.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends MessageBuilder {
        /**
         * decodeFrom calls add on this list in a fresh builder, so the starting value has to
         * accept additions.
         */
        public List<String> busiIds = Internal.a();

        @Override
        public BaseMessage build() {
            return this.buildMessage();
        }

        public GetRedPointIdListReq buildMessage() {
            return new GetRedPointIdListReq(this.busiIds, super.buildUnknownFields());
        }

        public Builder busiIds(List<String> list) {
            Internal.a(list);
            this.busiIds = list;
            return this;
        }
    }
}

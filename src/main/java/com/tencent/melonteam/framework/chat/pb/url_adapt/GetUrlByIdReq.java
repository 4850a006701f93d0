/*
 * Models a request that asks for a URL by an id and its kind, as an immutable Wire protobuf
 * message with an enum type at tag 1 and a string id at tag 2. Callers build it through Builder or
 * a constructor. The nested adapter sizes it, serialises it and parses it back, and Parcelable
 * support reuses that adapter. Unrecognised fields read from the wire are kept as unknown-field
 * bytes and written again on encode, so a round trip keeps them.
 */
package com.tencent.melonteam.framework.chat.pb.url_adapt;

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

public final class GetUrlByIdReq extends AndroidMessage<GetUrlByIdReq, GetUrlByIdReq.Builder> {
    /**
     * A single adapter instance is shared by encoding, decoding, the Parcelable creator and the
     * superclass constructor.
     */
    public static final ProtoAdapter<GetUrlByIdReq> ADAPTER = new ProtoAdapter_GetUrlByIdReq();

    public static final Parcelable.Creator<GetUrlByIdReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final com.tencent.melonteam.framework.chat.pb.url_adapt.IdType DEFAULT_TYPE = com.tencent.melonteam.framework.chat.pb.url_adapt.IdType.UnkownType;

    public static final String DEFAULT_ID = "";

    /**
     * id类型
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.melonteam.framework.chat.pb.url_adapt.IdType#ADAPTER"
    )
    public final com.tencent.melonteam.framework.chat.pb.url_adapt.IdType type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Convenience constructor with no unknown fields. Either field may be null, and a null field
     * is written as absent on the wire.
     */
    public GetUrlByIdReq(com.tencent.melonteam.framework.chat.pb.url_adapt.IdType type, String id) {
        this(type, id, ByteString.EMPTY);
    }

    public GetUrlByIdReq(com.tencent.melonteam.framework.chat.pb.url_adapt.IdType type, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUrlByIdReq)) return false;
        GetUrlByIdReq o = (GetUrlByIdReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
        // message whose hash really is 0 is recomputed on each call, which gives the same answer
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (id != null) builder.append(", id=").append(id);
        // Each present field adds a leading ", " that the replace swaps for the class name. With
        // both fields null the builder is empty, replace(0, 2, ...) clamps to length 0, and the
        // result is GetUrlByIdReq{}.
        return builder.replace(0, 2, "GetUrlByIdReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUrlByIdReq, Builder> {
        public com.tencent.melonteam.framework.chat.pb.url_adapt.IdType type;

        public String id;

        public Builder() {
        }

        /**
         * id类型
         */
        public Builder type(com.tencent.melonteam.framework.chat.pb.url_adapt.IdType type) {
            this.type = type;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public GetUrlByIdReq build() {
            // Unknown fields gathered through addUnknownField during decode are attached here, so
            // they travel with the built message.
            return new GetUrlByIdReq(type, id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUrlByIdReq extends ProtoAdapter<GetUrlByIdReq> {
        public ProtoAdapter_GetUrlByIdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUrlByIdReq.class);
        }

        @Override
        public int encodedSize(GetUrlByIdReq value) {
            // This must stay in step with encode: a null field contributes 0 bytes, matching
            // encodeWithTag writing nothing for null.
            return com.tencent.melonteam.framework.chat.pb.url_adapt.IdType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUrlByIdReq value) throws IOException {
            com.tencent.melonteam.framework.chat.pb.url_adapt.IdType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
            // Unknown fields go after the known ones, so data kept from the wire is written back
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUrlByIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes between beginMessage and endMessage are used up. A
            // repeated tag overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // An enum number outside IdType.fromValue, for example 9, leaves type
                            // null and stores 9 as a varint unknown field under tag 1, so encode
                            // writes it back.
                            builder.type(com.tencent.melonteam.framework.chat.pb.url_adapt.IdType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unknown enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are read raw according to their wire encoding and kept, so
                        // they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUrlByIdReq redact(GetUrlByIdReq value) {
            // No field here is marked redacted, so redaction keeps type and id and only drops
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

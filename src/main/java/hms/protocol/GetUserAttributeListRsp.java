/*
 * Carries one map from string keys to AttributeList values at tag 1, and converts it to and from
 * protobuf bytes and Android parcels. The Builder holds a mutable map, and buildMessage passes it
 * to the constructor. The private Adapter keeps one map adapter that turns each entry into its own
 * tag-1 record and back. Decoding merges those records into the builder's map and keeps any other
 * tag as unknown bytes, which writeTo emits after the map.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetUserAttributeListRsp extends AndroidMessage {
    public static final ProtoAdapter<GetUserAttributeListRsp> ADAPTER;
    public static final Parcelable.Creator<GetUserAttributeListRsp> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * A protobuf map: each entry travels as a separate tag-1 record holding a string key and an
     * AttributeList value.
     */
    @WireField(adapter = "voice_chat_user_info_svr.AttributeList#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, AttributeList> infos;

    public static final class Builder extends Message.Builder {
        public Map<String, AttributeList> infos;

        /**
         * Starts with an empty map, so a builder with no setter call gives an empty map rather
         * than null.
         */
        public Builder() {
            this.infos = Internal.newMutableMap();
        }

        /**
         * Checks the entries and then stores the caller's map object itself, so the caller's edits
         * before buildMessage are seen by it.
         */
        public Builder setInfos(Map<String, AttributeList> infos) {
            Internal.checkElementsNotNull(infos);
            this.infos = infos;
            return this;
        }

        public GetUserAttributeListRsp buildMessage() {
            return new GetUserAttributeListRsp(this.infos, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        /**
         * Built once for each adapter and reused by sizeOf, writeTo and decodeFrom, so entries are
         * framed the same way in all three.
         */
        private final ProtoAdapter<Map<String, AttributeList>> infosAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AttributeList.ADAPTER);

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetUserAttributeListRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetUserAttributeListRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetUserAttributeListRsp) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserAttributeListRsp.class);
        }

        public int sizeOf(GetUserAttributeListRsp value) {
            // Must equal what writeTo emits: the tagged size of every entry plus the raw unknown
            // bytes.
            return this.infosAdapter.encodedSizeWithTag(1, value.infos) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetUserAttributeListRsp value) throws IOException {
            this.infosAdapter.encodeWithTag(writer, 1, value.infos);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag gives -1. Each tag-1 record decodes to that record's key and value
         * and is merged in with putAll. If a key repeats, the later value replaces the earlier
         * one, so u1->A followed by u1->B leaves only u1->B.
         */
        public GetUserAttributeListRsp decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Any tag other than 1 is read raw with its peeked encoding and saved for
                    // re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.infos.putAll(this.infosAdapter.decode(reader));
                }
            }
        }

        /**
         * Redacts each AttributeList value through its adapter on a builder made from the message;
         * keys stay as they are and the unknown fields are dropped.
         */
        public GetUserAttributeListRsp redact(GetUserAttributeListRsp value) {
            Builder builder = value.toBuilder();
            Internal.redactElements(builder.infos, AttributeList.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    static {
        // ADAPTER is assigned first because CREATOR wraps it and the constructor passes it to
        // AndroidMessage.
        ProtoAdapter protoAdapter2 = new Adapter();
        ADAPTER = protoAdapter2;
        CREATOR = AndroidMessage.newCreator(protoAdapter2);
    }

    public GetUserAttributeListRsp(Map<String, AttributeList> infos) {
        this(infos, ByteString.EMPTY);
    }

    public GetUserAttributeListRsp(Map<String, AttributeList> infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.infos = Internal.immutableCopyOf("infos", infos);
    }

    /**
     * Starts a builder from the map and unknown fields; newBuilder and redact both start here.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.infos = Internal.copyOf("infos", this.infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserAttributeListRsp)) {
            return false;
        }
        GetUserAttributeListRsp o = (GetUserAttributeListRsp) other;
        // Map equality compares entries without regard to order, but unknown bytes must also
        // match.
        if (unknownFields().equals(o.unknownFields()) && this.infos.equals(o.infos)) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Uses the cached value in the inherited hashCode field unless it is 0, in which case the
        // hash is recomputed and stored.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, an unknown-fields hash of 3 and a map hash of 4 give 3*37+4 = 115.
        result = (unknownFields().hashCode() * 37) + this.infos.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // An empty map adds nothing, so an empty message prints as GetUserAttributeListRsp{}.
        StringBuilder builder = new StringBuilder();
        if (!this.infos.isEmpty()) {
            builder.append(", infos=");
            builder.append(this.infos);
        }
        return builder.replace(0, 2, "GetUserAttributeListRsp{").append('}').toString();
    }
}

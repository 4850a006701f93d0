/*
 * Carries two repeated string lists, uidList at tag 1 and keys at tag 2, and converts them to and
 * from protobuf bytes and Android parcels. The Builder gathers both lists, and buildMessage passes
 * them to the constructor in uidList-then-keys order. The private Adapter uses ProtoAdapter.STRING
 * for each element. Decoding sorts records into the two lists by tag and keeps any other tag as
 * unknown bytes, which writeTo emits after both lists.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetUserAttributeListReq extends AndroidMessage {
    public static final ProtoAdapter<GetUserAttributeListReq> ADAPTER;
    public static final Parcelable.Creator<GetUserAttributeListReq> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * keys is declared first but carries tag 2. The adapter always writes tag 1 (uidList) before
     * tag 2, whatever order the fields are declared in.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> keys;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    public static final class Builder extends Message.Builder {
        public List<String> keys;
        public List<String> uidList;

        /**
         * Both lists start empty, so unset fields become empty lists rather than nulls.
         */
        public Builder() {
            this.uidList = Internal.newMutableList();
            this.keys = Internal.newMutableList();
        }

        /**
         * Stores the caller's list object itself after the element check; setKeys below does the
         * same for keys.
         */
        public Builder setUidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public Builder setKeys(List<String> keys) {
            Internal.checkElementsNotNull(keys);
            this.keys = keys;
            return this;
        }

        /**
         * The argument order uidList, keys must match the constructor; swapping them would
         * silently exchange the two lists.
         */
        public GetUserAttributeListReq buildMessage() {
            return new GetUserAttributeListReq(this.uidList, this.keys, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetUserAttributeListReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetUserAttributeListReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetUserAttributeListReq) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserAttributeListReq.class);
        }

        /**
         * Must equal what writeTo emits: the tagged size of both lists plus the raw unknown bytes.
         */
        public int sizeOf(GetUserAttributeListReq value) {
            return (ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.keys)) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetUserAttributeListReq value) throws IOException {
            // uidList strings go out as tag-1 records, then keys as tag-2 records, then the
            // unknown bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.keys);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag gives -1 and routes each string by its tag. Interleaved input keeps
         * each list's own order: tags 1 "u1", 2 "k1", 1 "u2" give uidList [u1, u2] and keys [k1].
         */
        public GetUserAttributeListReq decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag == 1) {
                    builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is read raw with its peeked encoding and saved for
                    // re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.keys.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Both string lists are kept as they are; only the unknown fields are removed.
         */
        public GetUserAttributeListReq redact(GetUserAttributeListReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    static {
        // ADAPTER must be set before CREATOR wraps it and before any constructor passes it to
        // AndroidMessage.
        ProtoAdapter protoAdapter2 = new Adapter();
        ADAPTER = protoAdapter2;
        CREATOR = AndroidMessage.newCreator(protoAdapter2);
    }

    /**
     * Takes uidList then keys, which is tag order rather than field declaration order.
     */
    public GetUserAttributeListReq(List<String> uidList, List<String> keys) {
        this(uidList, keys, ByteString.EMPTY);
    }

    public GetUserAttributeListReq(List<String> uidList, List<String> keys, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
        this.keys = Internal.immutableCopyOf("keys", keys);
    }

    /**
     * Starts a builder from both lists and the unknown fields; newBuilder and redact both start
     * here.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.keys = Internal.copyOf("keys", this.keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserAttributeListReq)) {
            return false;
        }
        GetUserAttributeListReq o = (GetUserAttributeListReq) other;
        // Both lists and the unknown bytes must all match; a message with the same strings moved
        // between the lists is not equal.
        if (unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList) && this.keys.equals(o.keys)) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Uses the cached value in the inherited hashCode field unless it is 0, which means not
        // yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, hashes 1 (unknown fields), 2 (uidList) and 3 (keys) give (1*37+2)*37+3 =
        // 1446.
        result = (((unknownFields().hashCode() * 37) + this.uidList.hashCode()) * 37) + this.keys.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Empty lists are left out. The leading ", " becomes the name and brace, so uidList [a]
        // with no keys prints as GetUserAttributeListReq{uidList=[a]}.
        StringBuilder builder = new StringBuilder();
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }
        if (!this.keys.isEmpty()) {
            builder.append(", keys=");
            builder.append(this.keys);
        }
        return builder.replace(0, 2, "GetUserAttributeListReq{").append('}').toString();
    }
}

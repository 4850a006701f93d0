/*
 * Carries one repeated string field, uidList at tag 1, and converts it to and from protobuf bytes
 * and Android parcels. The Builder gathers the strings, and buildMessage passes them to the
 * constructor. The private Adapter encodes, sizes, decodes and redacts through
 * ProtoAdapter.STRING. Decoding appends one string per tag-1 occurrence and keeps every other tag
 * as unknown bytes, which writeTo writes again after uidList.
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

public final class GetUserAllInfoListReq extends AndroidMessage {
    public static final ProtoAdapter<GetUserAllInfoListReq> ADAPTER;
    public static final Parcelable.Creator<GetUserAllInfoListReq> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 must stay in step with the number used in sizeOf, writeTo and decodeFrom.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    public static final class Builder extends Message.Builder {
        public List<String> uidList;

        /**
         * Starts with an empty list, so a builder with no setter call yields an empty uidList
         * rather than null.
         */
        public Builder() {
            this.uidList = Internal.newMutableList();
        }

        /**
         * Stores the caller's list object itself after the element check, so edits the caller
         * makes before buildMessage are seen by it.
         */
        public Builder setUidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        /**
         * Joins the list with the unknown fields collected during decoding; build only forwards
         * here.
         */
        public GetUserAllInfoListReq buildMessage() {
            return new GetUserAllInfoListReq(this.uidList, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    /**
     * The untyped overrides cast and forward to the typed methods below, which hold the real
     * logic.
     */
    private static final class Adapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetUserAllInfoListReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetUserAllInfoListReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetUserAllInfoListReq) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserAllInfoListReq.class);
        }

        /**
         * Must match what writeTo emits: the tagged size of every string plus the raw unknown
         * bytes. With no strings and no unknown fields the size is 0.
         */
        public int sizeOf(GetUserAllInfoListReq value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetUserAllInfoListReq value) throws IOException {
            // Each string goes out as its own tag-1 record, followed by the unknown bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag gives -1 at the end of the message. Duplicate strings are kept as
         * separate entries in arrival order, so two tag-1 records holding "a" give a two-entry
         * list.
         */
        public GetUserAllInfoListReq decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Any tag other than 1 is read raw with its peeked encoding and saved, so it
                    // survives re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are removed; the uid strings pass through unchanged.
         */
        public GetUserAllInfoListReq redact(GetUserAllInfoListReq value) {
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
        // ADAPTER must exist before CREATOR is built from it and before any constructor passes it
        // to AndroidMessage.
        ProtoAdapter protoAdapter2 = new Adapter();
        ADAPTER = protoAdapter2;
        CREATOR = AndroidMessage.newCreator(protoAdapter2);
    }

    public GetUserAllInfoListReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetUserAllInfoListReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    /**
     * Starts a builder from this message's list and unknown fields; newBuilder returns this.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes take part in the comparison, so equal lists alone are not enough.
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserAllInfoListReq)) {
            return false;
        }
        GetUserAllInfoListReq o = (GetUserAllInfoListReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList)) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Uses the cached value in the inherited hashCode field unless it is 0; a true hash of 0
        // is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, an unknown-fields hash of 5 and a list hash of 7 give 5*37+7 = 192.
        result = (unknownFields().hashCode() * 37) + this.uidList.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // An empty list adds nothing. The replace call then turns the leading ", " into the name
        // and brace, so an empty message prints as GetUserAllInfoListReq{}.
        StringBuilder builder = new StringBuilder();
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }
        return builder.replace(0, 2, "GetUserAllInfoListReq{").append('}').toString();
    }
}

/*
 * Carries one repeated string field, uidList at tag 1, and converts it to and from protobuf bytes
 * and Android parcels. The Builder gathers the strings, and buildMessage passes them to the
 * constructor. The private Adapter encodes, sizes, decodes and redacts them through
 * ProtoAdapter.STRING. Decoding appends one string per tag-1 record and keeps other tags as
 * unknown bytes for writeTo to emit after the list. toString labels the output GetUserInfoListReq.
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

public final class GetUserInfoListReq2 extends AndroidMessage {
    public static final ProtoAdapter<GetUserInfoListReq2> ADAPTER;
    public static final Parcelable.Creator<GetUserInfoListReq2> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 must match the number used in sizeOf, writeTo and decodeFrom.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    public static final class Builder extends Message.Builder {
        public List<String> uidList;

        /**
         * Starts with an empty list, so a builder with no setter call gives an empty uidList
         * rather than null.
         */
        public Builder() {
            this.uidList = Internal.newMutableList();
        }

        /**
         * Stores the caller's list object itself after the element check, so the caller's later
         * edits before buildMessage are seen by it.
         */
        public Builder setUidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        /**
         * Joins the list with the unknown fields gathered during decoding; build only forwards
         * here.
         */
        public GetUserInfoListReq2 buildMessage() {
            return new GetUserInfoListReq2(this.uidList, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    /**
     * The untyped overrides cast and forward to the typed methods below.
     */
    private static final class Adapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetUserInfoListReq2) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetUserInfoListReq2) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetUserInfoListReq2) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListReq2.class);
        }

        /**
         * Must match writeTo exactly: the tagged size of each string plus the raw unknown bytes,
         * which comes to 0 for an empty message.
         */
        public int sizeOf(GetUserInfoListReq2 value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetUserInfoListReq2 value) throws IOException {
            // Each string is written as its own tag-1 record, and the unknown bytes follow.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag gives -1. Repeated strings are kept in arrival order with
         * duplicates, so records "a", "b", "a" give [a, b, a].
         */
        public GetUserInfoListReq2 decodeFrom(ProtoReader reader) throws IOException {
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
         * Only the unknown fields are removed; the uid strings are kept.
         */
        public GetUserInfoListReq2 redact(GetUserInfoListReq2 value) {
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

    public GetUserInfoListReq2(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetUserInfoListReq2(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    /**
     * Starts a builder from the list and unknown fields; newBuilder returns this.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes take part in the comparison as well as the list.
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserInfoListReq2)) {
            return false;
        }
        GetUserInfoListReq2 o = (GetUserInfoListReq2) other;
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
        // For example, an unknown-fields hash of 1 and a list hash of 1 give 1*37+1 = 38.
        result = (unknownFields().hashCode() * 37) + this.uidList.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // A non-empty list adds ", uidList=[...]". replace turns the leading ", " into
        // GetUserInfoListReq{, and an empty message prints as GetUserInfoListReq{}.
        StringBuilder builder = new StringBuilder();
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }
        return builder.replace(0, 2, "GetUserInfoListReq{").append('}').toString();
    }
}

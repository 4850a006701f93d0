/*
 * Defines an immutable protobuf request holding a repeated string list uidList (tag 1) and an
 * int32 type (tag 2), with its builder and Wire adapter. ReqAdapter.decode appends each tag-1
 * string to the builder's list and sets type, then buildMessage freezes the list in the
 * constructor. encode writes uidList before type and then appends the preserved unknown bytes.
 * toBuilder hands back a mutable copy for edits, and CREATOR reuses the adapter for Parcelable
 * transport.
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

public final class GetUserDistanceReq extends AndroidMessage<GetUserDistanceReq, GetUserDistanceReq.Builder> {
    public static final ProtoAdapter<GetUserDistanceReq> ADAPTER = new ReqAdapter();
    public static final Parcelable.Creator<GetUserDistanceReq> CREATOR = newCreator(ADAPTER);
    /**
     * Default for tag 2. decode does not apply it, so a missing type stays null.
     */
    public final static Integer DEFAULT_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    /**
     * Registered as length-delimited, so the message is carried as a byte block when it is nested.
     */
    private static final class ReqAdapter extends ProtoAdapter<GetUserDistanceReq> {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserDistanceReq.class);
        }

        @Override
        public int encodedSize(GetUserDistanceReq value) {
            // Each string costs its own tag-1 key, a length prefix and its UTF-8 bytes. An empty
            // list adds 0.
            int encodedSizeWithTag = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList);
            return encodedSizeWithTag + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserDistanceReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserDistanceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                switch (tag) {
                    case 1:
                        // Each tag-1 record holds one string and is appended in arrival order.
                        // Duplicates are kept.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept verbatim as unknown fields for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GetUserDistanceReq redact(GetUserDistanceReq value) {
            // Only unknown fields are dropped. The strings and type have no nested adapters, so
            // they are copied as they are.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetUserDistanceReq, Builder> {
        public Integer type;
        /**
         * Begins empty and mutable so decode can append to it directly.
         */
        public List<String> uidList = Internal.newMutableList();

        /**
         * Checks for null elements, then keeps the caller's list object itself rather than a copy.
         */
        public Builder setUidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public GetUserDistanceReq buildMessage() {
            return new GetUserDistanceReq(this.uidList, this.type, super.buildUnknownFields());
        }

        @Override
        public GetUserDistanceReq build() {
            return buildMessage();
        }
    }

    public GetUserDistanceReq(List<String> uidList, Integer type) {
        this(uidList, type, ByteString.EMPTY);
    }

    public GetUserDistanceReq(List<String> uidList, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Immutable copy, so the message cannot change through the list that was passed in.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Mutable copy for the builder, so the message keeps its own list.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.type = this.type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserDistanceReq)) {
            return false;
        }
        GetUserDistanceReq o = (GetUserDistanceReq) other;
        // List equality is ordered: [a, b] and [b, a] are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList) && Internal.equals(this.type, o.type)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes (u*37 + L)*37 + t, where u, L and t are the hashes of the unknown fields,
        // uidList and type (0 when type is null).
        int result2 = ((unknownFields().hashCode() * 37) + this.uidList.hashCode()) * 37;
        result = this.type != null ? this.type.hashCode() : 0;
        result2 += result;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text.
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=").append(this.uidList);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        // Swaps the first ", " for the class name. Example: uidList [x] with type 1 gives
        // "GetUserDistanceReq{uidList=[x], type=1}".
        return builder.replace(0, 2, "GetUserDistanceReq{").append('}').toString();
    }
}

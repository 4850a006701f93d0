/*
 * Defines a Wire-based protocol buffer request that carries a repeated string field, tag 1, plus
 * any unrecognized fields. UidListAdapter turns the message into bytes and back, reading into a
 * mutable Builder list that buildMessage freezes into a new message; toBuilder gives a mutable
 * copy for edits. ADAPTER also drives the Parcelable CREATOR, so parceling uses the protobuf
 * encoding. Unknown fields pass through decoding and encoding and are dropped only by redaction.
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

public final class GetUserLoginTimeReq extends AndroidMessage {
    public static final ProtoAdapter<GetUserLoginTimeReq> ADAPTER = new UidListAdapter();
    /**
     * Declared after ADAPTER on purpose, because static initialization runs top to bottom and
     * newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<GetUserLoginTimeReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetUserLoginTimeReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetUserLoginTimeReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A read-only copy is kept, so the message stays unchanged when the source list is edited
        // later.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The mutable copy lets callers change the builder without touching this instance.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetUserLoginTimeReq)) {
            return false;
        }
        GetUserLoginTimeReq getUserLoginTimeReq = (GetUserLoginTimeReq) obj;
        // Equality needs both the same unknown-field bytes and the same list elements in the same
        // order.
        return unknownFields().equals(getUserLoginTimeReq.unknownFields()) && this.uidList.equals(getUserLoginTimeReq.uidList);
    }

    @Override
    public int hashCode() {
        // A zero in the inherited cache field means the hash is not computed yet; a real hash of
        // zero is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode();
        // Example: an unknown-field hash of 3 and a list hash of 10 give 3*37+10 = 121.
        int scaled = hashCode * 37;
        int fieldHash = this.uidList.hashCode();
        this.hashCode = fieldHash + scaled;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The ", " prefix is replaced below: an empty list yields "GetUserLoginTimeReq{}", because
        // replace on an empty builder just inserts the text, while ["a"] yields
        // "GetUserLoginTimeReq{uidList=[a]}".
        if (!this.uidList.isEmpty()) {
            sb.append(", uidList=");
            sb.append(this.uidList);
        }
        sb.replace(0, 2, "GetUserLoginTimeReq{");
        sb.append('}');
        return sb.toString();
    }

    private static final class UidListAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            encodeMessage(protoWriter, (GetUserLoginTimeReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUserLoginTimeReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUserLoginTimeReq) value);
        }

        public UidListAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserLoginTimeReq.class);
        }

        public int encodedSizeOf(GetUserLoginTimeReq getUserLoginTimeReq) {
            // Each element is counted as its own tag-1 string record, matching encodeMessage, plus
            // the byte count of the unknown fields.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getUserLoginTimeReq.uidList) + getUserLoginTimeReq.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetUserLoginTimeReq getUserLoginTimeReq) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getUserLoginTimeReq.uidList);
            // Raw unknown-field bytes follow the known field, so fields this class does not model
            // are passed on unchanged.
            protoWriter.writeBytes(getUserLoginTimeReq.unknownFields());
        }

        public GetUserLoginTimeReq decodeMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message; closing it with the token from
                // beginMessage must happen before the message is built.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                } else if (nextTag != 1) {
                    // Unrecognized tags are decoded with their raw encoding and stored as unknown
                    // fields, not discarded.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Every tag-1 record appends one string, so the order and any duplicates from
                    // the wire are preserved.
                    builder.uidList.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetUserLoginTimeReq redactMessage(GetUserLoginTimeReq getUserLoginTimeReq) {
            Builder builder = getUserLoginTimeReq.toBuilder();
            // Only the unknown fields are cleared; the list passes through unredacted.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> uidList = Internal.newMutableList();

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUidList(List<String> uidList) {
            // Null elements are rejected; the list itself is kept by reference, and buildMessage
            // later copies it.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public GetUserLoginTimeReq buildMessage() {
            // A new message is created on each call from the current list and the collected
            // unknown fields.
            return new GetUserLoginTimeReq(this.uidList, super.buildUnknownFields());
        }
    }
}

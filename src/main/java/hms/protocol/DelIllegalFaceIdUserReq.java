/*
 * Carries a request holding one repeated list of uid strings, encoded as protobuf tag 1 with one
 * record per string. The Adapter decodes by appending each tag-1 value to the Builder's list. The
 * constructor stores an immutable copy of that list, and toBuilder hands back a separate mutable
 * copy for editing. Unknown tags are kept and written back after the list.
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

public final class DelIllegalFaceIdUserReq extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DelIllegalFaceIdUserReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<DelIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Passes no unknown fields. uidList must not be null, since the full constructor copies it
     * with Internal.immutableCopyOf.
     */
    public DelIllegalFaceIdUserReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    /**
     * Because the message holds an immutable copy, later changes to the caller's or builder's list
     * don't reach it.
     */
    public DelIllegalFaceIdUserReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();

        // Internal.copyOf gives the builder its own list, so adding to builder.uidList can't
        // change this message.
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DelIllegalFaceIdUserReq)) {
            return false;
        } else {
            DelIllegalFaceIdUserReq o = (DelIllegalFaceIdUserReq) other;
            // List equality is order-sensitive and counts duplicates, so [a, b] and [b, a] are
            // different requests.
            return unknownFields().equals(o.unknownFields()) && uidList.equals(o.uidList);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached in the inherited field, with 0 meaning not computed. An empty list still adds
            // 1, its hash under the List contract, rather than 0.
            result = unknownFields().hashCode() * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, giving just the opener and '}'. A list [a, b] yields ",
        // uidList=[a, b]" before its first two characters are replaced.
        if (!uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(uidList);
        }
        return builder.replace(0, 2, "DelIllegalFaceIdUserReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelIllegalFaceIdUserReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DelIllegalFaceIdUserReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DelIllegalFaceIdUserReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DelIllegalFaceIdUserReq) value);
        }

        public int encodedSizeOf(DelIllegalFaceIdUserReq value) {
            // asRepeated writes each element as its own tag-1 record, so the size grows with every
            // string and an empty list costs 0 bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, DelIllegalFaceIdUserReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public DelIllegalFaceIdUserReq decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 occurrence appends one string, so the order and duplicates
                        // from the wire are kept. No null check is needed because the Builder
                        // constructor starts the list empty.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * Only unknown fields are dropped; the uid list is kept whole.
         */
        public DelIllegalFaceIdUserReq redactMessage(DelIllegalFaceIdUserReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> uidList;

        /**
         * Starts with an empty mutable list so decodeMessage can append to it directly.
         */
        public Builder() {
            this.uidList = Internal.newMutableList();
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        /**
         * Rejects a list that contains null elements. The list object itself is stored, not
         * copied, so changes the caller makes before buildMessage are included.
         */
        public Builder setUidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public DelIllegalFaceIdUserReq buildMessage() {
            return new DelIllegalFaceIdUserReq(uidList, super.buildUnknownFields());
        }
    }
}

/*
 * Defines an immutable Wire protocol-buffer message with one repeated string field (tag 1, user
 * ids), which Android can also parcel through CREATOR. The nested Adapter encodes, sizes and
 * decodes the message. Decoding fills a Builder tag by tag, and buildMessage constructs the
 * instance, which freezes the list into an immutable copy. toBuilder and Adapter.redact go the
 * other way, copying the list back into a mutable Builder. Unknown tags read during decoding are
 * kept and written back out after field 1.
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

/**
 * 清空好友的最近操作选项
 */
public final class ClearFriendRecentOperReq
        extends AndroidMessage
{
    private static final long serialVersionUID = 0L;

    /**
     * ADAPTER must be declared before CREATOR, because newCreator receives this adapter and static
     * initializers run in source order.
     */
    public static final ProtoAdapter<ClearFriendRecentOperReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ClearFriendRecentOperReq> CREATOR =
            AndroidMessage.newCreator(ADAPTER);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> userIds;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ClearFriendRecentOperReq(List<String> userIds) {
        this(userIds, ByteString.EMPTY);
    }

    public ClearFriendRecentOperReq(List<String> userIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The copy means later changes to the caller's list or to a Builder's list do not alter
        // this message.
        this.userIds = Internal.immutableCopyOf("userIds", userIds);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list, so adding to builder.userIds leaves this
        // message untouched.
        builder.userIds = Internal.copyOf("userIds", userIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClearFriendRecentOperReq)) {
            return false;
        }
        ClearFriendRecentOperReq o = (ClearFriendRecentOperReq) other;
        return unknownFields().equals(o.unknownFields())
                && userIds.equals(o.userIds);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache inherited from Message, where 0 means not yet computed, so
        // a real hash of 0 is recomputed on each call. Keeping the cache is valid because both
        // inputs are immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userIds.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class prefix. For example, userIds [a] gives
        // "ClearFriendRecentOperReq{userIds=[a]}", and an empty list gives
        // "ClearFriendRecentOperReq{}".
        if (!userIds.isEmpty()) {
            sb.append(", userIds=");
            sb.append(userIds);
        }
        return sb.replace(0, 2, "ClearFriendRecentOperReq{")
                .append('}')
                .toString();
    }

    /**
     * Raw-typed adapter: the Object-signature overrides cast the value and delegate to the typed
     * helpers below.
     */
    private static final class Adapter
            extends ProtoAdapter
    {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (ClearFriendRecentOperReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((ClearFriendRecentOperReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((ClearFriendRecentOperReq) value);
        }

        public Adapter() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ClearFriendRecentOperReq.class);
        }

        public int sizeOf(ClearFriendRecentOperReq value) {
            // Counts the tagged encoding of every list element plus the raw bytes of retained
            // unknown fields, which must match exactly what writeTo emits.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.userIds)
                    + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, ClearFriendRecentOperReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userIds);
            writer.writeBytes(value.unknownFields());
        }

        public ClearFriendRecentOperReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. Each occurrence
            // of tag 1 adds one string, so repeated entries accumulate in order, duplicates
            // included.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.userIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded raw according to its wire encoding and stored
                        // so writeTo can emit it again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding,
                                fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public ClearFriendRecentOperReq redact(ClearFriendRecentOperReq value) {
            // No field is marked redacted, so redaction keeps userIds as they are and only drops
            // unknown fields.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> userIds;

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder() {
            // Starts with an empty mutable list so readFrom can add decoded strings to it
            // directly.
            userIds = Internal.newMutableList();
        }

        public Builder setUserIds(List<String> value) {
            // After the element check, the list is held by reference, so changes the caller makes
            // before buildMessage appear in the built message.
            Internal.checkElementsNotNull(value);
            this.userIds = value;
            return this;
        }

        public ClearFriendRecentOperReq buildMessage() {
            return new ClearFriendRecentOperReq(this.userIds, super.buildUnknownFields());
        }
    }
}

/*
 * Carries a draft text element and an unsigned 64-bit time stamp as one immutable protobuf
 * message, along with any unrecognised wire fields. The Builder collects values, buildMessage
 * passes them to the constructor, and toBuilder reverses that for editing. The private Adapter
 * reads tags 1 and 2 into a Builder and writes them back in that order, followed by the retained
 * unknown bytes. It also computes the matching size and produces redacted copies. CREATOR reuses
 * the adapter, so Android parcels carry the encoded form.
 */
package hms.protocol;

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
import com.tencent.melonteam.framework.chat.pb.im.IMTextElem;

public final class ConversationDraft2 extends AndroidMessage<ConversationDraft2, ConversationDraft2.Builder> {
    private static final long SERIAL_VERSION_UID = 0L;

    public static final ProtoAdapter<ConversationDraft2> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ConversationDraft2> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The decoder never applies this value. A draft whose bytes lack tag 2 has a null timeStamp,
     * not 0.
     */
    public static final Long DEFAULT_TIME_STAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "im.IMTextElem#ADAPTER"
    )
    public final IMTextElem draft;

    /**
     * Encoded as a UINT64 varint, but the Java Long is signed. A stored value at or above 2^63
     * therefore reads back as a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timeStamp;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public ConversationDraft2(IMTextElem draft, Long timeStamp) {
        this(draft, timeStamp, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags other than 1 and 2. encodeTo appends them after the
     * known fields, so they survive a decode and re-encode.
     */
    public ConversationDraft2(IMTextElem draft, Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.draft = draft;
        this.timeStamp = timeStamp;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.draft = draft;
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Leftover wire data is compared as well as draft and timeStamp. Internal.equals treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConversationDraft2)) return false;
        ConversationDraft2 o = (ConversationDraft2) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draft, o.draft)
                && Internal.equals(timeStamp, o.timeStamp);
    }

    /**
     * Cached in the inherited hashCode field. A computed value of exactly 0 is not remembered, so
     * it is recomputed on every call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (draft != null ? draft.hashCode() : 0);
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field adds ", name=value", and the first ", " is then replaced by the prefix.
     * An instance with only a time stamp of 5 prints as "ConversationDraft{time_stamp=5}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draft != null) builder.append(", draft=").append(draft);
        if (timeStamp != null) builder.append(", time_stamp=").append(timeStamp);
        return builder.replace(0, 2, "ConversationDraft{").append('}').toString();
    }

    /**
     * Mutable and unchecked. Both fields may stay null, and build() still succeeds.
     */
    public static final class Builder extends Message.Builder<ConversationDraft2, Builder> {
        public IMTextElem draft;

        public Long timeStamp;

        public Builder setDraft(IMTextElem draft) {
            this.draft = draft;
            return this;
        }

        public Builder setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        @Override
        public ConversationDraft2 build() {
            return buildMessage();
        }

        /**
         * Also called directly by decodeMessage and redactMessage. The unknown fields gathered in
         * the builder become the new message's unknownFields.
         */
        public ConversationDraft2 buildMessage() {
            return new ConversationDraft2(draft,
                    timeStamp, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<ConversationDraft2> {
        @Override
        public ConversationDraft2 decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, ConversationDraft2 value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public int encodedSize(ConversationDraft2 value) {
            return encodedSizeOf(value);
        }

        @Override
        public ConversationDraft2 redact(ConversationDraft2 value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationDraft2.class);
        }

        /**
         * Has to equal the byte count of encodeTo. A null field adds 0 because the size helpers
         * skip nulls.
         */
        public int encodedSizeOf(ConversationDraft2 value) {
            return IMTextElem.ADAPTER.encodedSizeWithTag(1, value.draft)
                    + UINT64.encodedSizeWithTag(2, value.timeStamp)
                    + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, ConversationDraft2 value) throws IOException {
            IMTextElem.ADAPTER.encodeWithTag(writer, 1, value.draft);
            UINT64.encodeWithTag(writer, 2, value.timeStamp);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * A repeated tag 1 or tag 2 overwrites the earlier value through the setter. Any other tag
         * is read raw by its peeked wire type and kept as an unknown field.
         */
        public ConversationDraft2 decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setDraft(IMTextElem.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setTimeStamp(UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Returns a copy in which the draft has passed through its own adapter's redact. The time
         * stamp is kept, and all unknown fields are removed.
         */
        public ConversationDraft2 redactMessage(ConversationDraft2 value) {
            Builder builder = value.toBuilder();
            if (builder.draft != null) builder.draft = IMTextElem.ADAPTER.redact(builder.draft);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

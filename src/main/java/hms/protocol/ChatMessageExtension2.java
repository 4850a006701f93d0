/*
 * Holds one immutable protobuf message with three optional fields: a nested custom data array, a
 * byte-string task id and an upload-state enum. It also keeps any wire fields it does not
 * recognise. Values are gathered in the Builder and frozen by buildMessage, and toBuilder copies
 * them back for editing. The private Adapter reads tags into a Builder, writes tags 1 to 3
 * followed by the retained unknown bytes, and reports a size that must match those written bytes
 * exactly. CREATOR reuses the same adapter, so Android parcels carry the encoded form.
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
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;

public final class ChatMessageExtension2 extends AndroidMessage<ChatMessageExtension2, ChatMessageExtension2.Builder> {
    private static final long SERIAL_VERSION_UID = 0L;

    /**
     * The one codec for this type. It is declared before CREATOR because newCreator reads ADAPTER
     * during static initialisation and would otherwise receive null.
     */
    public static final ProtoAdapter<ChatMessageExtension2> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ChatMessageExtension2> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The decoder never applies this default or the one below. A message without tag 2 or tag 3
     * decodes with taskId or uploadState left null, so callers that need the default must
     * substitute it themselves.
     */
    public static final ByteString DEFAULT_TASK_ID = ByteString.EMPTY;

    public static final UploadState2 DEFAULT_UPLOAD_STATE = UploadState2.IDL;

    /**
     * Tag 1, null when absent. If tag 1 appears twice on the wire, the later value replaces the
     * earlier one, because decodeMessage calls the setter each time instead of merging.
     */
    @WireField(
            tag = 1,
            adapter = "im.CustomDataArray#ADAPTER"
    )
    public final CustomDataArray msgExtension;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString taskId;

    /**
     * Tag 3 holds an enum. A wire number with no matching constant leaves this field null, and the
     * number survives only in unknownFields.
     */
    @WireField(
            tag = 3,
            adapter = "im.UploadState#ADAPTER"
    )
    public final UploadState2 uploadState;

    /**
     * Returns a fresh builder seeded from this instance, so edits made through it never change
     * this message.
     */
    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public ChatMessageExtension2(CustomDataArray msgExtension, ByteString taskId, UploadState2 uploadState) {
        this(msgExtension, taskId, uploadState, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not handle. encodeTo writes them
     * back after the known fields, so a decode followed by an encode keeps them.
     */
    public ChatMessageExtension2(CustomDataArray msgExtension, ByteString taskId, UploadState2 uploadState, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgExtension = msgExtension;
        this.taskId = taskId;
        this.uploadState = uploadState;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.msgExtension = msgExtension;
        builder.taskId = taskId;
        builder.uploadState = uploadState;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison. Two messages with the same known fields but
     * different leftover wire data are therefore unequal. Internal.equals treats two nulls as
     * equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatMessageExtension2)) return false;
        ChatMessageExtension2 o = (ChatMessageExtension2) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msgExtension, o.msgExtension)
                && Internal.equals(taskId, o.taskId)
                && Internal.equals(uploadState, o.uploadState);
    }

    /**
     * The result is cached in the inherited hashCode field. A computed value of 0 looks the same
     * as "not yet computed", so in that case the hash is recomputed on every call. Each field is
     * folded in with multiplier 37, and a null field counts as 0.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msgExtension != null ? msgExtension.hashCode() : 0);
            result = result * 37 + (taskId != null ? taskId.hashCode() : 0);
            result = result * 37 + (uploadState != null ? uploadState.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field appends ", name=value", and replace(0, 2, ...) then swaps the first ", "
     * for the prefix. For example, with only uploadState set, ", uploadState=X" becomes
     * "ChatMessageExtension{uploadState=X}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (msgExtension != null) builder.append(", msgExtension=").append(msgExtension);
        if (taskId != null) builder.append(", taskId=").append(taskId);
        if (uploadState != null) builder.append(", uploadState=").append(uploadState);
        return builder.replace(0, 2, "ChatMessageExtension{").append('}').toString();
    }

    /**
     * Mutable holder for the three fields. It checks nothing, and build() accepts every field as
     * null.
     */
    public static final class Builder extends Message.Builder<ChatMessageExtension2, Builder> {
        public CustomDataArray msgExtension;

        public ByteString taskId;

        public UploadState2 uploadState;

        public Builder setMsgExtension(CustomDataArray msgExtension) {
            this.msgExtension = msgExtension;
            return this;
        }

        public Builder setTaskId(ByteString taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setUploadState(UploadState2 uploadState) {
            this.uploadState = uploadState;
            return this;
        }

        @Override
        public ChatMessageExtension2 build() {
            return buildMessage();
        }

        /**
         * Hands the builder's accumulated unknown fields to the four-argument constructor.
         * decodeMessage and redactMessage call this directly.
         */
        public ChatMessageExtension2 buildMessage() {
            return new ChatMessageExtension2(msgExtension,
                    taskId,
                    uploadState, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<ChatMessageExtension2> {
        @Override
        public ChatMessageExtension2 decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, ChatMessageExtension2 value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public int encodedSize(ChatMessageExtension2 value) {
            return encodedSizeOf(value);
        }

        @Override
        public ChatMessageExtension2 redact(ChatMessageExtension2 value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessageExtension2.class);
        }

        /**
         * Must count exactly the bytes that encodeTo writes, under the same tags. A null field
         * adds 0 because the ProtoAdapter size helpers skip null values.
         */
        public int encodedSizeOf(ChatMessageExtension2 value) {
            return CustomDataArray.ADAPTER.encodedSizeWithTag(1, value.msgExtension)
                    + BYTES.encodedSizeWithTag(2, value.taskId)
                    + UploadState2.ADAPTER.encodedSizeWithTag(3, value.uploadState)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order 1, 2, 3, with null fields left out. The stored
         * unknown bytes are then appended unchanged at the end.
         */
        public void encodeTo(ProtoWriter writer, ChatMessageExtension2 value) throws IOException {
            CustomDataArray.ADAPTER.encodeWithTag(writer, 1, value.msgExtension);
            BYTES.encodeWithTag(writer, 2, value.taskId);
            UploadState2.ADAPTER.encodeWithTag(writer, 3, value.uploadState);
            writer.writeBytes(value.unknownFields());
        }

        public ChatMessageExtension2 decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage once nextTag returns -1, which
            // closes this message's length-delimited span of the input.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setMsgExtension(CustomDataArray.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setTaskId(BYTES.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setUploadState(UploadState2.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // an unrecognised enum value is kept as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Any other tag is kept. Its wire type is peeked, and the raw value is read
                    // with the matching raw adapter, so the tag is written out again on encode.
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
         * Redaction works on a copy. The nested array goes through its own adapter's redact,
         * taskId and uploadState are kept as they are, and every unknown field is dropped.
         */
        public ChatMessageExtension2 redactMessage(ChatMessageExtension2 value) {
            Builder builder = value.toBuilder();
            if (builder.msgExtension != null)
                builder.msgExtension = CustomDataArray.ADAPTER.redact(builder.msgExtension);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

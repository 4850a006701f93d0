/*
 * Wraps at most one ConversationDraft2 under tag 1 as a Wire protobuf message that can be encoded,
 * decoded, compared and passed through an Android Parcel. Instances never change. Edits go through
 * toBuilder(), which copies the draft reference and the unknown-field bytes into a
 * ConversationExtensionBuilder, and buildMessage() on that builder creates the next instance. The
 * nested adapter does the wire work. encode() writes tag 1 and then any unknown bytes kept from an
 * earlier decode, and decode() fills a builder tag by tag until the end marker.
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

public final class ConversationExtension extends AndroidMessage<ConversationExtension, ConversationExtension.ConversationExtensionBuilder> {

    /**
     * ADAPTER must stay above CREATOR. Static fields initialise in textual order and newCreator
     * reads ADAPTER, so swapping the two would pass it null.
     */
    public static final ProtoAdapter<ConversationExtension> ADAPTER = new ConversationExtensionAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Parcelling goes through the adapter, so a parcelled instance carries the same bytes that
     * encode() writes.
     */
    public static final Parcelable.Creator<ConversationExtension> CREATOR = newCreator(ADAPTER);

    @WireField(tag = 1, adapter = "im.ConversationDraft#ADAPTER")
    public final ConversationDraft2 draft;

    /**
     * Delegates to the two-argument constructor with ByteString.EMPTY as the unknown-field bytes.
     */
    public ConversationExtension(ConversationDraft2 conversationDraft) {
        this(conversationDraft, ByteString.EMPTY);
    }

    public ConversationExtension(ConversationDraft2 conversationDraft, ByteString unknownFields) {
        // unknownFields holds the raw bytes of tags this class does not model, so they survive a
        // decode and re-encode round trip.
        super(ADAPTER, unknownFields);
        this.draft = conversationDraft;
    }

    @Override
    public ConversationExtensionBuilder newBuilder() {
        return toBuilder();
    }

    public ConversationExtensionBuilder toBuilder() {
        ConversationExtensionBuilder conversationExtensionBuilder = new ConversationExtensionBuilder();
        conversationExtensionBuilder.draft = this.draft;
        // Carrying the unknown bytes across means toBuilder().build() yields an object equal to
        // this one.
        conversationExtensionBuilder.addUnknownFields(unknownFields());
        return conversationExtensionBuilder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ConversationExtension)) {
            return false;
        }
        ConversationExtension conversationExtension = (ConversationExtension) object;
        return unknownFields().equals(conversationExtension.unknownFields()) && Internal.equals(this.draft, conversationExtension.draft);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + (this.draft != null ? this.draft.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.draft != null) {
            sb.append(", draft_extension=");
            sb.append(this.draft);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix. With a draft D the result is
        // "ConversationExtension{draft_extension=D}". With no draft the buffer is empty, replace
        // clamps its end to length 0, and the result is "ConversationExtension{}".
        return sb.replace(0, 2, "ConversationExtension{").append('}').toString();
    }

    private static final class ConversationExtensionAdapter extends ProtoAdapter<ConversationExtension> {
        public ConversationExtensionAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationExtension.class);
        }

        @Override
        public int encodedSize(ConversationExtension conversationExtension) {
            // A null draft adds 0 bytes, so a message with no draft and no unknown fields has size
            // 0.
            return ConversationDraft2.ADAPTER.encodedSizeWithTag(1, conversationExtension.draft) + conversationExtension.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationExtension conversationExtension) throws IOException {
            ConversationDraft2.ADAPTER.encodeWithTag(writer, 1, conversationExtension.draft);
            // Unknown bytes are written after tag 1, so a re-encoded message can order its tags
            // differently from the bytes it was decoded from.
            writer.writeBytes(conversationExtension.unknownFields());
        }

        @Override
        public ConversationExtension decode(ProtoReader reader) throws IOException {
            ConversationExtensionBuilder conversationExtensionBuilder = new ConversationExtensionBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Any other tag is read with its own wire encoding and kept verbatim as an
                    // unknown field rather than skipped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    conversationExtensionBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each occurrence replaces the previous
                    // draft, so the last one wins.
                    conversationExtensionBuilder.setDraft(ConversationDraft2.ADAPTER.decode(reader));
                }
            }
            // endMessage takes the token from beginMessage and closes this nested message before
            // the builder is turned into an instance.
            reader.endMessage(token);
            return conversationExtensionBuilder.buildMessage();
        }

        @Override
        public ConversationExtension redact(ConversationExtension conversationExtension) {
            ConversationExtensionBuilder conversationExtensionBuilder = conversationExtension.toBuilder();
            if (conversationExtensionBuilder.draft != null) {
                // Redaction recurses into the draft through its own adapter. All unknown bytes are
                // dropped afterwards.
                conversationExtensionBuilder.draft = ConversationDraft2.ADAPTER.redact(conversationExtensionBuilder.draft);
            }
            conversationExtensionBuilder.clearUnknownFields();
            return conversationExtensionBuilder.buildMessage();
        }
    }

    public static final class ConversationExtensionBuilder extends Message.Builder<ConversationExtension, ConversationExtensionBuilder> {
        public ConversationDraft2 draft;

        @Override
        public ConversationExtension build() {
            return buildMessage();
        }

        public ConversationExtensionBuilder setDraft(ConversationDraft2 conversationDraft) {
            this.draft = conversationDraft;
            return this;
        }

        public ConversationExtension buildMessage() {
            // buildUnknownFields() gathers everything added through addUnknownField(s) into one
            // ByteString for the new instance.
            return new ConversationExtension(this.draft, super.buildUnknownFields());
        }
    }
}

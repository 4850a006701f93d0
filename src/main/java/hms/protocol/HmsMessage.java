/*
 * An immutable protobuf message built with Wire: a Builder collects the fields, build() passes
 * them and any unknown fields to the constructor, and newBuilder() copies a message back into a
 * fresh Builder so it can be changed without touching the original. ADAPTER encodes and decodes
 * it, driven by the @WireField annotations on the fields. Every scalar field is a boxed type, so a
 * field that was never set stays null rather than taking a zero default.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** A message of the messaging core's protocol, as the server stores and sends it. */
public final class HmsMessage extends Message<HmsMessage, HmsMessage.Builder> {
    public static final ProtoAdapter<HmsMessage> ADAPTER = ProtoAdapter.newMessageAdapter(HmsMessage.class);

    /**
     * Tag numbers identify fields in the encoded bytes, so changing or reusing one makes
     * previously stored or sent messages decode into the wrong field.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sequence;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long countSequence;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sender;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timestamp;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String clientKey;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long type;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString data;
    /**
     * The only repeated field: each entry is written as its own tag-10 record, and decoding
     * gathers them back into one list in order.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> reminds;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isControl;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isRevoked;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long revokeNumber;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long updateTimestamp;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String pushText;

    /**
     * Takes the Builder's values as they are at this moment; later changes to the Builder do not
     * reach this message, except through shared non-list values.
     */
    public HmsMessage(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionID = builder.sessionID;
        this.sequence = builder.sequence;
        this.countSequence = builder.countSequence;
        this.sender = builder.sender;
        this.timestamp = builder.timestamp;
        this.clientKey = builder.clientKey;
        this.type = builder.type;
        this.text = builder.text;
        this.data = builder.data;
        // Fixes the list so the message cannot be changed through reminds, and so later edits to
        // the builder's list do not show up here.
        this.reminds = Internal.immutableCopyOf("reminds", builder.reminds);
        this.isControl = builder.isControl;
        this.isRevoked = builder.isRevoked;
        this.revokeNumber = builder.revokeNumber;
        this.updateTimestamp = builder.updateTimestamp;
        this.pushText = builder.pushText;
    }

    /**
     * Produces an editable copy, so a message is changed by copying, setting fields and building
     * anew.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sessionID = sessionID;
        builder.sequence = sequence;
        builder.countSequence = countSequence;
        builder.sender = sender;
        builder.timestamp = timestamp;
        builder.clientKey = clientKey;
        builder.type = type;
        builder.text = text;
        builder.data = data;
        // Makes a fresh mutable list so edits through the new Builder leave this message's list
        // untouched.
        builder.reminds = Internal.copyOf("reminds", reminds);
        builder.isControl = isControl;
        builder.isRevoked = isRevoked;
        builder.revokeNumber = revokeNumber;
        builder.updateTimestamp = updateTimestamp;
        builder.pushText = pushText;
        // Carries over fields this class has no declaration for, so a message read and rebuilt
        // still writes them back out.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable and not meant to be shared across threads; the setters return the Builder so calls
     * can be chained before build().
     */
    public static final class Builder extends Message.Builder<HmsMessage, Builder> {
        public String sessionID;
        public Long sequence;
        public Long countSequence;
        public String sender;
        public Long timestamp;
        public String clientKey;
        public Long type;
        public String text;
        public ByteString data;
        /**
         * Starts empty, so a message built without setting reminds gets an empty list, not null.
         */
        public List<String> reminds = Internal.newMutableList();
        public Boolean isControl;
        public Boolean isRevoked;
        public Long revokeNumber;
        public Long updateTimestamp;
        public String pushText;

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder sequence(Long sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder countSequence(Long countSequence) {
            this.countSequence = countSequence;
            return this;
        }

        public Builder sender(String sender) {
            this.sender = sender;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder type(Long type) {
            this.type = type;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        /**
         * Copies the given list, so the caller's later changes to it are not seen by this Builder.
         */
        public Builder reminds(List<String> reminds) {
            this.reminds = Internal.copyOf("reminds", reminds);
            return this;
        }

        public Builder isControl(Boolean isControl) {
            this.isControl = isControl;
            return this;
        }

        public Builder isRevoked(Boolean isRevoked) {
            this.isRevoked = isRevoked;
            return this;
        }

        public Builder revokeNumber(Long revokeNumber) {
            this.revokeNumber = revokeNumber;
            return this;
        }

        public Builder updateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        public Builder pushText(String pushText) {
            this.pushText = pushText;
            return this;
        }

        @Override
        public HmsMessage build() {
            // Each call creates a new message from the current values, so one Builder can produce
            // several messages.
            return new HmsMessage(this, buildUnknownFields());
        }
    }
}

/*
 * Wire message for the reply to a send, holding a repeated list of HmsMessage entries at tag 1.
 * The built message keeps an unmodifiable copy of the list, and newBuilder hands out a fresh
 * mutable copy, so editing a builder never changes a message already built.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Reply to SendMessageReq: the sent messages with the sequence and time the server gave them. */
public final class SendMessageRsp extends Message<SendMessageRsp, SendMessageRsp.Builder> {
    /**
     * Reflective adapter that reads the tags from the field annotations.
     */
    public static final ProtoAdapter<SendMessageRsp> ADAPTER = ProtoAdapter.newMessageAdapter(SendMessageRsp.class);

    /**
     * Repeated: each message is written as its own tag-1 entry, and decoding appends the entries
     * in wire order.
     */
    @WireField(tag = 1, adapter = "hms.protocol.HmsMessage#ADAPTER", label = WireField.Label.REPEATED)
    public final List<HmsMessage> messages;

    public SendMessageRsp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unmodifiable copy: a later change to the builder's list does not reach this message.
        this.messages = Internal.immutableCopyOf("messages", builder.messages);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so the builder can be edited freely.
        builder.messages = Internal.copyOf("messages", messages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SendMessageRsp, Builder> {
        /**
         * Starts as an empty list, so an unset field builds an empty list, not null.
         */
        public List<HmsMessage> messages = Internal.newMutableList();

        public Builder messages(List<HmsMessage> messages) {
            // Copies the list; passing null throws rather than clearing the field.
            this.messages = Internal.copyOf("messages", messages);
            return this;
        }

        @Override
        public SendMessageRsp build() {
            return new SendMessageRsp(this, buildUnknownFields());
        }
    }
}

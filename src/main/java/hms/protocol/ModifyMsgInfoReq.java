/*
 * Holds an immutable protobuf message pairing a repeated list of strings with one nested
 * MessageInfo. Instances are made through the Builder or decoded by the nested adapter. The
 * adapter writes each string under tag 1, then the MessageInfo under tag 2, then any retained
 * unknown fields. Redaction recurses into the MessageInfo and drops unknown fields.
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

public final class ModifyMsgInfoReq extends AndroidMessage<ModifyMsgInfoReq, ModifyMsgInfoReq.Builder> {
    public static final ProtoAdapter<ModifyMsgInfoReq> ADAPTER = new ProtoAdapter_ModifyMsgInfoReq();
    /**
     * Parcels carry the same protobuf bytes that ADAPTER produces.
     */
    public static final Parcelable.Creator<ModifyMsgInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> modifyField;
    @WireField(
            tag = 2,
            adapter = "message_svr.MessageInfo#ADAPTER"
    )
    public final MessageInfo msgInfo;

    public ModifyMsgInfoReq(List<String> modifyField, MessageInfo msgInfo) {
        this(modifyField, msgInfo, ByteString.EMPTY);
    }

    public ModifyMsgInfoReq(List<String> modifyField, MessageInfo msgInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is stored as an immutable copy and a null list is rejected. An empty list means
        // no tag-1 records on the wire.
        this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
        this.msgInfo = msgInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder receives a mutable copy, so appending strings to it leaves this instance
        // untouched.
        builder.modifyField = Internal.copyOf("modifyField", this.modifyField);
        builder.msgInfo = this.msgInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyMsgInfoReq)) {
            return false;
        } else {
            ModifyMsgInfoReq o = (ModifyMsgInfoReq)other;
            // List equality is element by element in order, so the same strings in a different
            // order make two requests unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.modifyField.equals(o.modifyField) && Internal.equals(this.msgInfo, o.msgInfo);
        }
    }

    public int hashCode() {
        // The hash is cached like in the other messages: it is seeded with the unknown-field hash,
        // then the list hash is folded in, then msgInfo's hash or 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.modifyField.hashCode();
            result = result * 37 + (this.msgInfo != null ? this.msgInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.modifyField.isEmpty()) {
            builder.append(", modifyField=").append(this.modifyField);
        }

        if (this.msgInfo != null) {
            builder.append(", msgInfo=").append(this.msgInfo);
        }

        // An empty modifyField and a null msgInfo are both omitted, and with neither present the
        // result is ModifyMsgInfoReq{}.
        return builder.replace(0, 2, "ModifyMsgInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyMsgInfoReq, Builder> {
        public List<String> modifyField = Internal.newMutableList();
        public MessageInfo msgInfo;

        public Builder() {
        }

        public Builder setModifyField(List<String> modifyField) {
            // Null elements are rejected here. The list is held by reference until build copies
            // it.
            Internal.checkElementsNotNull(modifyField);
            this.modifyField = modifyField;
            return this;
        }

        public Builder setMsgInfo(MessageInfo msgInfo) {
            this.msgInfo = msgInfo;
            return this;
        }

        public ModifyMsgInfoReq build() {
            return new ModifyMsgInfoReq(this.modifyField, this.msgInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyMsgInfoReq extends ProtoAdapter<ModifyMsgInfoReq> {
        ProtoAdapter_ModifyMsgInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyMsgInfoReq.class);
        }

        public int encodedSize(ModifyMsgInfoReq value) {
            // Each string is written as its own tag-1 record with a length prefix, and an empty
            // list contributes 0. This must match encode, because the size becomes a length prefix
            // when this message is nested.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyField) + MessageInfo.ADAPTER.encodedSizeWithTag(2, value.msgInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyMsgInfoReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
            MessageInfo.ADAPTER.encodeWithTag(writer, 2, value.msgInfo);
            // Unknown fields go last, so a decode-then-encode round trip retains them.
            writer.writeBytes(value.unknownFields());
        }

        public ModifyMsgInfoReq decode(ProtoReader reader) throws IOException {
            ModifyMsgInfoReq.Builder builder = new ModifyMsgInfoReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    // -1 ends the loop once this message's bytes are exhausted.
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // Each tag-1 record appends one string, preserving wire order and
                            // duplicates.
                            builder.modifyField.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // A second tag-2 record replaces the MessageInfo decoded from the
                            // first.
                            builder.setMsgInfo(MessageInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read by wire type and kept so that encode can
                            // write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } while(true);
            }
        }

        public ModifyMsgInfoReq redact(ModifyMsgInfoReq value) {
            ModifyMsgInfoReq.Builder builder = value.newBuilder();
            // Only msgInfo is redacted, and the string list is kept as it is.
            if (builder.msgInfo != null) {
                builder.msgInfo = MessageInfo.ADAPTER.redact(builder.msgInfo);
            }

            // The redacted copy carries no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

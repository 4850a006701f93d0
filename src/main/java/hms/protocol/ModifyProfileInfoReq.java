/*
 * Defines a protobuf request that pairs a repeated list of strings (tag 1) with one ProfileInfo
 * (tag 2), with Wire encoding, decoding and Parcelable support. ModifyProfileInfoReqAdapter fills
 * a ModifyProfileInfoReqBuilder while decoding, appending each tag-1 string and setting user from
 * tag 2, and then builds the message. Encoding writes the string list, the user and then the
 * preserved unknown fields. The message holds an immutable copy of the list, and toBuilder copies
 * it back into a mutable list so the builder can be changed.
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

public final class ModifyProfileInfoReq extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ModifyProfileInfoReq> ADAPTER = new ModifyProfileInfoReqAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation.
     */
    public static final Parcelable.Creator<ModifyProfileInfoReq> CREATOR = newCreator(ADAPTER);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> modifyFields;
    @WireField(tag = 2, adapter = "voice_chat_user_info_svr.ProfileInfo#ADAPTER")
    public final ProfileInfo user;

    private static final class ModifyProfileInfoReqAdapter extends ProtoAdapter {
        public ModifyProfileInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (ModifyProfileInfoReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((ModifyProfileInfoReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((ModifyProfileInfoReq) value);
        }

        public int encodedSizeOf(ModifyProfileInfoReq value) {
            // Kept in step with encodeMessage: every string under tag 1, the user under tag 2,
            // then the unknown-field byte count.
            return (ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyFields) + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.user)) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, ModifyProfileInfoReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyFields);
            ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyProfileInfoReq decodeMessage(ProtoReader reader) throws IOException {
            ModifyProfileInfoReqBuilder builder = new ModifyProfileInfoReqBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record appends one string, so the wire order and any
                            // duplicates are kept as read.
                            builder.modifyFields.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // A repeated tag 2 overwrites user, so the last occurrence wins.
                            builder.setUser(ProfileInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Other tags are read raw with their own wire encoding and kept as
                            // unknown fields for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildInstance();
                }
            }
        }

        public ModifyProfileInfoReq redactMessage(ModifyProfileInfoReq value) {
            ModifyProfileInfoReqBuilder builder = value.toBuilder();
            // Only the nested profile is redacted; the string list is copied through unchanged,
            // and the unknown fields are dropped below.
            if (builder.user != null) {
                builder.user = ProfileInfo.ADAPTER.redact(builder.user);
            }
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ModifyProfileInfoReq(List<String> modifyFields, ProfileInfo user) {
        this(modifyFields, user, ByteString.EMPTY);
    }

    public ModifyProfileInfoReq(List<String> modifyFields, ProfileInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later edits to the caller's list or a builder's list do not
        // reach this message.
        this.modifyFields = Internal.immutableCopyOf("modifyField", modifyFields);
        this.user = user;
    }

    public ModifyProfileInfoReqBuilder toBuilder() {
        ModifyProfileInfoReqBuilder builder = new ModifyProfileInfoReqBuilder();
        // A mutable copy, so adding to builder.modifyFields leaves this message's list as it was.
        builder.modifyFields = Internal.copyOf("modifyField", this.modifyFields);
        builder.user = this.user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModifyProfileInfoReq)) {
            return false;
        }
        ModifyProfileInfoReq o = (ModifyProfileInfoReq) other;
        // The string lists must match in order and length, the user is compared through
        // Internal.equals because it may be null, and the unknown bytes must match exactly.
        if (!unknownFields().equals(o.unknownFields()) || !this.modifyFields.equals(o.modifyFields) || !Internal.equals(this.user, o.user)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int userHash;
        // Computes ((unknown*37)+listHash)*37+userHash, using 0 for a null user; an empty list
        // still has List.hashCode() 1, so an unknown hash of 0, an empty list and a null user give
        // 37, which is cached unless the result is 0.
        result = ((unknownFields().hashCode() * 37) + this.modifyFields.hashCode()) * 37;
        if (this.user != null) {
            userHash = this.user.hashCode();
        } else {
            userHash = 0;
        }
        result += userHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list is printed only when non-empty and the user only when non-null; with neither
        // present, replace on the empty builder yields ModifyProfileInfoReq{}.
        if (!this.modifyFields.isEmpty()) {
            builder.append(", modifyField=").append(this.modifyFields);
        }
        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }
        return builder.replace(0, 2, "ModifyProfileInfoReq{").append('}').toString();
    }

    public static final class ModifyProfileInfoReqBuilder extends Message.Builder {
        public ProfileInfo user;
        /**
         * Starts empty and mutable so decodeMessage can append without a setter call.
         */
        public List<String> modifyFields = Internal.newMutableList();

        @Override
        public Message build() {
            return buildInstance();
        }

        public ModifyProfileInfoReqBuilder setModifyFields(List<String> modifyFields) {
            // Null elements are rejected here, but the caller's list object itself is kept; the
            // immutable copy is made when buildInstance calls the constructor.
            Internal.checkElementsNotNull(modifyFields);
            this.modifyFields = modifyFields;
            return this;
        }

        public ModifyProfileInfoReqBuilder setUser(ProfileInfo user) {
            this.user = user;
            return this;
        }

        public ModifyProfileInfoReq buildInstance() {
            return new ModifyProfileInfoReq(modifyFields, user, super.buildUnknownFields());
        }
    }
}

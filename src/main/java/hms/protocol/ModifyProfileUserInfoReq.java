/*
 * Carries a request made of a list of strings, modifyFields, and one nested ProfileUserInfo
 * message, user, encoded with Wire as fields 1 and 2. A builder collects both, the private adapter
 * turns the message into bytes and back, and any unrecognized fields ride along in unknownFields.
 * toBuilder, the builder and decode each work on a mutable list, while the finished message holds
 * an unmodifiable one.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class ModifyProfileUserInfoReq extends AndroidMessage<ModifyProfileUserInfoReq, ModifyProfileUserInfoReq.ModifyProfileUserInfoReqBuilder> {

    public static final ProtoAdapter<ModifyProfileUserInfoReq> ADAPTER = new ModifyProfileUserInfoReqAdapter();
    public static final Parcelable.Creator<ModifyProfileUserInfoReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> modifyFields;
    @WireField(
            adapter = "beauty_video_user_info_svr.ProfileUserInfo#ADAPTER",
            tag = 2
    )
    public final ProfileUserInfo user;

    public ModifyProfileUserInfoReq(List<String> modifyFields, ProfileUserInfo user) {
        this(modifyFields, user, ByteString.EMPTY);
    }

    public ModifyProfileUserInfoReq(List<String> modifyFields, ProfileUserInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list, which is why equals, hashCode and toString use
        // modifyFields without null checks while user may be null.
        this.modifyFields = Internal.immutableCopyOf("modifyField", modifyFields);
        this.user = user;
    }

    public ModifyProfileUserInfoReqBuilder newBuilder() {
        return this.toBuilder();
    }

    public ModifyProfileUserInfoReqBuilder toBuilder() {
        ModifyProfileUserInfoReqBuilder builder = new ModifyProfileUserInfoReqBuilder();
        // copyOf gives the builder its own mutable list, so editing it does not change this
        // message.
        builder.modifyFields = Internal.copyOf("modifyField", this.modifyFields);
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileUserInfoReq)) {
            return false;
        } else {
            ModifyProfileUserInfoReq o = (ModifyProfileUserInfoReq)other;
            return !this.unknownFields().equals(o.unknownFields()) || !this.modifyFields.equals(o.modifyFields) || !Internal.equals(this.user, o.user) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Combines unknownFields, then the list, then user, multiplying by 37 at each step; a
            // null user adds 0. The result is cached, with 0 treated as not yet computed.
            result = this.unknownFields().hashCode() * 37 + this.modifyFields.hashCode();
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, just as a null user is.
        if (!this.modifyFields.isEmpty()) {
            builder.append(", modifyField=").append(this.modifyFields);
        }

        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }

        return builder.replace(0, 2, "ModifyProfileUserInfoReq{").append('}').toString();
    }

    public static final class ModifyProfileUserInfoReqBuilder extends Message.Builder<ModifyProfileUserInfoReq, ModifyProfileUserInfoReqBuilder> {
        public List<String> modifyFields;
        public ProfileUserInfo user;

        public ModifyProfileUserInfoReqBuilder() {
            // Starting with an empty mutable list lets decode append strings directly, without a
            // setter.
            this.modifyFields = Internal.newMutableList();
        }

        public ModifyProfileUserInfoReqBuilder setModifyFields(List<String> modifyFields) {
            // Rejects a null list or null elements. The list is then kept by reference, so changes
            // the caller makes before build still reach the message.
            Internal.checkElementsNotNull(modifyFields);
            this.modifyFields = modifyFields;
            return this;
        }

        public ModifyProfileUserInfoReqBuilder setUser(ProfileUserInfo user) {
            this.user = user;
            return this;
        }

        public ModifyProfileUserInfoReq build() {
            return this.buildMessage();
        }

        public ModifyProfileUserInfoReq buildMessage() {
            return  new ModifyProfileUserInfoReq(this.modifyFields, this.user, super.buildUnknownFields());
        }
    }

    private static final class ModifyProfileUserInfoReqAdapter extends ProtoAdapter<ModifyProfileUserInfoReq> {
        public ModifyProfileUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileUserInfoReq.class);
        }

        public int encodedSize(ModifyProfileUserInfoReq value) {
            // Each string costs a key byte, a length varint and its UTF-8 bytes: ["ab", "c"] gives
            // 4 + 3 = 7 bytes. An empty list or a null user adds nothing.
            return STRING.asRepeated().encodedSizeWithTag(1, value.modifyFields) + ProfileUserInfo.ADAPTER.encodedSizeWithTag(2, value.user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyProfileUserInfoReq value) throws IOException {
            // Strings are written as one field-1 entry each, in list order, followed by user and
            // then the kept unknown bytes.
            STRING.asRepeated().encodeWithTag(writer, 1, value.modifyFields);
            ProfileUserInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyProfileUserInfoReq decode(ProtoReader reader) throws IOException {
            ModifyProfileUserInfoReqBuilder builder = new ModifyProfileUserInfoReqBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1:
                        // Each field-1 entry adds one string, so order and duplicates from the
                        // input are kept.
                        builder.modifyFields.add(STRING.decode(reader));
                        break;
                    case 2:
                        // A second field-2 entry replaces the first user instead of merging with
                        // it.
                        builder.setUser(ProfileUserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded raw by their wire encoding and stored as
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ModifyProfileUserInfoReq redact(ModifyProfileUserInfoReq value) {
            ModifyProfileUserInfoReqBuilder builder = value.toBuilder();
            // Only the nested user is redacted, by its own adapter; the modifyFields strings stay
            // as they are.
            if (builder.user != null) {
                builder.user = ProfileUserInfo.ADAPTER.redact(builder.user);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

/*
 * Carries a request of a string list, modifyFields, and one nested UserInfo2 message, user, as
 * Wire fields 1 and 2. Values go in through the builder or decode and become an immutable message
 * in buildMessage. They leave through the private adapter, which also keeps unrecognized fields so
 * that a re-encode writes them back. toBuilder reverses the path, giving a builder that starts
 * from this message's values.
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

public final class ModifyUserInfoReq2 extends AndroidMessage<ModifyUserInfoReq2, ModifyUserInfoReq2.ModifyUserInfoReqBuilder> {
    public static final ProtoAdapter<ModifyUserInfoReq2> ADAPTER = new ModifyUserInfoReqAdapter();
    public static final Parcelable.Creator<ModifyUserInfoReq2> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> modifyFields;
    /**
     * Null when field 2 is absent; the adapter then writes nothing for it, and redaction skips it.
     */
    @WireField(
            adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER",
            tag = 2
    )
    public final UserInfo2 user;

    public ModifyUserInfoReq2(List<String> modifyFields, UserInfo2 user) {
        this(modifyFields, user, ByteString.EMPTY);
    }

    public ModifyUserInfoReq2(List<String> modifyFields, UserInfo2 user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructor used by buildMessage wraps the list through immutableCopyOf, so later
        // edits to the builder's list do not reach the message.
        this.modifyFields = Internal.immutableCopyOf("modifyField", modifyFields);
        this.user = user;
    }

    public ModifyUserInfoReqBuilder newBuilder() {
        return this.toBuilder();
    }

    public ModifyUserInfoReqBuilder toBuilder() {
        ModifyUserInfoReqBuilder builder = new ModifyUserInfoReqBuilder();
        builder.modifyFields = Internal.copyOf("modifyField", this.modifyFields);
        // user is shared, not copied; since messages are immutable, the builder and the message
        // can hold the same instance.
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyUserInfoReq2)) {
            return false;
        } else {
            ModifyUserInfoReq2 o = (ModifyUserInfoReq2)other;
            // All three parts must match: the unknown bytes, the list element by element in order,
            // and user through a null-tolerant comparison.
            return !this.unknownFields().equals(o.unknownFields()) || !this.modifyFields.equals(o.modifyFields) || !Internal.equals(this.user, o.user) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // With an empty list and a null user, the result is (u*37 + 1)*37, where u is the hash
            // of the unknown bytes and 1 is the hash of any empty List.
            result = this.unknownFields().hashCode() * 37 + this.modifyFields.hashCode();
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.modifyFields.isEmpty()) {
            builder.append(", modifyField=").append(this.modifyFields);
        }

        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }

        return builder.replace(0, 2, "ModifyUserInfoReq{").append('}').toString();
    }

    public static final class ModifyUserInfoReqBuilder extends Message.Builder<ModifyUserInfoReq2, ModifyUserInfoReqBuilder> {
        public List<String> modifyFields;
        public UserInfo2 user;

        public ModifyUserInfoReqBuilder() {
            // decode adds to this list directly, so it has to exist and be mutable before the
            // first field-1 record arrives.
            this.modifyFields = Internal.newMutableList();
        }

        public ModifyUserInfoReqBuilder setModifyFields(List<String> modifyFields) {
            // A null list or a null element throws here, before anything is stored.
            Internal.checkElementsNotNull(modifyFields);
            this.modifyFields = modifyFields;
            return this;
        }

        public ModifyUserInfoReqBuilder setUser(UserInfo2 user) {
            this.user = user;
            return this;
        }

        public ModifyUserInfoReq2 build() {
            return this.buildMessage();
        }

        public ModifyUserInfoReq2 buildMessage() {
            // No required fields are checked, so any combination builds, including all fields
            // empty.
            return new ModifyUserInfoReq2(this.modifyFields, this.user, super.buildUnknownFields());
        }
    }

    private static final class ModifyUserInfoReqAdapter extends ProtoAdapter<ModifyUserInfoReq2> {
        public ModifyUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoReq2.class);
        }

        public int encodedSize(ModifyUserInfoReq2 value) {
            // Example: modifyFields ["x"] with no user gives 1 key byte + 1 length byte + 1 data
            // byte = 3 bytes, plus the length of the unknown bytes.
            return STRING.asRepeated().encodedSizeWithTag(1, value.modifyFields) + UserInfo2.ADAPTER.encodedSizeWithTag(2, value.user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyUserInfoReq2 value) throws IOException {
            // Field order on the wire is list entries, then user, then the kept unknown bytes;
            // decode accepts them in any order.
            STRING.asRepeated().encodeWithTag(writer, 1, value.modifyFields);
            UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyUserInfoReq2 decode(ProtoReader reader) throws IOException {
            ModifyUserInfoReqBuilder builder = new ModifyUserInfoReqBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // Reached when nextTag finds no further field; endMessage closes the read
                    // opened by beginMessage before the message is built.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1:
                        // Each field-1 record becomes one list element.
                        builder.modifyFields.add(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUser(UserInfo2.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ModifyUserInfoReq2 redact(ModifyUserInfoReq2 value) {
            ModifyUserInfoReqBuilder builder = value.toBuilder();
            // Nested user data is redacted with the UserInfo2 adapter. The strings in modifyFields
            // are left untouched, and only the unknown fields are cleared.
            if (builder.user != null) {
                builder.user = UserInfo2.ADAPTER.redact(builder.user);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

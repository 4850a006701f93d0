/*
 * Represents a request pairing a nested user record with a list of field names and an optional
 * integer flag, and converts it to and from protobuf bytes through the Wire runtime. Decoding
 * fills a Builder, appending one name per tag-2 occurrence, then buildMessage freezes the list
 * into the message; encode and encodedSize walk the same three tags in order and then append
 * unknown fields. The nested user record is encoded, decoded and redacted through
 * CommonUserInfo2's own adapter.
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

public final class ModifyUserInfoReq3 extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ModifyUserInfoReq3> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ModifyUserInfoReq3> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Integer DEFAULT_FLAG = 0;

    @WireField(
            tag = 1,
            adapter = "voice_chat_user_info_svr.CommonUserInfo#ADAPTER"
    )
    public final CommonUserInfo2 user;

    /**
     * equals, hashCode and toString call methods on this list with no null check, so it must be
     * non-null; an empty list stands for no names.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> modifyFields;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer flag;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ModifyUserInfoReq3(CommonUserInfo2 user, List<String> modifyFields, Integer flag) {
        this(user, modifyFields, flag, ByteString.EMPTY);
    }

    public ModifyUserInfoReq3(CommonUserInfo2 user, List<String> modifyFields, Integer flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        // immutableCopyOf stores an unmodifiable list, so later edits to the builder's or caller's
        // list do not change this message.
        this.modifyFields = Internal.immutableCopyOf("modifyField", modifyFields);
        this.flag = flag;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.user = user;
        // copyOf gives the builder its own mutable list, so adding names through the builder
        // cannot alter this message's list.
        builder.modifyFields = Internal.copyOf("modifyField", modifyFields);
        builder.flag = flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyUserInfoReq3)) return false;
        ModifyUserInfoReq3 o = (ModifyUserInfoReq3) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user, o.user)
                && modifyFields.equals(o.modifyFields)
                && Internal.equals(flag, o.flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            // List hashing and equality depend on element order, so names [a, b] and [b, a] make
            // different messages.
            result = result * 37 + modifyFields.hashCode();
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user != null) builder.append(", user=").append(user);
        // An empty list is left out; with no user, names [a] and flag 2 the text is
        // ModifyUserInfoReq{modifyField=[a], flag=2}.
        if (!modifyFields.isEmpty()) builder.append(", modifyField=").append(modifyFields);
        if (flag != null) builder.append(", flag=").append(flag);
        return builder.replace(0, 2, "ModifyUserInfoReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<ModifyUserInfoReq3> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoReq3.class);
        }

        @Override
        public int encodedSize(ModifyUserInfoReq3 value) {
            // Strings are not packed, so each name is sized with its own tag; an empty list adds
            // 0, as do a null user or flag.
            return CommonUserInfo2.ADAPTER.encodedSizeWithTag(1, value.user)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.modifyFields)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.flag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyUserInfoReq3 value) throws IOException {
            CommonUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user);
            // Writes one tag-2 entry per name in list order, which decode reads back in the same
            // order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.modifyFields);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyUserInfoReq3 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later user replaces the earlier one
                        // rather than being merged into it.
                        builder.setUser(CommonUserInfo2.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence appends one element, so order and duplicates are
                        // preserved; the list is the one the Builder constructor created.
                        builder.modifyFields.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setFlag(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:{
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ModifyUserInfoReq3 redact(ModifyUserInfoReq3 value) {
            Builder builder = value.toBuilder();
            // The nested user goes through its own adapter's redaction; a null user is left as is.
            if (builder.user != null) builder.user = CommonUserInfo2.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public CommonUserInfo2 user;

        public List<String> modifyFields;

        public Integer flag;

        public Builder() {
            // Starts with an empty mutable list so decode can append without a null check.
            modifyFields = Internal.newMutableList();
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUser(CommonUserInfo2 user) {
            this.user = user;
            return this;
        }

        public Builder setModifyFields(List<String> modifyFields) {
            // Rejects a list holding null elements before storing it; the list is kept by
            // reference until buildMessage copies it.
            Internal.checkElementsNotNull(modifyFields);
            this.modifyFields = modifyFields;
            return this;
        }

        public Builder setFlag(Integer flag) {
            this.flag = flag;
            return this;
        }

        public ModifyUserInfoReq3 buildMessage() {
            return new ModifyUserInfoReq3(user, modifyFields, flag, super.buildUnknownFields());
        }
    }
}

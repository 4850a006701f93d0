/*
 * Defines an immutable protobuf message carrying a uid, a repeated list of strings and a nested
 * UserAllInfo, with a builder and a Wire adapter that reads and writes it. Callers fill a Builder
 * and call build, or call newBuilder on an existing message to get an editable copy. The adapter's
 * encode writes tags 1, 2 and 3 in order and then any unknown bytes kept from decoding, and
 * encodedSize must add up the same parts. Decoding fills a fresh Builder tag by tag and builds
 * once the reader reports the end of the message.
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

public final class AdminModifyUserInfoReq extends AndroidMessage<AdminModifyUserInfoReq, AdminModifyUserInfoReq.Builder> {
    /**
     * Used by encoding, decoding, redaction and the Parcelable creator, so it must be initialized
     * before CREATOR, which reads it during static initialization.
     */
    public static final ProtoAdapter<AdminModifyUserInfoReq> ADAPTER = new ProtoAdapter_AdminModifyUserInfoReq();
    public static final Parcelable.Creator<AdminModifyUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> field;
    @WireField(adapter = "voice_chat_user_info_svr.UserAllInfo#ADAPTER", tag = 3)
    public final UserAllInfo info;

    public AdminModifyUserInfoReq(String uid, List<String> fields, UserAllInfo info) {
        this(uid, fields, info, ByteString.EMPTY);
    }

    public AdminModifyUserInfoReq(String uid, List<String> fields, UserAllInfo info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        // The message keeps its own unmodifiable copy of the list, so later edits to a builder's
        // list do not change a built message.
        this.field = Internal.immutableCopyOf("field", fields);
        this.info = info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.field = Internal.copyOf("field", this.field);
        builder.info = this.info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdminModifyUserInfoReq)) {
            return false;
        }
        AdminModifyUserInfoReq o = (AdminModifyUserInfoReq) other;
        // Unknown fields count toward equality, and the list is compared in order, so [a, b] and
        // [b, a] differ.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uid, o.uid) || !this.field.equals(o.field) || !Internal.equals(this.info, o.info)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A stored zero means the hash is not yet computed, so a formula result of zero is simply
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With u, a, b, c the hashes of unknown fields, uid, field and info, the result is ((u*37
        // + a)*37 + b)*37 + c, where a null uid or info counts as 0.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + this.field.hashCode()) * 37) + (this.info != null ? this.info.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        if (!this.field.isEmpty()) {
            builder.append(", field=");
            builder.append(this.field);
        }
        if (this.info != null) {
            builder.append(", info=");
            builder.append(this.info);
        }
        // Each present field was appended with a leading comma and space, and replacing those two
        // characters opens the text: uid u1 and field [x] give AdminModifyUserInfoReq{uid=u1,
        // field=[x]}, and nothing set gives AdminModifyUserInfoReq{}.
        StringBuilder replace = builder.replace(0, 2, "AdminModifyUserInfoReq{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<AdminModifyUserInfoReq, Builder> {
        public List<String> field = Internal.newMutableList();
        public UserAllInfo info;
        public String uid;

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Rejects a list with null elements, then keeps the caller's list object itself, so
         * changes to it before build still show in the result.
         */
        public Builder field(List<String> field) {
            Internal.checkElementsNotNull(field);
            this.field = field;
            return this;
        }

        public Builder info(UserAllInfo info) {
            this.info = info;
            return this;
        }

        public AdminModifyUserInfoReq build() {
            return new AdminModifyUserInfoReq(this.uid, this.field, this.info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdminModifyUserInfoReq extends ProtoAdapter<AdminModifyUserInfoReq> {
        public ProtoAdapter_AdminModifyUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminModifyUserInfoReq.class);
        }

        public int encodedSize(AdminModifyUserInfoReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.field) + UserAllInfo.ADAPTER.encodedSizeWithTag(3, value.info) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AdminModifyUserInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.field);
            UserAllInfo.ADAPTER.encodeWithTag(writer, 3, value.info);
            writer.writeBytes(value.unknownFields());
        }

        public AdminModifyUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag reports
            // the end with -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.uid(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    // Each occurrence of tag 2 carries one string, so repeated tags append in
                    // arrival order.
                    builder.field.add(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 3) {
                    // Tags other than 1, 2 and 3 are kept raw with their wire encoding, so encode
                    // writes them back after the known fields.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.info(UserAllInfo.ADAPTER.decode(reader));
                }
            }
        }

        public AdminModifyUserInfoReq redact(AdminModifyUserInfoReq value) {
            Builder builder = value.newBuilder();
            // Only the nested info is passed through its own adapter's redaction; uid and the
            // string list are kept, and unknown fields are dropped.
            if (builder.info != null) {
                builder.info = UserAllInfo.ADAPTER.redact(builder.info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

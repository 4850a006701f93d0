/*
 * Wire message with a hand-written adapter. encode writes fields 1 to 3 and then the unknown
 * fields, while decode reads tags until the end and keeps any it doesn't recognise. The Parcelable
 * CREATOR goes through the same adapter. The Builder gathers fields for decode and newBuilder, and
 * equals and hashCode cover the three strings plus the unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Adds a status text of a user (beauty_video.AddUserStatusReq).
 */
public final class AddUserStatusReq extends AndroidMessage<AddUserStatusReq, AddUserStatusReq.Builder> {
    public static final ProtoAdapter<AddUserStatusReq> ADAPTER = new AddUserStatusReqAdapter();

    /**
     * Parcelling writes the protobuf encoding produced by ADAPTER, so both sides need the same
     * field tags.
     */
    public static final Parcelable.Creator<AddUserStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;

    public AddUserStatusReq(String id, String uid, String text) {
        // Used when there are no unknown fields to carry.
        this(id, uid, text, ByteString.EMPTY);
    }

    public AddUserStatusReq(String id, String uid, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.uid = uid;
        this.text = text;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.uid = uid;
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddUserStatusReq)) return false;
        AddUserStatusReq o = (AddUserStatusReq) other;
        // Two messages are equal only if their unknown fields also match, so a decoded copy with
        // extra fields differs from one built locally.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field of the Message base. 0 means not yet computed,
        // so a hash whose real value is 0 is computed again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each string is folded in with factor 37, and a null counts as 0.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is present is prefixed with ", ".
        if (id != null) builder.append(", id=").append(id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (text != null) builder.append(", text=").append(text);
        // Replacing the first two characters turns the leading ", " into the class name. With only
        // id "a" set, ", id=a" becomes "AddUserStatusReq{id=a}"; with every field null, the empty
        // builder yields "AddUserStatusReq{}".
        return builder.replace(0, 2, "AddUserStatusReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AddUserStatusReq, Builder> {
        public String id;
        public String uid;
        public String text;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public AddUserStatusReq build() {
            return buildMessage();
        }

        public AddUserStatusReq buildMessage() {
            return new AddUserStatusReq(id, uid, text, super.buildUnknownFields());
        }
    }

    private static final class AddUserStatusReqAdapter extends ProtoAdapter<AddUserStatusReq> {

        AddUserStatusReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddUserStatusReq.class);
        }

        @Override
        public int encodedSize(AddUserStatusReq value) {
            // Null fields add 0 bytes, because encodedSizeWithTag skips them; this total has to
            // match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddUserStatusReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
            // Unknown fields are written back as their raw bytes, after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddUserStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage to close this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag appears twice on the wire,
            // the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id = ProtoAdapter.STRING.decode(reader); break;
                    case 2: builder.uid = ProtoAdapter.STRING.decode(reader); break;
                    case 3: builder.text = ProtoAdapter.STRING.decode(reader); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with its wire encoding and kept, so encoding the
                        // message again preserves it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public AddUserStatusReq redact(AddUserStatusReq value) {
            // No field is marked as redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

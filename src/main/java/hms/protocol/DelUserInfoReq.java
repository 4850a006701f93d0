/*
 * Request message with a uid string, a repeated list of delField strings and an InfoScope flag, at
 * tags 1, 2 and 3. The Adapter decodes into a Builder, appending each tag-2 string and mapping tag
 * 3 through InfoScope.ADAPTER. A flag number with no matching InfoScope constant is kept as an
 * unknown varint rather than failing the decode. The message stores an immutable copy of delField,
 * toBuilder gives a mutable copy back, and unknown tags are written after the known fields on
 * encode.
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

public final class DelUserInfoReq extends AndroidMessage {
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DelUserInfoReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<DelUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Reference default only; an unset flag builds as null, not as this constant.
     */
    public static final InfoScope DEFAULT_FLAG = InfoScope.PartInfo;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> delField;

    /**
     * Encoded and decoded through InfoScope.ADAPTER in the Adapter below. A null flag is not
     * written.
     */
    @WireField(
            tag = 3,
            adapter = "voice_chat_user_info_svr.DeleteFlag#ADAPTER"
    )
    public final InfoScope flag;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DelUserInfoReq(String uid, List<String> delField, InfoScope flag) {
        this(uid, delField, flag, ByteString.EMPTY);
    }

    /**
     * delField must be non-null because it is copied into an immutable list, while uid and flag
     * are stored as given.
     */
    public DelUserInfoReq(String uid, List<String> delField, InfoScope flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.delField = Internal.immutableCopyOf("delField", delField);
        this.flag = flag;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        // The builder gets its own list, so edits there don't change this message.
        builder.delField = Internal.copyOf("delField", delField);
        builder.flag = flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DelUserInfoReq)) {
            return false;
        } else {
            DelUserInfoReq o = (DelUserInfoReq) other;
            // delField is compared as an ordered list, so the same names in another order make a
            // different request. uid and flag are compared null-safely.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(uid, o.uid) && delField.equals(o.delField) && Internal.equals(flag, o.flag);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached in the inherited field, with 0 meaning not computed. An empty delField adds
            // 1, the List hash of no elements, while a null uid or flag adds 0.
            result = ((unknownFields().hashCode() * 37 + ((uid != null) ? uid.hashCode() : 0)) * 37 + delField.hashCode()) * 37 + ((flag != null) ? flag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=");
            builder.append(uid);
        }
        // An empty delField is left out of the string, just like a null uid or flag.
        if (!delField.isEmpty()) {
            builder.append(", delField=");
            builder.append(delField);
        }
        if (flag != null) {
            builder.append(", flag=");
            builder.append(flag);
        }
        return builder.replace(0, 2, "DelUserInfoReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelUserInfoReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DelUserInfoReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DelUserInfoReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DelUserInfoReq) value);
        }

        public int encodedSizeOf(DelUserInfoReq value) {
            // Must mirror encodeMessage. Each delField entry adds its own tagged record, and a
            // null uid or flag adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.delField) + InfoScope.ADAPTER.encodedSizeWithTag(3, value.flag) + value.unknownFields().size();
        }
        public void encodeMessage(ProtoWriter writer, DelUserInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.delField);
            InfoScope.ADAPTER.encodeWithTag(writer, 3, value.flag);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1. Tag 1 overwrites when repeated, tag 2 appends so order
         * and duplicates survive, and tag 3 is the enum.
         */
        public DelUserInfoReq decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.delField.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            // decode throws EnumConstantNotFoundException when the number has no
                            // InfoScope constant. Catching it lets the rest of the message decode,
                            // and flag keeps whatever it held before, which is null if no valid
                            // tag 3 came earlier.
                            try {
                                builder.setFlag(InfoScope.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                                // an unrecognised enum value is kept as an unknown varint field
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                                break;
                            }
                        default:
                            // Other tags are read with the raw adapter for their wire encoding and
                            // kept for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * Only unknown fields are removed, including any unrecognised flag numbers kept by
         * decodeMessage.
         */
        public DelUserInfoReq redactMessage(DelUserInfoReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public String uid;

        public List<String> delField;

        public InfoScope flag;

        /**
         * Starts with an empty mutable list so decodeMessage can append tag-2 values without a
         * null check.
         */
        public Builder() {
            this.delField = Internal.newMutableList();
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Rejects a list with null elements. It stores the caller's list itself, which
         * buildMessage then copies.
         */
        public Builder setDelField(List<String> delField) {
            Internal.checkElementsNotNull(delField);
            this.delField = delField;
            return this;
        }

        public Builder setFlag(InfoScope flag) {
            this.flag = flag;
            return this;
        }

        public DelUserInfoReq buildMessage() {
            return new DelUserInfoReq(this.uid, this.delField, this.flag, super.buildUnknownFields());
        }
    }
}

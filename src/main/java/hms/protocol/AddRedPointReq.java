/*
 * Immutable protobuf message with four string fields and one int32 field, built on the Wire
 * runtime and also Parcelable on Android. Builder collects field values and unknown bytes, and
 * buildMessage hands them all to the full constructor. The nested Adapter turns a message into
 * wire bytes (encodedSize and encode, which must agree field for field) and back (decode, which
 * fills a Builder tag by tag). toBuilder and newBuilder copy a message into a fresh Builder, so an
 * altered copy can be made without touching the original.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class AddRedPointReq extends AndroidMessage<AddRedPointReq, AddRedPointReq.Builder> {
    /**
     * Static fields initialize top to bottom, so ADAPTER is already set when newCreator receives
     * it on the next line; placing CREATOR first would pass null.
     */
    public static final ProtoAdapter<AddRedPointReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<AddRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The builder and decode paths here never apply these defaults: a field whose tag never
     * arrives stays null and is then left out of encoding, hashing and toString.
     */
    public static final String DEFAULT_BUSI_ID = "";
    public static final Integer DEFAULT_FLAG = 0;
    public static final String DEFAULT_GROUP_ID = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_RECEIVER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tags are the wire field numbers and do not follow declaration order (busiId 1, id 2,
     * receiverId 3, flag 4, groupId 5); encode, encodedSize and decode must keep the same tag for
     * each field.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String busiId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer flag;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String groupId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String receiverId;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public AddRedPointReq(String busiId, String id, String receiverId, Integer flag, String groupId) {
        this(busiId, id, receiverId, flag, groupId, ByteString.EMPTY);
    }

    public AddRedPointReq(String busiId, String id, String receiverId, Integer flag, String groupId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.busiId = busiId;
        this.id = id;
        this.receiverId = receiverId;
        this.flag = flag;
        this.groupId = groupId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.busiId = this.busiId;
        builder.id = this.id;
        builder.receiverId = this.receiverId;
        builder.flag = this.flag;
        builder.groupId = this.groupId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes must match too, so two messages with equal declared fields but different
     * extra tags are not equal; Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddRedPointReq)) {
            return false;
        }
        AddRedPointReq o = (AddRedPointReq) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.busiId, o.busiId) && Internal.equals(this.id, o.id) && Internal.equals(this.receiverId, o.receiverId) && Internal.equals(this.flag, o.flag) && Internal.equals(this.groupId, o.groupId)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that comes out as 0 is recomputed on every call. Each field folds in as result*37 +
     * fieldHash, with null counting as 0; with unknown-field hash U and only flag = 1 set, the
     * result is U*37^5 + 37, wrapping on int overflow.
     */
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = (((((((((unknownFields().hashCode() * 37) + (this.busiId != null ? this.busiId.hashCode() : 0)) * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.receiverId != null ? this.receiverId.hashCode() : 0)) * 37) + (this.flag != null ? this.flag.hashCode() : 0)) * 37) + (this.groupId != null ? this.groupId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended after a ", " separator, and the replace below swaps the
        // first two chars for the type name. With all fields null the buffer is empty, replace
        // clamps its end to length 0, and only the name and braces remain.
        StringBuilder builder = new StringBuilder();
        if (this.busiId != null) {
            builder.append(", busiId=");
            builder.append(this.busiId);
        }
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.receiverId != null) {
            builder.append(", receiverId=");
            builder.append(this.receiverId);
        }
        if (this.flag != null) {
            builder.append(", flag=");
            builder.append(this.flag);
        }
        if (this.groupId != null) {
            builder.append(", groupID=");
            builder.append(this.groupId);
        }
        // Replace the leading ", " with the type name
        StringBuilder replace = builder.replace(0, 2, "AddRedPointReq{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<AddRedPointReq, Builder> {
        public String busiId;
        public Integer flag;
        public String groupId;
        public String id;
        public String receiverId;

        /**
         * No field is checked for presence, so an empty Builder builds a message whose fields are
         * all null.
         */
        @Override
        public AddRedPointReq build() {
            return buildMessage();
        }

        public Builder setBusiId(String value) {
            this.busiId = value;
            return this;
        }

        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        public Builder setReceiverId(String value) {
            this.receiverId = value;
            return this;
        }

        public Builder setFlag(Integer value) {
            this.flag = value;
            return this;
        }

        public Builder setGroupId(String value) {
            this.groupId = value;
            return this;
        }

        public AddRedPointReq buildMessage() {
            return new AddRedPointReq(this.busiId, this.id, this.receiverId, this.flag, this.groupId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<AddRedPointReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddRedPointReq.class);
        }

        /**
         * Wire's encodedSizeWithTag counts null as 0 bytes. For busiId = "ab" and flag = 5 alone:
         * key 1 + length 1 + 2 bytes = 4, plus key 1 + varint 1 = 2, total 6. A negative flag
         * costs a 10-byte varint, since int32 is sign-extended.
         */
        @Override
        public int encodedSize(AddRedPointReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.busiId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.receiverId) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.flag) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.groupId) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order and the kept unknown bytes come last, so a message that
         * is decoded and re-encoded puts its extra tags after the declared ones. Any change here
         * must be mirrored in encodedSize.
         */
        @Override
        public void encode(ProtoWriter writer, AddRedPointReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.busiId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.receiverId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.flag);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupId);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Only the unknown bytes are dropped; all declared fields pass through unchanged.
         */
        @Override
        public AddRedPointReq redact(AddRedPointReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * beginMessage returns a token bounding this message, nextTag yields -1 once that bound is
         * reached, and endMessage must then get the same token. A tag seen twice overwrites the
         * earlier value, so id sent as "a" then "b" ends as "b".
         */
        @Override
        public AddRedPointReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                if (tag != 5) {
                                    // Keep fields this message does not declare
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                } else {
                                    builder.setGroupId(ProtoAdapter.STRING.decode(reader));
                                }
                            } else {
                                builder.setFlag(ProtoAdapter.INT32.decode(reader));
                            }
                        } else {
                            builder.setReceiverId(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.setId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.setBusiId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }
    }
}

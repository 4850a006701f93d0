/*
 * Request naming one user id, a list of contact user ids and an optional boolean flag, as an
 * immutable Wire protobuf message. The constructor freezes the list; the private adapter writes
 * the id at tag 1, each list entry as its own tag 2 field and the flag at tag 3, followed by any
 * unknown bytes. Decoding appends tag 2 entries in arrival order, lets a later tag 1 or tag 3
 * replace an earlier one, and keeps unrecognised tags so they are written back on encode.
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

public final class DelRecentContactReq extends AndroidMessage<DelRecentContactReq, DelRecentContactReq.Builder> {
    public static final ProtoAdapter<DelRecentContactReq> ADAPTER = new DelRecentContactReqAdapter();

    public static final Parcelable.Creator<DelRecentContactReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Neither default is applied by the builder or the decoder; absent fields stay null.
     */
    public static final String DEFAULT_USER_ID = "";
    public static final Boolean DEFAULT_DEL_BOTH_LIST = false;

    @WireField(
            tag = 1,

            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    /**
     * Repeated field: order and duplicates are kept, and an empty list produces no bytes.
     */
    @WireField(
            tag = 2,

            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> contactUserIds;

    /**
     * Optional flag; null means absent and is distinct from false.
     */
    @WireField(
            tag = 3,

            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean delBothList;

    /**
     * Convenience constructor with no unknown fields.
     */
    public DelRecentContactReq(String userId, List<String> contactUserIds, Boolean delBothList) {
        this(userId, contactUserIds, delBothList, ByteString.EMPTY);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The list is stored as an immutable copy, so later changes to the given list do not reach the
     * message.
     */
    public DelRecentContactReq(String userId, List<String> contactUserIds, Boolean delBothList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.contactUserIds = Internal.immutableCopyOf("contactUserIds", contactUserIds);
        this.delBothList = delBothList;
    }

    /**
     * Hands the builder a mutable copy of the list, keeping this message unchanged when the
     * builder's list is edited.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.contactUserIds = Internal.copyOf("contactUserIds", this.contactUserIds);
        builder.delBothList = this.delBothList;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelRecentContactReq)) {
            return false;
        }
        DelRecentContactReq o = (DelRecentContactReq) other;
        // List comparison is ordered, so ["a","b"] and ["b","a"] make two requests unequal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.userId, o.userId) || !this.contactUserIds.equals(o.contactUserIds) || !Internal.equals(this.delBothList, o.delBothList) ? false : true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the inherited hashCode field; the list term needs no null check because the
        // constructor always stores a list.
        int computed = (((((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + this.contactUserIds.hashCode()) * 37) + (this.delBothList != null ? this.delBothList.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(this.userId);
        }
        // An empty list is skipped in the text, just as null fields are.
        if (!this.contactUserIds.isEmpty()) {
            builder.append(", contactUserIds=");
            builder.append(this.contactUserIds);
        }
        if (this.delBothList != null) {
            builder.append(", delBothList=");
            builder.append(this.delBothList);
        }
        return builder.replace(0, 2, "DelRecentContactReq{").append('}').toString();
    }

    private static final class DelRecentContactReqAdapter extends ProtoAdapter<DelRecentContactReq> {
        public DelRecentContactReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecentContactReq.class);
        }

        @Override
        public int encodedSize(DelRecentContactReq value) {
            // For example, with userId "u", ids ["a"] and delBothList true this is 3 + 3 + 2 = 8
            // bytes, plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.contactUserIds) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.delBothList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRecentContactReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            // Each id is written as its own tag 2 field in list order, between tag 1 and tag 3.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.contactUserIds);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.delBothList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelRecentContactReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // Reaching -1 ends the message; the token from beginMessage closes this nested
                // read.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Any tag other than 1, 2 or 3 is read raw by its wire type and kept as an
                        // unknown field.
                        if (tag != 3) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.setDelBothList(ProtoAdapter.BOOL.decode(reader));
                        }
                    } else {
                        // Appends rather than replaces, so every tag 2 occurrence contributes one
                        // id.
                        builder.contactUserIds.add(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.setUserId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public DelRecentContactReq redact(DelRecentContactReq value) {
            // No field here is marked for redaction; only the unknown fields are removed.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<DelRecentContactReq, Builder> {
        /**
         * Empty mutable list so the decoder can append to it directly.
         */
        public List<String> contactUserIds = Internal.newMutableList();
        public Boolean delBothList;
        public String userId;

        @Override
        public DelRecentContactReq build() {
            return buildMessage();
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Null elements are rejected here; the list object is kept as given and is copied only
         * when the message is built.
         */
        public Builder setContactUserIds(List<String> contactUserIds) {
            Internal.checkElementsNotNull(contactUserIds);
            this.contactUserIds = contactUserIds;
            return this;
        }

        public Builder setDelBothList(Boolean delBothList) {
            this.delBothList = delBothList;
            return this;
        }

        public DelRecentContactReq buildMessage() {
            // Builds without any required-field check, passing along the collected unknown bytes.
            return new DelRecentContactReq(this.userId, this.contactUserIds, this.delBothList, super.buildUnknownFields());
        }
    }
}

/*
 * Carries a request naming one user id and a list of other user ids, as an immutable Wire protobuf
 * message. Callers fill a Builder or call a constructor; the constructor freezes the list, and the
 * private adapter encodes the id at tag 1 and each list entry as its own tag 2 field. Decoding
 * appends every tag 2 occurrence to the builder's list in arrival order and keeps any other tag as
 * unknown bytes, which are written back on encode.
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

public final class DelRecFriendReq extends AndroidMessage<DelRecFriendReq, DelRecFriendReq.Builder> {
    /**
     * Shared codec used by the constructors, CREATOR and external encode or decode calls.
     */
    public static final ProtoAdapter<DelRecFriendReq> ADAPTER = new DelRecFriendReqAdapter();

    public static final Parcelable.Creator<DelRecFriendReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Not applied anywhere here: a request without tag 1 decodes with userId null, not "".
     */
    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,

            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    /**
     * Repeated field: order is kept, duplicates are allowed, and an empty list encodes to nothing.
     */
    @WireField(
            tag = 2,

            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> recUserIds;

    public DelRecFriendReq(String userId, List<String> recUserIds) {
        this(userId, recUserIds, ByteString.EMPTY);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The list is stored as an immutable copy, so later changes to the caller's or builder's list
     * do not reach the built message.
     */
    public DelRecFriendReq(String userId, List<String> recUserIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.recUserIds = Internal.immutableCopyOf("recUserIds", recUserIds);
    }

    /**
     * Gives the builder a fresh mutable copy of the list so adding to it leaves this message
     * untouched.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.recUserIds = Internal.copyOf("recUserIds", this.recUserIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelRecFriendReq)) {
            return false;
        }
        DelRecFriendReq o = (DelRecFriendReq) other;
        // List equality is element by element in order, so the same ids in a different order make
        // the requests unequal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.userId, o.userId) || !this.recUserIds.equals(o.recUserIds) ? false : true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached like the other messages here; recUserIds is never null after construction, so its
        // hash is used without a null check.
        int computed = (((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + this.recUserIds.hashCode();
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
        // An empty list is left out of the text entirely, so an empty request prints as
        // "DelRecFriendReq{}".
        if (!this.recUserIds.isEmpty()) {
            builder.append(", recUserIds=");
            builder.append(this.recUserIds);
        }
        return builder.replace(0, 2, "DelRecFriendReq{").append('}').toString();
    }

    private static final class DelRecFriendReqAdapter extends ProtoAdapter<DelRecFriendReq> {
        public DelRecFriendReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecFriendReq.class);
        }

        @Override
        public int encodedSize(DelRecFriendReq value) {
            // The repeated adapter counts a tag and length for every element: userId "ab" costs
            // 1+1+2 = 4 bytes and ids ["x","yz"] cost 3+4 = 7, giving 11.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.recUserIds) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRecFriendReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.recUserIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelRecFriendReq decode(ProtoReader reader) throws IOException {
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
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag 2 occurrence adds one id, so a list arrives as repeated fields
                        // and is rebuilt in the order read.
                        builder.recUserIds.add(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.setUserId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public DelRecFriendReq redact(DelRecFriendReq value) {
            // No field is marked for redaction, so the result equals the input minus its unknown
            // fields.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<DelRecFriendReq, Builder> {
        /**
         * Starts as an empty mutable list so decode and callers can add to it without calling the
         * setter first.
         */
        public List<String> recUserIds = Internal.newMutableList();
        public String userId;

        @Override
        public DelRecFriendReq build() {
            return buildMessage();
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRecUserIds(List<String> recUserIds) {
            // Rejects null elements up front; the list itself is stored as given, so changes the
            // caller makes to it before build still show up in the message.
            Internal.checkElementsNotNull(recUserIds);
            this.recUserIds = recUserIds;
            return this;
        }

        public DelRecFriendReq buildMessage() {
            return new DelRecFriendReq(this.userId, this.recUserIds, super.buildUnknownFields());
        }
    }
}

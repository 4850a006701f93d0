/*
 * Defines an immutable protobuf message, built on Wire's AndroidMessage, that holds four repeated
 * lists under tags 1 to 4 and an optional int32 under tag 5. Data comes in through the public
 * constructors or through Builder. The builder's lists start empty and are filled by setters, or
 * by Adapter.decode, which appends one element each time a tag appears. buildMessage passes the
 * builder's state and its collected unknown-field bytes to the six-argument constructor. Adapter
 * writes fields in tag order and then any unknown fields kept from decoding, and CREATOR hands
 * that same adapter to Android parcels. toBuilder and newBuilder go the other way, so a message is
 * changed by copying it into a builder and building again.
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

public final class BatchGetFriendStatusRsp extends AndroidMessage<BatchGetFriendStatusRsp, BatchGetFriendStatusRsp.Builder> {
    /**
     * Single shared codec for this type. encodedSize, encode and decode below must agree on tags 1
     * to 5, or the reported sizes and the bytes actually written will differ.
     */
    public static final ProtoAdapter<BatchGetFriendStatusRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<BatchGetFriendStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * No shown code path substitutes this value, so a message built without setting placeholder
     * keeps null there rather than 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    /**
     * Each element of a repeated field is written as its own tag-1 entry. On decode, entries are
     * appended in the order they arrive, so element order survives a round trip.
     */
    @WireField(
            tag = 1,
            adapter = "friends_relation.BatchApplyStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ApplyStatusAll> applyStatusList;
    @WireField(
            tag = 2,
            adapter = "friends_relation.BatchFriendStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FriendStatus> friendStatusList;
    @WireField(
            tag = 3,
            adapter = "friends_relation.BatchBlackStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BlackStatus> blackStatusList;
    @WireField(
            tag = 4,
            adapter = "friends_relation.BatchDeleteStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DeleteStatus> deleteStatusList;
    /**
     * Optional scalar where null means absent. If tag 5 appears more than once while decoding, the
     * last value wins, because setPlaceholder overwrites.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * For messages with no unknown fields; it passes ByteString.EMPTY to the full constructor.
     */
    public BatchGetFriendStatusRsp(List<ApplyStatusAll> applyStatusList, List<FriendStatus> friendStatusList, List<BlackStatus> blackStatusList, List<DeleteStatus> deleteStatusList, Integer placeholder) {
        this(applyStatusList, friendStatusList, blackStatusList, deleteStatusList, placeholder, ByteString.EMPTY);
    }

    /**
     * Every field is final, so a changed message has to be produced through toBuilder and a fresh
     * build. The lists are stored only after passing through Internal.immutableCopyOf.
     */
    public BatchGetFriendStatusRsp(List<ApplyStatusAll> applyStatusList, List<FriendStatus> friendStatusList, List<BlackStatus> blackStatusList, List<DeleteStatus> deleteStatusList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyStatusList = Internal.immutableCopyOf("applyStatusList", applyStatusList);
        this.friendStatusList = Internal.immutableCopyOf("friendStatusList", friendStatusList);
        this.blackStatusList = Internal.immutableCopyOf("blackStatusList", blackStatusList);
        this.deleteStatusList = Internal.immutableCopyOf("deleteStatusList", deleteStatusList);
        this.placeholder = placeholder;
    }

    /**
     * Each list goes through Internal.copyOf, so the builder gets mutable lists of its own to
     * append to. The unknown-field bytes are carried over so they are written again after
     * rebuilding.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.applyStatusList = Internal.copyOf("applyStatusList", this.applyStatusList);
        builder.friendStatusList = Internal.copyOf("friendStatusList", this.friendStatusList);
        builder.blackStatusList = Internal.copyOf("blackStatusList", this.blackStatusList);
        builder.deleteStatusList = Internal.copyOf("deleteStatusList", this.deleteStatusList);
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BatchGetFriendStatusRsp)) {
            return false;
        } else {
            BatchGetFriendStatusRsp o = (BatchGetFriendStatusRsp)other;
            // Equal only when the unknown-field bytes and all five fields match. Lists are
            // compared with List.equals, so both element order and element equality count.
            // placeholder goes through Internal.equals because it may be null.
            return !this.unknownFields().equals(o.unknownFields()) || !this.applyStatusList.equals(o.applyStatusList) || !this.friendStatusList.equals(o.friendStatusList) || !this.blackStatusList.equals(o.blackStatusList) || !this.deleteStatusList.equals(o.deleteStatusList) || !Internal.equals(this.placeholder, o.placeholder) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really works out to 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Fields are folded in the same order equals checks them. With unknown-field hash h,
            // list hashes a, b, c, d and a null placeholder, the result is
            // ((((h*37+a)*37+b)*37+c)*37+d)*37, with int overflow simply wrapping.
            result = result * 37 + this.applyStatusList.hashCode();
            result = result * 37 + this.friendStatusList.hashCode();
            result = result * 37 + this.blackStatusList.hashCode();
            result = result * 37 + this.deleteStatusList.hashCode();
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.applyStatusList.isEmpty()) {
            builder.append(", applyStatusList=").append(this.applyStatusList);
        }

        if (!this.friendStatusList.isEmpty()) {
            builder.append(", friendStatusList=").append(this.friendStatusList);
        }

        if (!this.blackStatusList.isEmpty()) {
            builder.append(", blackStatusList=").append(this.blackStatusList);
        }

        if (!this.deleteStatusList.isEmpty()) {
            builder.append(", deleteStatusList=").append(this.deleteStatusList);
        }

        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        // Each shown part starts with ", ", and replace(0, 2, ...) swaps the first separator for
        // the type prefix. For placeholder 7 alone, ", placeholder=7" becomes
        // "BatchGetFriendStatusRsp{placeholder=7}". With nothing to show, the buffer is empty and
        // the result is "BatchGetFriendStatusRsp{}".
        return builder.replace(0, 2, "BatchGetFriendStatusRsp{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED tells Wire that this message is written as a length-prefixed block when it
     * is nested inside another message.
     */
    private static final class Adapter extends ProtoAdapter<BatchGetFriendStatusRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetFriendStatusRsp.class);
        }

        @Override
        public int encodedSize(BatchGetFriendStatusRsp value) {
            // Must equal the number of bytes encode writes. It covers the same five fields with
            // the same tags, plus the raw unknown-field bytes that encode appends last.
            return ApplyStatusAll.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applyStatusList) + FriendStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.friendStatusList) + BlackStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.blackStatusList) + DeleteStatus.ADAPTER.asRepeated().encodedSizeWithTag(4, value.deleteStatusList) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetFriendStatusRsp value) throws IOException {
            ApplyStatusAll.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applyStatusList);
            FriendStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.friendStatusList);
            BlackStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.blackStatusList);
            DeleteStatus.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.deleteStatusList);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.placeholder);
            // Unknown fields kept from decoding are written after the known ones. Tags this class
            // does not handle therefore survive a decode followed by a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetFriendStatusRsp decode(ProtoReader reader) throws IOException {
            BatchGetFriendStatusRsp.Builder builder = new BatchGetFriendStatusRsp.Builder();
            // beginMessage and the matching endMessage(token) bound this message's bytes. nextTag
            // then reports -1 at the end of the message instead of reading into whatever data
            // follows it.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                FieldEncoding fieldEncoding;
                switch(tag) {
                    case 1: {
                        try {
                            builder.applyStatusList.add(ApplyStatusAll.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // If the element adapter reports an unrecognised enum constant, the
                            // numeric value is kept as an unknown varint under the same tag
                            // instead of failing the whole decode, and encode writes it back out
                            // later. Cases 2 to 4 handle this the same way.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.friendStatusList.add(FriendStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.blackStatusList.add(BlackStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 4: {
                        try {
                            builder.deleteStatusList.add(DeleteStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 5: {
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field. This moves the reader past the value and
                        // keeps its bytes for re-encoding.
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public BatchGetFriendStatusRsp redact(BatchGetFriendStatusRsp value) {
            // Returns a copy with the unknown fields removed. Every known field, including all
            // four lists, is kept unchanged.
            BatchGetFriendStatusRsp.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable counterpart filled by decode, toBuilder or callers. build just delegates to
     * buildMessage.
     */
    public static final class Builder extends Message.Builder<BatchGetFriendStatusRsp, Builder> {
        public List<ApplyStatusAll> applyStatusList;
        public List<FriendStatus> friendStatusList;
        public List<BlackStatus> blackStatusList;
        public List<DeleteStatus> deleteStatusList;
        public Integer placeholder;

        /**
         * The lists start empty and mutable, so decode can call add on them without setting them
         * first. A builder that is never touched yields four empty lists and a null placeholder.
         */
        public Builder() {
            this.applyStatusList = Internal.newMutableList();
            this.friendStatusList = Internal.newMutableList();
            this.blackStatusList = Internal.newMutableList();
            this.deleteStatusList = Internal.newMutableList();
        }

        /**
         * Replaces the whole list rather than appending to it. The caller's list object itself is
         * stored, so changes the caller makes to it later are seen by this builder until a message
         * is built; the other list setters behave the same.
         */
        public Builder setApplyStatusList(List<ApplyStatusAll> applyStatusList) {
            Internal.checkElementsNotNull(applyStatusList);
            this.applyStatusList = applyStatusList;
            return this;
        }

        public Builder setFriendStatusList(List<FriendStatus> friendStatusList) {
            Internal.checkElementsNotNull(friendStatusList);
            this.friendStatusList = friendStatusList;
            return this;
        }

        public Builder setBlackStatusList(List<BlackStatus> blackStatusList) {
            Internal.checkElementsNotNull(blackStatusList);
            this.blackStatusList = blackStatusList;
            return this;
        }

        public Builder setDeleteStatusList(List<DeleteStatus> deleteStatusList) {
            Internal.checkElementsNotNull(deleteStatusList);
            this.deleteStatusList = deleteStatusList;
            return this;
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public BatchGetFriendStatusRsp build() {
            return this.buildMessage();
        }

        /**
         * Used by both build and the adapter. Unknown fields gathered through addUnknownField or
         * addUnknownFields are packed into bytes by buildUnknownFields and handed to the
         * constructor.
         */
        public BatchGetFriendStatusRsp buildMessage() {
            return new BatchGetFriendStatusRsp(this.applyStatusList, this.friendStatusList, this.blackStatusList, this.deleteStatusList, this.placeholder, super.buildUnknownFields());
        }
    }
}

/*
 * Carries a list of uids as a repeated protobuf string field under tag 1, with Wire doing the
 * encoding and decoding. The message stores its list through Internal.immutableCopyOf. The builder
 * holds a mutable list that the decoder appends to as each tag-1 entry arrives. toBuilder hands
 * back a mutable copy for edits, and buildMessage passes the builder's list back through the
 * constructor. Unknown tags are kept and written back on encode.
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

/**
 * 检查是否为好友请求
 */
public final class BatchCheckIsFriendReq extends AndroidMessage<BatchCheckIsFriendReq, BatchCheckIsFriendReq.BatchCheckIsFriendReqBuilder> {
    public static final ProtoAdapter<BatchCheckIsFriendReq> ADAPTER = new BatchCheckIsFriendReqAdapter();

    public static final Parcelable.Creator<BatchCheckIsFriendReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uid;

    public BatchCheckIsFriendReq(List<String> uid) {
        this(uid, ByteString.EMPTY);
    }

    public BatchCheckIsFriendReq(List<String> uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list, so uid is never null; equals, hashCode and toString
        // rely on this and call it without a null check.
        this.uid = Internal.immutableCopyOf("uid", uid);
    }

    @Override
    public BatchCheckIsFriendReqBuilder newBuilder() {
        return toBuilder();
    }

    public BatchCheckIsFriendReqBuilder toBuilder() {
        BatchCheckIsFriendReqBuilder builder = new BatchCheckIsFriendReqBuilder();
        // copyOf gives the builder its own mutable list, so decode-style appends or edits on
        // builder.uid leave this message's list untouched.
        builder.uid = Internal.copyOf("uid", this.uid);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof BatchCheckIsFriendReq)) return false;
        BatchCheckIsFriendReq o = (BatchCheckIsFriendReq) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no uids prints "BatchCheckIsFriendReq{}".
        if(!uid.isEmpty()) builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "BatchCheckIsFriendReq{").append('}').toString();
    }

    public static final class BatchCheckIsFriendReqBuilder extends Message.Builder<BatchCheckIsFriendReq, BatchCheckIsFriendReqBuilder> {
        public List<String> uid;

        public BatchCheckIsFriendReqBuilder() {
            // The list starts empty rather than null, which decode needs because it calls uid.add
            // without going through setUid.
            uid = Internal.newMutableList();
        }

        /**
         * Replaces the list instead of appending and keeps the caller's own list object, so the
         * caller's later changes show in the builder until the message is built; a null element
         * makes checkElementsNotNull throw.
         */
        public BatchCheckIsFriendReqBuilder setUid(List<String> value) {
            Internal.checkElementsNotNull(value);
            uid = value;
            return this;
        }

        @Override
        public BatchCheckIsFriendReq build() {
            return buildMessage();
        }

        public BatchCheckIsFriendReq buildMessage() {
            return new BatchCheckIsFriendReq(uid, super.buildUnknownFields());
        }
    }

    private static final class BatchCheckIsFriendReqAdapter extends ProtoAdapter<BatchCheckIsFriendReq> {
        public BatchCheckIsFriendReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchCheckIsFriendReq.class);
        }

        @Override
        public int encodedSize(BatchCheckIsFriendReq message) {
            // The repeated adapter writes each uid as its own tag-1 field, so the size is the sum
            // over elements and an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.uid)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchCheckIsFriendReq message) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.uid);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public BatchCheckIsFriendReq decode(ProtoReader reader) throws IOException {
            BatchCheckIsFriendReqBuilder builder = new BatchCheckIsFriendReqBuilder();
            long token = reader.beginMessage();
            int nextTag;
            while(true) {
                nextTag = reader.nextTag();
                if(nextTag == -1) break;
                switch(nextTag) {
                    case 1:  {
                        // Each tag-1 entry appends one uid, so wire order and duplicates are kept.
                        builder.uid.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default:  {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public BatchCheckIsFriendReq redact(BatchCheckIsFriendReq message) {
            // Only unknown fields are removed; the uids are copied unchanged.
            BatchCheckIsFriendReqBuilder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

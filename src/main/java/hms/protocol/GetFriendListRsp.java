/*
 * Wire protobuf message with an optional bool success (tag 1), repeated string friend ids (tag 2)
 * and an optional string friendsSequence (tag 3), plus any unknown fields read with it. Decoding
 * fills a Builder tag by tag and builds the message from it. encodedSize and encode visit the same
 * tags under the same null rules. redact rebuilds the message without unknown fields. The
 * Parcelable CREATOR is made from the same adapter, so parceling goes through this protobuf
 * encoding.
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
import java.util.List;

import okio.ByteString;

/**
 * The friend list (user ids) and the friends sequence to send next time (beauty_video.GetFriendListRsp).
 */
public final class GetFriendListRsp extends AndroidMessage<GetFriendListRsp, GetFriendListRsp.Builder> {
    /**
     * Must stay above CREATOR: static fields initialize in textual order, and CREATOR reads
     * ADAPTER when it is built.
     */
    public static final ProtoAdapter<GetFriendListRsp> ADAPTER = new GetFriendListRspAdapter();

    public static final Parcelable.Creator<GetFriendListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Boxed so that absence differs from false: a missing tag decodes as null, and encoding null
     * writes nothing.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean success;

    /**
     * Each tag-2 record on the wire appends one id, so the ids keep their wire order.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> friendList;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String friendsSequence;

    public GetFriendListRsp(Boolean success, List<String> friendList, String friendsSequence) {
        this(success, friendList, friendsSequence, ByteString.EMPTY);
    }

    public GetFriendListRsp(Boolean success, List<String> friendList, String friendsSequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.success = success;
        // The stored list is an unmodifiable copy, so later changes to a Builder's list do not
        // reach this message.
        this.friendList = Internal.immutableCopyOf("friendList", friendList);
        this.friendsSequence = friendsSequence;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.success = success;
        // The builder gets its own mutable copy, so adding ids to it leaves this message's list
        // untouched.
        builder.friendList = Internal.copyOf("friendList", friendList);
        builder.friendsSequence = friendsSequence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFriendListRsp)) return false;
        GetFriendListRsp o = (GetFriendListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(success, o.success)
                && Internal.equals(friendList, o.friendList)
                && Internal.equals(friendsSequence, o.friendsSequence);
    }

    @Override
    public int hashCode() {
        // Mixes the unknown-field hash and then the fields in tag order with multiplier 37,
        // caching the result in the inherited hashCode field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (success != null ? success.hashCode() : 0);
            result = result * 37 + (friendList != null ? friendList.hashCode() : 0);
            result = result * 37 + (friendsSequence != null ? friendsSequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (success != null) builder.append(", success=").append(success);
        // An empty list is left out just like a null field.
        if (!friendList.isEmpty()) builder.append(", friendList=").append(friendList);
        if (friendsSequence != null) builder.append(", friendsSequence=").append(friendsSequence);
        // With only success true this gives GetFriendListRsp{success=true}, and with nothing set,
        // GetFriendListRsp{}.
        return builder.replace(0, 2, "GetFriendListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetFriendListRsp, Builder> {
        public Boolean success;
        /**
         * Starts empty and mutable so that decode can append ids one at a time.
         */
        public List<String> friendList = Internal.newMutableList();
        public String friendsSequence;

        @Override
        public GetFriendListRsp build() {
            return buildMessage();
        }

        public GetFriendListRsp buildMessage() {
            return new GetFriendListRsp(success, friendList, friendsSequence, super.buildUnknownFields());
        }
    }

    private static final class GetFriendListRspAdapter extends ProtoAdapter<GetFriendListRsp> {

        GetFriendListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendListRsp.class);
        }

        @Override
        public int encodedSize(GetFriendListRsp value) {
            // Must count exactly the bytes that encode writes: the same three tags under the same
            // null rules, plus the raw unknown-field bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.friendList) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.friendsSequence) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendListRsp value) throws IOException {
            // Known fields go out in tag order, followed by the raw unknown fields, so unknown
            // tags move to the end after a round trip.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
            // Writes one tag-2 record per id; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.friendList);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.friendsSequence);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For tags 1 and 3 a repeat overwrites the earlier value, so the last one read
                    // wins; tag 2 appends instead.
                    case 1: builder.success = ProtoAdapter.BOOL.decode(reader); break;
                    case 2: builder.friendList.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.friendsSequence = ProtoAdapter.STRING.decode(reader); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are stored with their wire encoding so that encode can
                        // write them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetFriendListRsp redact(GetFriendListRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; success, the ids and the sequence are kept.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

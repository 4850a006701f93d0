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
 * Asks for the friend list, sending the friends sequence of the last reply ("" for none) (beauty_video.GetFriendListReq).
 */
public final class GetFriendListReq extends AndroidMessage<GetFriendListReq, GetFriendListReq.Builder> {
    public static final ProtoAdapter<GetFriendListReq> ADAPTER = new GetFriendListReqAdapter();

    public static final Parcelable.Creator<GetFriendListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String friendsSequence;

    public GetFriendListReq(String friendsSequence) {
        this(friendsSequence, ByteString.EMPTY);
    }

    public GetFriendListReq(String friendsSequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.friendsSequence = friendsSequence;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.friendsSequence = friendsSequence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFriendListReq)) return false;
        GetFriendListReq o = (GetFriendListReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(friendsSequence, o.friendsSequence);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (friendsSequence != null ? friendsSequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (friendsSequence != null) builder.append(", friendsSequence=").append(friendsSequence);
        return builder.replace(0, 2, "GetFriendListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetFriendListReq, Builder> {
        public String friendsSequence;

        public Builder setFriendsSequence(String friendsSequence) {
            this.friendsSequence = friendsSequence;
            return this;
        }

        @Override
        public GetFriendListReq build() {
            return buildMessage();
        }

        public GetFriendListReq buildMessage() {
            return new GetFriendListReq(friendsSequence, super.buildUnknownFields());
        }
    }

    private static final class GetFriendListReqAdapter extends ProtoAdapter<GetFriendListReq> {

        GetFriendListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendListReq.class);
        }

        @Override
        public int encodedSize(GetFriendListReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.friendsSequence) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendListReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.friendsSequence);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.friendsSequence = ProtoAdapter.STRING.decode(reader); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetFriendListReq redact(GetFriendListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

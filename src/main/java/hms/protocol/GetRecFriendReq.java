/*
 * Holds a request made of paging info and an optional user id, and converts it to and from
 * protobuf bytes and Android parcels through ADAPTER. Paging info is field 1 and the user id is
 * field 2, and encode writes them in that order before the preserved unknown bytes. Decoding fills
 * a builder from the two known tags, keeps any others as unknown data, and builds once at the end
 * marker. toBuilder copies everything back into a builder for changes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetRecFriendReq extends AndroidMessage {
    public static final ProtoAdapter<GetRecFriendReq> ADAPTER = new GetRecFriendReqAdapter();
    public static final Parcelable.Creator<GetRecFriendReq> CREATOR = newCreator(ADAPTER);
    /**
     * Neither the constructor nor the decoder applies this default, so an absent userId stays
     * null.
     */
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "page_info.PageInfo#ADAPTER")
    public final PageInfo pageInfo;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetRecFriendReq(PageInfo pageInfo, String userId) {
        this(pageInfo, userId, ByteString.EMPTY);
    }

    /**
     * Either field may be null, meaning absent, and the unknown bytes are kept so encode can write
     * them back.
     */
    public GetRecFriendReq(PageInfo pageInfo, String userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        this.userId = userId;
    }

    public GetRecFriendReqBuilder toBuilder() {
        GetRecFriendReqBuilder builder = new GetRecFriendReqBuilder();
        builder.pageInfo = this.pageInfo;
        builder.userId = this.userId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetRecFriendReq)) {
            return false;
        } else {
            GetRecFriendReq message = (GetRecFriendReq)other;
            // Unknown bytes are compared first, then pageInfo, then userId, each through
            // null-tolerant Internal.equals.
            return !this.unknownFields().equals(message.unknownFields())?false:(!Internal.equals(this.pageInfo, message.pageInfo)?false:Internal.equals(this.userId, message.userId));
        }
    }

    public int hashCode() {
        // The hash is cached, with 0 meaning not computed. Example: unknown hash U with both
        // fields null gives (U*37+0)*37+0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.pageInfo != null?this.pageInfo.hashCode():0);
            result = result * 37 + (this.userId != null?this.userId.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        if(this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        // With only userId "u" set, this gives GetRecFriendReq{userId=u}. pageInfo is printed
        // through its own toString.
        return builder.replace(0, 2, "GetRecFriendReq{").append('}').toString();
    }

    public static final class GetRecFriendReqBuilder extends Message.Builder {
        public PageInfo pageInfo;
        public String userId;

        public GetRecFriendReqBuilder() {
        }

        public GetRecFriendReqBuilder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetRecFriendReqBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public GetRecFriendReq buildMessage() {
            // Carries over any unknown fields gathered on the builder; no field is checked here.
            return new GetRecFriendReq(this.pageInfo, this.userId, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class GetRecFriendReqAdapter extends ProtoAdapter {
        GetRecFriendReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecFriendReq.class);
        }

        public int encodedSize(GetRecFriendReq message) {
            // The size has to agree with encode, and null fields add 0 bytes.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, message.pageInfo) + ProtoAdapter.STRING.encodedSizeWithTag(2, message.userId) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRecFriendReq message) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, message.pageInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message.userId);
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Redacts the nested pageInfo and drops the unknown fields; userId is left as it is.
         */
        public GetRecFriendReq redact(GetRecFriendReq message) {
            GetRecFriendReqBuilder builder = message.toBuilder();
            if(builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * These Object overloads cast and delegate to the typed methods; a message of any other
         * type throws ClassCastException.
         */
        public Object redact(Object message) {
            return this.redact((GetRecFriendReq)message);
        }

        public int encodedSize(Object message) {
            return this.encodedSize((GetRecFriendReq)message);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        public void encode(ProtoWriter writer, Object message) throws IOException {
            this.encode(writer, (GetRecFriendReq)message);
        }

        public GetRecFriendReq decodeMessage(ProtoReader reader) throws IOException {
            GetRecFriendReqBuilder builder = new GetRecFriendReqBuilder();
            // The token pairs this message's read with the endMessage call made when nextTag
            // returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // A tag that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                switch(tag) {
                case 1:
                    builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.setUserId(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Unrecognized tags are read with the raw adapter for their wire type and
                    // kept, so encode writes them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}

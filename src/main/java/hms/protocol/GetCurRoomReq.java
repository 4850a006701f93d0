/*
 * Wraps a single optional user id string as a protobuf message and converts it to and from bytes
 * and Android parcels through ADAPTER. Decoding reads field 1 into a builder and keeps any other
 * field as unknown bytes. buildMessage then makes the immutable message, and encode writes field 1
 * followed by those unknown bytes.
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

public final class GetCurRoomReq extends AndroidMessage {
    public static final ProtoAdapter<GetCurRoomReq> ADAPTER = new GetCurRoomReqAdapter();
    public static final Parcelable.Creator<GetCurRoomReq> CREATOR = newCreator(ADAPTER);
    /**
     * The constructor and the decoder do not substitute this empty-string default, so an absent
     * userId stays null.
     */
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetCurRoomReq(String userId) {
        this(userId, ByteString.EMPTY);
    }

    /**
     * A null userId is allowed and means the field is absent; the unknown bytes are kept for
     * re-encoding.
     */
    public GetCurRoomReq(String userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
    }

    public GetCurRoomReqBuilder toBuilder() {
        GetCurRoomReqBuilder builder = new GetCurRoomReqBuilder();
        builder.userId = this.userId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCurRoomReq)) {
            return false;
        } else {
            GetCurRoomReq message = (GetCurRoomReq)other;
            // Unknown bytes are compared before userId, and Internal.equals counts two null ids as
            // equal.
            return !this.unknownFields().equals(message.unknownFields())?false:Internal.equals(this.userId, message.userId);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // The hash is computed once and cached in the inherited field, with 0 meaning not
            // computed. For unknown hash U and a null id, the result is U*37.
            result = this.unknownFields().hashCode() * 37 + (this.userId != null?this.userId.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        // The leading ", " is replaced by the class name, so userId "a" prints
        // GetCurRoomReq{userId=a} and a null id prints GetCurRoomReq{}.
        return builder.replace(0, 2, "GetCurRoomReq{").append('}').toString();
    }

    public static final class GetCurRoomReqBuilder extends Message.Builder {
        public String userId;

        public GetCurRoomReqBuilder() {
        }

        public GetCurRoomReqBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public GetCurRoomReq buildMessage() {
            return new GetCurRoomReq(this.userId, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class GetCurRoomReqAdapter extends ProtoAdapter {
        GetCurRoomReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCurRoomReq.class);
        }

        public int encodedSize(GetCurRoomReq message) {
            // A null userId contributes 0 bytes, which matches encode writing nothing for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, message.userId) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCurRoomReq message) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.userId);
            writer.writeBytes(message.unknownFields());
        }

        /**
         * userId is a plain string with nothing nested to redact, so redaction only drops the
         * unknown fields.
         */
        public GetCurRoomReq redact(GetCurRoomReq message) {
            GetCurRoomReqBuilder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * These Object overloads cast and delegate to the typed methods.
         */
        public Object redact(Object message) {
            return this.redact((GetCurRoomReq)message);
        }

        public int encodedSize(Object message) {
            return this.encodedSize((GetCurRoomReq)message);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        public void encode(ProtoWriter writer, Object message) throws IOException {
            this.encode(writer, (GetCurRoomReq)message);
        }

        public GetCurRoomReq decodeMessage(ProtoReader reader) throws IOException {
            GetCurRoomReqBuilder builder = new GetCurRoomReqBuilder();
            // The token pairs this message's read with the endMessage call made when nextTag
            // returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // With only one known field, an if stands in for the switch. Any tag other than 1
                // is kept as unknown data, and a repeated tag 1 leaves the last value.
                if(tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setUserId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }
    }
}

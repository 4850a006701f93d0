/*
 * Defines a protobuf response holding a single CommonUserInfo2 under tag 1, with Wire encoding,
 * decoding and Parcelable support. The nested GetUserInfoRspAdapter drives every conversion:
 * decodeMessage fills a GetUserInfoRspBuilder and calls buildInstance, while encodeMessage and
 * encodedSizeOf handle tag 1 and then the preserved unknown fields. toBuilder and buildInstance
 * pass the user reference and the unknown fields back and forth, so a message is edited by
 * building a new one.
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

public final class GetUserInfoRsp extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetUserInfoRsp> ADAPTER = new GetUserInfoRspAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation.
     */
    public static final Parcelable.Creator<GetUserInfoRsp> CREATOR = newCreator(ADAPTER);
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.CommonUserInfo#ADAPTER")
    public final CommonUserInfo2 user;

    private static final class GetUserInfoRspAdapter extends ProtoAdapter {
        public GetUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (GetUserInfoRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUserInfoRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUserInfoRsp) value);
        }

        public int encodedSizeOf(GetUserInfoRsp value) {
            // Kept in step with encodeMessage: the nested user message under tag 1 plus the raw
            // unknown-field byte count.
            return CommonUserInfo2.ADAPTER.encodedSizeWithTag(1, value.user) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, GetUserInfoRsp value) throws IOException {
            CommonUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public GetUserInfoRsp decodeMessage(ProtoReader reader) throws IOException {
            GetUserInfoRspBuilder builder = new GetUserInfoRspBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, each setUser call replaces the
                            // previous value, so the last occurrence wins.
                            builder.setUser(CommonUserInfo2.ADAPTER.decode(reader));
                            break;
                        default:
                            // Other tags are read raw with their own wire encoding and kept as
                            // unknown fields, so re-encoding writes them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildInstance();
                }
            }
        }

        public GetUserInfoRsp redactMessage(GetUserInfoRsp value) {
            GetUserInfoRspBuilder builder = value.toBuilder();
            // The nested user is redacted through its own adapter only when present; a null user
            // stays null.
            if (builder.user != null) {
                builder.user = CommonUserInfo2.ADAPTER.redact(builder.user);
            }
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetUserInfoRsp(CommonUserInfo2 user) {
        this(user, ByteString.EMPTY);
    }

    public GetUserInfoRsp(CommonUserInfo2 user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The user is stored by reference, and toBuilder hands that same object to the builder.
        this.user = user;
    }

    public GetUserInfoRspBuilder toBuilder() {
        GetUserInfoRspBuilder builder = new GetUserInfoRspBuilder();
        builder.user = this.user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserInfoRsp)) {
            return false;
        }
        GetUserInfoRsp o = (GetUserInfoRsp) other;
        // Internal.equals handles the user field, which may be null; the unknown bytes must match
        // as well.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user, o.user)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        // A null user adds 0; for example, an unknown-field hash of 3 and a user hash of 10 give
        // 3*37+10 = 121, which is cached in the inherited field unless the result is 0.
        int userHash = this.user != null ? this.user.hashCode() : 0;
        result += userHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }
        // The leading ", " of the appended field is replaced by the prefix; with no user the
        // output is GetUserInfoRsp{}.
        return builder.replace(0, 2, "GetUserInfoRsp{").append('}').toString();
    }

    public static final class GetUserInfoRspBuilder extends Message.Builder {
        public CommonUserInfo2 user;

        @Override
        public Message build() {
            return buildInstance();
        }

        public GetUserInfoRspBuilder setUser(CommonUserInfo2 user) {
            this.user = user;
            return this;
        }

        public GetUserInfoRsp buildInstance() {
            return new GetUserInfoRsp(user, super.buildUnknownFields());
        }
    }
}

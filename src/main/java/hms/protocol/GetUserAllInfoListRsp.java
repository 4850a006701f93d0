/*
 * Carries one repeated UserAllInfo field, info at tag 1, and converts it to and from protobuf
 * bytes and Android parcels. The Builder gathers entries, and buildMessage passes them to the
 * constructor. The private Adapter hands each element to UserAllInfo.ADAPTER for encoding, sizing,
 * decoding and redaction. Decoding appends one entry per tag-1 record and keeps other tags as
 * unknown bytes, which writeTo writes after the entries.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetUserAllInfoListRsp extends AndroidMessage {
    public static final ProtoAdapter<GetUserAllInfoListRsp> ADAPTER;
    public static final Parcelable.Creator<GetUserAllInfoListRsp> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 must match the number used in sizeOf, writeTo and decodeFrom.
     */
    @WireField(adapter = "voice_chat_user_info_svr.UserAllInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<UserAllInfo> info;

    public static final class Builder extends Message.Builder {
        public List<UserAllInfo> info;

        /**
         * Starts with an empty list, so a builder with no setter call gives an empty info list
         * rather than null.
         */
        public Builder() {
            this.info = Internal.newMutableList();
        }

        /**
         * Stores the caller's list object itself after the element check, so the caller's later
         * edits before buildMessage are seen by it.
         */
        public Builder setInfo(List<UserAllInfo> info) {
            Internal.checkElementsNotNull(info);
            this.info = info;
            return this;
        }

        /**
         * Joins the list with the unknown fields collected during decoding; build only forwards
         * here.
         */
        public GetUserAllInfoListRsp buildMessage() {
            return new GetUserAllInfoListRsp(this.info, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    /**
     * The untyped overrides cast and forward to the typed methods below.
     */
    private static final class Adapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetUserAllInfoListRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetUserAllInfoListRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetUserAllInfoListRsp) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserAllInfoListRsp.class);
        }

        /**
         * Must equal the bytes writeTo produces: each element's tagged size, taken from
         * UserAllInfo.ADAPTER, plus the raw unknown bytes.
         */
        public int sizeOf(GetUserAllInfoListRsp value) {
            return UserAllInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.info) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetUserAllInfoListRsp value) throws IOException {
            // Each element goes out as its own tag-1 record, and the unknown bytes follow.
            UserAllInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.info);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag gives -1 and decodes one UserAllInfo for each tag-1 record in
         * arrival order. For example, three tag-1 records give three entries, even if other tags
         * lie between them.
         */
        public GetUserAllInfoListRsp decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // An unrecognised tag is read raw with its peeked encoding and kept, so it is
                    // written back on re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.info.add(UserAllInfo.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Works on a builder made from the message, so the original is left as it is. Every
         * element is redacted through UserAllInfo.ADAPTER, and the unknown fields are dropped.
         */
        public GetUserAllInfoListRsp redact(GetUserAllInfoListRsp value) {
            Builder builder = value.toBuilder();
            Internal.redactElements(builder.info, UserAllInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    static {
        // ADAPTER is assigned first because CREATOR wraps it and the constructor passes it to
        // AndroidMessage.
        ProtoAdapter protoAdapter2 = new Adapter();
        ADAPTER = protoAdapter2;
        CREATOR = AndroidMessage.newCreator(protoAdapter2);
    }

    public GetUserAllInfoListRsp(List<UserAllInfo> info) {
        this(info, ByteString.EMPTY);
    }

    public GetUserAllInfoListRsp(List<UserAllInfo> info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = Internal.immutableCopyOf("info", info);
    }

    /**
     * Starts a builder from this message's list and unknown fields; newBuilder and redact both
     * start here.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.info = Internal.copyOf("info", this.info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes are compared as well as the list, so messages that differ only in unknown
        // fields are not equal.
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserAllInfoListRsp)) {
            return false;
        }
        GetUserAllInfoListRsp o = (GetUserAllInfoListRsp) other;
        if (unknownFields().equals(o.unknownFields()) && this.info.equals(o.info)) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // true hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, an unknown-fields hash of 2 and a list hash of 10 give 2*37+10 = 84.
        result = (unknownFields().hashCode() * 37) + this.info.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Parts start with ", ", and replace swaps that for the name and brace, giving
        // GetUserAllInfoListRsp{info=[...]} or GetUserAllInfoListRsp{} when the list is empty.
        StringBuilder builder = new StringBuilder();
        if (!this.info.isEmpty()) {
            builder.append(", info=");
            builder.append(this.info);
        }
        return builder.replace(0, 2, "GetUserAllInfoListRsp{").append('}').toString();
    }
}

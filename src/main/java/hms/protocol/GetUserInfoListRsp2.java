/*
 * Holds a protobuf response carrying a repeated list of CommonUserInfo2 entries, with Wire
 * encoding, decoding and Android Parcelable support. GetUserInfoListRspAdapter is the path between
 * bytes and objects: decodeMessage fills a GetUserInfoListRspBuilder tag by tag and builds the
 * message, while encodeMessage and encodedSizeOf handle field 1 and then the saved unknown fields.
 * The message itself is immutable; toBuilder copies the list into a mutable builder, and
 * buildInstance passes it back through the constructor. Unknown tags survive a decode and are
 * written back unchanged on encode.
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

public final class GetUserInfoListRsp2 extends AndroidMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetUserInfoListRsp2> ADAPTER = new GetUserInfoListRspAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation; with the
     * two lines swapped it would receive null.
     */
    public static final Parcelable.Creator<GetUserInfoListRsp2> CREATOR = newCreator(ADAPTER);
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.CommonUserInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CommonUserInfo2> userInfoList;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetUserInfoListRsp2(List<CommonUserInfo2> userInfoList) {
        this(userInfoList, ByteString.EMPTY);
    }

    public GetUserInfoListRsp2(List<CommonUserInfo2> userInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later edits to the caller's list or a builder's list do not
        // reach this message.
        this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
    }

    public GetUserInfoListRspBuilder toBuilder() {
        GetUserInfoListRspBuilder builder = new GetUserInfoListRspBuilder();
        // A mutable copy, so edits made through the builder leave this message's list untouched.
        builder.userInfoList = Internal.copyOf("userInfoList", this.userInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserInfoListRsp2)) {
            return false;
        }
        GetUserInfoListRsp2 o = (GetUserInfoListRsp2) other;
        // Equal only when the lists match element by element in order and the preserved unknown
        // bytes match.
        if (!unknownFields().equals(o.unknownFields()) || !this.userInfoList.equals(o.userInfoList)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call; for example, an unknown-field
        // hash of 2 and a list hash of 5 give 2*37+5 = 79.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.userInfoList.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.userInfoList.isEmpty()) {
            builder.append(", userInfoList=").append(this.userInfoList);
        }
        // A present field is appended with a leading ", ", and replace(0, 2, ...) swaps that pair
        // for the prefix; with an empty list the builder is empty, replace clamps its end to 0,
        // and the result is GetUserInfoListRsp{}.
        return builder.replace(0, 2, "GetUserInfoListRsp{").append('}').toString();
    }

    private static final class GetUserInfoListRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (GetUserInfoListRsp2) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUserInfoListRsp2) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUserInfoListRsp2) value);
        }

        public GetUserInfoListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListRsp2.class);
        }

        public int encodedSizeOf(GetUserInfoListRsp2 value) {
            // Must stay in step with encodeMessage: the repeated field under tag 1 plus the raw
            // byte count of the unknown fields.
            return CommonUserInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, GetUserInfoListRsp2 value) throws IOException {
            CommonUserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
            writer.writeBytes(value.unknownFields());
        }

        public GetUserInfoListRsp2 decodeMessage(ProtoReader reader) throws IOException {
            GetUserInfoListRspBuilder builder = new GetUserInfoListRspBuilder();
            long token = reader.beginMessage();
            while (true) {
                // A tag of -1 ends the message. The token taken from reader.beginMessage() is
                // handed back before the message is built.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record appends one element, so entries keep their wire
                            // order.
                            builder.userInfoList.add(CommonUserInfo2.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw with its own wire encoding and kept as an
                            // unknown field, which encodeMessage later writes back verbatim.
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

        public GetUserInfoListRsp2 redactMessage(GetUserInfoListRsp2 value) {
            GetUserInfoListRspBuilder builder = value.toBuilder();
            // Redacts each element in the builder's own copy of the list and then drops unknown
            // fields, leaving the input message as it was.
            Internal.redactElements(builder.userInfoList, CommonUserInfo2.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    public static final class GetUserInfoListRspBuilder extends Message.Builder {
        /**
         * Starts as an empty mutable list so decodeMessage can append to it without a setter call.
         */
        public List<CommonUserInfo2> userInfoList = Internal.newMutableList();

        @Override
        public Message build() {
            return buildInstance();
        }

        public GetUserInfoListRspBuilder setUserInfoList(List<CommonUserInfo2> userInfoList) {
            // Rejects null elements up front but keeps the caller's list object itself; the
            // immutable copy is made only when buildInstance runs the constructor.
            Internal.checkElementsNotNull(userInfoList);
            this.userInfoList = userInfoList;
            return this;
        }

        public GetUserInfoListRsp2 buildInstance() {
            return new GetUserInfoListRsp2(userInfoList, super.buildUnknownFields());
        }
    }
}

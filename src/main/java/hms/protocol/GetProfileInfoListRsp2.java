/*
 * A response message holding a repeated list of ProfileInfo2 messages at tag 1, with its Wire
 * adapter and builder. Decode reads each tag-1 record as one nested message and appends it; other
 * tags are kept as unknown bytes. Encode writes the list in order, then the unknown bytes. The
 * built message keeps an immutable copy of the builder's list, so the two never share changes.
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

public final class GetProfileInfoListRsp2 extends AndroidMessage<GetProfileInfoListRsp2, GetProfileInfoListRsp2.GetProfileInfoListRspBuilder> {
    public static final ProtoAdapter<GetProfileInfoListRsp2> ADAPTER = new GetProfileInfoListRspAdapter();

    public static final Parcelable.Creator<GetProfileInfoListRsp2> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated nested messages. The builder starts it empty, and equals, hashCode and
     * toString rely on it being non-null.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ProfileInfo2> userInfoList;

    public GetProfileInfoListRsp2(List<ProfileInfo2> userInfoList) {
        this(userInfoList, ByteString.EMPTY);
    }

    public GetProfileInfoListRsp2(List<ProfileInfo2> userInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later additions to the builder's list do not reach this
        // message.
        this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
    }

    public GetProfileInfoListRspBuilder toBuilder() {
        GetProfileInfoListRspBuilder builder = new GetProfileInfoListRspBuilder();
        // Copies the list into a new mutable list, so the builder can be edited without affecting
        // this message.
        builder.userInfoList = Internal.copyOf("userInfoList", userInfoList); 
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public GetProfileInfoListRspBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetProfileInfoListRsp2)) return false;
        GetProfileInfoListRsp2 o = (GetProfileInfoListRsp2) other;
        // Unknown bytes are compared first, then the nested messages in order, using each one's
        // own equals.
        return unknownFields().equals(o.unknownFields())
                && userInfoList.equals(o.userInfoList);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed. The value is the unknown-bytes hash * 37 plus the
        // list hash, which in turn uses each element's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userInfoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix written here is "GetProfileInfoListRsp{". An empty list is omitted, giving
        // "GetProfileInfoListRsp{}".
        if (!userInfoList.isEmpty()) builder.append(", userInfoList=").append(userInfoList);
        return builder.replace(0, 2, "GetProfileInfoListRsp{").append('}').toString();
    }

    private static final class GetProfileInfoListRspAdapter extends ProtoAdapter<GetProfileInfoListRsp2> {
        public GetProfileInfoListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListRsp2.class);
        }

        @Override
        public int encodedSize(GetProfileInfoListRsp2 value) {
            int size = 0;
            // Each element costs a key byte, a length varint and its own encoded size, as reported
            // by the ProfileInfo2 adapter.
            size += ProfileInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetProfileInfoListRsp2 value) throws IOException {
            ProfileInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetProfileInfoListRsp2 decode(ProtoReader reader) throws IOException {
            GetProfileInfoListRspBuilder builder = new GetProfileInfoListRspBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record is decoded as one full nested message and appended, so the
                    // element order follows the input.
                    case 1: builder.userInfoList.add(ProfileInfo2.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildInfo();
        }

        @Override
        public GetProfileInfoListRsp2 redact(GetProfileInfoListRsp2 value) {
            GetProfileInfoListRspBuilder builder = value.toBuilder();
            // Each nested message is redacted through its own adapter, then the unknown bytes of
            // this message are dropped.
            Internal.redactElements(builder.userInfoList, ProfileInfo2.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class GetProfileInfoListRspBuilder extends Message.Builder<GetProfileInfoListRsp2, GetProfileInfoListRspBuilder> {
        public List<ProfileInfo2> userInfoList;

        public GetProfileInfoListRspBuilder() {
            // Starts empty so that decode can append to it directly.
            this.userInfoList = Internal.newMutableList();
        }

        public GetProfileInfoListRspBuilder setUserInfoList(List<ProfileInfo2> userInfoList) {
            // Rejects null elements. The list is stored as given; buildInfo copies it when the
            // message is built.
            Internal.checkElementsNotNull(userInfoList);
            this.userInfoList = userInfoList;
            return this;
        }

        @Override
        public GetProfileInfoListRsp2 build() {
            return buildInfo();
        }

        /**
         * Combines the list with the unknown bytes gathered during decode or toBuilder; if none
         * were gathered, those bytes are empty.
         */
        public GetProfileInfoListRsp2 buildInfo() {
            return new GetProfileInfoListRsp2(userInfoList, super.buildUnknownFields());
        }
    }
}

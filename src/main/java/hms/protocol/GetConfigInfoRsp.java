/*
 * A response message holding a repeated TagInfo3 field at tag 1, together with its Wire adapter
 * and builder. Decode appends one element for each tag-1 record and keeps any other tag as unknown
 * bytes. Encode writes the elements in list order, followed by the unknown bytes. The builder's
 * list stays mutable, while the built message holds an immutable copy.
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

public final class GetConfigInfoRsp extends AndroidMessage<GetConfigInfoRsp, GetConfigInfoRsp.GetConfigInfoRspBuilder> {
    public static final ProtoAdapter<GetConfigInfoRsp> ADAPTER = new GetConfigInfoRspAdapter();

    public static final Parcelable.Creator<GetConfigInfoRsp> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated. The builder starts it empty, and equals, hashCode and toString use it
     * without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_user_info_svr.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo3> tagInfo;

    public GetConfigInfoRsp(List<TagInfo3> tagInfo) {
        this(tagInfo, ByteString.EMPTY);
    }

    public GetConfigInfoRsp(List<TagInfo3> tagInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later additions to the builder's list do not reach this
        // message.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    }

    public GetConfigInfoRspBuilder toBuilder() {
        GetConfigInfoRspBuilder builder = new GetConfigInfoRspBuilder();
        // Gives the builder its own mutable copy, so editing the builder leaves this message as it
        // was.
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo); 
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public GetConfigInfoRspBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetConfigInfoRsp)) return false;
        GetConfigInfoRsp o = (GetConfigInfoRsp) other;
        // Unknown bytes are compared first; the lists are then compared element by element, in
        // order.
        return unknownFields().equals(o.unknownFields())
                && tagInfo.equals(o.tagInfo);
    }

    @Override
    public int hashCode() {
        // A hash of 0 means not yet cached. The value is the unknown-bytes hash * 37 plus the list
        // hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + tagInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted, giving "GetConfigInfoRsp{}". The replace turns the leading ",
        // " into the prefix.
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        return builder.replace(0, 2, "GetConfigInfoRsp{").append('}').toString();
    }

    private static final class GetConfigInfoRspAdapter extends ProtoAdapter<GetConfigInfoRsp> {
        public GetConfigInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConfigInfoRsp.class);
        }

        @Override
        public int encodedSize(GetConfigInfoRsp value) {
            int size = 0;
            // Each element costs one key byte, a length varint and its own encoded size; an empty
            // list costs 0.
            size += TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tagInfo);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetConfigInfoRsp value) throws IOException {
            TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tagInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConfigInfoRsp decode(ProtoReader reader) throws IOException {
            GetConfigInfoRspBuilder builder = new GetConfigInfoRspBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // One element is added per tag-1 record, so elements spread through the input
                    // keep their wire order.
                    case 1: builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader)); break;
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
        public GetConfigInfoRsp redact(GetConfigInfoRsp value) {
            GetConfigInfoRspBuilder builder = value.toBuilder();
            // Each element is redacted through the TagInfo3 adapter, then the unknown bytes are
            // dropped.
            Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class GetConfigInfoRspBuilder extends Message.Builder<GetConfigInfoRsp, GetConfigInfoRspBuilder> {
        public List<TagInfo3> tagInfo;

        public GetConfigInfoRspBuilder() {
            // Starts empty so that decode can append to it directly.
            this.tagInfo = Internal.newMutableList();
        }

        public GetConfigInfoRspBuilder setTagInfo(List<TagInfo3> tagInfo) {
            // Rejects null elements. The list is stored as given; buildInfo makes the immutable
            // copy.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        @Override
        public GetConfigInfoRsp build() {
            return buildInfo();
        }

        public GetConfigInfoRsp buildInfo() {
            return new GetConfigInfoRsp(tagInfo, super.buildUnknownFields());
        }
    }
}

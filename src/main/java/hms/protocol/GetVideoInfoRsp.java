/*
 * Holds a protobuf response and converts it to and from the wire through the nested Adapter. Its
 * fields are a signed result code, a failure message as bytes, two unsigned numbers, and two
 * repeated lists of nested messages. Building, by hand or in readMessage, goes through the
 * Builder; the constructor copies the Builder's mutable lists into immutable ones, so a built
 * message cannot be changed through them. Decoding appends one element for each tag 4 or tag 5
 * entry, decoding it with VideoInfo2.ADAPTER or TagInfo.ADAPTER. Encoding and sizing write each
 * element as its own tagged entry. Unknown tags are kept and written back last.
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

public final class GetVideoInfoRsp extends AndroidMessage {
    public static final ProtoAdapter<GetVideoInfoRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetVideoInfoRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersion = 0L;

    /**
     * These defaults are not applied by the Builder or readMessage; absent scalar fields stay
     * null.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final ByteString DEFAULT_FAIL_MSG = ByteString.EMPTY;
    public static final Integer DEFAULT_BUILD_VER = 0;
    public static final Integer DEFAULT_TAG_ID = 0;

    /**
     * Signed INT32: a negative result such as -1 is encoded as a 10-byte varint, so together with
     * its tag it costs 11 bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString failMsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer buildVer;

    /**
     * Never null after construction: the constructor always stores an immutable copy, which is
     * empty when nothing was added.
     */
    @WireField(
            tag = 4,
            adapter = "qq_hot_pic.VideoInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VideoInfo2> videoInfos;

    @WireField(
            tag = 5,
            adapter = "qq_hot_pic.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfos;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tagId;

    public GetVideoInfoRsp(Integer result, ByteString failMsg, Integer buildVer, List<VideoInfo2> videoInfos, List<TagInfo> tagInfos, Integer tagId) {
        this(result, failMsg, buildVer, videoInfos, tagInfos, tagId, ByteString.EMPTY);
    }

    /**
     * equals, hashCode and toString use both lists without null checks, so they rely on the copies
     * made here. The string names given to the copy calls identify the field if the copy is
     * rejected.
     */
    public GetVideoInfoRsp(Integer result, ByteString failMsg, Integer buildVer, List<VideoInfo2> videoInfos, List<TagInfo> tagInfos, Integer tagId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.failMsg = failMsg;
        this.buildVer = buildVer;
        this.videoInfos = Internal.immutableCopyOf("rpt_msg_video_info", videoInfos);
        this.tagInfos = Internal.immutableCopyOf("rpt_msg_tag_info", tagInfos);
        this.tagId = tagId;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Lists are copied into new mutable lists, so the Builder can append to them or redact them in
     * place without touching this message's immutable lists.
     */
    public Builder toBuilder() {
        GetVideoInfoRsp.Builder builder = new GetVideoInfoRsp.Builder();
        builder.result = this.result;
        builder.failMsg = this.failMsg;
        builder.buildVer = this.buildVer;
        builder.videoInfos = Internal.copyOf("rpt_msg_video_info", this.videoInfos);
        builder.tagInfos = Internal.copyOf("rpt_msg_tag_info", this.tagInfos);
        builder.tagId = this.tagId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetVideoInfoRsp)) {
            return false;
        } else {
            GetVideoInfoRsp o = (GetVideoInfoRsp) other;
            // Lists compare element by element in order, so the same entries in a different order
            // make two messages unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.result, o.result) && Internal.equals(this.failMsg, o.failMsg) && Internal.equals(this.buildVer, o.buildVer) && this.videoInfos.equals(o.videoInfos) && this.tagInfos.equals(o.tagInfos) && Internal.equals(this.tagId, o.tagId);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (this.failMsg != null ? this.failMsg.hashCode() : 0);
            result = result * 37 + (this.buildVer != null ? this.buildVer.hashCode() : 0);
            // The lists are hashed directly with no null guard; this relies on the constructor's
            // non-null copies.
            result = result * 37 + this.videoInfos.hashCode();
            result = result * 37 + this.tagInfos.hashCode();
            result = result * 37 + (this.tagId != null ? this.tagId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result != null) {
            builder.append(", int32_result=");
            builder.append(this.result);
        }

        if (this.failMsg != null) {
            builder.append(", bytes_fail_msg=");
            builder.append(this.failMsg);
        }

        if (this.buildVer != null) {
            builder.append(", uint32_build_ver=");
            builder.append(this.buildVer);
        }

        // Empty lists are left out of the text, just as null scalars are.
        if (!this.videoInfos.isEmpty()) {
            builder.append(", rpt_msg_video_info=");
            builder.append(this.videoInfos);
        }

        if (!this.tagInfos.isEmpty()) {
            builder.append(", rpt_msg_tag_info=");
            builder.append(this.tagInfos);
        }

        if (this.tagId != null) {
            builder.append(", uint32_tag_id=");
            builder.append(this.tagId);
        }

        return builder.replace(0, 2, "GetVideoInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public Integer result;
        public ByteString failMsg;
        public Integer buildVer;
        /**
         * Both lists start as empty mutable lists, so readMessage can add to them directly without
         * a setter.
         */
        public List<VideoInfo2> videoInfos = Internal.newMutableList();
        public List<TagInfo> tagInfos = Internal.newMutableList();
        public Integer tagId;

        public Builder() {
        }

        public GetVideoInfoRsp.Builder setResult(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * Rejects a list that holds null elements, then keeps the caller's list itself rather than
         * a copy. Changes the caller makes to that list before buildMessage still show up in the
         * built message.
         */
        public GetVideoInfoRsp.Builder setVideoInfos(List<VideoInfo2> videoInfos) {
            Internal.checkElementsNotNull(videoInfos);
            this.videoInfos = videoInfos;
            return this;
        }

        public GetVideoInfoRsp.Builder setFailMsg(ByteString failMsg) {
            this.failMsg = failMsg;
            return this;
        }

        public GetVideoInfoRsp.Builder setBuildVer(Integer buildVer) {
            this.buildVer = buildVer;
            return this;
        }

        public GetVideoInfoRsp.Builder setTagInfos(List<TagInfo> tagInfos) {
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        public GetVideoInfoRsp.Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        @Override
        public Message build() {
            return this.buildMessage();
        }

        public GetVideoInfoRsp buildMessage() {
            // The constructor makes the immutable copies at this point, so the Builder's lists can
            // be edited afterward without affecting the returned message.
            return new GetVideoInfoRsp(this.result, this.failMsg, this.buildVer, this.videoInfos, this.tagInfos, this.tagId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoInfoRsp.class);
        }

        public int sizeOf(GetVideoInfoRsp value) {
            // Each list element costs its own tag, length prefix and body. An empty list adds 0,
            // as does a null scalar.
            return INT32.encodedSizeWithTag(1, value.result) + BYTES.encodedSizeWithTag(2, value.failMsg) + UINT32.encodedSizeWithTag(3, value.buildVer) + VideoInfo2.ADAPTER.asRepeated().encodedSizeWithTag(4, value.videoInfos) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tagInfos) + UINT32.encodedSizeWithTag(6, value.tagId) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, GetVideoInfoRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.result);
            BYTES.encodeWithTag(writer, 2, value.failMsg);
            UINT32.encodeWithTag(writer, 3, value.buildVer);
            VideoInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.videoInfos);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tagInfos);
            UINT32.encodeWithTag(writer, 6, value.tagId);
            writer.writeBytes(value.unknownFields());
        }

        public GetVideoInfoRsp readMessage(ProtoReader reader) throws IOException {
            GetVideoInfoRsp.Builder builder = new GetVideoInfoRsp.Builder();
            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setResult(INT32.decode(reader));
                        break;
                    case 2:
                        builder.setFailMsg(BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setBuildVer(UINT32.decode(reader));
                        break;
                    case 4:
                        // Each tag 4 entry decodes one whole nested message and appends it, so
                        // list order matches wire order; repeated scalar tags overwrite instead.
                        builder.videoInfos.add(VideoInfo2.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.tagInfos.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setTagId(UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetVideoInfoRsp redactMessage(GetVideoInfoRsp value) {
            GetVideoInfoRsp.Builder builder = value.toBuilder();
            // Runs each nested adapter's redact over every element of the Builder's copied lists,
            // replacing the elements in place, before the unknown fields are cleared.
            Internal.redactElements(builder.videoInfos, VideoInfo2.ADAPTER);
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * These untyped overrides cast and forward to the typed methods above; an argument of the
         * wrong type throws ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return this.readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            this.writeMessage(writer, (GetVideoInfoRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return this.sizeOf((GetVideoInfoRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return this.redactMessage((GetVideoInfoRsp) value);
        }
    }
}

/*
 * Defines an immutable response message with four optional scalar fields and two repeated message
 * fields, and converts it to and from the protobuf wire format through Wire. The nested Builder
 * gathers values, and buildMessage creates the message, whose constructor turns both lists into
 * immutable lists. The nested Adapter's decode appends one list element for each occurrence of tag
 * 4 or 5, and its encode writes tags 1 to 6 followed by any preserved unknown bytes. equals,
 * hashCode and toString treat the lists as always present, while the scalar fields may be null.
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

public final class GetImgInfoRsp extends AndroidMessage {
    /**
     * ADAPTER must stay above CREATOR, because static initialisation follows declaration order and
     * newCreator needs a non-null adapter.
     */
    public static final ProtoAdapter<GetImgInfoRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetImgInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These DEFAULT_ values are the zero values of the four scalar fields, and the lists have
     * none. Nothing shown here copies them into a field, so an absent scalar stays null.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final ByteString DEFAULT_FAIL_MSG = ByteString.EMPTY;
    public static final Integer DEFAULT_BUILD_VER = 0;
    public static final Integer DEFAULT_TAG_ID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * INT32 keeps its sign. Under standard protobuf varint rules, a negative value takes ten bytes
     * on the wire.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer result;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString failMsg;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer buildVer;
    /**
     * Each list element travels as its own tag-4 or tag-5 record, and the list order matches the
     * order on the wire.
     */
    @WireField(tag = 4, adapter = "qq_hot_pic.ImgInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ImgInfo> imgInfoList;
    @WireField(tag = 5, adapter = "qq_hot_pic.TagInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<TagInfo> tagInfoList;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer tagId;

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Starts with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public GetImgInfoRsp(Integer result, ByteString failMsg, Integer buildVer, List<ImgInfo> imgInfoList, List<TagInfo> tagInfoList, Integer tagId) {
        this(result, failMsg, buildVer, imgInfoList, tagInfoList, tagId, ByteString.EMPTY);
    }

    /**
     * Unlike the scalar fields, both lists pass through Internal.immutableCopyOf with their field names before being
     * stored. equals, hashCode and toString call methods on these lists with no null check, so
     * they must never hold null.
     */
    public GetImgInfoRsp(Integer result, ByteString failMsg, Integer buildVer, List<ImgInfo> imgInfoList, List<TagInfo> tagInfoList, Integer tagId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.failMsg = failMsg;
        this.buildVer = buildVer;
        this.imgInfoList = Internal.immutableCopyOf("rpt_msg_img_info", imgInfoList);
        this.tagInfoList = Internal.immutableCopyOf("rpt_msg_tag_info", tagInfoList);
        this.tagId = tagId;
    }

    /**
     * Unlike the scalars, whose references are shared, both lists pass through Internal.copyOf
     * with their field names before the builder gets them.
     */
    public GetImgInfoRsp.Builder toBuilder() {
        GetImgInfoRsp.Builder builder = new GetImgInfoRsp.Builder();
        builder.result = this.result;
        builder.failMsg = this.failMsg;
        builder.buildVer = this.buildVer;
        builder.imgInfoList = Internal.copyOf("rpt_msg_img_info", this.imgInfoList);
        builder.tagInfoList = Internal.copyOf("rpt_msg_tag_info", this.tagInfoList);
        builder.tagId = this.tagId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal;
        if(other == this) {
            equal = true;
        } else {
            if(!(other instanceof GetImgInfoRsp)) {
                return false;
            }

            GetImgInfoRsp o = (GetImgInfoRsp) other;
            // Lists are compared with List.equals, element by element in order. The same elements
            // in a different order make the messages unequal, while two empty lists count as
            // equal.
            if(!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.result, o.result)
                    || !Internal.equals(this.failMsg, o.failMsg)
                    || !Internal.equals(this.buildVer, o.buildVer)
                    || !this.imgInfoList.equals(o.imgInfoList)
                    || !this.tagInfoList.equals(o.tagInfoList)) {
                return false;
            }

            equal = Internal.equals(this.tagId, o.tagId);
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (this.failMsg != null ? this.failMsg.hashCode() : 0);
            result = result * 37 + (this.buildVer != null ? this.buildVer.hashCode() : 0);
            // The list hashes are added without a null check. Under the List contract an empty
            // list hashes to 1, so an empty imgInfoList adds 1 where a null scalar would add 0.
            result = result * 37 + this.imgInfoList.hashCode();
            result = result * 37 + this.tagInfoList.hashCode();
            result = result * 37 + (this.tagId != null ? this.tagId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.result != null) {
            builder.append(", int32_result=");
            builder.append(this.result);
        }

        if(this.failMsg != null) {
            builder.append(", bytes_fail_msg=");
            builder.append(this.failMsg);
        }

        if(this.buildVer != null) {
            builder.append(", uint32_build_ver=");
            builder.append(this.buildVer);
        }

        // A list is printed only when it is non-empty, so an empty list and a null scalar both
        // leave nothing in the output.
        if(!this.imgInfoList.isEmpty()) {
            builder.append(", rpt_msg_img_info=");
            builder.append(this.imgInfoList);
        }

        if(!this.tagInfoList.isEmpty()) {
            builder.append(", rpt_msg_tag_info=");
            builder.append(this.tagInfoList);
        }

        if(this.tagId != null) {
            builder.append(", uint32_tag_id=");
            builder.append(this.tagId);
        }

        return builder.replace(0, 2, "GetImgInfoRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetImgInfoRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetImgInfoRsp.class);
        }

        /**
         * A field missing from the input stays null, or an empty list for tags 4 and 5. A repeated
         * scalar tag keeps its last value.
         */
        public GetImgInfoRsp decode(ProtoReader reader) throws IOException {
            GetImgInfoRsp.Builder builder = new GetImgInfoRsp.Builder();
            // As in the request, the token must go back through reader.endMessage(token) before the
            // built message is returned.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        builder.setResult(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setFailMsg(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setBuildVer(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // Appends rather than replaces, so each tag-4 record adds one element in
                        // arrival order. Tag 5 below works the same way.
                        builder.imgInfoList.add(ImgInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.tagInfoList.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setTagId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, GetImgInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.result);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.failMsg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.buildVer);
            // asRepeated writes each element under the given tag, and an empty list writes no
            // bytes at all.
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.imgInfoList);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tagInfoList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.tagId);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must match encode field for field. A mismatch makes the computed size disagree with the
         * bytes written.
         */
        public int encodedSize(GetImgInfoRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.result)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.failMsg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.buildVer)
                    + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.imgInfoList)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tagInfoList)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.tagId)
                    + value.unknownFields().size();
        }

        public GetImgInfoRsp redact(GetImgInfoRsp value) {
            // Besides clearing unknown fields, each list is passed to Internal.redactElements with its element
            // adapter. The scalar fields, failMsg included, are kept unchanged.
            GetImgInfoRsp.Builder builder = value.toBuilder();
            Internal.redactElements(builder.imgInfoList, ImgInfo.ADAPTER);
            Internal.redactElements(builder.tagInfoList, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Scalar fields start null. The setters return this for chaining and accept null to clear a
     * scalar.
     */
    public static final class Builder extends Message.Builder {
        public Integer result;
        public ByteString failMsg;
        public Integer buildVer;
        /**
         * Both lists start from Internal.newMutableList(), so decode can append to them without calling a setter
         * first.
         */
        public List<ImgInfo> imgInfoList = Internal.newMutableList();
        public List<TagInfo> tagInfoList = Internal.newMutableList();
        public Integer tagId;

        public Builder() {
        }

        public GetImgInfoRsp.Builder setResult(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * The argument goes through Internal.checkElementsNotNull, and then the list object itself replaces the current
         * one; this method does not copy it.
         */
        public GetImgInfoRsp.Builder setImgInfoList(List<ImgInfo> imgInfoList) {
            Internal.checkElementsNotNull(imgInfoList);
            this.imgInfoList = imgInfoList;
            return this;
        }

        public GetImgInfoRsp.Builder setFailMsg(ByteString failMsg) {
            this.failMsg = failMsg;
            return this;
        }

        public GetImgInfoRsp.Builder setBuildVer(Integer buildVer) {
            this.buildVer = buildVer;
            return this;
        }

        /**
         * Works like setImgInfoList: the elements are checked for null, and the given list object
         * itself is stored.
         */
        public GetImgInfoRsp.Builder setTagInfoList(List<TagInfo> tagInfoList) {
            Internal.checkElementsNotNull(tagInfoList);
            this.tagInfoList = tagInfoList;
            return this;
        }

        public GetImgInfoRsp.Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        @Override
        public Message build() {
            return this.buildMessage();
        }

        /**
         * Both lists are passed to the constructor, which runs them through
         * Internal.immutableCopyOf. super.buildUnknownFields supplies whatever unknown fields were
         * collected.
         */
        public GetImgInfoRsp buildMessage() {
            return new GetImgInfoRsp(this.result, this.failMsg, this.buildVer, this.imgInfoList, this.tagInfoList, this.tagId, super.buildUnknownFields());
        }
    }
}

/*
 * Defines an immutable Wire protobuf response with three fields: an int32 named placeholder as
 * field 1, a nested PageInfo as field 2, and a repeated list of ImgInfo messages as field 3. The
 * adapter decodes bytes into the Builder and appends each field-3 occurrence to the Builder's
 * list. Building copies that list into the message through Internal.immutableCopyOf. toBuilder
 * goes the other way with Internal.copyOf, and redact relies on that copy to redact list elements
 * in place. Unrecognised tags survive a decode and re-encode as unknown fields.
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

public final class GetHotPicByTagIdRsp extends AndroidMessage<GetHotPicByTagIdRsp, GetHotPicByTagIdRsp.Builder> {
    /**
     * Declared before CREATOR so that newCreator gets a non-null adapter during static
     * initialisation.
     */
    public static final ProtoAdapter<GetHotPicByTagIdRsp> ADAPTER = new GetHotPicByTagIdRspAdapter();

    public static final Parcelable.Creator<GetHotPicByTagIdRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * Not substituted by the constructors or the Builder. An unset placeholder stays null and is
     * skipped when encoding.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @WireField(
            tag = 2,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    /**
     * Each occurrence of tag 3 on the wire is one element of this list, kept in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "qq_hot_pic.ImgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ImgInfo> imageInfos;

    @Override
    public GetHotPicByTagIdRsp.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetHotPicByTagIdRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos) {
        this(placeholder, pageInfo, imageInfos, ByteString.EMPTY);
    }

    public GetHotPicByTagIdRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.pageInfo = pageInfo;
        // The list passes through Internal.immutableCopyOf, and equals, hashCode and toString then
        // use it with no null check. Later edits to the list that was passed in are not meant to
        // reach the message.
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
    }

    public GetHotPicByTagIdRsp.Builder toBuilder() {
        GetHotPicByTagIdRsp.Builder builder = new GetHotPicByTagIdRsp.Builder();
        builder.placeholder = this.placeholder;
        builder.pageInfo = this.pageInfo;
        // Internal.copyOf gives the builder a mutable list of its own. Builder edits, and
        // redactElements in redact, then work on that list and not on this message's immutable
        // one.
        builder.imageInfos = Internal.copyOf("imageInfos", this.imageInfos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetHotPicByTagIdRsp)) {
            return false;
        } else {
            GetHotPicByTagIdRsp o = (GetHotPicByTagIdRsp)other;
            // List.equals depends on order, so the same images in a different order make two
            // responses unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.placeholder, o.placeholder)?false:(!Internal.equals(this.pageInfo, o.pageInfo)?false:this.imageInfos.equals(o.imageInfos)));
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeholder != null?this.placeholder.hashCode():0);
            result = result * 37 + (this.pageInfo != null?this.pageInfo.hashCode():0);
            // The list hash folds in every ImgInfo hash in order. An empty list adds 1, as
            // List.hashCode defines.
            result = result * 37 + this.imageInfos.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }

        if(this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }

        // An empty list is left out of the text, in the same way an empty repeated field writes
        // nothing on the wire.
        if(!this.imageInfos.isEmpty()) {
            builder.append(", imageInfos=");
            builder.append(this.imageInfos);
        }

        return builder.replace(0, 2, "GetHotPicByTagIdRsp{").append('}').toString();
    }

    private static final class GetHotPicByTagIdRspAdapter extends ProtoAdapter<GetHotPicByTagIdRsp> {
        public GetHotPicByTagIdRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicByTagIdRsp.class);
        }

        @Override
        public int encodedSize(GetHotPicByTagIdRsp value) {
            // asRepeated adds one tagged entry per element. A list of three images therefore costs
            // three tag keys plus three length-prefixed ImgInfo bodies, and an empty list costs 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo) + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.imageInfos) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHotPicByTagIdRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            // Writes the elements one after another under tag 3, in list order, after fields 1 and
            // 2.
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.imageInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHotPicByTagIdRsp decode(ProtoReader reader) throws IOException {
            GetHotPicByTagIdRsp.Builder builder = new GetHotPicByTagIdRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // Appends instead of setting a value. The builder starts with an empty
                            // mutable list, and each tag-3 entry adds one decoded ImgInfo in the
                            // order it appears.
                            builder.imageInfos.add(ImgInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildGetHotPicByTagIdRsp();
            }
        }

        @Override
        public GetHotPicByTagIdRsp redact(GetHotPicByTagIdRsp value) {
            GetHotPicByTagIdRsp.Builder builder = value.toBuilder();
            if(builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            // Redacts each ImgInfo inside the builder's own list. This works because toBuilder
            // gave the builder a mutable copy.
            Internal.redactElements(builder.imageInfos, ImgInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildGetHotPicByTagIdRsp();
        }
    }

    public static final class Builder extends Message.Builder<GetHotPicByTagIdRsp, Builder> {
        public Integer placeholder;

        public PageInfo pageInfo;

        /**
         * Starts as an empty mutable list so that decode can add to it directly, with no setup.
         */
        public List<ImgInfo> imageInfos = Internal.newMutableList();

        public Builder() {
        }

        public GetHotPicByTagIdRsp.Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public GetHotPicByTagIdRsp.Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetHotPicByTagIdRsp.Builder setImageInfos(List<ImgInfo> imageInfos) {
            // Fails on null elements before storing. The list is then held as given and is not
            // copied, so the caller's later edits show up in this builder until build is called.
            Internal.checkElementsNotNull(imageInfos);
            this.imageInfos = imageInfos;
            return this;
        }

        public GetHotPicByTagIdRsp buildGetHotPicByTagIdRsp() {
            // The current list is passed to the constructor, which turns it into the message's
            // immutable list. The builder can be changed afterwards without affecting messages
            // already built.
            return new GetHotPicByTagIdRsp(this.placeholder, this.pageInfo, this.imageInfos, super.buildUnknownFields());
        }

        @Override
        public GetHotPicByTagIdRsp build() {
            return this.buildGetHotPicByTagIdRsp();
        }
    }
}

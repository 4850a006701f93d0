/*
 * Defines an immutable protobuf response with an int32 placeholder (tag 1), a nested PageInfo
 * message (tag 2) and a repeated list of MyApplyData messages (tag 3), plus any unknown fields.
 * The nested adapter encodes these fields and delegates the nested messages to PageInfo.ADAPTER
 * and MyApplyData.ADAPTER. Decoding fills a fresh Builder one tag at a time, and redaction
 * recurses into the nested messages. CREATOR reuses the same adapter for Parcel support.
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

public final class MyApplyListResponse extends AndroidMessage<MyApplyListResponse, MyApplyListResponse.Builder> {
    public static final ProtoAdapter<MyApplyListResponse> ADAPTER = new ProtoAdapter_MyApplyListResponse();

    public static final Parcelable.Creator<MyApplyListResponse> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * This is a singular nested message; it is null when absent, and then no tag-2 bytes are
     * written.
     */
    @WireField(
            tag = 2,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    /**
     * Each element is written as its own length-delimited tag-3 entry in list order.
     */
    @WireField(
            tag = 3,
            adapter = "friends_relation.MyApplyData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MyApplyData> applyDataList;

    public MyApplyListResponse(Integer placeholder, PageInfo pageInfo, List<MyApplyData> applyDataList) {
        this(placeholder, pageInfo, applyDataList, ByteString.EMPTY);
    }

    public MyApplyListResponse(Integer placeholder, PageInfo pageInfo, List<MyApplyData> applyDataList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.pageInfo = pageInfo;
        // The list is stored as an unmodifiable copy, so applyDataList is never null and the
        // caller cannot change it afterwards.
        this.applyDataList = Internal.immutableCopyOf("applyDataList", applyDataList);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // The builder shares the same PageInfo instance; only the list is copied.
        builder.pageInfo = this.pageInfo;
        builder.applyDataList = Internal.copyOf("applyDataList", this.applyDataList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MyApplyListResponse)) {
            return false;
        } else {
            MyApplyListResponse o = (MyApplyListResponse)other;
            // Unknown bytes, placeholder, pageInfo and the list all must match. pageInfo equality
            // is delegated to PageInfo.equals through Internal.equals.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder) && Internal.equals(this.pageInfo, o.pageInfo) && this.applyDataList.equals(o.applyDataList);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. Fields are
        // folded in with multiplier 37 in the same order equals compares them, and null counts as
        // 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            result = result * 37 + this.applyDataList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        if (!this.applyDataList.isEmpty()) {
            builder.append(", applyDataList=").append(this.applyDataList);
        }

        // replace(0, 2, ...) drops the leading ", " of the first present field. With only
        // placeholder 3 set, the result is "GetMyApplyListRsp{placeholder=3}"; with no field set,
        // it is "GetMyApplyListRsp{}".
        return builder.replace(0, 2, "GetMyApplyListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MyApplyListResponse, Builder> {
        public Integer placeholder;
        public PageInfo pageInfo;
        public List<MyApplyData> applyDataList = Internal.newMutableList();

        public Builder() {
        }

        @Override
        public MyApplyListResponse build() {
            return buildResponse();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder applyDataList(List<MyApplyData> applyDataList) {
            // A list containing a null element is rejected; the list is kept by reference until
            // buildResponse copies it.
            Internal.checkElementsNotNull(applyDataList);
            this.applyDataList = applyDataList;
            return this;
        }

        public MyApplyListResponse buildResponse() {
            return new MyApplyListResponse(this.placeholder, this.pageInfo, this.applyDataList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MyApplyListResponse extends ProtoAdapter<MyApplyListResponse> {
        public ProtoAdapter_MyApplyListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, MyApplyListResponse.class);
        }

        @Override
        public int encodedSize(MyApplyListResponse value) {
            // This size must match encode. Each nested message adds its own size plus its tag and
            // length prefix, and a null pageInfo adds nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo) + MyApplyData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyDataList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MyApplyListResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            MyApplyData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyDataList);
            // Unknown bytes are appended after the known fields, in the same order used by the
            // size above.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MyApplyListResponse decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public MyApplyListResponse readFrom(ProtoReader reader) throws IOException {
            MyApplyListResponse.Builder builder = new MyApplyListResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A value of -1 marks the end of the message; endMessage closes the nesting before
                // the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }

                switch(tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears twice, the later PageInfo replaces the earlier one
                        // rather than being merged with it.
                        builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry decodes one MyApplyData and appends it, keeping wire
                        // order and duplicates.
                        builder.applyDataList.add(MyApplyData.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are preserved as unknown fields so they are written
                        // back on re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public MyApplyListResponse redact(MyApplyListResponse value) {
            MyApplyListResponse.Builder builder = value.toBuilder();
            // A null pageInfo is skipped; otherwise the nested message is replaced by its redacted
            // form.
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            // Each element of the builder's list, which toBuilder copied, is replaced by its
            // redacted version, so the original message's list is not modified.
            Internal.redactElements(builder.applyDataList, MyApplyData.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}

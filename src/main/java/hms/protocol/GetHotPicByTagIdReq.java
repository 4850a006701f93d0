/*
 * Defines an immutable Wire protobuf request that carries an int32 tag id as field 1 and a nested
 * PageInfo as field 2. Instances come from the constructors or the Builder. The private adapter
 * turns them into bytes and back, and toBuilder lets callers copy a message and change fields.
 * Tags the adapter does not know are kept as unknown fields on decode and written back after the
 * known fields on encode, so a round trip keeps them. A null field means the field is absent, and
 * it is left out of the encoding.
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

public final class GetHotPicByTagIdReq extends AndroidMessage<GetHotPicByTagIdReq, GetHotPicByTagIdReq.Builder> {
    /**
     * Declared before CREATOR so that newCreator receives a non-null adapter during static
     * initialisation. The constructor's super call also uses this adapter.
     */
    public static final ProtoAdapter<GetHotPicByTagIdReq> ADAPTER = new GetHotPicByTagIdReqAdapter();

    /**
     * Parcel support goes through ADAPTER, so a parceled request travels as its protobuf encoding
     * and is rebuilt by decode.
     */
    public static final Parcelable.Creator<GetHotPicByTagIdReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * Neither the constructors nor the Builder substitute this value. An unset tagId stays null
     * and is left out when encoding.
     */
    public static final Integer DEFAULT_TAG_ID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer tagId;

    @WireField(
            tag = 2,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    @Override
    public GetHotPicByTagIdReq.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * For messages with no unknown fields; it passes the empty ByteString on.
     */
    public GetHotPicByTagIdReq(Integer tagId, PageInfo pageInfo) {
        this(tagId, pageInfo, ByteString.EMPTY);
    }

    public GetHotPicByTagIdReq(Integer tagId, PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.pageInfo = pageInfo;
    }

    /**
     * Field references are copied as they are, so the builder's pageInfo is the same PageInfo
     * instance. The unknown bytes are carried over as well, so building an unchanged builder gives
     * a message equal to this one.
     */
    public GetHotPicByTagIdReq.Builder toBuilder() {
        GetHotPicByTagIdReq.Builder builder = new GetHotPicByTagIdReq.Builder();
        builder.tagId = this.tagId;
        builder.pageInfo = this.pageInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetHotPicByTagIdReq)) {
            return false;
        } else {
            GetHotPicByTagIdReq o = (GetHotPicByTagIdReq)other;
            // Unknown fields are compared first, then each field with Internal.equals, where null
            // equals only null. Two requests decoded from bytes with different unrecognised tags
            // are therefore unequal even when their tagId matches.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.tagId, o.tagId)?false:Internal.equals(this.pageInfo, o.pageInfo));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 there means not yet computed, so a hash
        // that really comes out as 0 is recomputed on each call. With tagId 5 and no pageInfo, the
        // steps are u*37+5 and then that times 37 plus 0, where u is the unknown-field hash.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.tagId != null?this.tagId.hashCode():0);
            result = result * 37 + (this.pageInfo != null?this.pageInfo.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.tagId != null) {
            builder.append(", tagId=");
            builder.append(this.tagId);
        }

        if(this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }

        // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the
        // first one into the class prefix. For example, tagId 7 alone gives ", tagId=7" and then
        // "GetHotPicByTagIdReq{tagId=7}". With nothing set the buffer is empty, replace clamps its
        // end to 0, and the result is "GetHotPicByTagIdReq{}".
        return builder.replace(0, 2, "GetHotPicByTagIdReq{").append('}').toString();
    }

    private static final class GetHotPicByTagIdReqAdapter extends ProtoAdapter<GetHotPicByTagIdReq> {
        public GetHotPicByTagIdReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicByTagIdReq.class);
        }

        @Override
        public int encodedSize(GetHotPicByTagIdReq value) {
            // Must add up to exactly the bytes encode writes, because an enclosing message uses
            // this size as the length prefix. Null fields contribute 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tagId) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHotPicByTagIdReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tagId);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            // Unknown fields go last, after the known tags, as bytes that are already encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHotPicByTagIdReq decode(ProtoReader reader) throws IOException {
            GetHotPicByTagIdReq.Builder builder = new GetHotPicByTagIdReq.Builder();
            // endMessage needs the token from beginMessage to check where this message ends.
            // nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setTagId(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and kept on the builder, so re-encoding does not drop it.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildGetHotPicByTagIdReq();
            }
        }

        @Override
        public GetHotPicByTagIdReq redact(GetHotPicByTagIdReq value) {
            // Redaction keeps tagId, redacts the nested PageInfo through its own adapter and drops
            // all unknown fields.
            GetHotPicByTagIdReq.Builder builder = value.toBuilder();
            if(builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            builder.clearUnknownFields();
            return builder.buildGetHotPicByTagIdReq();
        }
    }

    public static final class Builder extends Message.Builder<GetHotPicByTagIdReq, Builder> {
        public Integer tagId;

        public PageInfo pageInfo;

        public Builder() {
        }

        public GetHotPicByTagIdReq.Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public GetHotPicByTagIdReq.Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Both build paths end here. The builder's collected unknown-field bytes become the new
         * message's unknownFields.
         */
        public GetHotPicByTagIdReq buildGetHotPicByTagIdReq() {
            return new GetHotPicByTagIdReq(this.tagId, this.pageInfo, super.buildUnknownFields());
        }

        @Override
        public GetHotPicByTagIdReq build() {
            return this.buildGetHotPicByTagIdReq();
        }
    }
}

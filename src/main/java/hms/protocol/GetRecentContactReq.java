/*
 * Request carrying a page marker and a user id string, turned into protobuf bytes and back through
 * ADAPTER. Adapter.decode feeds each known tag into a Builder setter and keeps unrecognised tags
 * as unknown fields, and build() then calls the three-argument constructor. encode writes tag 1,
 * tag 2, then the kept unknown bytes. toBuilder() reverses construction so that a copy can be
 * edited and rebuilt.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetRecentContactReq extends AndroidMessage<GetRecentContactReq, GetRecentContactReq.Builder> {
    public static final ProtoAdapter<GetRecentContactReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRecentContactReq> CREATOR = newCreator(ADAPTER);

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    /**
     * When null, this field is not encoded and is not printed by toString.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    public GetRecentContactReq(PageInfo pageInfo, String userId) {
        this(pageInfo, userId, ByteString.EMPTY);
    }

    public GetRecentContactReq(PageInfo pageInfo, String userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        // Neither field is copied or checked, so null values are accepted and mean "not set".
        this.userId = userId;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = pageInfo;
        builder.userId = userId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecentContactReq)) return false;
        GetRecentContactReq o = (GetRecentContactReq) other;
        // Unknown bytes count too, so an equal page and user id alone do not make two requests
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageInfo, o.pageInfo)
                && Internal.equals(userId, o.userId);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means not yet computed. The value is (u*37 +
        // p)*37 + s, with nulls counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (userId != null) builder.append(", userId=").append(userId);
        // The first ", " is replaced by the prefix. With only userId "u1" set, the buffer ",
        // userId=u1" becomes "GetRecentContactReq{userId=u1}", and an empty buffer yields
        // "GetRecentContactReq{}".
        return builder.replace(0, 2, "GetRecentContactReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetRecentContactReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecentContactReq.class);
        }

        @Override
        public int encodedSize(GetRecentContactReq value) {
            // Null fields add 0. A string costs a tag byte, a length varint and its UTF-8 bytes,
            // so "u1" under tag 2 takes 1 + 1 + 2 = 4 bytes.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecentContactReq value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecentContactReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears more than once, each setter call overwrites the
                        // previous one, so the final value wins.
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage() must be handed back here to close this message's
            // scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecentContactReq redact(GetRecentContactReq value) {
            Builder builder = value.toBuilder();
            // Only the nested page is redacted; userId passes through unchanged.
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and may be assigned directly instead of through the setters; build() reads
     * them as they stand.
     */
    public static final class Builder extends Message.Builder<GetRecentContactReq, Builder> {
        public PageInfo pageInfo;

        public String userId;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public GetRecentContactReq build() {
            return buildMessage();
        }

        public GetRecentContactReq buildMessage() {
            return new GetRecentContactReq(pageInfo, userId, super.buildUnknownFields());
        }
    }
}

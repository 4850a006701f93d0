/*
 * Carries a page marker plus a list of recommended-friend entries, converting them to and from
 * protobuf bytes through ADAPTER. Decoding fills a Builder tag by tag and calls build(), whose
 * constructor freezes the list. Encoding writes tag 1, then one tag-2 record per entry, then any
 * unknown bytes kept from an earlier decode. toBuilder() copies the fields back into a mutable
 * Builder, which redact() uses to scrub nested values. CREATOR wraps the same adapter, so a Parcel
 * carries these bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetRecFriendRsp extends AndroidMessage<GetRecFriendRsp, GetRecFriendRsp.Builder> {
    /**
     * Must stay above CREATOR: static fields initialise in source order, and newCreator on the
     * next line would otherwise receive a null ADAPTER.
     */
    public static final ProtoAdapter<GetRecFriendRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRecFriendRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    @WireField(
            tag = 2,
            adapter = "beauty_video.RecFriendInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecFriendInfo> recFriendInfos;

    public GetRecFriendRsp(PageInfo pageInfo, List<RecFriendInfo> recFriendInfos) {
        this(pageInfo, recFriendInfos, ByteString.EMPTY);
    }

    public GetRecFriendRsp(PageInfo pageInfo, List<RecFriendInfo> recFriendInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        // Rejects a null list or one holding null and stores an unmodifiable version, so later
        // edits to the builder's list do not reach this message.
        this.recFriendInfos = Internal.immutableCopyOf("recFriendInfos", recFriendInfos);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = pageInfo;
        // The message's list is unmodifiable, so the builder gets its own list to change.
        builder.recFriendInfos = Internal.copyOf("recFriendInfos", recFriendInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecFriendRsp)) return false;
        GetRecFriendRsp o = (GetRecFriendRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageInfo, o.pageInfo)
                && recFriendInfos.equals(o.recFriendInfos);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache from Message in which 0 means not computed yet, so a
        // result that works out to 0 is recomputed on each call. With unknown-field hash u, page
        // hash p and list hash l, the value is (u*37 + p)*37 + l, and a null page counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + recFriendInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (!recFriendInfos.isEmpty()) builder.append(", recFriendInfos=").append(recFriendInfos);
        // Each part starts with ", " and replace(0, 2, ...) swaps that first pair for the prefix,
        // giving "GetRecFriendRsp{pageInfo=...}". With nothing set the buffer is empty, the end
        // clamps to 0, and the result is "GetRecFriendRsp{}".
        return builder.replace(0, 2, "GetRecFriendRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetRecFriendRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecFriendRsp.class);
        }

        @Override
        public int encodedSize(GetRecFriendRsp value) {
            // A null page adds 0 bytes, and the repeated adapter counts a tag and a length for
            // each entry.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + RecFriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recFriendInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecFriendRsp value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            RecFriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recFriendInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecFriendRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record holds one entry and is appended, so three records give
                        // a three-entry list.
                        builder.recFriendInfos.add(RecFriendInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept with their raw wire encoding and written back
                        // after the known fields on re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecFriendRsp redact(GetRecFriendRsp value) {
            Builder builder = value.toBuilder();
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            Internal.redactElements(builder.recFriendInfos, RecFriendInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRecFriendRsp, Builder> {
        public PageInfo pageInfo;

        public List<RecFriendInfo> recFriendInfos;

        public Builder() {
            recFriendInfos = Internal.newMutableList();
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Stores the caller's list as given after a null-element check, so changes the caller
         * makes before build() still show up in the built message.
         */
        public Builder setRecFriendInfos(List<RecFriendInfo> recFriendInfos) {
            Internal.checkElementsNotNull(recFriendInfos);
            this.recFriendInfos = recFriendInfos;
            return this;
        }

        @Override
        public GetRecFriendRsp build() {
            return buildMessage();
        }

        public GetRecFriendRsp buildMessage() {
            return new GetRecFriendRsp(pageInfo, recFriendInfos, super.buildUnknownFields());
        }
    }
}

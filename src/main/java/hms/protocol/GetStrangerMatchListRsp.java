/*
 * Defines an immutable protobuf response carrying a page descriptor (tag 1), a repeated list of
 * profiles (tag 2), an int32 named placeholder (tag 3) and a nested config message (tag 4),
 * together with its builder and Wire adapter. RspAdapter.decode fills a Builder field by field and
 * calls buildMessage, which hands the list to the constructor to be frozen. encode writes the
 * fields back in tag order, followed by the preserved unknown bytes. toBuilder reverses the freeze
 * with a mutable copy, and CREATOR reuses the same adapter for Parcelable transport.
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

public final class GetStrangerMatchListRsp extends AndroidMessage<GetStrangerMatchListRsp, GetStrangerMatchListRsp.Builder> {
    public static final ProtoAdapter<GetStrangerMatchListRsp> ADAPTER = new RspAdapter();
    public static final Parcelable.Creator<GetStrangerMatchListRsp> CREATOR = newCreator(ADAPTER);
    /**
     * Default for tag 3. decode does not apply it, so a missing value stays null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "beauty_video_stranger_match.FakeFaceEntryConfigItem#ADAPTER", tag = 4)
    public final FakeFaceEntryConfig2 fakeFaceEntryConfig;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer placeholder;
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 1)
    public final PageInfo pageInfo;
    /**
     * Holds the immutable copy made in the constructor. When no tag-2 records are decoded, it is a
     * copy of the builder's empty list rather than null.
     */
    @WireField(adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<ProfileInfo2> profileInfoList;

    public static final class Builder extends Message.Builder<GetStrangerMatchListRsp, Builder> {
        public FakeFaceEntryConfig2 fakeFaceEntryConfig;
        public Integer placeholder;
        public PageInfo pageInfo;
        /**
         * Starts as an empty mutable list so decode can append entries without a null check.
         */
        public List<ProfileInfo2> profileInfoList = Internal.newMutableList();

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Rejects null elements up front, then adopts the caller's list object itself. Later
         * changes the caller makes to that list therefore show through until the message is built.
         */
        public Builder setProfileInfoList(List<ProfileInfo2> profileInfoList) {
            Internal.checkElementsNotNull(profileInfoList);
            this.profileInfoList = profileInfoList;
            return this;
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setFakeFaceEntryConfig(FakeFaceEntryConfig2 fakeFaceEntryConfig) {
            this.fakeFaceEntryConfig = fakeFaceEntryConfig;
            return this;
        }

        public GetStrangerMatchListRsp buildMessage() {
            return new GetStrangerMatchListRsp(this.pageInfo, this.profileInfoList, this.placeholder, this.fakeFaceEntryConfig, super.buildUnknownFields());
        }

        @Override
        public GetStrangerMatchListRsp build() {
            return buildMessage();
        }
    }

    private static final class RspAdapter extends ProtoAdapter<GetStrangerMatchListRsp> {
        public RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStrangerMatchListRsp.class);
        }

        @Override
        public int encodedSize(GetStrangerMatchListRsp value) {
            // The repeated size is the sum over all elements, each with its own tag-2 key and
            // length prefix. An empty list adds 0.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + ProfileInfo2.ADAPTER.asRepeated().encodedSizeWithTag(2, value.profileInfoList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.placeholder)
                    + FakeFaceEntryConfig2.ADAPTER.encodedSizeWithTag(4, value.fakeFaceEntryConfig)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStrangerMatchListRsp value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            // Each profile is written as its own tag-2 record, in list order.
            ProfileInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.profileInfoList);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.placeholder);
            FakeFaceEntryConfig2.ADAPTER.encodeWithTag(writer, 4, value.fakeFaceEntryConfig);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStrangerMatchListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // -1 marks the end of this message's bytes, so the reader is closed off and
                    // the message is built and returned from inside the loop.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                switch (tag) {
                    case 1:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Repeated entries arrive one record at a time and are appended, so the
                        // order on the wire becomes the order in the list.
                        builder.profileInfoList.add(ProfileInfo2.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setFakeFaceEntryConfig(FakeFaceEntryConfig2.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 to 4 are read with the raw adapter for their wire type
                        // and kept verbatim.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GetStrangerMatchListRsp redact(GetStrangerMatchListRsp value) {
            // Works on a copy: pageInfo, each list element and fakeFaceEntryConfig are redacted,
            // placeholder is left untouched, and unknown fields are dropped.
            Builder builder = value.toBuilder();
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }
            // Replaces the elements in place in the builder's list. That list is the mutable copy
            // made by toBuilder, so the original message's list is not touched.
            Internal.redactElements(builder.profileInfoList, ProfileInfo2.ADAPTER);
            if (builder.fakeFaceEntryConfig != null) {
                builder.fakeFaceEntryConfig = FakeFaceEntryConfig2.ADAPTER.redact(builder.fakeFaceEntryConfig);
            }
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public GetStrangerMatchListRsp(PageInfo pageInfo, List<ProfileInfo2> profileInfoList, Integer placeholder, FakeFaceEntryConfig2 fakeFaceEntryConfig) {
        this(pageInfo, profileInfoList, placeholder, fakeFaceEntryConfig, ByteString.EMPTY);
    }

    public GetStrangerMatchListRsp(PageInfo pageInfo, List<ProfileInfo2> profileInfoList, Integer placeholder, FakeFaceEntryConfig2 fakeFaceEntryConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        // Stores an immutable copy, so later edits to the builder's list cannot change this
        // message.
        this.profileInfoList = Internal.immutableCopyOf("profileInfoList", profileInfoList);
        this.placeholder = placeholder;
        this.fakeFaceEntryConfig = fakeFaceEntryConfig;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = this.pageInfo;
        // Gives the builder its own mutable copy, so edits such as redaction do not reach this
        // message.
        builder.profileInfoList = Internal.copyOf("profileInfoList", this.profileInfoList);
        builder.placeholder = this.placeholder;
        builder.fakeFaceEntryConfig = this.fakeFaceEntryConfig;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetStrangerMatchListRsp)) {
            return false;
        }
        GetStrangerMatchListRsp o = (GetStrangerMatchListRsp) other;
        // Lists compare element by element in order, and unknown fields count as well.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.pageInfo, o.pageInfo) && this.profileInfoList.equals(o.profileInfoList) && Internal.equals(this.placeholder, o.placeholder) && Internal.equals(this.fakeFaceEntryConfig, o.fakeFaceEntryConfig)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Cached in the inherited field, with 0 meaning not yet computed. A true hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fakeFaceEntryConfigHash = 0;
        int result2 = unknownFields().hashCode();
        if (this.pageInfo != null) {
            hashCode = this.pageInfo.hashCode();
        } else {
            hashCode = 0;
        }
        // Folds in unknown fields, pageInfo (0 when null) and the list. The list's hash depends on
        // element order.
        result2 = (((result2 * 37) + hashCode) * 37) + this.profileInfoList.hashCode();
        if (this.placeholder != null) {
            hashCode = this.placeholder.hashCode();
        } else {
            hashCode = 0;
        }
        // The trailing *37 makes room for fakeFaceEntryConfig, which is added below as 0 when
        // absent. The full result is (((u*37+p)*37+l)*37+h)*37+c.
        result2 = ((result2 * 37) + hashCode) * 37;
        if (this.fakeFaceEntryConfig != null) {
            fakeFaceEntryConfigHash = this.fakeFaceEntryConfig.hashCode();
        }
        result2 = fakeFaceEntryConfigHash + result2;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }
        // An empty list is left out of the text, just like a null field.
        if (!this.profileInfoList.isEmpty()) {
            builder.append(", profileInfoList=").append(this.profileInfoList);
        }
        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }
        if (this.fakeFaceEntryConfig != null) {
            builder.append(", fakeFaceEntryConfig=").append(this.fakeFaceEntryConfig);
        }
        // Drops the leading ", " of the first present field. Example: with only placeholder 3 set,
        // the output is "GetStrangerMatchListRsp{placeholder=3}".
        return builder.replace(0, 2, "GetStrangerMatchListRsp{").append('}').toString();
    }
}

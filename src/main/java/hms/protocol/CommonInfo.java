/*
 * Defines an immutable protobuf message with three optional fields: a string at tag 1 and booleans
 * at tags 2 and 3. The same adapter also moves it across Android parcels. The nested adapter
 * writes the fields in tag order; decode reads tags into a builder until the message ends, then
 * builds the value. Tags the adapter does not know are kept as unknown fields and written back
 * after the known ones, so a round trip preserves them. To change a value, call toBuilder, edit
 * the builder and build a new instance.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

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

/**
 * 公共信息
 */
public final class CommonInfo extends AndroidMessage<CommonInfo, CommonInfo.CommonInfoBuilder> {
    /**
     * ADAPTER must be declared before CREATOR because static fields are initialised in textual
     * order and newCreator reads the adapter; swapping the two would give the creator a null
     * adapter.
     */
    public static final ProtoAdapter<CommonInfo> ADAPTER = new CommonInfoAdapter();

    public static final Parcelable.Creator<CommonInfo> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructor nor the decoder applies these defaults, so a field missing from the
     * wire stays null and callers must treat null as the default themselves.
     */
    public static final String DEFAULT_COOKIE = "";

    public static final Boolean DEFAULT_HAS_MORE = false;

    public static final Boolean DEFAULT_IS_REFRESH = false;
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String cookie;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Nullable
    public final Boolean hasMore;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Nullable
    public final Boolean isRefresh;

    @Override
    public CommonInfoBuilder newBuilder() {
        return toBuilder();
    }

    public CommonInfo(@Nullable String cookie, @Nullable Boolean hasMore, @Nullable Boolean isRefresh) {
        this(cookie, hasMore, isRefresh, ByteString.EMPTY);
    }

    public CommonInfo(@Nullable String cookie, @Nullable Boolean hasMore, @Nullable Boolean isRefresh, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cookie = cookie;
        this.hasMore = hasMore;
        this.isRefresh = isRefresh;
    }

    /**
     * Copies every field plus the unknown fields into a fresh builder, so a message rebuilt from
     * it keeps tags this class does not define.
     */
    public CommonInfo.CommonInfoBuilder toBuilder() {
        CommonInfo.CommonInfoBuilder builder = new CommonInfo.CommonInfoBuilder();
        builder.cookie = this.cookie;
        builder.hasMore = this.hasMore;
        builder.isRefresh = this.isRefresh;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared before the known ones. Two values with equal known fields
        // but different unknown bytes are therefore unequal.
        if (other == this) {
            return true;
        } else if (!(other instanceof CommonInfo)) {
            return false;
        } else if (!unknownFields().equals(((CommonInfo) other).unknownFields())) {
            return false;
        } else if (!Internal.equals(this.cookie, ((CommonInfo) other).cookie)) {
            return false;
        } else if (!Internal.equals(this.hasMore, ((CommonInfo) other).hasMore)) {
            return false;
        } else if (!Internal.equals(this.isRefresh, ((CommonInfo) other).isRefresh)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With
        // u, c, h and r the hashes of the unknown fields, cookie, hasMore and isRefresh, result =
        // ((u*37+c)*37+h)*37+r. A null field adds 0, Boolean hashes are 1231 for true and 1237 for
        // false, and int overflow wraps.
        int result = this.hashCode;
        if (result == 0) {
            result = ((unknownFields().hashCode() * 37 + (this.cookie != null ? this.cookie.hashCode() : 0)) * 37 + (this.hasMore != null ? this.hasMore.hashCode() : 0)) * 37 + (this.isRefresh != null ? this.isRefresh.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        if (this.cookie != null) {
            builder.append(", cookie=");
            builder.append(this.cookie);
        }

        if (this.hasMore != null) {
            builder.append(", hasmore=");
            builder.append(this.hasMore);
        }

        if (this.isRefresh != null) {
            builder.append(", isRefresh=");
            builder.append(this.isRefresh);
        }

        // Each present field was appended after a leading comma and space, and replace swaps the
        // first two characters for the class prefix. With only hasMore set to true this gives
        // CommonInfo{hasmore=true}; with no field set it gives CommonInfo{}.
        return builder.replace(0, 2, "CommonInfo{").append('}').toString();
    }

    private static final class CommonInfoAdapter extends ProtoAdapter<CommonInfo> {
        public CommonInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonInfo.class);
        }

        @Override
        public int encodedSize(CommonInfo value) {
            // This total must equal exactly the bytes encode writes. The STRING and BOOL helpers
            // count nothing for a null field, so absent fields cost no bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cookie) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasMore) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isRefresh) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommonInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cookie);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasMore);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isRefresh);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommonInfo decode(ProtoReader reader) throws IOException {
            CommonInfo.CommonInfoBuilder builder = new CommonInfo.CommonInfoBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and endMessage must
                // then be called with the token from beginMessage to close the region.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildCommonInfo();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence on
                        // the wire wins.
                        builder.setCookie(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setIsRefresh(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw according to their wire type and kept
                        // rather than dropped, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public CommonInfo redact(CommonInfo value) {
            // No field here is marked for redaction, so redacting only drops the unknown fields
            // and keeps cookie and both flags.
            CommonInfo.CommonInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildCommonInfo();
        }
    }

    public static final class CommonInfoBuilder extends Message.Builder<CommonInfo, CommonInfoBuilder> {
        public String cookie;

        public Boolean hasMore;

        public Boolean isRefresh;

        public CommonInfoBuilder() {
        }

        public CommonInfo.CommonInfoBuilder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public CommonInfo.CommonInfoBuilder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public CommonInfo.CommonInfoBuilder setIsRefresh(Boolean isRefresh) {
            this.isRefresh = isRefresh;
            return this;
        }

        public CommonInfo buildCommonInfo() {
            return new CommonInfo(this.cookie, this.hasMore, this.isRefresh, super.buildUnknownFields());
        }

        @Override
        public CommonInfo build() {
            return this.buildCommonInfo();
        }
    }
}

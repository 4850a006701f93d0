/*
 * Immutable protobuf message carrying four optional byte strings under tags 1 to 4, plus any
 * unrecognised fields found while decoding. ThirdPartyInfoAdapter writes tags 1, 2, 3 and 4 in
 * order and then the kept unknown bytes. It reads by filling a Builder until the reader signals
 * the end. toBuilder and Builder.buildMessage convert in each direction, so changes are made on a
 * copy. equals and hashCode cover the unknown fields too, while toString names only the known
 * fields that are not null.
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

public final class ThirdPartyInfo extends AndroidMessage<ThirdPartyInfo, ThirdPartyInfo.Builder> {
    public static final ProtoAdapter<ThirdPartyInfo> ADAPTER = new ThirdPartyInfoAdapter();
    /**
     * This relies on ADAPTER being initialised on the line above. A Parcel carries the message in
     * its protobuf encoding.
     */
    public static final Parcelable.Creator<ThirdPartyInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The constructor and Builder never substitute these defaults, so a field that is not set is
     * simply null.
     */
    public static final ByteString DEFAULT_APP_ID = ByteString.EMPTY;
    public static final ByteString DEFAULT_ICON_URL = ByteString.EMPTY;
    public static final ByteString DEFAULT_JUMP_URL = ByteString.EMPTY;
    public static final ByteString DEFAULT_NAME = ByteString.EMPTY;
    private static final long serialVersionUID = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString appId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString iconUrl;

    /**
     * jumpUrl uses tag 4 and name uses tag 3 even though they are declared in the other order.
     * Encoding, sizing and decoding all go by tag number, not by declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString jumpUrl;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString name;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The arguments run in tag order (appId 1, iconUrl 2, name 3, jumpUrl 4). All four are
     * ByteString, so swapping two still compiles but stores the values under the wrong tags.
     */
    public ThirdPartyInfo(ByteString appId, ByteString iconUrl, ByteString name, ByteString jumpUrl) {
        this(appId, iconUrl, name, jumpUrl, ByteString.EMPTY);
    }

    public ThirdPartyInfo(ByteString appId, ByteString iconUrl, ByteString name, ByteString jumpUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.iconUrl = iconUrl;
        this.name = name;
        this.jumpUrl = jumpUrl;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.appId = this.appId;
        builder.iconUrl = this.iconUrl;
        builder.name = this.name;
        builder.jumpUrl = this.jumpUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThirdPartyInfo)) {
            return false;
        }
        ThirdPartyInfo thirdPartyInfo = (ThirdPartyInfo) obj;
        // Each field comparison is null-safe, and the unknown bytes must match as well. A copy
        // made by redactValue therefore differs from a source that had unknown fields.
        if (!(unknownFields().equals(thirdPartyInfo.unknownFields()) && Internal.equals(this.appId, thirdPartyInfo.appId) && Internal.equals(this.iconUrl, thirdPartyInfo.iconUrl) && Internal.equals(this.name, thirdPartyInfo.name) && Internal.equals(this.jumpUrl, thirdPartyInfo.jumpUrl))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed. The
        // fold is (((unknown*37 + appId)*37 + iconUrl)*37 + name)*37 + jumpUrl, with null counting
        // as 0, and a result of exactly 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = ((((((((unknownFields().hashCode() * 37) + (this.appId != null ? this.appId.hashCode() : 0)) * 37) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.jumpUrl != null ? this.jumpUrl.hashCode() : 0));
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Example: with only name and jumpUrl set, the buffer starts with ", bytes_name=". After
        // the prefix swap it reads "ThirdPartyInfo{bytes_name=…, bytes_jump_url=…}".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.appId != null) {
            stringBuilder.append(", bytes_appid=");
            stringBuilder.append(this.appId);
        }
        if (this.iconUrl != null) {
            stringBuilder.append(", bytes_icon_url=");
            stringBuilder.append(this.iconUrl);
        }
        if (this.name != null) {
            stringBuilder.append(", bytes_name=");
            stringBuilder.append(this.name);
        }
        if (this.jumpUrl != null) {
            stringBuilder.append(", bytes_jump_url=");
            stringBuilder.append(this.jumpUrl);
        }
        // the leading ", " of the first field is replaced by the message name
        return stringBuilder.replace(0, 2, "ThirdPartyInfo{").append('}').toString();
    }

    /**
     * This class extends the raw ProtoAdapter type, so each override receives Object and casts it.
     * Any value that is not a ThirdPartyInfo throws ClassCastException.
     */
    private static final class ThirdPartyInfoAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            encodeMessage(protoWriter, (ThirdPartyInfo) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            return sizeOf((ThirdPartyInfo) obj);
        }

        @Override
        public Object redact(Object obj) {
            return redactValue((ThirdPartyInfo) obj);
        }

        public ThirdPartyInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyInfo.class);
        }

        /**
         * This must equal the byte count encodeMessage produces, because Wire writes it as the
         * length prefix when the message is nested. Null fields contribute nothing.
         */
        public int sizeOf(ThirdPartyInfo thirdPartyInfo) {
            return (((ProtoAdapter.BYTES.encodedSizeWithTag(1, thirdPartyInfo.appId) + ProtoAdapter.BYTES.encodedSizeWithTag(2, thirdPartyInfo.iconUrl)) + ProtoAdapter.BYTES.encodedSizeWithTag(3, thirdPartyInfo.name)) + ProtoAdapter.BYTES.encodedSizeWithTag(4, thirdPartyInfo.jumpUrl)) + thirdPartyInfo.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, ThirdPartyInfo thirdPartyInfo) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, thirdPartyInfo.appId);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, thirdPartyInfo.iconUrl);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, thirdPartyInfo.name);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 4, thirdPartyInfo.jumpUrl);
            // Unknown bytes go last, after tag 4, so a decode-then-encode round trip keeps tags
            // this class does not declare.
            protoWriter.writeBytes(thirdPartyInfo.unknownFields());
        }

        public ThirdPartyInfo decodeMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1.
            // That call moves the reader past this message before the built result is returned.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setAppId(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        case 2:
                            builder.setIconUrl(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        case 3:
                            builder.setName(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        case 4:
                            builder.setJumpUrl(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        default:
                            // Any tag other than 1 to 4 is read with the raw adapter for its wire
                            // type and held on the builder for re-encoding. If a known tag
                            // repeats, the setter overwrites it, so the last value wins.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * Only unknown fields are cleared; all four known byte strings are kept as they are.
         */
        public ThirdPartyInfo redactValue(ThirdPartyInfo thirdPartyInfo) {
            Builder toBuilder = thirdPartyInfo.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<ThirdPartyInfo, Builder> {

        public ByteString appId;

        public ByteString iconUrl;

        public ByteString jumpUrl;

        public ByteString name;

        @Override
        public ThirdPartyInfo build() {
            return buildMessage();
        }

        public Builder setAppId(ByteString appId) {
            this.appId = appId;
            return this;
        }

        public Builder setIconUrl(ByteString iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setName(ByteString name) {
            this.name = name;
            return this;
        }

        public Builder setJumpUrl(ByteString jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        /**
         * buildUnknownFields returns the unknown fields gathered on this builder by
         * addUnknownField or addUnknownFields.
         */
        public ThirdPartyInfo buildMessage() {
            return new ThirdPartyInfo(this.appId, this.iconUrl, this.name, this.jumpUrl, super.buildUnknownFields());
        }
    }
}

/*
 * Holds four optional byte-string protobuf fields (tags 1 to 4) plus any unrecognised fields as an
 * immutable message, with a Builder for assembly and a nested ProtoAdapter for the wire format.
 * Decoding reads tags into a Builder and calls build(), while encoding writes tags 1 to 4 in order
 * and then the retained unknown bytes. The Parcelable CREATOR and the message base class both go
 * through the shared ADAPTER, and hashCode caches its result in an inherited field.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

import android.os.Parcelable;

import java.io.IOException;

import com.squareup.wire.internal.Internal;
import okio.ByteString;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class ThirdPartyInfo extends AndroidMessage<ThirdPartyInfo, ThirdPartyInfo.Builder> {
    public static final ProtoAdapter<ThirdPartyInfo> ADAPTER = new ProtoAdapter_ThirdPartyInfo();

    /**
     * Parcel writes and reads go through ADAPTER, so the parcelled form is the same protobuf
     * encoding used by encode and decode.
     */
    public static final Parcelable.Creator<ThirdPartyInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT constants are not applied by the constructors, the Builder or decode, so a
     * field absent from the input stays null.
     */
    public static final ByteString DEFAULT_BYTES_APPID = ByteString.EMPTY;

    public static final ByteString DEFAULT_BYTES_ICON_URL = ByteString.EMPTY;

    public static final ByteString DEFAULT_BYTES_NAME = ByteString.EMPTY;

    public static final ByteString DEFAULT_BYTES_JUMP_URL = ByteString.EMPTY;

    /**
     * Each tag number here must match the numbers used in encodedSize, encode and decode, or
     * fields would be sized, written or read under the wrong slot.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString bytes_appid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString bytes_icon_url;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString bytes_name;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString bytes_jump_url;

    public ThirdPartyInfo(ByteString bytes_appid, ByteString bytes_icon_url, ByteString bytes_name, ByteString bytes_jump_url) {
        this(bytes_appid, bytes_icon_url, bytes_name, bytes_jump_url, ByteString.EMPTY);
    }

    public ThirdPartyInfo(ByteString bytes_appid, ByteString bytes_icon_url, ByteString bytes_name, ByteString bytes_jump_url, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes, which unknownFields()
        // later returns for equality, hashing and re-encoding.
        super(ADAPTER, unknownFields);
        this.bytes_appid = bytes_appid;
        this.bytes_icon_url = bytes_icon_url;
        this.bytes_name = bytes_name;
        this.bytes_jump_url = bytes_jump_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bytes_appid = bytes_appid;
        builder.bytes_icon_url = bytes_icon_url;
        builder.bytes_name = bytes_name;
        builder.bytes_jump_url = bytes_jump_url;
        // Copying the unknown fields means that rebuilding a decoded message still writes out the
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ThirdPartyInfo)) return false;
        ThirdPartyInfo o = (ThirdPartyInfo) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(bytes_appid, o.bytes_appid)
            && Internal.equals(bytes_icon_url, o.bytes_icon_url)
            && Internal.equals(bytes_name, o.bytes_name)
            && Internal.equals(bytes_jump_url, o.bytes_jump_url);
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not yet computed, so a message whose hash really comes out as
        // 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (bytes_appid != null ? bytes_appid.hashCode() : 0);
            result = result * 37 + (bytes_icon_url != null ? bytes_icon_url.hashCode() : 0);
            result = result * 37 + (bytes_name != null ? bytes_name.hashCode() : 0);
            result = result * 37 + (bytes_jump_url != null ? bytes_jump_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bytes_appid != null) builder.append(", bytes_appid=").append(bytes_appid);
        if (bytes_icon_url != null) builder.append(", bytes_icon_url=").append(bytes_icon_url);
        if (bytes_name != null) builder.append(", bytes_name=").append(bytes_name);
        if (bytes_jump_url != null) builder.append(", bytes_jump_url=").append(bytes_jump_url);
        // Each present field was appended with a leading comma and space, and replacing the first
        // two characters swaps that prefix for the class name. For example, with only bytes_name
        // set, the text becomes ThirdPartyInfo{bytes_name=...}. With no fields set, the builder is
        // empty, replace clamps its end to the length, and the result is ThirdPartyInfo{}.
        return builder.replace(0, 2, "ThirdPartyInfo{").append('}').toString();
    }

    /**
     * Fields start null, and each setter returns this for chaining, so a repeated setter call
     * keeps only the last value.
     */
    public static final class Builder extends Message.Builder<ThirdPartyInfo, Builder> {
        public ByteString bytes_appid;

        public ByteString bytes_icon_url;

        public ByteString bytes_name;

        public ByteString bytes_jump_url;

        public Builder bytes_appid(ByteString bytes_appid) {
            this.bytes_appid = bytes_appid;
            return this;
        }

        public Builder bytes_icon_url(ByteString bytes_icon_url) {
            this.bytes_icon_url = bytes_icon_url;
            return this;
        }

        public Builder bytes_name(ByteString bytes_name) {
            this.bytes_name = bytes_name;
            return this;
        }

        public Builder bytes_jump_url(ByteString bytes_jump_url) {
            this.bytes_jump_url = bytes_jump_url;
            return this;
        }

        @Override
        public ThirdPartyInfo build() {
            // buildUnknownFields gathers whatever decode passed to addUnknownField, so those bytes
            // survive into the built message.
            return new ThirdPartyInfo(bytes_appid, bytes_icon_url, bytes_name, bytes_jump_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ThirdPartyInfo extends ProtoAdapter<ThirdPartyInfo> {

        public ProtoAdapter_ThirdPartyInfo() {
            // LENGTH_DELIMITED is required because, when nested in another message, this message
            // is written as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyInfo.class);
        }

        @Override
        public int encodedSize(ThirdPartyInfo value) {
            // A null value adds nothing to the size here, so unset fields cost no bytes, and the
            // total must equal what encode writes.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytes_appid)
                + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_icon_url)
                + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.bytes_name)
                + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.bytes_jump_url)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThirdPartyInfo value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes_appid);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_icon_url);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.bytes_name);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.bytes_jump_url);
            // Unknown fields are written back raw after the known tags, so decoding and
            // re-encoding keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThirdPartyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the loop ends, so that
            // the reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that repeats simply overwrites
            // the earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.bytes_appid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.bytes_icon_url(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.bytes_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.bytes_jump_url(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw according to their wire encoding and kept
                        // on the Builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ThirdPartyInfo redact(ThirdPartyInfo value) {
            // Only the unknown fields are removed, since none of the four known fields is marked
            // for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

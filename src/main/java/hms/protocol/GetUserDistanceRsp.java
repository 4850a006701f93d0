/*
 * Defines an immutable protobuf response holding an int32 placeholder (tag 1) and a
 * string-to-string map mapUserDistance (tag 2), with its builder and Wire adapter. The adapter
 * owns one map adapter that turns each key/value entry into a tag-2 record. decode merges those
 * entries into the builder's map, and buildMessage freezes the map through the constructor. encode
 * writes placeholder, then the map, then the preserved unknown bytes, and CREATOR reuses the
 * adapter for Parcelable transport.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetUserDistanceRsp extends AndroidMessage<GetUserDistanceRsp, GetUserDistanceRsp.Builder> {
    public static final ProtoAdapter<GetUserDistanceRsp> ADAPTER = new RspAdapter();
    public static final Parcelable.Creator<GetUserDistanceRsp> CREATOR = newCreator(ADAPTER);
    /**
     * Default for tag 1. decode does not apply it, so a missing placeholder stays null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, String> mapUserDistance;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeholder;

    private static final class RspAdapter extends ProtoAdapter<GetUserDistanceRsp> {
        /**
         * Built once per RspAdapter and reused for sizing, encoding and decoding tag 2. Each map
         * entry travels as a nested record holding a key string and a value string.
         */
        private final ProtoAdapter<Map<String, String>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserDistanceRsp.class);
        }

        @Override
        public int encodedSize(GetUserDistanceRsp value) {
            int encodedSizeWithTag = ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder);
            // Each map entry is sized separately, with its own tag-2 key. An empty map adds 0.
            int encodedSizeWithTag2 = this.mapAdapter.encodedSizeWithTag(2, value.mapUserDistance);
            return (encodedSizeWithTag + encodedSizeWithTag2) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserDistanceRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            // Writes one tag-2 record per entry, in the map's iteration order.
            this.mapAdapter.encodeWithTag(writer, 2, value.mapUserDistance);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserDistanceRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                switch (tag) {
                    case 1:
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes to a one-entry map, which is merged into the
                        // builder's map. If a key repeats, putAll keeps the later value. Example:
                        // records (a→1) then (a→2) leave a→2.
                        builder.mapUserDistance.putAll(this.mapAdapter.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GetUserDistanceRsp redact(GetUserDistanceRsp value) {
            // Only unknown fields are dropped. The integer and the string map have nothing nested
            // to redact.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetUserDistanceRsp, Builder> {
        /**
         * Starts as an empty mutable map so decode can merge entries into it directly.
         */
        public Map<String, String> mapUserDistance = Internal.newMutableMap();
        public Integer placeholder;

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Checks the entries for nulls, then adopts the caller's map object itself rather than a
         * copy.
         */
        public Builder setMapUserDistance(Map<String, String> mapUserDistance) {
            Internal.checkElementsNotNull(mapUserDistance);
            this.mapUserDistance = mapUserDistance;
            return this;
        }

        public GetUserDistanceRsp buildMessage() {
            return new GetUserDistanceRsp(this.placeholder, this.mapUserDistance, super.buildUnknownFields());
        }

        @Override
        public GetUserDistanceRsp build() {
            return buildMessage();
        }
    }

    public GetUserDistanceRsp(Integer placeholder, Map<String, String> mapUserDistance) {
        this(placeholder, mapUserDistance, ByteString.EMPTY);
    }

    public GetUserDistanceRsp(Integer placeholder, Map<String, String> mapUserDistance, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // Immutable copy, so later edits to the builder's map cannot change this message.
        this.mapUserDistance = Internal.immutableCopyOf("mapUserDistance", mapUserDistance);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // Mutable copy for the builder, so the message keeps its own map.
        builder.mapUserDistance = Internal.copyOf("mapUserDistance", this.mapUserDistance);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserDistanceRsp)) {
            return false;
        }
        GetUserDistanceRsp o = (GetUserDistanceRsp) other;
        // Map equality ignores entry order but requires the same keys mapped to the same values.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder) && this.mapUserDistance.equals(o.mapUserDistance)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes (u*37 + p)*37 + m, where u, p and m are the hashes of the unknown fields,
        // placeholder (0 when null) and the map.
        int result2 = unknownFields().hashCode() * 37;
        result = this.placeholder != null ? this.placeholder.hashCode() : 0;
        result2 = (result2 + result) * 37;
        result = this.mapUserDistance.hashCode();
        result2 += result;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }
        // An empty map is left out of the text.
        if (!this.mapUserDistance.isEmpty()) {
            builder.append(", mapUserDistance=").append(this.mapUserDistance);
        }
        // Swaps the first ", " for the class name. Example: with only placeholder 0 set, the
        // output is "GetUserDistanceRsp{placeholder=0}".
        return builder.replace(0, 2, "GetUserDistanceRsp{").append('}').toString();
    }
}

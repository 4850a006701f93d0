/*
 * Wire protobuf message whose one field, tag 1, is a map from string keys to ExpandUserInfo2
 * values. The nested Adapter encodes, decodes and redacts the message. Decoding goes through a
 * Builder, whose buildMessage calls the constructor. The constructor stores an immutable copy of
 * the map together with any unknown fields, so equals and hashCode cover both. toBuilder goes the
 * other way and gives a mutable copy to edit.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

public final class ExpandUserInfoMap extends AndroidMessage {
    /**
     * Shared by the Parcelable CREATOR and by ExpandUserInfo2-style nested use. It must be set up
     * before CREATOR, which wraps it.
     */
    public static final ProtoAdapter<ExpandUserInfoMap> ADAPTER = new Adapter();
    public static final Parcelable.Creator<ExpandUserInfoMap> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "beauty_video.ExpandUserInfo#ADAPTER", tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, ExpandUserInfo2> expandUserInfos;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ExpandUserInfoMap(Map<String, ExpandUserInfo2> expandUserInfos) {
        this(expandUserInfos, ByteString.EMPTY);
    }

    public ExpandUserInfoMap(Map<String, ExpandUserInfo2> expandUserInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored map is an immutable copy, so later changes to the caller's map or to a
        // Builder's map don't reach this message.
        this.expandUserInfos = Internal.immutableCopyOf("mapExpandUserInfo", expandUserInfos);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits made through the builder leave this message unchanged.
        builder.expandUserInfos = Internal.copyOf("mapExpandUserInfo", this.expandUserInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpandUserInfoMap)) {
            return false;
        }
        ExpandUserInfoMap expandUserInfoMap = (ExpandUserInfoMap) obj;
        // Unknown fields count toward equality, so two messages with the same map but different
        // preserved unknown tags are not equal.
        if (unknownFields().equals(expandUserInfoMap.unknownFields()) && this.expandUserInfos.equals(expandUserInfoMap.expandUserInfos)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. If the real hash happens to be 0, it is
        // recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is built the same way as the fields in equals, so equal messages hash alike.
        result = (unknownFields().hashCode() * 37) + this.expandUserInfos.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.expandUserInfos.isEmpty()) {
            stringBuilder.append(", mapExpandUserInfo=");
            stringBuilder.append(this.expandUserInfos);
        }
        // Swaps the leading ", " for the prefix. With an empty map the builder is empty, so
        // replace(0, 2, …) just inserts the prefix, and the result is the prefix followed by "}".
        StringBuilder replace = stringBuilder.replace(0, 2, "ClearFriendRecentOperRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<ExpandUserInfoMap> {
        /**
         * Handles tag-1 entries as string keys with ExpandUserInfo2 values. encodedSize, writeTo
         * and readFrom all go through it, so they stay consistent.
         */
        private final ProtoAdapter<Map<String, ExpandUserInfo2>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExpandUserInfo2.ADAPTER);

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ExpandUserInfoMap.class);
        }

        @Override
        public ExpandUserInfoMap decode(ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, ExpandUserInfoMap expandUserInfoMap) throws IOException {
            writeTo(protoWriter, expandUserInfoMap);
        }

        @Override
        public ExpandUserInfoMap redact(ExpandUserInfoMap expandUserInfoMap) {
            return redactMessage(expandUserInfoMap);
        }

        @Override
        public int encodedSize(ExpandUserInfoMap expandUserInfoMap) {
            // The map's encoded bytes with tag 1, plus the exact byte length of the kept unknown
            // fields, which writeTo appends unchanged.
            return this.mapAdapter.encodedSizeWithTag(1, expandUserInfoMap.expandUserInfos) + expandUserInfoMap.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, ExpandUserInfoMap expandUserInfoMap) throws IOException {
            this.mapAdapter.encodeWithTag(protoWriter, 1, expandUserInfoMap.expandUserInfos);
            // Unknown fields are written after the known field, so what is read back holds the
            // same unknown bytes.
            protoWriter.writeBytes(expandUserInfoMap.unknownFields());
        }

        public ExpandUserInfoMap readFrom(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means the message has no more fields.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Unknown tags are kept so they survive re-encoding
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 record decodes to a small map that is merged with putAll.
                    // Repeated entries build up, and a later entry with the same key replaces the
                    // earlier one.
                    builder.expandUserInfos.putAll(this.mapAdapter.decode(protoReader));
                }
            }
            // Must pair with the token from beginMessage so the reader ends at this message's
            // boundary.
            protoReader.endMessage(token);
            return builder.buildMessage();
        }

        public ExpandUserInfoMap redactMessage(ExpandUserInfoMap expandUserInfoMap) {
            Builder toBuilder = expandUserInfoMap.toBuilder();
            // Each map value is redacted through its own adapter, and unknown fields are dropped,
            // because their contents can't be redacted.
            Internal.redactElements(toBuilder.expandUserInfos, ExpandUserInfo2.ADAPTER);
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        /**
         * Starts out as an empty mutable map, so readFrom can putAll into it right away.
         */
        public Map<String, ExpandUserInfo2> expandUserInfos = Internal.newMutableMap();

        public ExpandUserInfoMap buildMessage() {
            return new ExpandUserInfoMap(this.expandUserInfos, super.buildUnknownFields());
        }

        @Override // hms.protocol.Message3.Builder
        public Message build() {
            return buildMessage();
        }

        public Builder setExpandUserInfos(Map<String, ExpandUserInfo2> expandUserInfos) {
            // Rejects null entries, then keeps the caller's map by reference. The immutable copy
            // is made only in buildMessage.
            Internal.checkElementsNotNull(expandUserInfos);
            this.expandUserInfos = expandUserInfos;
            return this;
        }
    }
}

/*
 * Defines a protocol buffer message, built on the Wire runtime, that holds one string-to-string
 * map under field tag 1 plus any fields it does not recognize. UidMapAdapter encodes and decodes
 * the wire form, collecting decoded entries into a Builder whose buildMessage produces the
 * read-only message; toBuilder goes the other way when a caller needs to edit. The static ADAPTER
 * also backs the Parcelable CREATOR, so Android parceling goes through the same protobuf bytes.
 * Unknown fields are carried through decode and re-encode, and only redaction drops them.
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

public final class GetUidFromOpenidRsp extends AndroidMessage {
    public static final ProtoAdapter<GetUidFromOpenidRsp> ADAPTER = new UidMapAdapter();
    /**
     * Must stay after ADAPTER: static fields initialize in declaration order, so moving this line
     * earlier would hand newCreator a null adapter.
     */
    public static final Parcelable.Creator<GetUidFromOpenidRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, String> uidMap;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetUidFromOpenidRsp(Map<String, String> map) {
        this(map, ByteString.EMPTY);
    }

    public GetUidFromOpenidRsp(Map<String, String> uidMap, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message stores a read-only copy, so later changes to the caller's or a builder's map
        // do not reach it.
        this.uidMap = Internal.immutableCopyOf("uidList", uidMap);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so edits made through it leave this message
        // unchanged.
        builder.uidMap = Internal.copyOf("uidList", this.uidMap);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetUidFromOpenidRsp)) {
            return false;
        }
        GetUidFromOpenidRsp getUidFromOpenidRsp = (GetUidFromOpenidRsp) obj;
        // Two messages are equal only when both the map contents and the raw unknown-field bytes
        // match.
        return unknownFields().equals(getUidFromOpenidRsp.unknownFields()) && this.uidMap.equals(getUidFromOpenidRsp.uidMap);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
        // hash that really is zero is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combined as unknown-field hash times 37 plus the map hash; for example, 2 and 5 give
        // 2*37+5 = 79.
        int hashCode = unknownFields().hashCode() * 37;
        int fieldHash = this.uidMap.hashCode();
        this.hashCode = fieldHash + hashCode;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading ", " is always overwritten below: with an empty map the builder is empty and
        // replace(0, 2, ...) just inserts the prefix, giving "GetUidFromOpenidRsp{}"; with {a=b}
        // the result is "GetUidFromOpenidRsp{uidList={a=b}}".
        if (!this.uidMap.isEmpty()) {
            sb.append(", uidList=");
            sb.append(this.uidMap);
        }
        sb.replace(0, 2, "GetUidFromOpenidRsp{");
        sb.append('}');
        return sb.toString();
    }

    private static final class UidMapAdapter extends ProtoAdapter {
        /**
         * A single map adapter is reused for sizing, writing and reading, and each entry travels
         * as its own tag-1 key/value record.
         */
        private final ProtoAdapter<Map<String, String>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            encodeMessage(protoWriter, (GetUidFromOpenidRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUidFromOpenidRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUidFromOpenidRsp) value);
        }

        public UidMapAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUidFromOpenidRsp.class);
        }

        public int encodedSizeOf(GetUidFromOpenidRsp getUidFromOpenidRsp) {
            // Must agree with what encodeMessage writes: the map entries under tag 1 plus the raw
            // unknown-field bytes.
            return this.mapAdapter.encodedSizeWithTag(1, getUidFromOpenidRsp.uidMap) + getUidFromOpenidRsp.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetUidFromOpenidRsp getUidFromOpenidRsp) throws IOException {
            this.mapAdapter.encodeWithTag(protoWriter, 1, getUidFromOpenidRsp.uidMap);
            // Unknown fields are written back unchanged after the known field, so data this class
            // does not model survives a round trip.
            protoWriter.writeBytes(getUidFromOpenidRsp.unknownFields());
        }

        public GetUidFromOpenidRsp decodeMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage must receive the
                // token from beginMessage before the result is built.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                } else if (nextTag != 1) {
                    // Any other tag is read with its raw encoding and kept as an unknown field
                    // rather than skipped.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Entries from repeated tag-1 records accumulate in the builder's map; a
                    // duplicate key keeps the value read last.
                    builder.uidMap.putAll(this.mapAdapter.decode(protoReader));
                }
            }
        }

        public GetUidFromOpenidRsp redactMessage(GetUidFromOpenidRsp getUidFromOpenidRsp) {
            Builder builder = getUidFromOpenidRsp.toBuilder();
            // Redaction only drops unknown fields; the map is kept as is.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public Map<String, String> uidMap = Internal.newMutableMap();

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUidMap(Map<String, String> uidMap) {
            // Null keys or values are rejected up front; the given map is then held by reference
            // until buildMessage copies it.
            Internal.checkElementsNotNull(uidMap);
            this.uidMap = uidMap;
            return this;
        }

        public GetUidFromOpenidRsp buildMessage() {
            // Each call builds a fresh message from the current map and the accumulated unknown
            // fields, so the builder stays usable afterwards.
            return new GetUidFromOpenidRsp(this.uidMap, super.buildUnknownFields());
        }
    }
}

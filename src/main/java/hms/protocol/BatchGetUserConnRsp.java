/*
 * Holds a map from string keys to UserConnStorage messages as protobuf field 1, using the same
 * adapter, builder and immutable-instance pattern as the request type. The adapter's map adapter
 * converts each entry to and from its wire form, and UserConnStorage's own adapter handles the
 * values. decode merges entries into the builder's map, and buildResult freezes that map through
 * the constructor. Unrecognised fields are kept as raw bytes and re-emitted after the map, and
 * redact also redacts each stored value.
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

public final class BatchGetUserConnRsp extends AndroidMessage<BatchGetUserConnRsp, BatchGetUserConnRsp.BatchGetUserConnRspBuilder> {
    private static final long serialVersionUID = 0;
    /**
     * Static initialisation order matters: CREATOR below receives this adapter, so it must already
     * be assigned.
     */
    public static final ProtoAdapter<BatchGetUserConnRsp> ADAPTER = new BatchGetUserConnRspAdapter();
    public static final Parcelable.Creator<BatchGetUserConnRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "beauty_video_storage.UserConnStorage#ADAPTER")
    public final Map<String, UserConnStorage> mapUserConn;

    private static final class BatchGetUserConnRspAdapter extends ProtoAdapter<BatchGetUserConnRsp> {
        /**
         * One map adapter per outer adapter instance, combining the string key adapter with
         * UserConnStorage.ADAPTER; size, encode and decode all use it, so they agree on the entry
         * layout.
         */
        private final ProtoAdapter<Map<String, UserConnStorage>> MAP_ADAPTER =
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UserConnStorage.ADAPTER);

        BatchGetUserConnRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserConnRsp.class);
        }

        @Override
        public int encodedSize(BatchGetUserConnRsp value) {
            // Each map entry is written as its own tag-1 record, so the size grows per entry; an
            // empty map adds nothing beyond the unknown-field bytes.
            return MAP_ADAPTER.encodedSizeWithTag(1, value.mapUserConn)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetUserConnRsp value) throws IOException {
            // The map entries go first and the preserved unknown-field bytes follow, matching the
            // sum computed in encodedSize.
            MAP_ADAPTER.encodeWithTag(writer, 1, value.mapUserConn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetUserConnRsp decode(ProtoReader reader) throws IOException {
            BatchGetUserConnRspBuilder builder = new BatchGetUserConnRspBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1: {
                            // A tag-1 record holds one entry, so the decoded single-entry map is
                            // merged in; if a key appears twice, the later entry replaces the
                            // earlier one, e.g. k->A then k->B leaves k->B.
                            builder.mapUserConn.putAll(MAP_ADAPTER.decode(reader));
                            break;
                        }
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 are read raw in their own encoding and kept, so
                            // encode writes them back unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            reader.endMessage(token);
            return builder.buildResult();
        }

        @Override
        public BatchGetUserConnRsp redact(BatchGetUserConnRsp value) {
            BatchGetUserConnRspBuilder builder = value.toBuilder();
            // Values are redacted through UserConnStorage.ADAPTER inside the builder's copy of the
            // map, so the original message's map is untouched.
            Internal.redactElements(builder.mapUserConn, UserConnStorage.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    public BatchGetUserConnRsp(Map<String, UserConnStorage> mapUserConn) {
        this(mapUserConn, ByteString.EMPTY);
    }

    public BatchGetUserConnRsp(Map<String, UserConnStorage> mapUserConn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable map, so the caller's map or a builder's map can change
        // afterwards without affecting this instance.
        this.mapUserConn = Internal.immutableCopyOf("mapUserConn", mapUserConn);
    }

    @Override
    public BatchGetUserConnRspBuilder newBuilder() {
        return toBuilder();
    }

    public BatchGetUserConnRspBuilder toBuilder() {
        BatchGetUserConnRspBuilder builder = new BatchGetUserConnRspBuilder();
        // A mutable copy, so putAll in decode-style edits or redaction on the builder do not touch
        // this message's map.
        builder.mapUserConn = Internal.copyOf("mapUserConn", mapUserConn);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetUserConnRsp)) return false;
        BatchGetUserConnRsp o = (BatchGetUserConnRsp) other;
        return unknownFields().equals(o.unknownFields())
                && mapUserConn.equals(o.mapUserConn);
    }

    @Override
    public int hashCode() {
        // Combines the parts as u*37 + m, where u and m are the hash codes of the unknown fields
        // and the map; the result is cached in the inherited field unless it comes out as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + mapUserConn.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!mapUserConn.isEmpty()) builder.append(", mapUserConn=").append(mapUserConn);
        // Replaces the leading ", " with the class name, e.g.
        // "BatchGetUserConnRsp{mapUserConn={k=...}}", or "BatchGetUserConnRsp{}" when the map is
        // empty.
        return builder.replace(0, 2, "BatchGetUserConnRsp{").append('}').toString();
    }

    public static final class BatchGetUserConnRspBuilder extends
            Message.Builder<BatchGetUserConnRsp, BatchGetUserConnRspBuilder> {
        public Map<String, UserConnStorage> mapUserConn;

        public BatchGetUserConnRspBuilder() {
            mapUserConn = Internal.newMutableMap();
        }

        public BatchGetUserConnRspBuilder setMapUserConn(Map<String, UserConnStorage> mapUserConn) {
            // Null keys or values are rejected here, but the caller's map object is stored as is;
            // the constructor makes the copy at build time.
            Internal.checkElementsNotNull(mapUserConn);
            this.mapUserConn = mapUserConn;
            return this;
        }

        public BatchGetUserConnRsp buildResult() {
            return new BatchGetUserConnRsp(mapUserConn, super.buildUnknownFields());
        }

        @Override
        public BatchGetUserConnRsp build() {
            return buildResult();
        }
    }
}

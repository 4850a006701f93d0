/*
 * Defines an immutable Wire message holding a map from string keys to RedPointShow values at tag
 * 1, plus unrecognised fields. The constructor stores an immutable copy of the given map, and
 * toBuilder hands back a mutable copy. RedPointInfoAdapter encodes, decodes and redacts the map
 * through one map adapter built from STRING and RedPointShow.ADAPTER.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class RedPointInfo extends AndroidMessage {
    public static final ProtoAdapter<RedPointInfo> ADAPTER = new RedPointInfoAdapter();
    public static final Parcelable.Creator<RedPointInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "red_point_svr.RedPointShow#ADAPTER")
    public final Map<String, RedPointShow> infos;

    public RedPointInfo(Map<String, RedPointShow> map) {
        this(map, ByteString.EMPTY);
    }

    public RedPointInfo(Map<String, RedPointShow> map, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // infos is never null here: equals, hashCode and toString call it without a null check,
        // and an empty map stands for no entries.
        this.infos = Internal.immutableCopyOf("infos", map);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.infos = Internal.copyOf("infos", this.infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPointInfo)) {
            return false;
        }
        RedPointInfo redPointInfo = (RedPointInfo) obj;
        // Map equality compares entries by key and RedPointShow.equals, regardless of iteration
        // order.
        return !unknownFields().equals(redPointInfo.unknownFields()) || !this.infos.equals(redPointInfo.infos) ? false : true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computed as unknownHash * 37 + mapHash, with no null branch because infos is always set;
        // the result is cached, and 0 means not yet computed.
        int hashCode = (unknownFields().hashCode() * 37) + this.infos.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty map is left out, so a message with no entries prints "RedPointInfo{}".
        if (!this.infos.isEmpty()) {
            sb.append(", infos=");
            sb.append(this.infos);
        }
        return sb.replace(0, 2, "RedPointInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        /**
         * Starts as an empty mutable map, so decode can putAll into it directly.
         */
        public Map<String, RedPointShow> infos = Internal.newMutableMap();

        @Override
        public RedPointInfo build() {
            return buildMessage();
        }

        public Builder setInfos(Map<String, RedPointShow> map) {
            // Rejects a map that holds null keys or values, then keeps the caller's map reference
            // as the builder's field.
            Internal.checkElementsNotNull(map);
            this.infos = map;
            return this;
        }

        public RedPointInfo buildMessage() {
            return new RedPointInfo(this.infos, super.buildUnknownFields());
        }
    }

    private static final class RedPointInfoAdapter extends ProtoAdapter<RedPointInfo> {
        /**
         * Created once per adapter and shared by encodedSize, encode and decode.
         */
        private final ProtoAdapter<Map<String, RedPointShow>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RedPointShow.ADAPTER);

        public RedPointInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPointInfo.class);
        }

        @Override
        public int encodedSize(RedPointInfo redPointInfo) {
            // Must stay in step with encode: every map entry under tag 1 plus the raw unknown
            // bytes.
            return this.mapAdapter.encodedSizeWithTag(1, redPointInfo.infos) + redPointInfo.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RedPointInfo redPointInfo) throws IOException {
            this.mapAdapter.encodeWithTag(protoWriter, 1, redPointInfo.infos);
            protoWriter.writeBytes(redPointInfo.unknownFields());
        }

        @Override
        public RedPointInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Tags other than 1 are kept raw by their wire encoding so that re-encoding
                    // preserves them.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each map entry arrives as its own tag 1 record, so every decode adds one
                    // entry; a key seen twice keeps its later value.
                    builder.infos.putAll(this.mapAdapter.decode(protoReader));
                }
            }
        }

        @Override
        public RedPointInfo redact(RedPointInfo redPointInfo) {
            Builder builder = redPointInfo.toBuilder();
            // Replaces every RedPointShow value with its redacted form, then drops the unknown
            // fields.
            Internal.redactElements(builder.infos, RedPointShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}

/*
 * Carries a map of string keys to RedPointInfo values under tag 1, plus an optional red-point
 * count and time stamp, as an immutable Wire protobuf message. A map adapter built once in the
 * nested Adapter encodes each map entry as a tag-1 record. On decoding, each record yields one
 * entry, which decodeFrom merges into the Builder's map. The count and time stamp are plain INT64
 * scalars, and unknown tags are carried through the Builder into the built message. Redaction also
 * passes each RedPointInfo value through that type's own adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetRedPointRsp extends AndroidMessage {
    public static final ProtoAdapter<GetRedPointRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Not applied on construction or decoding; a missing count or time stamp stays null.
     */
    public static final Long DEFAULT_REDPOINTCOUNT = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Each key/value pair is sent as its own tag-1 entry, with STRING keys and values encoded by
     * RedPointInfo's adapter.
     */
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "red_point_svr.RedPointInfo#ADAPTER")
    public final Map<String, RedPointInfo> groups;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long redPointCount;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timeStamp;

    public GetRedPointRsp(Map<String, RedPointInfo> groups, Long redPointCount, Long timeStamp) {
        this(groups, redPointCount, timeStamp, ByteString.EMPTY);
    }

    /**
     * groups is frozen through Internal.immutableCopyOf; the two scalars are stored as given, with
     * null meaning absent.
     */
    public GetRedPointRsp(Map<String, RedPointInfo> groups, Long redPointCount, Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.groups = Internal.immutableCopyOf("groups", groups);
        this.redPointCount = redPointCount;
        this.timeStamp = timeStamp;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy of the map, so decoding or edits can add to it without
        // touching this message.
        builder.groups = Internal.copyOf("groups", groups);
        builder.redPointCount = redPointCount;
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRedPointRsp)) {
            return false;
        }
        GetRedPointRsp other = (GetRedPointRsp) o;
        // Map equality ignores entry order but compares every key and RedPointInfo value; unknown
        // bytes also count.
        return unknownFields().equals(other.unknownFields())
                && groups.equals(other.groups)
                && Internal.equals(redPointCount, other.redPointCount)
                && Internal.equals(timeStamp, other.timeStamp);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Computes ((u * 37 + g) * 37 + c) * 37 + t, with null scalars adding 0. It is cached
            // after the first call, with 0 meaning not yet computed.
            hashCode = ((unknownFields().hashCode() * 37 + groups.hashCode()) * 37
                    + (redPointCount != null ? redPointCount.hashCode() : 0)) * 37
                    + (timeStamp != null ? timeStamp.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty map with two null scalars prints "GetRedPointRsp{}". A count of 2 alone prints
        // "GetRedPointRsp{redPointCount=2}".
        if (!groups.isEmpty()) {
            builder.append(", groups=");
            builder.append(groups);
        }
        if (redPointCount != null) {
            builder.append(", redPointCount=");
            builder.append(redPointCount);
        }
        if (timeStamp != null) {
            builder.append(", timeStamp=");
            builder.append(timeStamp);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "GetRedPointRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        /**
         * Built once per Adapter and reused for size, encode and decode, so map entries are
         * measured and written the same way.
         */
        private final ProtoAdapter<Map<String, RedPointInfo>> groupsAdapter;

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointRsp.class);
            this.groupsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RedPointInfo.ADAPTER);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (GetRedPointRsp) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((GetRedPointRsp) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GetRedPointRsp) o);
        }

        public int sizeOf(GetRedPointRsp getRedPointRsp) {
            // Sums the map entries, both scalars (0 bytes each when null) and the unknown bytes.
            // An empty map with count 2 and no stamp comes to 2 bytes. The total must match
            // encodeTo.
            return this.groupsAdapter.encodedSizeWithTag(1, getRedPointRsp.groups) + ProtoAdapter.INT64.encodedSizeWithTag(2, getRedPointRsp.redPointCount) + ProtoAdapter.INT64.encodedSizeWithTag(3, getRedPointRsp.timeStamp) + getRedPointRsp.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter2, GetRedPointRsp getRedPointRsp) throws IOException {
            // Fields go out in tag order 1, 2, 3, then the unknown bytes.
            this.groupsAdapter.encodeWithTag(protoWriter2, 1, getRedPointRsp.groups);
            ProtoAdapter.INT64.encodeWithTag(protoWriter2, 2, getRedPointRsp.redPointCount);
            ProtoAdapter.INT64.encodeWithTag(protoWriter2, 3, getRedPointRsp.timeStamp);
            protoWriter2.writeBytes(getRedPointRsp.unknownFields());
        }

        public GetRedPointRsp decodeFrom(ProtoReader protoReader2) throws IOException {
            GetRedPointRsp.Builder builder = new GetRedPointRsp.Builder();
            long token = protoReader2.beginMessage();
            decodeLoop:
            while (true) {
                int tag = protoReader2.nextTag();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding fieldEncoding = protoReader2.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        // Each tag-1 record decodes to one map entry, which putAll merges into the
                        // builder's map; a key that appears again replaces its earlier value. This
                        // relies on the Builder constructor having already created the map.
                        builder.groups.putAll(this.groupsAdapter.decode(protoReader2));
                        continue;
                    }
                    case 2: {
                        // A scalar repeated on the wire keeps the last value read.
                        builder.redPointCount(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                    case 3: {
                        builder.timeStamp(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }

        public GetRedPointRsp redactMessage(GetRedPointRsp getRedPointRsp) {
            final Builder builder = getRedPointRsp.toBuilder();
            // Each RedPointInfo value in the builder's map is redacted through its adapter before
            // the unknown bytes are cleared. The count and time stamp are kept.
            Internal.redactElements(builder.groups, RedPointInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public Map<String, RedPointInfo> groups;
        public Long redPointCount;
        public Long timeStamp;

        /**
         * The map must exist before decodeFrom calls putAll on it.
         */
        public Builder() {
            this.groups = Internal.newMutableMap();
        }

        @Override
        public Message build() {
            return this.buildMessage();
        }

        public GetRedPointRsp buildMessage() {
            return new GetRedPointRsp(this.groups, this.redPointCount, this.timeStamp, super.buildUnknownFields());
        }

        /**
         * Rejects null keys or values, then keeps the caller's map itself. Later changes the
         * caller makes before buildMessage are reflected in the built message.
         */
        public Builder groups(Map<String, RedPointInfo> map) {
            Internal.checkElementsNotNull(map);
            this.groups = map;
            return this;
        }

        public Builder redPointCount(Long redPointCount) {
            this.redPointCount = redPointCount;
            return this;
        }

        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }
}

/*
 * Immutable Wire protobuf message carrying one map from string keys to TargetOpenidInfo values
 * under tag 1, plus any unknown fields. The private adapter encodes the map through a map adapter
 * built from the STRING and TargetOpenidInfo adapters, then appends the raw unknown bytes. It
 * decodes by merging each tag-1 record into a Builder's map before buildRequest freezes it.
 * toBuilder copies the map for editing, redaction also redacts every value, and CREATOR reuses
 * ADAPTER so Android parcelling goes through the protobuf encoding.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;

import com.squareup.wire.Message;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class TransOpenidResponse extends AndroidMessage {
    /**
     * Declared before CREATOR because static fields initialise in order and CREATOR is built from
     * it.
     */
    public static final ProtoAdapter<TransOpenidResponse> ADAPTER = new TransOpenidResponseAdapter();
    public static final Parcelable.Creator<TransOpenidResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "account_svr.TargetOpenidInfo#ADAPTER"
    )
    public final Map<String, TargetOpenidInfo> openidInfos;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public TransOpenidResponse(Map<String, TargetOpenidInfo> openidInfos) {
        this(openidInfos, ByteString.EMPTY);
    }

    public TransOpenidResponse(Map<String, TargetOpenidInfo> openidInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Holds an immutable copy, so changes to the source map after construction are not seen
        // here.
        this.openidInfos = Internal.immutableCopyOf("openid", openidInfos);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.openidInfos = Internal.copyOf("openid", this.openidInfos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TransOpenidResponse)) {
            return false;
        } else {
            TransOpenidResponse o = (TransOpenidResponse)other;
            // Equality needs matching unknown fields as well as equal maps; map equality ignores
            // entry order.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.openidInfos.equals(o.openidInfos);
        }
    }

    @Override
    public int hashCode() {
        // Zero in the inherited hashCode field means not yet computed, so the value is cached
        // after the first call unless it happens to be zero.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.openidInfos.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.openidInfos.isEmpty()) {
            builder.append(", openid=");
            builder.append(this.openidInfos);
        }
        // With an empty map the builder is empty, replace clamps its end to length 0, and the
        // result is "GetTransOpenidRsp{}". Otherwise the leading ", " is swapped for the prefix.
        return builder.replace(0, 2, "GetTransOpenidRsp{").append('}').toString();
    }

    private static final class TransOpenidResponseAdapter extends ProtoAdapter {
        /**
         * Each tag-1 record on the wire is one key/value entry; this adapter reads and writes
         * those entries and is created once per outer adapter.
         */
        private final ProtoAdapter<Map<String, TargetOpenidInfo>> mapAdapter = ProtoAdapter.newMapAdapter(STRING, TargetOpenidInfo.ADAPTER);

        public TransOpenidResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TransOpenidResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeTo(writer, (TransOpenidResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((TransOpenidResponse) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((TransOpenidResponse) value);
        }

        public int encodedSizeOf(TransOpenidResponse value) {
            // Counts exactly what encodeTo writes: every map entry under tag 1 plus the raw
            // unknown bytes.
            return mapAdapter.encodedSizeWithTag(1, value.openidInfos) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, TransOpenidResponse value) throws IOException {
            mapAdapter.encodeWithTag(writer, 1, value.openidInfos);
            writer.writeBytes(value.unknownFields());
        }

        public TransOpenidResponse decodeFrom(ProtoReader reader) throws IOException {
            TransOpenidResponse.Builder builder = new TransOpenidResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                switch(tag) {
                    case 1:
                        // Each record decodes to a one-entry map merged with putAll, so a key seen
                        // twice keeps the later value. For example, records x→A then x→B leave
                        // x→B.
                        builder.openidInfos.putAll(this.mapAdapter.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded raw with their own encoding and kept, so
                        // re-encoding preserves them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public TransOpenidResponse redactFields(TransOpenidResponse value) {
            TransOpenidResponse.Builder builder = value.toBuilder();
            // Values are TargetOpenidInfo messages, so each is redacted through its own adapter
            // before unknown fields are cleared.
            Internal.redactElements(builder.openidInfos, TargetOpenidInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public Map<String, TargetOpenidInfo> openidInfos = Internal.newMutableMap();

        public Builder() {
        }

        public Builder openidInfos(Map<String, TargetOpenidInfo> openidInfos) {
            // Rejects null entries, then stores the caller's map itself; the immutable copy is
            // made only in buildRequest's constructor call.
            Internal.checkElementsNotNull(openidInfos);
            this.openidInfos = openidInfos;
            return this;
        }

        public TransOpenidResponse buildRequest() {
            return new TransOpenidResponse(this.openidInfos, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildRequest();
        }
    }
}

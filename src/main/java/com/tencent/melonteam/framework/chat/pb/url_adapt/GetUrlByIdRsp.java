/*
 * Models the reply to a URL lookup as an immutable Wire protobuf message. It holds two maps from
 * int32 keys to strings (url at tag 1, videoCover at tag 2) and an optional int32
 * hitSecurityPolicy at tag 3. The Builder collects values, the constructor freezes the maps into
 * immutable copies, and the nested adapter sizes, writes and parses the wire form using two
 * reusable map adapters. Fields it does not know are kept as unknown-field bytes and written back
 * on encode.
 */
package com.tencent.melonteam.framework.chat.pb.url_adapt;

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

public final class GetUrlByIdRsp extends AndroidMessage<GetUrlByIdRsp, GetUrlByIdRsp.Builder> {
    public static final ProtoAdapter<GetUrlByIdRsp> ADAPTER = new ProtoAdapter_GetUrlByIdRsp();

    public static final Parcelable.Creator<GetUrlByIdRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_HITSECURITYPOLICY = 0;

    @WireField(
            tag = 1,
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<Integer, String> url;

    @WireField(
            tag = 2,
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<Integer, String> videoCover;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hitSecurityPolicy;

    public GetUrlByIdRsp(Map<Integer, String> url, Map<Integer, String> videoCover, Integer hitSecurityPolicy) {
        this(url, videoCover, hitSecurityPolicy, ByteString.EMPTY);
    }

    /**
     * Both maps are copied into immutable ones, so later changes to a Builder's map never reach a
     * built message. Because equals, hashCode and toString call the maps without null checks, they
     * must be non-null here.
     */
    public GetUrlByIdRsp(Map<Integer, String> url, Map<Integer, String> videoCover, Integer hitSecurityPolicy, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = Internal.immutableCopyOf("url", url);
        this.videoCover = Internal.immutableCopyOf("videoCover", videoCover);
        this.hitSecurityPolicy = hitSecurityPolicy;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets mutable copies, so edits through it do not touch this message's
        // immutable maps.
        builder.url = Internal.copyOf("url", url);
        builder.videoCover = Internal.copyOf("videoCover", videoCover);
        builder.hitSecurityPolicy = hitSecurityPolicy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUrlByIdRsp)) return false;
        GetUrlByIdRsp o = (GetUrlByIdRsp) other;
        return unknownFields().equals(o.unknownFields())
                && url.equals(o.url)
                && videoCover.equals(o.videoCover)
                && Internal.equals(hitSecurityPolicy, o.hitSecurityPolicy);
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily and cached in the inherited hashCode field, with 0 meaning
        // "not yet computed". The maps are folded in by their content hashes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + url.hashCode();
            result = result * 37 + videoCover.hashCode();
            result = result * 37 + (hitSecurityPolicy != null ? hitSecurityPolicy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty maps and a null hitSecurityPolicy are omitted, so with all three absent the result
        // is GetUrlByIdRsp{}.
        if (!url.isEmpty()) builder.append(", url=").append(url);
        if (!videoCover.isEmpty()) builder.append(", videoCover=").append(videoCover);
        if (hitSecurityPolicy != null) builder.append(", hitSecurityPolicy=").append(hitSecurityPolicy);
        return builder.replace(0, 2, "GetUrlByIdRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUrlByIdRsp, Builder> {
        public Map<Integer, String> url;

        public Map<Integer, String> videoCover;

        public Integer hitSecurityPolicy;

        /**
         * The builder starts with empty mutable maps because decode adds entries with putAll
         * straight into them.
         */
        public Builder() {
            url = Internal.newMutableMap();
            videoCover = Internal.newMutableMap();
        }

        /**
         * Keeps the caller's map itself rather than a copy, after Internal.checkElementsNotNull
         * checks it. build makes the immutable copy later, so changes to that map before build do
         * show up.
         */
        public Builder url(Map<Integer, String> url) {
            Internal.checkElementsNotNull(url);
            this.url = url;
            return this;
        }

        public Builder videoCover(Map<Integer, String> videoCover) {
            Internal.checkElementsNotNull(videoCover);
            this.videoCover = videoCover;
            return this;
        }

        public Builder hitSecurityPolicy(Integer hitSecurityPolicy) {
            this.hitSecurityPolicy = hitSecurityPolicy;
            return this;
        }

        @Override
        public GetUrlByIdRsp build() {
            return new GetUrlByIdRsp(url, videoCover, hitSecurityPolicy, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUrlByIdRsp extends ProtoAdapter<GetUrlByIdRsp> {

        /**
         * These map adapters are built once per adapter instance and reused by encodedSize, encode
         * and decode. Each writes a map as one tagged key/value entry per element.
         */
        private final ProtoAdapter<Map<Integer, String>> url;
        private final ProtoAdapter<Map<Integer, String>> videoCover;

        public ProtoAdapter_GetUrlByIdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUrlByIdRsp.class);
            this.url = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING);
            this.videoCover = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING);
        }

        @Override
        public int encodedSize(GetUrlByIdRsp value) {
            // The sum must match what encode writes: both maps in full, the integer only when
            // non-null, then the unknown bytes.
            return this.url.encodedSizeWithTag(1, value.url)
                    + this.videoCover.encodedSizeWithTag(2, value.videoCover)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.hitSecurityPolicy)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUrlByIdRsp value) throws IOException {
            this.url.encodeWithTag(writer, 1, value.url);
            this.videoCover.encodeWithTag(writer, 2, value.videoCover);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.hitSecurityPolicy);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUrlByIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The map adapter yields one wire entry at a time, so putAll accumulates the
                    // entries. A key seen twice keeps its later value: entries 1→a then 1→b leave
                    // 1→b.
                    case 1: builder.url.putAll(this.url.decode(reader)); break;
                    case 2: builder.videoCover.putAll(this.videoCover.decode(reader)); break;
                    case 3: builder.hitSecurityPolicy(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by their wire encoding and saved so
                        // encode can write them back.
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
        public GetUrlByIdRsp redact(GetUrlByIdRsp value) {
            // Nothing is marked redacted, so this keeps all three fields and only clears unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

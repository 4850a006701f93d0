/*
 * Represents a response message with one optional bytes field, extra, at tag 1, plus preserved
 * unknown fields. readFrom fills a builder, keeping the last tag-1 payload it sees, and
 * buildMessage passes that payload to the constructor. writeTo and computeSize handle tag 1 and
 * then the unknown bytes in the same order. extra is null when tag 1 never appeared, which is
 * distinct from an empty payload. The builder, toBuilder, redact and CREATOR all pass through the
 * same adapter.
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

public final class GetExtraUserInfoRsp extends AndroidMessage<GetExtraUserInfoRsp, GetExtraUserInfoRsp.GetExtraUserInfoRspBuilder> {
    public static final ProtoAdapter<GetExtraUserInfoRsp> ADAPTER;
    /**
     * Empty default for extra. The constructor does not apply it, so an absent field stays null
     * rather than taking this value.
     */
    public static final ByteString DEFAULT_EXTRA;
    public static final Parcelable.Creator<GetExtraUserInfoRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 must match the literal used in the adapter below; null here means the field was
     * absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString extra;
    
    static {
        // ADAPTER comes first because newCreator needs it.
        ADAPTER = new GetExtraUserInfoRspAdapter();
        CREATOR = AndroidMessage.newCreator(GetExtraUserInfoRsp.ADAPTER);
        DEFAULT_EXTRA = ByteString.EMPTY;
    }
    
    public GetExtraUserInfoRsp(final ByteString extra) {
        this(extra, ByteString.EMPTY);
    }
    
    public GetExtraUserInfoRsp(final ByteString extra, final ByteString unknownFields) {
        super(GetExtraUserInfoRsp.ADAPTER, unknownFields);
        this.extra = extra;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetExtraUserInfoRsp)) {
                equal = false;
            }
            else {
                final GetExtraUserInfoRsp getExtraUserInfoRsp = (GetExtraUserInfoRsp)o;
                // Internal.equals treats two nulls as equal but null and an empty ByteString as
                // different, so an absent field and an empty payload do not compare equal.
                if (!this.unknownFields().equals(getExtraUserInfoRsp.unknownFields()) || !Internal.equals(this.extra, getExtraUserInfoRsp.extra)) {
                    return false;
                }
            }
        }
        return equal;
    }
    
    @Override
    public int hashCode() {
        final int hashCode = this.hashCode;
        int unknownFields;
        if (hashCode != 0) {
            unknownFields = hashCode;
        }
        else {
            // The hash is unknown-field hash times 37 plus the payload hash, with null counting as
            // 0. It is cached in the inherited field, where 0 means not computed.
            final int hashCode2 = this.unknownFields().hashCode();
            int hashCode3;
            if (this.extra != null) {
                hashCode3 = this.extra.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            unknownFields = hashCode2 * 37 + hashCode3;
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetExtraUserInfoRspBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only a non-null extra is shown, and an empty payload still prints. With null the result
        // is "GetExtraUserInfoRsp{}" because replace clamps on the empty builder.
        if (this.extra != null) {
            sb.append(", extra=");
            sb.append(this.extra);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetExtraUserInfoRsp{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetExtraUserInfoRspBuilder toBuilder() {
        final GetExtraUserInfoRspBuilder getExtraUserInfoRspBuilder = new GetExtraUserInfoRspBuilder();
        // Okio ByteString values are immutable, so the builder and the message can share one
        // reference.
        getExtraUserInfoRspBuilder.extra = this.extra;
        getExtraUserInfoRspBuilder.addUnknownFields(this.unknownFields());
        return getExtraUserInfoRspBuilder;
    }
    
    private static final class GetExtraUserInfoRspAdapter extends ProtoAdapter<GetExtraUserInfoRsp>
    {
        public GetExtraUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExtraUserInfoRsp.class);
        }
        
        @Override
        public GetExtraUserInfoRsp decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetExtraUserInfoRsp getExtraUserInfoRsp) throws IOException {
            writeTo(protoWriter, getExtraUserInfoRsp);
        }
        
        @Override
        public int encodedSize(final GetExtraUserInfoRsp getExtraUserInfoRsp) {
            return computeSize(getExtraUserInfoRsp);
        }
        
        @Override
        public GetExtraUserInfoRsp redact(final GetExtraUserInfoRsp getExtraUserInfoRsp) {
            return redactMessage(getExtraUserInfoRsp);
        }
        
        public int computeSize(final GetExtraUserInfoRsp getExtraUserInfoRsp) {
            // A 4-byte payload costs 1 tag byte + 1 length byte + 4 = 6. Null costs nothing, while
            // an empty payload still costs 2.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, getExtraUserInfoRsp.extra) + getExtraUserInfoRsp.unknownFields().size();
        }
        
        public GetExtraUserInfoRsp readFrom(final ProtoReader protoReader) throws IOException {
            final GetExtraUserInfoRspBuilder getExtraUserInfoRspBuilder = new GetExtraUserInfoRspBuilder();
            // The token from beginMessage must be returned to endMessage after the loop.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tags other than 1 are preserved so they reappear in writeTo's output.
                if (nextTag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getExtraUserInfoRspBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // A repeated tag 1 overwrites the earlier value, so the last payload read
                    // wins.
                    getExtraUserInfoRspBuilder.setExtra(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getExtraUserInfoRspBuilder.buildMessage();
        }
        
        public GetExtraUserInfoRsp redactMessage(final GetExtraUserInfoRsp getExtraUserInfoRsp) {
            // The payload is kept as is; only unknown fields are dropped.
            final GetExtraUserInfoRspBuilder toBuilder = getExtraUserInfoRsp.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetExtraUserInfoRsp getExtraUserInfoRsp) throws IOException {
            // Tag 1 is written first (nothing if null), then the unknown bytes verbatim.
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, getExtraUserInfoRsp.extra);
            protoWriter.writeBytes(getExtraUserInfoRsp.unknownFields());
        }
    }
    
    public static final class GetExtraUserInfoRspBuilder extends Message.Builder<GetExtraUserInfoRsp, GetExtraUserInfoRspBuilder>
    {
        /**
         * Left null unless setExtra is called, which yields a message with extra absent.
         */
        public ByteString extra;
        
        @Override
        public GetExtraUserInfoRsp build() {
            return this.buildMessage();
        }
        
        public GetExtraUserInfoRsp buildMessage() {
            return new GetExtraUserInfoRsp(this.extra, super.buildUnknownFields());
        }
        
        public GetExtraUserInfoRspBuilder setExtra(final ByteString extra) {
            this.extra = extra;
            return this;
        }
    }
}

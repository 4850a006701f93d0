/*
 * Represents a request message that declares no fields, so its whole content is whatever
 * unknown-field bytes it was decoded with. readFrom stores every tag it meets as an unknown field,
 * writeTo writes those bytes back, and computeSize reports their length. Equality and hashing
 * depend only on those bytes. An instance built in code is empty and encodes to zero bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetExtraUserInfoReq extends AndroidMessage<GetExtraUserInfoReq, GetExtraUserInfoReq.GetExtraUserInfoReqBuilder> {
    public static final ProtoAdapter<GetExtraUserInfoReq> ADAPTER;
    public static final Parcelable.Creator<GetExtraUserInfoReq> CREATOR;
    private static final long serialVersionUID = 0L;
    
    static {
        // ADAPTER must exist before newCreator is called with it.
        ADAPTER = new GetExtraUserInfoReqAdapter();
        CREATOR = AndroidMessage.newCreator(GetExtraUserInfoReq.ADAPTER);
    }
    
    public GetExtraUserInfoReq() {
        // With no fields, an instance made this way has empty unknown fields and encodes to zero
        // bytes.
        this(ByteString.EMPTY);
    }
    
    public GetExtraUserInfoReq(final ByteString unknownFields) {
        super(GetExtraUserInfoReq.ADAPTER, unknownFields);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two instances are equal exactly when their unknown-field bytes are equal, so any two
        // created by the no-argument constructor are equal.
        return o == this || (o instanceof GetExtraUserInfoReq && this.unknownFields().equals(((GetExtraUserInfoReq) o).unknownFields()));
    }
    
    @Override
    public int hashCode() {
        // No caching here: the hash is taken directly from the unknown-field bytes.
        return this.unknownFields().hashCode();
    }
    
    @Override
    public GetExtraUserInfoReqBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        // replace on an empty builder clamps to length 0, so the result is always
        // "GetExtraUserInfoReq{}" and unknown fields are never shown.
        return new StringBuilder().replace(0, 2, "GetExtraUserInfoReq{").append('}').toString();
    }
    
    public GetExtraUserInfoReqBuilder toBuilder() {
        final GetExtraUserInfoReqBuilder getExtraUserInfoReqBuilder = new GetExtraUserInfoReqBuilder();
        getExtraUserInfoReqBuilder.addUnknownFields(this.unknownFields());
        return getExtraUserInfoReqBuilder;
    }
    
    private static final class GetExtraUserInfoReqAdapter extends ProtoAdapter<GetExtraUserInfoReq>
    {
        public GetExtraUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExtraUserInfoReq.class);
        }
        
        @Override
        public GetExtraUserInfoReq decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetExtraUserInfoReq getExtraUserInfoReq) throws IOException {
            writeTo(protoWriter, getExtraUserInfoReq);
        }
        
        @Override
        public int encodedSize(final GetExtraUserInfoReq getExtraUserInfoReq) {
            return computeSize(getExtraUserInfoReq);
        }
        
        @Override
        public GetExtraUserInfoReq redact(final GetExtraUserInfoReq getExtraUserInfoReq) {
            return redactMessage(getExtraUserInfoReq);
        }
        
        public int computeSize(final GetExtraUserInfoReq getExtraUserInfoReq) {
            // The size is the unknown-field byte count alone: 0 for an instance built in code.
            return getExtraUserInfoReq.unknownFields().size();
        }
        
        public GetExtraUserInfoReq readFrom(final ProtoReader protoReader) throws IOException {
            final GetExtraUserInfoReqBuilder getExtraUserInfoReqBuilder = new GetExtraUserInfoReqBuilder();
            // The token from beginMessage must be passed to endMessage once the loop ends.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Every tag, including 1, is treated as unknown because this message defines none.
                // Each is still decoded so the reader moves past it.
                final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                getExtraUserInfoReqBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(beginMessage);
            return getExtraUserInfoReqBuilder.buildMessage();
        }
        
        public GetExtraUserInfoReq redactMessage(final GetExtraUserInfoReq getExtraUserInfoReq) {
            final GetExtraUserInfoReqBuilder toBuilder = getExtraUserInfoReq.toBuilder();
            // Clearing unknown fields removes the only content, so the redacted result equals new
            // GetExtraUserInfoReq().
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetExtraUserInfoReq getExtraUserInfoReq) throws IOException {
            // The output consists only of the retained bytes, unchanged.
            protoWriter.writeBytes(getExtraUserInfoReq.unknownFields());
        }
    }
    
    public static final class GetExtraUserInfoReqBuilder extends Message.Builder<GetExtraUserInfoReq, GetExtraUserInfoReqBuilder>
    {
        @Override
        public GetExtraUserInfoReq build() {
            return this.buildMessage();
        }
        
        public GetExtraUserInfoReq buildMessage() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into the
            // builder.
            return new GetExtraUserInfoReq(super.buildUnknownFields());
        }
    }
}

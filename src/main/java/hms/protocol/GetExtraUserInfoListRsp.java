/*
 * Represents a response message whose only known field is a repeated bytes field, extra, at tag 1,
 * with each element an opaque ByteString. Unrecognized tags are kept as raw bytes. readFrom
 * collects every tag-1 payload into a builder list in wire order, and buildMessage hands that list
 * to the constructor, which takes an unmodifiable copy. writeTo and computeSize walk the same list
 * and the same unknown bytes, so the reported size matches the written output. toBuilder, redact
 * and the Parcel CREATOR all go through this builder and adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetExtraUserInfoListRsp extends AndroidMessage<GetExtraUserInfoListRsp, GetExtraUserInfoListRsp.GetExtraUserInfoListRspBuilder> {
    public static final ProtoAdapter<GetExtraUserInfoListRsp> ADAPTER;
    public static final Parcelable.Creator<GetExtraUserInfoListRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * Each list element is one tag-1 record on the wire; the payload bytes are not interpreted
     * here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED, tag = 1)
    public final List<ByteString> extra;
    
    static {
        // ADAPTER is set before CREATOR because newCreator takes the adapter as its argument.
        ADAPTER = new GetExtraUserInfoListRspAdapter();
        CREATOR = AndroidMessage.newCreator(GetExtraUserInfoListRsp.ADAPTER);
    }
    
    public GetExtraUserInfoListRsp(final List<ByteString> extra) {
        this(extra, ByteString.EMPTY);
    }
    
    public GetExtraUserInfoListRsp(final List<ByteString> extra, final ByteString unknownFields) {
        super(GetExtraUserInfoListRsp.ADAPTER, unknownFields);
        // Storing an unmodifiable snapshot means that neither the builder's list nor a caller's
        // list can change this message after construction.
        this.extra = Internal.immutableCopyOf("extra", extra);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetExtraUserInfoListRsp)) {
                equal = false;
            }
            else {
                final GetExtraUserInfoListRsp getExtraUserInfoListRsp = (GetExtraUserInfoListRsp)o;
                // Equality compares the unknown bytes and then the lists element by element in
                // order. ByteString equality is by content, so two separately decoded messages
                // with identical payloads are equal.
                if (!this.unknownFields().equals(getExtraUserInfoListRsp.unknownFields()) || !this.extra.equals(getExtraUserInfoListRsp.extra)) {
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
            // The hash is cached in the inherited field, with 0 meaning not yet computed; extra is
            // never null, so no null branch is needed.
            unknownFields = this.unknownFields().hashCode() * 37 + this.extra.hashCode();
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetExtraUserInfoListRspBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Each element prints through ByteString's own toString, not as raw bytes. An empty list
        // gives "GetExtraUserInfoListRsp{}" because replace clamps on the empty builder.
        if (!this.extra.isEmpty()) {
            sb.append(", extra=");
            sb.append(this.extra);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetExtraUserInfoListRsp{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetExtraUserInfoListRspBuilder toBuilder() {
        final GetExtraUserInfoListRspBuilder getExtraUserInfoListRspBuilder = new GetExtraUserInfoListRspBuilder();
        // The builder receives a separate copy, so appending to it leaves this message intact.
        getExtraUserInfoListRspBuilder.extra = Internal.copyOf("extra", this.extra);
        getExtraUserInfoListRspBuilder.addUnknownFields(this.unknownFields());
        return getExtraUserInfoListRspBuilder;
    }
    
    private static final class GetExtraUserInfoListRspAdapter extends ProtoAdapter<GetExtraUserInfoListRsp>
    {
        public GetExtraUserInfoListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExtraUserInfoListRsp.class);
        }
        
        @Override
        public GetExtraUserInfoListRsp decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetExtraUserInfoListRsp getExtraUserInfoListRsp) throws IOException {
            writeTo(protoWriter, getExtraUserInfoListRsp);
        }
        
        @Override
        public int encodedSize(final GetExtraUserInfoListRsp getExtraUserInfoListRsp) {
            return computeSize(getExtraUserInfoListRsp);
        }
        
        @Override
        public GetExtraUserInfoListRsp redact(final GetExtraUserInfoListRsp getExtraUserInfoListRsp) {
            return redactMessage(getExtraUserInfoListRsp);
        }
        
        public int computeSize(final GetExtraUserInfoListRsp getExtraUserInfoListRsp) {
            // For example, payloads of 3 and 0 bytes cost 1+1+3 = 5 and 1+1+0 = 2, so 7 bytes plus
            // the unknown bytes. An empty element still costs its tag and length bytes.
            return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, getExtraUserInfoListRsp.extra) + getExtraUserInfoListRsp.unknownFields().size();
        }
        
        public GetExtraUserInfoListRsp readFrom(final ProtoReader protoReader) throws IOException {
            final GetExtraUserInfoListRspBuilder getExtraUserInfoListRspBuilder = new GetExtraUserInfoListRspBuilder();
            // beginMessage and endMessage must be paired around the loop; all fields in between
            // are consumed.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Any tag other than 1 is kept as an unknown field so that it is written back on
                // encode.
                if (nextTag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getExtraUserInfoListRspBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // Every tag-1 occurrence is appended, empty payloads included, in the order
                    // read.
                    getExtraUserInfoListRspBuilder.extra.add(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getExtraUserInfoListRspBuilder.buildMessage();
        }
        
        public GetExtraUserInfoListRsp redactMessage(final GetExtraUserInfoListRsp getExtraUserInfoListRsp) {
            // Redaction keeps every payload and only clears the unknown fields.
            final GetExtraUserInfoListRspBuilder toBuilder = getExtraUserInfoListRsp.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetExtraUserInfoListRsp getExtraUserInfoListRsp) throws IOException {
            // The payloads are written in list order as tag-1 records, followed by the unknown
            // bytes verbatim.
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(protoWriter, 1, getExtraUserInfoListRsp.extra);
            protoWriter.writeBytes(getExtraUserInfoListRsp.unknownFields());
        }
    }
    
    public static final class GetExtraUserInfoListRspBuilder extends Message.Builder<GetExtraUserInfoListRsp, GetExtraUserInfoListRspBuilder>
    {
        /**
         * Starts empty and mutable so that readFrom can add to it.
         */
        public List<ByteString> extra;
        
        public GetExtraUserInfoListRspBuilder() {
            this.extra = Internal.newMutableList();
        }
        
        @Override
        public GetExtraUserInfoListRsp build() {
            return this.buildMessage();
        }
        
        public GetExtraUserInfoListRsp buildMessage() {
            return new GetExtraUserInfoListRsp(this.extra, super.buildUnknownFields());
        }
        
        /**
         * Null elements are refused, but the list itself is kept by reference until buildMessage
         * copies it.
         */
        public GetExtraUserInfoListRspBuilder setExtra(final List<ByteString> extra) {
            Internal.checkElementsNotNull(extra);
            this.extra = extra;
            return this;
        }
    }
}

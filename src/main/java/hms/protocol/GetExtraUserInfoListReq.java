/*
 * Represents a request message that carries a repeated string field, uidList, at tag 1, and keeps
 * unrecognized fields as raw bytes. readFrom appends each tag-1 string to a builder list and then
 * builds the message. writeTo encodes each string as its own tag-1 record and then appends the
 * retained unknown bytes. The builder's list is mutable and is passed to the constructor, which
 * copies it, so a message never shares a list with its builder. toBuilder copies the other way,
 * and CREATOR reuses the adapter for Android Parcels.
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

public final class GetExtraUserInfoListReq extends AndroidMessage<GetExtraUserInfoListReq, GetExtraUserInfoListReq.GetExtraUserInfoListReqBuilder> {
    public static final ProtoAdapter<GetExtraUserInfoListReq> ADAPTER;
    public static final Parcelable.Creator<GetExtraUserInfoListReq> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * REPEATED at tag 1: each element appears on the wire as a separate tag-1 record, and list
     * order is record order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;
    
    static {
        // ADAPTER must be set before CREATOR because newCreator is given it.
        ADAPTER = new GetExtraUserInfoListReqAdapter();
        CREATOR = AndroidMessage.newCreator(GetExtraUserInfoListReq.ADAPTER);
    }
    
    public GetExtraUserInfoListReq(final List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }
    
    public GetExtraUserInfoListReq(final List<String> uidList, final ByteString unknownFields) {
        super(GetExtraUserInfoListReq.ADAPTER, unknownFields);
        // Internal.immutableCopyOf takes an unmodifiable snapshot, so later changes to the
        // caller's or builder's list do not reach this message; the name labels the error raised
        // for a bad list.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetExtraUserInfoListReq)) {
                equal = false;
            }
            else {
                final GetExtraUserInfoListReq getExtraUserInfoListReq = (GetExtraUserInfoListReq)o;
                // List equality is element-wise and order-sensitive, so ["a","b"] and ["b","a"]
                // are different requests; duplicates also count.
                if (!this.unknownFields().equals(getExtraUserInfoListReq.unknownFields()) || !this.uidList.equals(getExtraUserInfoListReq.uidList)) {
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
            // The result is cached in the inherited field, with 0 meaning not computed. No null
            // check is needed because the constructor always stores a list.
            unknownFields = this.unknownFields().hashCode() * 37 + this.uidList.hashCode();
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetExtraUserInfoListReqBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // An empty list is left out, and replace on the empty builder clamps to length 0, giving
        // "GetExtraUserInfoListReq{}". With ["u1"] the result is
        // "GetExtraUserInfoListReq{uidList=[u1]}".
        if (!this.uidList.isEmpty()) {
            sb.append(", uidList=");
            sb.append(this.uidList);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetExtraUserInfoListReq{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetExtraUserInfoListReqBuilder toBuilder() {
        final GetExtraUserInfoListReqBuilder getExtraUserInfoListReqBuilder = new GetExtraUserInfoListReqBuilder();
        // The builder gets its own copy, so adding to it cannot alter this message's list.
        getExtraUserInfoListReqBuilder.uidList = Internal.copyOf("uidList", this.uidList);
        getExtraUserInfoListReqBuilder.addUnknownFields(this.unknownFields());
        return getExtraUserInfoListReqBuilder;
    }
    
    private static final class GetExtraUserInfoListReqAdapter extends ProtoAdapter<GetExtraUserInfoListReq>
    {
        public GetExtraUserInfoListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExtraUserInfoListReq.class);
        }
        
        @Override
        public GetExtraUserInfoListReq decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetExtraUserInfoListReq getExtraUserInfoListReq) throws IOException {
            writeTo(protoWriter, getExtraUserInfoListReq);
        }
        
        @Override
        public int encodedSize(final GetExtraUserInfoListReq getExtraUserInfoListReq) {
            return computeSize(getExtraUserInfoListReq);
        }
        
        @Override
        public GetExtraUserInfoListReq redact(final GetExtraUserInfoListReq getExtraUserInfoListReq) {
            return redactMessage(getExtraUserInfoListReq);
        }
        
        public int computeSize(final GetExtraUserInfoListReq getExtraUserInfoListReq) {
            // The size is summed per element. For ["ab","c"] each entry costs one tag byte, one
            // length byte and its UTF-8 bytes, so 4 + 3 = 7, plus the unknown-field bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getExtraUserInfoListReq.uidList) + getExtraUserInfoListReq.unknownFields().size();
        }
        
        public GetExtraUserInfoListReq readFrom(final ProtoReader protoReader) throws IOException {
            final GetExtraUserInfoListReqBuilder getExtraUserInfoListReqBuilder = new GetExtraUserInfoListReqBuilder();
            // The token from beginMessage must be handed back to endMessage after the loop. Every
            // byte of the message must be read, so unrecognized tags are still decoded.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tags other than 1 are stored with their encoding, and writeTo emits them after
                // the known field.
                if (nextTag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getExtraUserInfoListReqBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // Each occurrence of tag 1 appends one string, so duplicates are kept and
                    // order follows the input.
                    getExtraUserInfoListReqBuilder.uidList.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getExtraUserInfoListReqBuilder.buildMessage();
        }
        
        public GetExtraUserInfoListReq redactMessage(final GetExtraUserInfoListReq getExtraUserInfoListReq) {
            // Only unknown fields are removed; the strings in uidList are kept unchanged.
            final GetExtraUserInfoListReqBuilder toBuilder = getExtraUserInfoListReq.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetExtraUserInfoListReq getExtraUserInfoListReq) throws IOException {
            // The strings are written as separate tag-1 entries in list order, followed by the
            // unknown bytes. An empty list writes nothing for tag 1.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getExtraUserInfoListReq.uidList);
            protoWriter.writeBytes(getExtraUserInfoListReq.unknownFields());
        }
    }
    
    public static final class GetExtraUserInfoListReqBuilder extends Message.Builder<GetExtraUserInfoListReq, GetExtraUserInfoListReqBuilder>
    {
        /**
         * Starts as an empty mutable list so that readFrom can append to it directly.
         */
        public List<String> uidList;
        
        public GetExtraUserInfoListReqBuilder() {
            this.uidList = Internal.newMutableList();
        }
        
        @Override
        public GetExtraUserInfoListReq build() {
            return this.buildMessage();
        }
        
        public GetExtraUserInfoListReq buildMessage() {
            return new GetExtraUserInfoListReq(this.uidList, super.buildUnknownFields());
        }
        
        /**
         * Null elements are rejected here, but the caller's list is stored by reference. The copy
         * happens later in buildMessage through the message constructor, so changes made to that
         * list before build are included.
         */
        public GetExtraUserInfoListReqBuilder setUidList(final List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }
    }
}

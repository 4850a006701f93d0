/*
 * Represents a request message holding a repeated string field, uidList, at tag 1, along with
 * unrecognized fields kept as raw bytes. The adapter's readFrom pushes each tag-1 string onto a
 * mutable builder list and then builds. The message constructor stores an unmodifiable copy, so
 * the builder and message never share a list. writeTo and computeSize go over that list and the
 * unknown bytes in the same order. toBuilder returns to an editable copy, and CREATOR reuses the
 * adapter to move messages through Android Parcels.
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

public final class GetUserInfoListReq extends AndroidMessage<GetUserInfoListReq, GetUserInfoListReq.GetUserInfoListReqBuilder> {
    public static final ProtoAdapter<GetUserInfoListReq> ADAPTER;
    public static final Parcelable.Creator<GetUserInfoListReq> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * Each uid occupies its own tag-1 record, and list order equals record order on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;
    
    static {
        // ADAPTER must be set before it is passed to newCreator.
        ADAPTER = new GetUserInfoListReqAdapter();
        CREATOR = AndroidMessage.newCreator(GetUserInfoListReq.ADAPTER);
    }
    
    public GetUserInfoListReq(final List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }
    
    public GetUserInfoListReq(final List<String> uidList, final ByteString unknownFields) {
        super(GetUserInfoListReq.ADAPTER, unknownFields);
        // The unmodifiable copy decouples this message from the caller's list; later edits there
        // are not seen here.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetUserInfoListReq)) {
                equal = false;
            }
            else {
                final GetUserInfoListReq getUserInfoListReq = (GetUserInfoListReq)o;
                // The comparison covers unknown bytes and then the uid lists element by element,
                // so order and duplicates both matter.
                if (!this.unknownFields().equals(getUserInfoListReq.unknownFields()) || !this.uidList.equals(getUserInfoListReq.uidList)) {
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
            // The hash is cached in the inherited field, with 0 meaning not yet computed. uidList
            // is always a list, so no null case arises.
            unknownFields = this.unknownFields().hashCode() * 37 + this.uidList.hashCode();
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetUserInfoListReqBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // An empty list is omitted, giving "GetUserInfoListReq{}". With ["x","y"] the result is
        // "GetUserInfoListReq{uidList=[x, y]}".
        if (!this.uidList.isEmpty()) {
            sb.append(", uidList=");
            sb.append(this.uidList);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetUserInfoListReq{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetUserInfoListReqBuilder toBuilder() {
        final GetUserInfoListReqBuilder getUserInfoListReqBuilder = new GetUserInfoListReqBuilder();
        // A separate copy goes to the builder, so appending to it cannot change this message.
        getUserInfoListReqBuilder.uidList = Internal.copyOf("uidList", this.uidList);
        getUserInfoListReqBuilder.addUnknownFields(this.unknownFields());
        return getUserInfoListReqBuilder;
    }
    
    private static final class GetUserInfoListReqAdapter extends ProtoAdapter<GetUserInfoListReq>
    {
        public GetUserInfoListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListReq.class);
        }
        
        @Override
        public GetUserInfoListReq decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetUserInfoListReq getUserInfoListReq) throws IOException {
            writeTo(protoWriter, getUserInfoListReq);
        }
        
        @Override
        public int encodedSize(final GetUserInfoListReq getUserInfoListReq) {
            return computeSize(getUserInfoListReq);
        }
        
        @Override
        public GetUserInfoListReq redact(final GetUserInfoListReq getUserInfoListReq) {
            return redactMessage(getUserInfoListReq);
        }
        
        public int computeSize(final GetUserInfoListReq getUserInfoListReq) {
            // Example: ["abc"] costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5, plus the
            // unknown-field size.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getUserInfoListReq.uidList) + getUserInfoListReq.unknownFields().size();
        }
        
        public GetUserInfoListReq readFrom(final ProtoReader protoReader) throws IOException {
            final GetUserInfoListReqBuilder getUserInfoListReqBuilder = new GetUserInfoListReqBuilder();
            // beginMessage and endMessage bracket the loop, and every field in between must be
            // consumed.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Any other tag is kept as an unknown field and written back after uidList on
                // encode.
                if (nextTag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getUserInfoListReqBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // Every tag-1 record adds one uid, keeping duplicates and input order.
                    getUserInfoListReqBuilder.uidList.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getUserInfoListReqBuilder.buildMessage();
        }
        
        public GetUserInfoListReq redactMessage(final GetUserInfoListReq getUserInfoListReq) {
            // The uids are left as they are; redaction only strips unknown fields.
            final GetUserInfoListReqBuilder toBuilder = getUserInfoListReq.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetUserInfoListReq getUserInfoListReq) throws IOException {
            // Each uid is written as its own tag-1 record, then the unknown bytes are appended. An
            // empty list contributes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getUserInfoListReq.uidList);
            protoWriter.writeBytes(getUserInfoListReq.unknownFields());
        }
    }
    
    public static final class GetUserInfoListReqBuilder extends Message.Builder<GetUserInfoListReq, GetUserInfoListReqBuilder>
    {
        /**
         * Initialized empty and mutable so that readFrom can append without a setter.
         */
        public List<String> uidList;
        
        public GetUserInfoListReqBuilder() {
            this.uidList = Internal.newMutableList();
        }
        
        @Override
        public GetUserInfoListReq build() {
            return this.buildMessage();
        }
        
        public GetUserInfoListReq buildMessage() {
            return new GetUserInfoListReq(this.uidList, super.buildUnknownFields());
        }
        
        /**
         * Elements are checked for null, but the list is stored by reference until buildMessage
         * copies it, so edits made before build still count.
         */
        public GetUserInfoListReqBuilder setUidList(final List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }
    }
}

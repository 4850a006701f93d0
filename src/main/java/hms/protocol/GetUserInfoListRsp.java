/*
 * Represents a response message with a repeated nested CommonUserInfo field, userInfoList, at tag
 * 1, and keeps unrecognized fields as raw bytes. readFrom decodes each tag-1 record with
 * CommonUserInfo.ADAPTER and appends it to the builder's list. buildMessage then passes the list
 * to the constructor, which stores an unmodifiable copy. writeTo and computeSize walk the same
 * list and unknown bytes in the same order. Redaction works on a builder copy, redacting each
 * element in place there before rebuilding.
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

public final class GetUserInfoListRsp extends AndroidMessage<GetUserInfoListRsp, GetUserInfoListRsp.GetUserInfoListRspBuilder> {
    public static final ProtoAdapter<GetUserInfoListRsp> ADAPTER;
    public static final Parcelable.Creator<GetUserInfoListRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * Each element is a length-delimited nested message in its own tag-1 record, and list order
     * follows wire order.
     */
    @WireField(adapter = "user_info_svr.CommonUserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CommonUserInfo> userInfoList;
    
    static {
        // ADAPTER is initialized before CREATOR because newCreator is handed the adapter.
        ADAPTER = new GetUserInfoListRspAdapter();
        CREATOR = AndroidMessage.newCreator(GetUserInfoListRsp.ADAPTER);
    }
    
    public GetUserInfoListRsp(final List<CommonUserInfo> userInfoList) {
        this(userInfoList, ByteString.EMPTY);
    }
    
    public GetUserInfoListRsp(final List<CommonUserInfo> userInfoList, final ByteString unknownFields) {
        super(GetUserInfoListRsp.ADAPTER, unknownFields);
        // The unmodifiable copy means later changes to the passed list, including the builder's,
        // do not affect this message.
        this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetUserInfoListRsp)) {
                equal = false;
            }
            else {
                final GetUserInfoListRsp getUserInfoListRsp = (GetUserInfoListRsp)o;
                // Element-wise list equality relies on each CommonUserInfo's equals, and order
                // matters.
                if (!this.unknownFields().equals(getUserInfoListRsp.unknownFields()) || !this.userInfoList.equals(getUserInfoListRsp.userInfoList)) {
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
            // The hash is cached in the inherited field, with 0 meaning not computed. It combines
            // the unknown-field hash times 37 with the list hash.
            unknownFields = this.unknownFields().hashCode() * 37 + this.userInfoList.hashCode();
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetUserInfoListRspBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // An empty list yields "GetUserInfoListRsp{}"; otherwise each element prints through its
        // own toString inside brackets.
        if (!this.userInfoList.isEmpty()) {
            sb.append(", userInfoList=");
            sb.append(this.userInfoList);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetUserInfoListRsp{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetUserInfoListRspBuilder toBuilder() {
        final GetUserInfoListRspBuilder getUserInfoListRspBuilder = new GetUserInfoListRspBuilder();
        // The builder receives its own copy, which redactMessage can then modify without touching
        // this message.
        getUserInfoListRspBuilder.userInfoList = Internal.copyOf("userInfoList", this.userInfoList);
        getUserInfoListRspBuilder.addUnknownFields(this.unknownFields());
        return getUserInfoListRspBuilder;
    }
    
    private static final class GetUserInfoListRspAdapter extends ProtoAdapter<GetUserInfoListRsp>
    {
        public GetUserInfoListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListRsp.class);
        }
        
        @Override
        public GetUserInfoListRsp decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetUserInfoListRsp getUserInfoListRsp) throws IOException {
            writeTo(protoWriter, getUserInfoListRsp);
        }
        
        @Override
        public int encodedSize(final GetUserInfoListRsp getUserInfoListRsp) {
            return computeSize(getUserInfoListRsp);
        }
        
        @Override
        public GetUserInfoListRsp redact(final GetUserInfoListRsp getUserInfoListRsp) {
            return redactMessage(getUserInfoListRsp);
        }
        
        public int computeSize(final GetUserInfoListRsp getUserInfoListRsp) {
            // Each element costs its tag byte, a length varint and its own encoded size. For
            // example, two entries of 10 bytes each take (1+1+10)*2 = 24, plus the unknown bytes.
            return CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, getUserInfoListRsp.userInfoList) + getUserInfoListRsp.unknownFields().size();
        }
        
        public GetUserInfoListRsp readFrom(final ProtoReader protoReader) throws IOException {
            final GetUserInfoListRspBuilder getUserInfoListRspBuilder = new GetUserInfoListRspBuilder();
            // The token returned here is needed by endMessage after the loop; all nested records
            // must be fully read in between.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tags other than 1 are saved as unknown fields and written back after the list.
                if (nextTag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getUserInfoListRspBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // Each tag-1 record is decoded as a whole nested message and appended, so
                    // repeats become separate list entries.
                    getUserInfoListRspBuilder.userInfoList.add(CommonUserInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getUserInfoListRspBuilder.buildMessage();
        }
        
        public GetUserInfoListRsp redactMessage(final GetUserInfoListRsp getUserInfoListRsp) {
            final GetUserInfoListRspBuilder toBuilder = getUserInfoListRsp.toBuilder();
            // Internal.redactElements replaces each element of the builder's copied list with its
            // redacted form via CommonUserInfo.ADAPTER, leaving the original message untouched.
            Internal.redactElements(toBuilder.userInfoList, CommonUserInfo.ADAPTER);
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetUserInfoListRsp getUserInfoListRsp) throws IOException {
            // The elements are written in list order as tag-1 records, followed by the unknown
            // bytes verbatim.
            CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getUserInfoListRsp.userInfoList);
            protoWriter.writeBytes(getUserInfoListRsp.unknownFields());
        }
    }
    
    public static final class GetUserInfoListRspBuilder extends Message.Builder<GetUserInfoListRsp, GetUserInfoListRspBuilder>
    {
        /**
         * Starts as an empty mutable list so that readFrom and redactMessage can change it
         * directly.
         */
        public List<CommonUserInfo> userInfoList;
        
        public GetUserInfoListRspBuilder() {
            this.userInfoList = Internal.newMutableList();
        }
        
        @Override
        public GetUserInfoListRsp build() {
            return this.buildMessage();
        }
        
        public GetUserInfoListRsp buildMessage() {
            return new GetUserInfoListRsp(this.userInfoList, super.buildUnknownFields());
        }
        
        /**
         * Null elements are rejected up front, but the list itself is copied only when
         * buildMessage constructs the message.
         */
        public GetUserInfoListRspBuilder setUserInfoList(final List<CommonUserInfo> userInfoList) {
            Internal.checkElementsNotNull(userInfoList);
            this.userInfoList = userInfoList;
            return this;
        }
    }
}

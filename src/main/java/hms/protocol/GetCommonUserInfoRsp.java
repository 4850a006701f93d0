/*
 * Holds an immutable protobuf response with one optional nested CommonUserInfo at tag 1, and keeps
 * any unrecognized fields as raw bytes. The private adapter does all wire work. readFrom fills a
 * builder tag by tag and calls buildMessage. writeTo emits tag 1 and then the retained unknown
 * bytes, and computeSize adds the same two parts, so the reported length matches what is written.
 * toBuilder turns a message back into a mutable builder for edits or redaction, and CREATOR reuses
 * the same adapter to carry the message through an Android Parcel.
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

public final class GetCommonUserInfoRsp extends AndroidMessage<GetCommonUserInfoRsp, GetCommonUserInfoRsp.GetCommonUserInfoRspBuilder> {
    public static final ProtoAdapter<GetCommonUserInfoRsp> ADAPTER;
    public static final Parcelable.Creator<GetCommonUserInfoRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 must match the literal 1 used in readFrom, writeTo and computeSize below; a null user
     * means tag 1 was absent.
     */
    @WireField(adapter = "user_info_svr.CommonUserInfo#ADAPTER", tag = 1)
    public final CommonUserInfo user;
    
    static {
        // ADAPTER is assigned first because newCreator receives it on the next line; in the other
        // order the creator would get a null adapter.
        ADAPTER = new GetCommonUserInfoRspAdapter();
        CREATOR = AndroidMessage.newCreator(GetCommonUserInfoRsp.ADAPTER);
    }
    
    public GetCommonUserInfoRsp(final CommonUserInfo commonUserInfo) {
        // A message built in code starts with no unknown fields, so the empty ByteString is
        // passed.
        this(commonUserInfo, ByteString.EMPTY);
    }
    
    public GetCommonUserInfoRsp(final CommonUserInfo user, final ByteString unknownFields) {
        // The super call keeps unknownFields so that writeTo can re-emit tags this class does not
        // recognize.
        super(GetCommonUserInfoRsp.ADAPTER, unknownFields);
        this.user = user;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Identity returns true and a different type returns false; otherwise both the
        // unknown-field bytes and user must match, and Internal.equals treats two null users as
        // equal.
        boolean equal = true;
        if (o != this) {
            if (!(o instanceof GetCommonUserInfoRsp)) {
                equal = false;
            }
            else {
                final GetCommonUserInfoRsp getCommonUserInfoRsp = (GetCommonUserInfoRsp)o;
                if (!this.unknownFields().equals(getCommonUserInfoRsp.unknownFields()) || !Internal.equals(this.user, getCommonUserInfoRsp.user)) {
                    return false;
                }
            }
        }
        return equal;
    }
    
    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose real hash is 0 is recomputed on every call, but the final fields give the same
        // value each time.
        final int hashCode = this.hashCode;
        int unknownFields;
        if (hashCode != 0) {
            unknownFields = hashCode;
        }
        else {
            final int hashCode2 = this.unknownFields().hashCode();
            int hashCode3;
            if (this.user != null) {
                hashCode3 = this.user.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            // The hash is the unknown-field hash times 37 plus the user hash, with a null user
            // counted as 0.
            unknownFields = hashCode2 * 37 + hashCode3;
            this.hashCode = unknownFields;
        }
        return unknownFields;
    }
    
    @Override
    public GetCommonUserInfoRspBuilder newBuilder() { return this.toBuilder(); }
    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps those
        // two characters for the class name and brace. With user set this gives
        // "GetCommonUserInfoRsp{user=...}". With user null the builder is empty, replace clamps
        // its end to length 0, and the result is "GetCommonUserInfoRsp{}".
        final StringBuilder sb = new StringBuilder();
        if (this.user != null) {
            sb.append(", user=");
            sb.append(this.user);
        }
        final StringBuilder replace = sb.replace(0, 2, "GetCommonUserInfoRsp{");
        replace.append('}');
        return replace.toString();
    }
    
    public GetCommonUserInfoRspBuilder toBuilder() {
        final GetCommonUserInfoRspBuilder getCommonUserInfoRspBuilder = new GetCommonUserInfoRspBuilder();
        // The nested message reference is carried over as is, and unknown fields are appended so a
        // rebuilt message writes them again.
        getCommonUserInfoRspBuilder.user = this.user;
        getCommonUserInfoRspBuilder.addUnknownFields(this.unknownFields());
        return getCommonUserInfoRspBuilder;
    }
    
    private static final class GetCommonUserInfoRspAdapter extends ProtoAdapter<GetCommonUserInfoRsp>
    {
        public GetCommonUserInfoRspAdapter() {
            // LENGTH_DELIMITED because an embedded message goes on the wire as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetCommonUserInfoRsp.class);
        }
        
        @Override
        public GetCommonUserInfoRsp decode(final ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }
        
        @Override
        public void encode(final ProtoWriter protoWriter, final GetCommonUserInfoRsp getCommonUserInfoRsp) throws IOException {
            writeTo(protoWriter, getCommonUserInfoRsp);
        }
        
        @Override
        public int encodedSize(final GetCommonUserInfoRsp getCommonUserInfoRsp) {
            return computeSize(getCommonUserInfoRsp);
        }
        
        @Override
        public GetCommonUserInfoRsp redact(final GetCommonUserInfoRsp getCommonUserInfoRsp) {
            return redactMessage(getCommonUserInfoRsp);
        }
        
        public int computeSize(final GetCommonUserInfoRsp getCommonUserInfoRsp) {
            // A null user adds nothing, so a message built with no user and no unknown fields has
            // size 0.
            return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, getCommonUserInfoRsp.user) + getCommonUserInfoRsp.unknownFields().size();
        }
        
        public GetCommonUserInfoRsp readFrom(final ProtoReader protoReader) throws IOException {
            final GetCommonUserInfoRspBuilder getCommonUserInfoRspBuilder = new GetCommonUserInfoRspBuilder();
            // The token from beginMessage must go back to endMessage after the loop. Every field
            // in between has to be consumed, which is why unknown tags are still decoded below.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                }
                if (nextTag != 1) {
                    // Unknown tags are stored with their wire encoding so they survive a decode
                    // and re-encode.
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    getCommonUserInfoRspBuilder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    // If tag 1 appears more than once, each decode replaces the previous value, so
                    // the last occurrence wins.
                    getCommonUserInfoRspBuilder.setUser(CommonUserInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return getCommonUserInfoRspBuilder.buildMessage();
        }
        
        public GetCommonUserInfoRsp redactMessage(final GetCommonUserInfoRsp getCommonUserInfoRsp) {
            final GetCommonUserInfoRspBuilder toBuilder = getCommonUserInfoRsp.toBuilder();
            // Redaction recurses into the nested message when it is present. All unknown fields
            // are then dropped, because their contents cannot be inspected.
            if (toBuilder.user != null) {
                toBuilder.user = CommonUserInfo.ADAPTER.redact(toBuilder.user);
            }
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
        
        public void writeTo(final ProtoWriter protoWriter, final GetCommonUserInfoRsp getCommonUserInfoRsp) throws IOException {
            // Tag 1 is written first, then the unknown bytes are appended verbatim after it.
            CommonUserInfo.ADAPTER.encodeWithTag(protoWriter, 1, getCommonUserInfoRsp.user);
            protoWriter.writeBytes(getCommonUserInfoRsp.unknownFields());
        }
    }
    
    public static final class GetCommonUserInfoRspBuilder extends Message.Builder<GetCommonUserInfoRsp, GetCommonUserInfoRspBuilder>
    {
        /**
         * Stays null until set, and buildMessage passes it straight to the constructor, so an
         * untouched builder yields a message with no user.
         */
        public CommonUserInfo user;
        
        @Override
        public GetCommonUserInfoRsp build() {
            // build only delegates; the adapter calls buildMessage directly.
            return this.buildMessage();
        }
        
        public GetCommonUserInfoRsp buildMessage() {
            return new GetCommonUserInfoRsp(this.user, super.buildUnknownFields());
        }
        
        public GetCommonUserInfoRspBuilder setUser(final CommonUserInfo user) {
            this.user = user;
            return this;
        }
    }
}

/*
 * Wire protobuf response message holding one optional ProfileInfo2 under tag 1 plus any
 * unrecognised fields. Decoding goes through the nested adapter, which reads tag 1 with
 * ProfileInfo2.ADAPTER, stores every other tag as an unknown field and builds through the builder.
 * Encoding writes the user field and then the raw unknown bytes. The builder is the only mutable
 * stage, and toBuilder seeds it from an existing message so that edits yield a new instance.
 * Redaction delegates to the nested ProfileInfo2 adapter.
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

public final class GetProfileInfoRsp2 extends AndroidMessage<GetProfileInfoRsp2, GetProfileInfoRsp2.GetProfileInfoRspBuilder> {
  public static final ProtoAdapter<GetProfileInfoRsp2> ADAPTER = new GetProfileInfoRspAdapter();
  
  public static final Parcelable.Creator<GetProfileInfoRsp2> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER")
  public final ProfileInfo2 user;
  
  public GetProfileInfoRsp2(ProfileInfo2 user) {
    this(user, ByteString.EMPTY);
  }
  
  public GetProfileInfoRsp2(ProfileInfo2 user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
  }
  
  @Override
  public GetProfileInfoRspBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetProfileInfoRspBuilder toBuilder() {
    GetProfileInfoRspBuilder builder = new GetProfileInfoRspBuilder();
    builder.user = this.user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetProfileInfoRsp2))
      return false; 
    GetProfileInfoRsp2 o = (GetProfileInfoRsp2)other;
    // Both the unknown bytes and user must match; Internal.equals lets two null users count as
    // equal.
    return (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.user, o.user));
  }
  
  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really comes out 0 is recomputed on each call.
    int result = this.hashCode;
    if (result == 0) {
      // Combines the unknown-field hash times 37 with the user's hash, or 0 when user is null,
      // matching the fields that equals compares.
      result = unknownFields().hashCode() * 37 + ((this.user != null) ? this.user.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.user != null)
      builder.append(", user=").append(this.user); 
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class prefix. A set user gives GetProfileInfoRsp{user=...} and a null one
    // gives GetProfileInfoRsp{}.
    return builder.replace(0, 2, "GetProfileInfoRsp{").append('}').toString();
  }
  
  private static final class GetProfileInfoRspAdapter extends ProtoAdapter<GetProfileInfoRsp2> {
    @Override
    public GetProfileInfoRsp2 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetProfileInfoRsp2 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetProfileInfoRsp2 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetProfileInfoRsp2 redact(GetProfileInfoRsp2 value) {
      return redactMessage(value);
    }
    
    public GetProfileInfoRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoRsp2.class);
    }
    
    public int sizeOf(GetProfileInfoRsp2 value) {
      // Must stay in step with encodeTo: the tagged user record plus the raw unknown bytes. The
      // outer writer uses this size as the length prefix when the message is nested.
      return ProfileInfo2.ADAPTER.encodedSizeWithTag(1, value.user) + value
        .unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetProfileInfoRsp2 value) throws IOException {
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 1, value.user);
      // Unknown fields are appended after the known field, so a decode-encode round trip keeps
      // them but may move them after tag 1.
      writer.writeBytes(value.unknownFields());
    }
    
    public GetProfileInfoRsp2 decodeFrom(ProtoReader reader) throws IOException {
      GetProfileInfoRsp2.GetProfileInfoRspBuilder builder = new GetProfileInfoRsp2.GetProfileInfoRspBuilder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // If tag 1 appears more than once, each later record replaces the earlier one rather
            // than merging with it, so the last one wins.
            builder.setUser(ProfileInfo2.ADAPTER.decode(reader));
            continue;
        } 
        // Any tag other than 1 falls out of the switch to here and is preserved as an unknown
        // field.
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetProfileInfoRsp2 redactMessage(GetProfileInfoRsp2 value) {
      GetProfileInfoRsp2.GetProfileInfoRspBuilder builder = value.toBuilder();
      if (builder.user != null)
        builder.user = ProfileInfo2.ADAPTER.redact(builder.user); 
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetProfileInfoRspBuilder extends Message.Builder<GetProfileInfoRsp2, GetProfileInfoRspBuilder> {
    public ProfileInfo2 user;
    
    public GetProfileInfoRspBuilder setUser(ProfileInfo2 user) {
      this.user = user;
      return this;
    }
    
    @Override
    public GetProfileInfoRsp2 build() {
      return buildMessage();
    }
    
    public GetProfileInfoRsp2 buildMessage() {
      return new GetProfileInfoRsp2(this.user, super.buildUnknownFields());
    }
  }
}

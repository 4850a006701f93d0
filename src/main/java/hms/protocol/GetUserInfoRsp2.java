/*
 * Wire protobuf response holding one optional UserInfo2 under tag 1 along with any unrecognised
 * fields. The nested adapter decodes tag 1 with UserInfo2.ADAPTER into the builder, keeps other
 * tags as unknown fields and builds a new instance. Encoding writes info first and the unknown
 * bytes after it. Messages are immutable, and toBuilder carries info and the unknown bytes into a
 * builder for changes.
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

public final class GetUserInfoRsp2 extends AndroidMessage<GetUserInfoRsp2, GetUserInfoRsp2.GetUserInfoRspBuilder> {
  public static final ProtoAdapter<GetUserInfoRsp2> ADAPTER = new GetUserInfoRspAdapter();
  
  public static final Parcelable.Creator<GetUserInfoRsp2> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER")
  public final UserInfo2 info;
  
  public GetUserInfoRsp2(UserInfo2 info) {
    this(info, ByteString.EMPTY);
  }
  
  public GetUserInfoRsp2(UserInfo2 info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }
  
  @Override
  public GetUserInfoRspBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetUserInfoRspBuilder toBuilder() {
    GetUserInfoRspBuilder builder = new GetUserInfoRspBuilder();
    builder.info = this.info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof GetUserInfoRsp2))
      return false; 
    GetUserInfoRsp2 o = (GetUserInfoRsp2)other;
    // Through Internal.equals, a null info equals only another null info.
    return (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.info, o.info));
  }
  
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field, with 0 standing for not computed;
      // info adds its own hash, or 0 when it is absent.
      result = unknownFields().hashCode() * 37 + ((this.info != null) ? this.info.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.info != null)
      builder.append(", info=").append(this.info); 
    // With info set, the buffer holds ", info=..." and replace turns the first two characters into
    // the prefix, giving GetUserInfoRsp{info=...}. With info null the output is GetUserInfoRsp{}.
    return builder.replace(0, 2, "GetUserInfoRsp{").append('}').toString();
  }
  
  private static final class GetUserInfoRspAdapter extends ProtoAdapter<GetUserInfoRsp2> {
    @Override
    public GetUserInfoRsp2 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetUserInfoRsp2 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetUserInfoRsp2 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetUserInfoRsp2 redact(GetUserInfoRsp2 value) {
      return redactMessage(value);
    }
    
    public GetUserInfoRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoRsp2.class);
    }
    
    public int sizeOf(GetUserInfoRsp2 value) {
      // Size and encoding must cover the same bytes, since this sum is used as the length prefix
      // when the message is nested.
      return UserInfo2.ADAPTER.encodedSizeWithTag(1, value.info) + value
        .unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetUserInfoRsp2 value) throws IOException {
      UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.info);
      // Unknown fields are written after info, so a round trip keeps them but places them after
      // tag 1.
      writer.writeBytes(value.unknownFields());
    }
    
    public GetUserInfoRsp2 decodeFrom(ProtoReader reader) throws IOException {
      GetUserInfoRsp2.GetUserInfoRspBuilder builder = new GetUserInfoRsp2.GetUserInfoRspBuilder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          case 1:
            // A repeated tag 1 overwrites the earlier value through setInfo, so only the last info
            // record is kept.
            builder.setInfo(UserInfo2.ADAPTER.decode(reader));
            continue;
        } 
        // Reached for every tag the switch does not handle, which is kept as an unknown field.
        fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetUserInfoRsp2 redactMessage(GetUserInfoRsp2 value) {
      GetUserInfoRsp2.GetUserInfoRspBuilder builder = value.toBuilder();
      if (builder.info != null)
        builder.info = UserInfo2.ADAPTER.redact(builder.info); 
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetUserInfoRspBuilder extends Message.Builder<GetUserInfoRsp2, GetUserInfoRspBuilder> {
    public UserInfo2 info;
    
    public GetUserInfoRspBuilder setInfo(UserInfo2 info) {
      this.info = info;
      return this;
    }
    
    @Override
    public GetUserInfoRsp2 build() {
      return buildMessage();
    }
    
    public GetUserInfoRsp2 buildMessage() {
      return new GetUserInfoRsp2(this.info, super.buildUnknownFields());
    }
  }
}

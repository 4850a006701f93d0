/*
 * Wire protobuf request message that declares no fields, so its content is only whatever unknown
 * fields were decoded into it. Reading runs through decodeFrom, which sends every tag to the
 * builder as an unknown field. The builder wraps the collected bytes in a new instance, and sizeOf
 * and encodeTo emit those bytes unchanged. The same adapter backs CREATOR for Android parcelling.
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

public final class GetUserInfoReq2 extends AndroidMessage<GetUserInfoReq2, GetUserInfoReq2.GetUserInfoReqBuilder> {
  public static final ProtoAdapter<GetUserInfoReq2> ADAPTER = new GetUserInfoReqAdapter();
  
  public static final Parcelable.Creator<GetUserInfoReq2> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  public GetUserInfoReq2() {
    this(ByteString.EMPTY);
  }
  
  public GetUserInfoReq2(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }
  
  @Override
  public GetUserInfoReqBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetUserInfoReqBuilder toBuilder() {
    GetUserInfoReqBuilder builder = new GetUserInfoReqBuilder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    // Every instance equals every other regardless of unknown bytes. hashCode returns a constant
    // so the equals and hashCode contract holds.
    return other instanceof GetUserInfoReq2;
  }
  
  @Override
  public int hashCode() {
    return 0;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing was appended, so replace on the empty buffer only inserts the prefix, and the output
    // is always GetUserInfoReq{}.
    return builder.replace(0, 2, "GetUserInfoReq{").append('}').toString();
  }
  
  private static final class GetUserInfoReqAdapter extends ProtoAdapter<GetUserInfoReq2> {
    @Override
    public GetUserInfoReq2 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetUserInfoReq2 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetUserInfoReq2 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetUserInfoReq2 redact(GetUserInfoReq2 value) {
      return redactMessage(value);
    }
    
    public GetUserInfoReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoReq2.class);
    }
    
    public int sizeOf(GetUserInfoReq2 value) {
      return value.unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetUserInfoReq2 value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }
    
    public GetUserInfoReq2 decodeFrom(ProtoReader reader) throws IOException {
      GetUserInfoReq2.GetUserInfoReqBuilder builder = new GetUserInfoReq2.GetUserInfoReqBuilder();
      // The token from beginMessage must go back to endMessage after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          default:
            fieldEncoding = reader.peekFieldEncoding();
            // Each field, whatever its tag, is decoded with the raw adapter for its peeked
            // encoding so that its value can be written back under the same tag.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        } 
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetUserInfoReq2 redactMessage(GetUserInfoReq2 value) {
      GetUserInfoReq2.GetUserInfoReqBuilder builder = value.toBuilder();
      // Clearing unknown fields leaves nothing, so the redacted message always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetUserInfoReqBuilder extends Message.Builder<GetUserInfoReq2, GetUserInfoReqBuilder> {
    @Override
    public GetUserInfoReq2 build() {
      return buildMessage();
    }
    
    public GetUserInfoReq2 buildMessage() {
      return new GetUserInfoReq2(super.buildUnknownFields());
    }
  }
}

/*
 * Wire protobuf message with no declared fields, so whatever arrives is kept only as unknown
 * fields and written back byte for byte. The nested adapter does the wire work. decodeFrom routes
 * every tag into the builder as an unknown field, the builder wraps the collected bytes in a new
 * message, and sizeOf and encodeTo emit those bytes unchanged. CREATOR reuses the same adapter for
 * Android parcelling. Redaction drops the unknown bytes, which leaves an empty message.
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

public final class GetProfileInfoReq2 extends AndroidMessage<GetProfileInfoReq2, GetProfileInfoReq2.GetProfileInfoReqBuilder> {
  public static final ProtoAdapter<GetProfileInfoReq2> ADAPTER = new GetProfileInfoReqAdapter();
  
  public static final Parcelable.Creator<GetProfileInfoReq2> CREATOR = AndroidMessage.newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  
  public GetProfileInfoReq2() {
    this(ByteString.EMPTY);
  }
  
  public GetProfileInfoReq2(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }
  
  @Override
  public GetProfileInfoReqBuilder newBuilder() {
    return toBuilder();
  }
  
  public GetProfileInfoReqBuilder toBuilder() {
    GetProfileInfoReqBuilder builder = new GetProfileInfoReqBuilder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object other) {
    // Any two instances compare equal whatever their unknown fields hold. hashCode returns a
    // constant to keep that consistent, since equal objects must share a hash.
    return other instanceof GetProfileInfoReq2;
  }
  
  @Override
  public int hashCode() {
    return 0;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace clamps its end to length 0 and only inserts the prefix; the
    // result is always GetProfileInfoReq{}.
    return builder.replace(0, 2, "GetProfileInfoReq{").append('}').toString();
  }
  
  private static final class GetProfileInfoReqAdapter extends ProtoAdapter<GetProfileInfoReq2> {
    @Override
    public GetProfileInfoReq2 decode(ProtoReader reader) throws IOException {
      return decodeFrom(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, GetProfileInfoReq2 value) throws IOException {
      encodeTo(writer, value);
    }
    
    @Override
    public int encodedSize(GetProfileInfoReq2 value) {
      return sizeOf(value);
    }
    
    @Override
    public GetProfileInfoReq2 redact(GetProfileInfoReq2 value) {
      return redactMessage(value);
    }
    
    public GetProfileInfoReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoReq2.class);
    }
    
    public int sizeOf(GetProfileInfoReq2 value) {
      return value.unknownFields().size();
    }
    
    public void encodeTo(ProtoWriter writer, GetProfileInfoReq2 value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }
    
    public GetProfileInfoReq2 decodeFrom(ProtoReader reader) throws IOException {
      GetProfileInfoReq2.GetProfileInfoReqBuilder builder = new GetProfileInfoReq2.GetProfileInfoReqBuilder();
      // beginMessage returns a token that endMessage must receive once nextTag reports -1 at the
      // end of this message's bytes; the pair bounds the read to this message.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding;
        switch (tag) {
          default:
            fieldEncoding = reader.peekFieldEncoding();
            // The field encoding is peeked first so that the matching raw adapter consumes exactly
            // this field's bytes, and the builder can re-encode it later under the same tag.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        } 
      } 
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public GetProfileInfoReq2 redactMessage(GetProfileInfoReq2 value) {
      GetProfileInfoReq2.GetProfileInfoReqBuilder builder = value.toBuilder();
      // With unknown fields cleared nothing is left, so a redacted value always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class GetProfileInfoReqBuilder extends Message.Builder<GetProfileInfoReq2, GetProfileInfoReqBuilder> {
    @Override
    public GetProfileInfoReq2 build() {
      return buildMessage();
    }
    
    public GetProfileInfoReq2 buildMessage() {
      return new GetProfileInfoReq2(super.buildUnknownFields());
    }
  }
}

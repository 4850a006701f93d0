/*
 * A Wire protobuf response with a single nested VerifiedResult message at tag 1, plus unknown
 * fields. Encoding, sizing and redacting that nested field are handed to VerifiedResult.ADAPTER.
 * This class's Builder and Adapter handle the wrapping, and buildResponse turns builder state into
 * an immutable message.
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

public final class VerifiedResponse extends AndroidMessage<VerifiedResponse, VerifiedResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<VerifiedResponse> ADAPTER = new Adapter();

  public static final Parcelable.Creator<VerifiedResponse> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "beauty_video_pay.VerifiedResult#ADAPTER"
  )
  public final VerifiedResult result;

  public VerifiedResponse(VerifiedResult result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * result may be null, meaning tag 1 was absent, and it is then left out of encoding and of
   * toString.
   */
  public VerifiedResponse(VerifiedResult result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // The unknown fields move into the builder, so they survive an edit and rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifiedResponse)) return false;
    VerifiedResponse o = (VerifiedResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The local named result shadows the field, which is therefore reached as this.result. A value
    // of 0 in the inherited cache means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    // With result null nothing is appended and the output is "DoVerifiedRsp{}". Otherwise the
    // nested message's own toString follows "result=".
    return builder.replace(0, 2, "DoVerifiedRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifiedResponse, Builder> {
    public VerifiedResult result;

    public Builder() {
    }

    public Builder setResult(VerifiedResult result) {
      this.result = result;
      return this;
    }

    @Override
    public VerifiedResponse build() {
      return buildResponse();
    }

    public VerifiedResponse buildResponse() {
      return new VerifiedResponse(result, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<VerifiedResponse> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifiedResponse.class);
    }

    @Override
    public int encodedSize(VerifiedResponse value) {
      // A null result adds no bytes. Otherwise the tag plus the nested message's length-delimited
      // size are counted.
      return VerifiedResult.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifiedResponse value) throws IOException {
      VerifiedResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifiedResponse decode(ProtoReader reader) throws IOException {
      VerifiedResponse.Builder builder = new VerifiedResponse.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded by its own adapter. A repeated tag 1 replaces the
          // earlier value through setResult.
          case 1: builder.setResult(VerifiedResult.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public VerifiedResponse redact(VerifiedResponse value) {
      Builder builder = value.toBuilder();
      // Redaction also applies to the nested result through its adapter, and the null check keeps
      // a missing result from being passed to it.
      if (builder.result != null) builder.result = VerifiedResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}

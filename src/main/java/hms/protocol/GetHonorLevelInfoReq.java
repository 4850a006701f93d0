/*
 * Defines a request message that declares no fields, so its whole content is whatever unknown
 * fields it was decoded or built with. The Adapter writes those bytes unchanged, and decode stores
 * every tag it meets as an unknown field, so a round trip keeps them. The same Adapter backs the
 * Parcelable CREATOR.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GetHonorLevelInfoReq extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetHonorLevelInfoReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetHonorLevelInfoReq> CREATOR = newCreator(ADAPTER);

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  /**
   * The no-argument form gives an empty message whose encoded size is zero.
   */
  public GetHonorLevelInfoReq() {
    this(ByteString.EMPTY);
  }

  public GetHonorLevelInfoReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public GetHonorLevelInfoReq.Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares the unknown fields, which are the only content of this class.
    return other instanceof GetHonorLevelInfoReq
        && unknownFields().equals(((GetHonorLevelInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached; hashing the unknown bytes keeps it
    // consistent with equals.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) only inserts the prefix. The result
    // is always "GetHonorLevelInfoReq{}", even when unknown fields are present.
    return builder.replace(0, 2, "GetHonorLevelInfoReq{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<GetHonorLevelInfoReq> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHonorLevelInfoReq.class);
    }

    @Override
    public int encodedSize(GetHonorLevelInfoReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHonorLevelInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHonorLevelInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // With no known tags there is no switch, and every field read is kept raw together with its
      // wire encoding.
      while ((tag = reader.nextTag()) != -1) {
        {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetHonorLevelInfoReq redact(GetHonorLevelInfoReq value) {
      Builder builder = value.toBuilder();
      // Redaction removes the unknown fields, which leaves an empty message.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public Builder() {
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetHonorLevelInfoReq buildMessage() {
      return new GetHonorLevelInfoReq(super.buildUnknownFields());
    }
  }
}

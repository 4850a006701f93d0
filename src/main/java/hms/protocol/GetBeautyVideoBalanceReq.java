/*
 * Represents a request that defines no fields of its own, so every tag read from the wire lands in
 * the unknown fields and is written back verbatim. For that reason ADAPTER's size and write
 * methods work only with the unknown bytes, and readFrom routes each tag through the raw adapter
 * for its encoding. Builder and toBuilder carry nothing but those unknown fields.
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

public final class GetBeautyVideoBalanceReq extends AndroidMessage {
  public static final ProtoAdapter<GetBeautyVideoBalanceReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoBalanceReq.class) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetBeautyVideoBalanceReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((GetBeautyVideoBalanceReq) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((GetBeautyVideoBalanceReq) value);
    }

    public int computeEncodedSize(GetBeautyVideoBalanceReq value) {
      // The size is just the unknown bytes, so an empty request encodes to 0 bytes.
      return value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetBeautyVideoBalanceReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    public GetBeautyVideoBalanceReq readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags there is no switch; each field is kept raw according to its encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetBeautyVideoBalanceReq redactMessage(GetBeautyVideoBalanceReq value) {
      Builder builder = value.toBuilder();
      // Clearing the unknown fields leaves an empty request, equal to new
      // GetBeautyVideoBalanceReq().
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBeautyVideoBalanceReq> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetBeautyVideoBalanceReq() {
    this(ByteString.EMPTY);
  }

  public GetBeautyVideoBalanceReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality ignores unknown fields, so requests decoded from different bytes compare equal, and
    // hashCode is the constant 0, consistent with that.
    return other instanceof GetBeautyVideoBalanceReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix and the result is always
    // "GetBeautyVideoBalanceReq{}".
    return builder.replace(0, 2, "GetBeautyVideoBalanceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public Builder() {
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBeautyVideoBalanceReq buildMessage() {
      return new GetBeautyVideoBalanceReq(super.buildUnknownFields());
    }
  }
}

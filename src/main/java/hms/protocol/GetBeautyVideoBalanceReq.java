package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Request with no declared fields. Anything read from the wire is kept only as unknown fields.
 */
public final class GetBeautyVideoBalanceReq extends zk<GetBeautyVideoBalanceReq, GetBeautyVideoBalanceReq.Builder> {
  public static final zr<GetBeautyVideoBalanceReq> ADAPTER = new zr(zn.LENGTH_DELIMITED, GetBeautyVideoBalanceReq.class) {
    @Override
    public Object decode(zs reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(zt writer, Object value) throws IOException {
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
      // With no known fields, the size is just the bytes of the unknown fields, which is all
      // writeTo emits.
      return value.unknownFields().n();
    }

    public void writeTo(zt writer, GetBeautyVideoBalanceReq value) throws IOException {
      writer.a(value.unknownFields());
    }

    public GetBeautyVideoBalanceReq readFrom(zs reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      // There is no switch on known tags, so every tag takes the unknown-field path and is
      // preserved for re-encoding.
      for (int tag; (tag = reader.b()) != -1;) {
        zn fieldEncoding = reader.c();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
      }
      reader.a(token);
      return builder.buildMessage();
    }

    public GetBeautyVideoBalanceReq redactMessage(GetBeautyVideoBalanceReq value) {
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBeautyVideoBalanceReq> CREATOR =
      zk.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetBeautyVideoBalanceReq() {
    this(gag.a);
  }

  public GetBeautyVideoBalanceReq(gag unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public zo.a newBuilder() {
    return toBuilder();
  }

  /**
   * Only unknown fields are copied, because this message has no other state.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GetBeautyVideoBalanceReq;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing was appended, so replace(0, 2, ...) on the empty builder only inserts the name,
    // giving "GetBeautyVideoBalanceReq{}".
    return builder.replace(0, 2, "GetBeautyVideoBalanceReq{").append('}').toString();
  }

  public static final class Builder extends zo.a {
    public Builder() {
    }

    @Override
    public zo build() {
      return buildMessage();
    }

    public GetBeautyVideoBalanceReq buildMessage() {
      return new GetBeautyVideoBalanceReq(super.buildUnknownFields());
    }
  }
}

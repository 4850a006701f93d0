package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Message with no declared fields. Every tag read is kept as an unknown field, so re-encoding
 * writes it back unchanged.
 */
public final class GetUidExtraReq extends zk<GetUidExtraReq, GetUidExtraReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final zr<GetUidExtraReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetUidExtraReq> CREATOR = newCreator(ADAPTER);

  public GetUidExtraReq() {
    this(gag.a);
  }

  public GetUidExtraReq(gag unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public zo.a newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GetUidExtraReq;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is still empty, so replace only inserts the prefix and the result is
    // "GetUidExtraReq{}".
    return builder.replace(0, 2, "GetUidExtraReq{").append('}').toString();
  }

  public static final class Builder extends zo.a<GetUidExtraReq, Builder> {
    @Override
    public GetUidExtraReq build() {
      return new GetUidExtraReq(super.buildUnknownFields());
    }
  }

  private static final class Adapter extends zr<GetUidExtraReq> {
    public Adapter() {
      super(zn.LENGTH_DELIMITED, GetUidExtraReq.class);
    }

    @Override
    public int encodedSize(GetUidExtraReq value) {
      // Only the retained unknown fields make up the size. Keep this in step with encode.
      return value.unknownFields().n();
    }

    @Override
    public void encode(zt writer, GetUidExtraReq value) throws IOException {
      writer.a(value.unknownFields());
    }

    @Override
    public GetUidExtraReq decode(zs reader) throws IOException {
      Builder builder2 = new Builder();
      long token = reader.a();
      // A tag of -1 ends the loop. The token taken above is handed back once the loop is done.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          default: {
            zn fieldEncoding = reader.c();
            Object value = fieldEncoding.a().decode(reader);
            builder2.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.a(token);
      return builder2.build();
    }

    @Override
    public GetUidExtraReq redact(GetUidExtraReq value) {
      Builder builder2 = value.toBuilder();
      // With no declared fields, redacting drops all retained data and leaves an empty message.
      builder2.clearUnknownFields();
      return builder2.build();
    }
  }
}

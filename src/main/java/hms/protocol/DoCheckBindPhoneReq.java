package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Request with no declared fields. Any tag it receives goes through the default branch of decode
 * and is kept as an unknown field.
 */
public final class DoCheckBindPhoneReq extends zk<DoCheckBindPhoneReq, DoCheckBindPhoneReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final zr<DoCheckBindPhoneReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<DoCheckBindPhoneReq> CREATOR = newCreator(ADAPTER);

  public DoCheckBindPhoneReq() {
    this(gag.a);
  }

  public DoCheckBindPhoneReq(gag unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public zo.a newBuilder() {
    return toBuilder();
  }

  public DoCheckBindPhoneReq.Builder toBuilder() {
    DoCheckBindPhoneReq.Builder builder = new DoCheckBindPhoneReq.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DoCheckBindPhoneReq;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so replace(0, 2, ...) acts on an empty builder and just inserts
    // the prefix, giving "DoCheckBindPhoneReq{}".
    return builder.replace(0, 2, "DoCheckBindPhoneReq{").append('}').toString();
  }

  public static final class Builder extends zo.a<DoCheckBindPhoneReq, DoCheckBindPhoneReq.Builder> {
    @Override
    public DoCheckBindPhoneReq build() {
      return new DoCheckBindPhoneReq(super.buildUnknownFields());
    }
  }

  private static final class Adapter extends zr<DoCheckBindPhoneReq> {
    public Adapter() {
      super(zn.LENGTH_DELIMITED, DoCheckBindPhoneReq.class);
    }

    @Override
    public int encodedSize(DoCheckBindPhoneReq value) {
      // The size counts only the unknown fields, because that is all encode writes.
      return value.unknownFields().n();
    }

    @Override
    public void encode(zt writer, DoCheckBindPhoneReq value) throws IOException {
      writer.a(value.unknownFields());
    }

    @Override
    public DoCheckBindPhoneReq decode(zs reader) throws IOException {
      DoCheckBindPhoneReq.Builder builder2 = new DoCheckBindPhoneReq.Builder();
      long token = reader.a();
      // The loop runs until the reader returns -1. The token is returned to the reader only after
      // that.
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
    public DoCheckBindPhoneReq redact(DoCheckBindPhoneReq value) {
      DoCheckBindPhoneReq.Builder builder2 = value.toBuilder();
      // The copy keeps nothing, since unknown fields are the only content.
      builder2.clearUnknownFields();
      return builder2.build();
    }
  }
}

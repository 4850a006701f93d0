/*
 * Defines a Wire protobuf request message that declares no fields, so everything it carries is
 * kept as unknown fields. Builder and the adapter convert between wire bytes and instances: decode
 * routes every tag into the builder's unknown fields, and encode writes them back unchanged.
 * CREATOR lets Android parcel instances through the same adapter. Equality and hashing depend only
 * on those unknown-field bytes.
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

public final class DoUnbindPhoneReq extends AndroidMessage<DoUnbindPhoneReq, DoUnbindPhoneReq.Builder> {
  public static final ProtoAdapter<DoUnbindPhoneReq> ADAPTER = new ProtoAdapter_DoUnbindPhoneReq();

  public static final Parcelable.Creator<DoUnbindPhoneReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoUnbindPhoneReq() {
    this(ByteString.EMPTY);
  }

  public DoUnbindPhoneReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoUnbindPhoneReq)) return false;
    DoUnbindPhoneReq o = (DoUnbindPhoneReq) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) just inserts the prefix, and the result is
    // always DoUnbindPhoneReq{}.
    return builder.replace(0, 2, "DoUnbindPhoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnbindPhoneReq, Builder> {
    @Override
    public DoUnbindPhoneReq build() {
      return buildMessage();
    }

    public DoUnbindPhoneReq buildMessage() {
      return new DoUnbindPhoneReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnbindPhoneReq extends ProtoAdapter<DoUnbindPhoneReq> {
    public ProtoAdapter_DoUnbindPhoneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnbindPhoneReq.class);
    }

    @Override
    public int encodedSize(DoUnbindPhoneReq value) {
      // The size equals the stored unknown-field bytes, because encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnbindPhoneReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnbindPhoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each field's raw value is decoded by its
      // encoding's raw adapter and kept, so the data survives a decode and encode round trip.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public DoUnbindPhoneReq redact(DoUnbindPhoneReq value) {
      Builder builder = value.toBuilder();
      // Redaction drops all unknown fields, so the redacted message encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Phone binding: asks for an SMS code for phone (DoReqBindPhoneSms), or binds phone to the account
 * with the code that the SMS brought (DoBindPhone).
 */
public final class BindPhoneReq extends AndroidMessage<BindPhoneReq, BindPhoneReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<BindPhoneReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<BindPhoneReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String phone;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String code;

  public BindPhoneReq(String phone, String code) {
    this(phone, code, ByteString.EMPTY);
  }

  public BindPhoneReq(String phone, String code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.code = code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.code = code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BindPhoneReq)) return false;
    BindPhoneReq o = (BindPhoneReq) other;
    return unknownFields().equals(o.unknownFields()) && Internal.equals(phone, o.phone)
        && Internal.equals(code, o.code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    if (code != null) builder.append(", code=").append(code);
    return builder.replace(0, 2, "BindPhoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BindPhoneReq, Builder> {
    public String phone;
    public String code;

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override
    public BindPhoneReq build() {
      return new BindPhoneReq(phone, code, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<BindPhoneReq> {
    Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, BindPhoneReq.class);
    }

    @Override
    public int encodedSize(BindPhoneReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BindPhoneReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BindPhoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BindPhoneReq redact(BindPhoneReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Carries a single enum, the business type, at tag 1 as a Wire protobuf request message. The
 * nested Adapter encodes, decodes and redacts it and also backs the Parcelable CREATOR. Decoding
 * goes through the Builder and ends in buildMessage, while toBuilder copies the field and the
 * unknown fields back for edits. An enum number that the local BusinessType does not define is
 * kept as an unknown field rather than failing the decode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class GetGiftInfoListReq extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetGiftInfoListReq> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetGiftInfoListReq> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode never apply this default, so an absent or unrecognized tag 1
   * leaves businessType null.
   */
  public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

  @WireField(tag = 1, adapter = "beauty_video_pay.BusinessType#ADAPTER")
  public final BusinessType businessType;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public GetGiftInfoListReq(BusinessType businessType) {
    this(businessType, ByteString.EMPTY);
  }

  public GetGiftInfoListReq(BusinessType businessType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.businessType = businessType;
  }

  public GetGiftInfoListReq.Builder toBuilder() {
    Builder builder = new Builder();
    builder.businessType = businessType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftInfoListReq)) return false;
    GetGiftInfoListReq o = (GetGiftInfoListReq) other;
    // Unknown fields count toward equality. A request holding an unrecognized enum number
    // therefore differs from one with a null business type and no unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(businessType, o.businessType);
  }

  @Override
  public int hashCode() {
    // The hash is cached with zero meaning not yet computed. The result is the unknown-fields hash
    // times 37, plus the enum's hash, or plus 0 when businessType is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (businessType != null) builder.append(", business_type=").append(businessType);
    // This removes the leading ", ", and when businessType is null the output is just
    // "GetGiftInfoListReq{}".
    return builder.replace(0, 2, "GetGiftInfoListReq{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<GetGiftInfoListReq> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftInfoListReq.class);
    }

    @Override
    public int encodedSize(GetGiftInfoListReq value) {
      // A null businessType contributes zero bytes, so an empty request encodes only its unknown
      // fields.
      return BusinessType.ADAPTER.encodedSizeWithTag(1, value.businessType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftInfoListReq value) throws IOException {
      BusinessType.ADAPTER.encodeWithTag(writer, 1, value.businessType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.setBusinessType(BusinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The rejected number is stored as a varint under tag 1. businessType stays null,
              // but encode still writes the sender's original value back through writeBytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetGiftInfoListReq redact(GetGiftInfoListReq value) {
      // The enum holds nothing to redact, so redaction only drops the unknown fields.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public BusinessType businessType;

    public Builder() {
    }

    public GetGiftInfoListReq.Builder setBusinessType(BusinessType businessType) {
      this.businessType = businessType;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetGiftInfoListReq buildMessage() {
      // Unknown fields collected during decode, including unrecognized enum numbers, are handed to
      // the message here.
      return new GetGiftInfoListReq(businessType, super.buildUnknownFields());
    }
  }
}

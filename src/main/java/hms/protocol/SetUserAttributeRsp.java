/*
 * Holds an immutable protobuf response with one optional signed 32-bit integer, hold, under tag 1.
 * Builder and toBuilder() move values in and out. SetUserAttributeRspAdapter encodes, sizes and
 * decodes the field while passing unknown tags through as raw bytes. Redaction keeps hold and
 * clears the unknown bytes. ADAPTER is shared with CREATOR for parceling.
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

public final class SetUserAttributeRsp extends AndroidMessage<SetUserAttributeRsp, SetUserAttributeRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SetUserAttributeRsp> ADAPTER = new SetUserAttributeRspAdapter();

  public static final Parcelable.Creator<SetUserAttributeRsp> CREATOR = newCreator(ADAPTER);

  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public SetUserAttributeRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public SetUserAttributeRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.hold = hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserAttributeRsp)) return false;
    SetUserAttributeRsp o = (SetUserAttributeRsp) other;
    // Unknown bytes take part in equality, so two responses with the same hold differ if one
    // carries extra tags; a null hold and a hold of 0 are also unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field; 0 means not yet computed, so a message whose hash
      // really is 0 recomputes each time.
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hold != null) builder.append(", hold=").append(hold);
    // hold 7 appends ", hold=7", and replacing its first two characters yields
    // SetUserAttributeRsp{hold=7}; an unset hold yields SetUserAttributeRsp{}.
    return builder.replace(0, 2, "SetUserAttributeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetUserAttributeRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder setHold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public SetUserAttributeRsp build() {
      return new SetUserAttributeRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class SetUserAttributeRspAdapter extends ProtoAdapter<SetUserAttributeRsp> {
    public SetUserAttributeRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserAttributeRsp.class);
    }

    @Override
    public int encodedSize(SetUserAttributeRsp value) {
      int result = 0;
      // Must agree with encode(); in protobuf a negative int32 is written as a ten-byte varint,
      // and this size includes that.
      result += ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold);
      return result + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserAttributeRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserAttributeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag() returns -1; a repeated tag 1 overwrites hold with the later value.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            builder.setHold(ProtoAdapter.INT32.decode(reader)); break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are stored raw so encode() can write them back after hold.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetUserAttributeRsp redact(SetUserAttributeRsp value) {
      Builder builder = value.toBuilder();
      // hold has no nested message to redact, so only the unknown bytes are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

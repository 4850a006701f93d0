/*
 * Defines a Wire protobuf response message with one optional int32 field, hold, at tag 1.
 * Instances are immutable; Builder collects hold and unknown fields, and the adapter encodes,
 * decodes and redacts through that builder. Tags the message does not declare are kept as unknown
 * fields, and CREATOR parcels instances through the same adapter.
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

public final class DoUnbindPhoneRsp extends AndroidMessage<DoUnbindPhoneRsp, DoUnbindPhoneRsp.Builder> {
  public static final ProtoAdapter<DoUnbindPhoneRsp> ADAPTER = new ProtoAdapter_DoUnbindPhoneRsp();

  public static final Parcelable.Creator<DoUnbindPhoneRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither the constructor nor the builder applies DEFAULT_HOLD, so an absent hold stays null.
   */
  public static final Integer DEFAULT_HOLD = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public DoUnbindPhoneRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public DoUnbindPhoneRsp(Integer hold, ByteString unknownFields) {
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
    if (!(other instanceof DoUnbindPhoneRsp)) return false;
    DoUnbindPhoneRsp o = (DoUnbindPhoneRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first separator
    // for the prefix. So hold=3 gives DoUnbindPhoneRsp{hold=3}, and a null hold gives
    // DoUnbindPhoneRsp{}.
    if (hold != null) builder.append(", hold=").append(hold);
    return builder.replace(0, 2, "DoUnbindPhoneRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnbindPhoneRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public DoUnbindPhoneRsp build() {
      return buildMessage();
    }

    public DoUnbindPhoneRsp buildMessage() {
      return new DoUnbindPhoneRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnbindPhoneRsp extends ProtoAdapter<DoUnbindPhoneRsp> {
    public ProtoAdapter_DoUnbindPhoneRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnbindPhoneRsp.class);
    }

    @Override
    public int encodedSize(DoUnbindPhoneRsp value) {
      // A null hold contributes nothing, so the size is just the unknown bytes. Otherwise the size
      // adds a one-byte key plus the varint; for example, hold=1 adds 2 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnbindPhoneRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnbindPhoneRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 fills hold, and a repeated tag 1 overwrites the earlier value, so the last
          // occurrence wins. Any other tag is kept as an unknown field.
          case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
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
    public DoUnbindPhoneRsp redact(DoUnbindPhoneRsp value) {
      Builder builder = value.toBuilder();
      // Redacting keeps hold and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

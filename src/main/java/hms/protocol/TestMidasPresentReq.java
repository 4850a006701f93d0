/*
 * Immutable Wire protobuf message with an integer number on tag 1 and a BalanceType enum on tag 2.
 * Builder collects values from its setters or from the adapter's decode, and create turns them
 * into a message together with any unknown-field bytes. encode and encodedSize cover the same two
 * tags and then the unknown bytes. An enum number that BalanceType cannot map is kept as an
 * unknown varint field instead of being lost, so encoding the message again still emits it.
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

public final class TestMidasPresentReq extends AndroidMessage<TestMidasPresentReq, TestMidasPresentReq.Builder> {
  public static final ProtoAdapter<TestMidasPresentReq> ADAPTER = new ProtoAdapter_TestMidasPresentReq();
  public static final Parcelable.Creator<TestMidasPresentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * Absent tags leave fields null; decoding does not substitute these defaults.
   */
  public static final Integer DEFAULT_NUMBER = 0;
  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;

  private static final long serialVersionUid = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  @WireField(
      tag = 2,
      adapter = "beauty_video_pay.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public TestMidasPresentReq(Integer number, BalanceType balance_type) {
    this(number, balance_type, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.create; unknownFields holds the raw bytes of tags the adapter
   * did not recognize.
   */
  public TestMidasPresentReq(Integer number, BalanceType balance_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.balance_type = balance_type;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.balance_type = balance_type;
    // Copies the unknown fields too, so a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMidasPresentReq)) return false;
    TestMidasPresentReq o = (TestMidasPresentReq) other;
    // Equal only when unknown fields, number and balance_type all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(balance_type, o.balance_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; unknown-fields hash
    // h, number 5 and a null balance_type give (h*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only number 3 set the buffer holds ", number=3", and replace(0, 2, ...) turns it into
    // TestMidasPresentReq{number=3}; with nothing set the result is TestMidasPresentReq{}.
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    return builder.replace(0, 2, "TestMidasPresentReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestMidasPresentReq, Builder> {
    public Integer number;

    public BalanceType balance_type;

    public Builder() {
    }

    @Override
    public TestMidasPresentReq build() {
      return create();
    }

    public Builder setNumber(Integer number) {
      this.number = number;
      return this;
    }

    public Builder setBalanceType(BalanceType balance_type) {
      this.balance_type = balance_type;
      return this;
    }

    public TestMidasPresentReq create() {
      return new TestMidasPresentReq(
          number,
          balance_type,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TestMidasPresentReq extends ProtoAdapter<TestMidasPresentReq> {
    public ProtoAdapter_TestMidasPresentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TestMidasPresentReq.class);
    }

    @Override
    public int encodedSize(TestMidasPresentReq value) {
      // Has to match encode's output byte for byte, since it serves as the length prefix when this
      // message is embedded.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
          + BalanceType.ADAPTER.encodedSizeWithTag(2, value.balance_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestMidasPresentReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
      BalanceType.ADAPTER.encodeWithTag(writer, 2, value.balance_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestMidasPresentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with the same token; nextTag returns -1 at
      // the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // If the varint names no BalanceType constant, the adapter throws
              // EnumConstantNotFoundException carrying the raw number; the catch stores that
              // number under the same tag as a VARINT unknown field and leaves balance_type as it
              // was, so encode still writes the number back.
              builder.setBalanceType(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read raw by their wire encoding and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.create();
    }

    @Override
    public TestMidasPresentReq redact(TestMidasPresentReq value) {
      // Only unknown fields are removed, which includes an unmapped balance_type number kept
      // there; declared values stay, since none is marked redacted.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.create();
    }
  }
}

/*
 * A Wire protobuf request carrying one optional int32, number, at tag 1, plus unknown fields. The
 * Builder collects number, either through setNumber or through the Adapter's decode loop, and
 * buildRequest makes the immutable message. encodedSize and encode must use the same tag as
 * decode.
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

public final class WithdrawRequest extends AndroidMessage<WithdrawRequest, WithdrawRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<WithdrawRequest> ADAPTER = new Adapter();

  public static final Parcelable.Creator<WithdrawRequest> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode leave number null when it is absent; they do not fill in this
   * value.
   */
  public static final Integer DEFAULT_NUMBER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  public WithdrawRequest(Integer number) {
    this(number, ByteString.EMPTY);
  }

  public WithdrawRequest(Integer number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null number means the field was not set, and it is then omitted from encoding and from
    // toString.
    this.number = number;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WithdrawRequest)) return false;
    WithdrawRequest o = (WithdrawRequest) other;
    // The comparison handles null, so two messages that both lack number are equal when their
    // unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A computed value of 0 is treated as not cached and is redone on the next call.
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    // With number 3 the builder holds ", number=3", and replacing its first two characters gives
    // "DoWithdrawReq{number=3}". With number null the output is "DoWithdrawReq{}".
    return builder.replace(0, 2, "DoWithdrawReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WithdrawRequest, Builder> {
    public Integer number;

    public Builder() {
    }

    public Builder setNumber(Integer number) {
      this.number = number;
      return this;
    }

    @Override
    public WithdrawRequest build() {
      return buildRequest();
    }

    public WithdrawRequest buildRequest() {
      return new WithdrawRequest(number, super.buildUnknownFields());
    }
  }

  private static final class Adapter extends ProtoAdapter<WithdrawRequest> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, WithdrawRequest.class);
    }

    @Override
    public int encodedSize(WithdrawRequest value) {
      // INT32 is varint-encoded, so the size depends on the value. For example, number 5 takes one
      // tag byte plus one value byte, a negative number takes ten value bytes plus the tag, and
      // null takes nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WithdrawRequest value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WithdrawRequest decode(ProtoReader reader) throws IOException {
      WithdrawRequest.Builder builder = new WithdrawRequest.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins; other tags
          // are kept as unknown fields.
          case 1: builder.setNumber(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRequest();
    }

    @Override
    public WithdrawRequest redact(WithdrawRequest value) {
      Builder builder = value.toBuilder();
      // Only the unknown fields are dropped; number is kept in the redacted copy.
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}

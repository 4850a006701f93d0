/*
 * Holds an immutable protobuf message with the same four optional fields and tags as
 * GetFakeFacePartyStatusRsp: enum status, 64-bit wait time, 32-bit count and a flag. It is
 * converted to and from bytes through the Wire runtime. The nested adapter writes tags 1 to 4
 * followed by retained unknown bytes, and reads tags into a builder before building. Changes go
 * through toBuilder, which copies a message's values into a fresh builder so the original stays
 * untouched.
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

public final class ReserveFakeFacePartyRsp extends AndroidMessage<ReserveFakeFacePartyRsp, ReserveFakeFacePartyRsp.ReserveFakeFacePartyRspBuilder> {
  /**
   * Must be initialized ahead of CREATOR, which reads it during static initialization. Every
   * serialization of this type goes through this one instance.
   */
  public static final ProtoAdapter<ReserveFakeFacePartyRsp> ADAPTER = new ReserveFakeFacePartyRspAdapter();

  public static final Parcelable.Creator<ReserveFakeFacePartyRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder shown uses these defaults, so a missing field remains
   * null.
   */
  public static final FakeFacePartyStatus DEFAULT_STATUS = FakeFacePartyStatus.FakeFacePartyStatusNoUse;

  public static final Long DEFAULT_NEEDWAITTIME = 0L;

  public static final Integer DEFAULT_PREPARE_NUMBER = 0;

  public static final Boolean DEFAULT_IS_RESERVED = false;

  /**
   * The tag numbers in these annotations must agree with those used in encode, encodedSize and
   * decode below.
   */
  @WireField(
      tag = 1,
      adapter = "beauty_video_fake_face_party.FakeFacePartyStatus#ADAPTER"
  )
  public final FakeFacePartyStatus status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long needWaitTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prepare_number;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_reserved;

  public ReserveFakeFacePartyRsp(FakeFacePartyStatus status, Long needWaitTime,
      Integer prepare_number, Boolean is_reserved) {
    this(status, needWaitTime, prepare_number, is_reserved, ByteString.EMPTY);
  }

  /**
   * Values are stored unchecked, nulls included. unknownFields keeps bytes for unrecognised tags
   * so they are written again on encode.
   */
  public ReserveFakeFacePartyRsp(FakeFacePartyStatus status, Long needWaitTime,
      Integer prepare_number, Boolean is_reserved, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.needWaitTime = needWaitTime;
    this.prepare_number = prepare_number;
    this.is_reserved = is_reserved;
  }

  /**
   * The returned builder is a separate copy, so setting values on it leaves this message
   * unchanged.
   */
  @Override
  public ReserveFakeFacePartyRspBuilder newBuilder() {
    return toBuilder();
  }

  public ReserveFakeFacePartyRspBuilder toBuilder() {
    ReserveFakeFacePartyRspBuilder builder = new ReserveFakeFacePartyRspBuilder();
    builder.status = status;
    builder.needWaitTime = needWaitTime;
    builder.prepare_number = prepare_number;
    builder.is_reserved = is_reserved;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReserveFakeFacePartyRsp)) return false;
    ReserveFakeFacePartyRsp o = (ReserveFakeFacePartyRsp) other;
    // Unknown bytes are compared first, so messages that differ only in retained unknown data are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(needWaitTime, o.needWaitTime)
        && Internal.equals(prepare_number, o.prepare_number)
        && Internal.equals(is_reserved, o.is_reserved);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as the unset marker. Each field is folded
    // in with a factor of 37, null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (needWaitTime != null ? needWaitTime.hashCode() : 0);
      result = result * 37 + (prepare_number != null ? prepare_number.hashCode() : 0);
      result = result * 37 + (is_reserved != null ? is_reserved.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (needWaitTime != null) builder.append(", needWaitTime=").append(needWaitTime);
    if (prepare_number != null) builder.append(", prepare_number=").append(prepare_number);
    if (is_reserved != null) builder.append(", is_reserved=").append(is_reserved);
    // Each part begins with ", ", which the replace swaps for the name. For example, is_reserved
    // true alone gives "ReserveFakeFacePartyRsp{is_reserved=true}", and no fields gives
    // "ReserveFakeFacePartyRsp{}".
    return builder.replace(0, 2, "ReserveFakeFacePartyRsp{").append('}').toString();
  }

  public static final class ReserveFakeFacePartyRspBuilder extends Message.Builder<ReserveFakeFacePartyRsp, ReserveFakeFacePartyRspBuilder> {
    public FakeFacePartyStatus status;

    public Long needWaitTime;

    public Integer prepare_number;

    public Boolean is_reserved;

    public ReserveFakeFacePartyRspBuilder() {
    }

    public ReserveFakeFacePartyRspBuilder setStatus(FakeFacePartyStatus status) {
      this.status = status;
      return this;
    }

    public ReserveFakeFacePartyRspBuilder setNeedWaitTime(Long needWaitTime) {
      this.needWaitTime = needWaitTime;
      return this;
    }

    public ReserveFakeFacePartyRspBuilder setPrepareNumber(Integer prepare_number) {
      this.prepare_number = prepare_number;
      return this;
    }

    public ReserveFakeFacePartyRspBuilder setIsReserved(Boolean is_reserved) {
      this.is_reserved = is_reserved;
      return this;
    }

    @Override
    public ReserveFakeFacePartyRsp build() {
      return buildMessage();
    }

    public ReserveFakeFacePartyRsp buildMessage() {
      // All four values may be null, so this never fails for a missing field.
      return new ReserveFakeFacePartyRsp(status, needWaitTime, prepare_number, is_reserved, super.buildUnknownFields());
    }
  }

  private static final class ReserveFakeFacePartyRspAdapter extends ProtoAdapter<ReserveFakeFacePartyRsp> {
    public ReserveFakeFacePartyRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReserveFakeFacePartyRsp.class);
    }

    @Override
    public int encodedSize(ReserveFakeFacePartyRsp value) {
      // Null values contribute 0 bytes. For example, needWaitTime 300 costs 3 bytes (key plus a
      // 2-byte varint), and is_reserved false still costs 2 bytes because only null is skipped.
      return FakeFacePartyStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.needWaitTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.prepare_number)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_reserved)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReserveFakeFacePartyRsp value) throws IOException {
      FakeFacePartyStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.needWaitTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prepare_number);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_reserved);
      // Unknown bytes, including any unrecognised status number, are appended after tags 1 to 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReserveFakeFacePartyRsp decode(ProtoReader reader) throws IOException {
      ReserveFakeFacePartyRspBuilder builder = new ReserveFakeFacePartyRspBuilder();
      // beginMessage and endMessage must be paired with the same token. nextTag returns -1 when
      // the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // When the number is not a known constant, status stays null and the number is
            // preserved only through the unknown fields.
            try {
              builder.setStatus(FakeFacePartyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // unrecognised enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.setNeedWaitTime(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated tags are each decoded and the later setter call overwrites the earlier value.
          case 3: builder.setPrepareNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setIsReserved(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags still have to be read so the reader moves on. The raw adapter for the
            // peeked encoding does that and returns the value kept with its tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public ReserveFakeFacePartyRsp redact(ReserveFakeFacePartyRsp value) {
      // The known fields are carried over as they are, and only the unknown bytes are removed.
      ReserveFakeFacePartyRsp.ReserveFakeFacePartyRspBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

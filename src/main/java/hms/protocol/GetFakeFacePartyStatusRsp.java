/*
 * Holds an immutable protobuf message with four optional fields and converts it to and from the
 * wire format through the Wire runtime. The fields are an enum status, a 64-bit wait time, a
 * 32-bit count and a flag. The nested adapter does all serialization: encode writes tags 1 to 4
 * and then any retained unknown bytes, and decode fills a builder tag by tag before building the
 * message. The builder is the only mutable path. toBuilder copies a message's values and unknown
 * bytes into a fresh builder, so a changed copy can be built without touching the original.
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

public final class GetFakeFacePartyStatusRsp extends AndroidMessage<GetFakeFacePartyStatusRsp, GetFakeFacePartyStatusRsp.GetFakeFacePartyStatusRspBuilder> {
  /**
   * Shared adapter used by the superclass, the Parcelable creator and every encode or decode of
   * this type. It must stay declared before CREATOR, whose static initializer reads it.
   */
  public static final ProtoAdapter<GetFakeFacePartyStatusRsp> ADAPTER = new GetFakeFacePartyStatusRspAdapter();

  /**
   * Parcelable support that rebuilds instances by decoding their protobuf bytes with ADAPTER.
   */
  public static final Parcelable.Creator<GetFakeFacePartyStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted by the constructor or decoder shown here, so a field absent
   * from the bytes stays null rather than taking these values.
   */
  public static final FakeFacePartyStatus DEFAULT_STATUS = FakeFacePartyStatus.FakeFacePartyStatusNoUse;

  public static final Long DEFAULT_NEEDWAITTIME = 0L;

  public static final Integer DEFAULT_PREPARE_NUMBER = 0;

  public static final Boolean DEFAULT_IS_RESERVED = false;

  /**
   * The tag number is what goes on the wire, so changing it here means changing encode,
   * encodedSize and decode to match.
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

  public GetFakeFacePartyStatusRsp(FakeFacePartyStatus status, Long needWaitTime,
      Integer prepare_number, Boolean is_reserved) {
    this(status, needWaitTime, prepare_number, is_reserved, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included. unknownFields carries bytes for tags this class
   * does not recognise, so they survive a decode and re-encode.
   */
  public GetFakeFacePartyStatusRsp(FakeFacePartyStatus status, Long needWaitTime,
      Integer prepare_number, Boolean is_reserved, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.needWaitTime = needWaitTime;
    this.prepare_number = prepare_number;
    this.is_reserved = is_reserved;
  }

  /**
   * Returns a builder seeded with this message's values. Editing it never alters this instance,
   * whose fields are final.
   */
  @Override
  public GetFakeFacePartyStatusRspBuilder newBuilder() {
    return toBuilder();
  }

  public GetFakeFacePartyStatusRspBuilder toBuilder() {
    GetFakeFacePartyStatusRspBuilder builder = new GetFakeFacePartyStatusRspBuilder();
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
    if (!(other instanceof GetFakeFacePartyStatusRsp)) return false;
    GetFakeFacePartyStatusRsp o = (GetFakeFacePartyStatusRsp) other;
    // Retained unknown bytes take part in equality, so two messages with equal known fields but
    // different unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(needWaitTime, o.needWaitTime)
        && Internal.equals(prepare_number, o.prepare_number)
        && Internal.equals(is_reserved, o.is_reserved);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
    // really works out to 0 is simply recomputed on each call.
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
    // Every appended part starts with ", ", so swapping the first two characters for the class
    // name gives, for example, "GetFakeFacePartyStatusRsp{needWaitTime=5}". With all fields null
    // the builder is empty and the result is "GetFakeFacePartyStatusRsp{}".
    return builder.replace(0, 2, "GetFakeFacePartyStatusRsp{").append('}').toString();
  }

  public static final class GetFakeFacePartyStatusRspBuilder extends Message.Builder<GetFakeFacePartyStatusRsp, GetFakeFacePartyStatusRspBuilder> {
    public FakeFacePartyStatus status;

    public Long needWaitTime;

    public Integer prepare_number;

    public Boolean is_reserved;

    public GetFakeFacePartyStatusRspBuilder() {
    }

    public GetFakeFacePartyStatusRspBuilder setStatus(FakeFacePartyStatus status) {
      this.status = status;
      return this;
    }

    public GetFakeFacePartyStatusRspBuilder setNeedWaitTime(Long needWaitTime) {
      this.needWaitTime = needWaitTime;
      return this;
    }

    public GetFakeFacePartyStatusRspBuilder setPrepareNumber(Integer prepare_number) {
      this.prepare_number = prepare_number;
      return this;
    }

    public GetFakeFacePartyStatusRspBuilder setIsReserved(Boolean is_reserved) {
      this.is_reserved = is_reserved;
      return this;
    }

    @Override
    public GetFakeFacePartyStatusRsp build() {
      return buildMessage();
    }

    public GetFakeFacePartyStatusRsp buildMessage() {
      // No field is required, so building never fails on missing values. buildUnknownFields
      // gathers whatever addUnknownField or addUnknownFields collected.
      return new GetFakeFacePartyStatusRsp(status, needWaitTime, prepare_number, is_reserved, super.buildUnknownFields());
    }
  }

  private static final class GetFakeFacePartyStatusRspAdapter extends ProtoAdapter<GetFakeFacePartyStatusRsp> {
    public GetFakeFacePartyStatusRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyStatusRsp.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyStatusRsp value) {
      // Null fields add 0 bytes. For example, needWaitTime 5, prepare_number 3 and is_reserved
      // true cost 2 bytes each (one key byte plus one value byte), 6 in all. A negative INT32 or
      // INT64 value takes 11 bytes: the key plus a 10-byte varint.
      return FakeFacePartyStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.needWaitTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.prepare_number)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_reserved)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyStatusRsp value) throws IOException {
      FakeFacePartyStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.needWaitTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prepare_number);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_reserved);
      // Unknown bytes go after the known tags, so a status kept as unknown is written again after
      // tags 2 to 4 rather than in its first position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyStatusRsp decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyStatusRspBuilder builder = new GetFakeFacePartyStatusRspBuilder();
      // The token must be handed back to endMessage once nextTag returns -1, which marks the end
      // of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Status is left null in this case, so the number reaches the wire again only through
            // the unknown fields.
            try {
              builder.setStatus(FakeFacePartyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // unrecognised enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag that appears more than once is decoded each time and the later setter call wins.
          // For example, tag 2 holding 4 and then 9 leaves needWaitTime at 9.
          case 2: builder.setNeedWaitTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.setPrepareNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setIsReserved(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags must still be consumed. The encoding peeked from the key picks a
            // raw adapter that reads past the value, which is then kept with its tag and encoding.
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
    public GetFakeFacePartyStatusRsp redact(GetFakeFacePartyStatusRsp value) {
      // Redaction keeps the known fields as they are and drops only the retained unknown bytes.
      GetFakeFacePartyStatusRsp.GetFakeFacePartyStatusRspBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

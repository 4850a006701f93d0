/*
 * Carries a gift-sending request as a Wire protobuf message with seven optional fields: a nested
 * common-parameter message, receiver, gift id, count, total price, a business-type enum and a
 * session id. SendGiftReqAdapter writes them in tag order 1 to 7 with unknown bytes appended, and
 * decodes through SendGiftReqBuilder, whose build() creates the immutable message. The enum field
 * alone is decoded defensively: a number with no matching BusinessType constant is kept as an
 * unknown field instead of failing the whole message. toBuilder, newBuilder and redact all start
 * from a copy of the current values.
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

// 赠送礼物请求消息
public final class SendGiftReq extends AndroidMessage<SendGiftReq, SendGiftReq.SendGiftReqBuilder> {
  public static final ProtoAdapter<SendGiftReq> ADAPTER = new SendGiftReqAdapter();

  public static final Parcelable.Creator<SendGiftReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RECEIVER = "";

  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Float DEFAULT_TOTAL_PRICE = 0F;

  /**
   * Decode never fills this in, so a request without tag 6 has a null businessType rather than
   * CommonBusinessType; as with the other defaults, callers must fall back to it themselves.
   */
  public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

  public static final Integer DEFAULT_SESSION_ID = 0;

  /**
   * 赠送礼物公共参数
   */
  @WireField(
      tag = 1,
      adapter = "beauty_video_pay.SendGiftCommonParam#ADAPTER"
  )
  public final SendGiftCommonParam common;

  /**
   * 接收者
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  /**
   * 礼物id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer giftId;

  /**
   * 赠送数量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * 总价
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalPrice;

  /**
   * Sent on the wire as the enum's number through its adapter; decode has its own handling for
   * numbers that match no constant.
   */
  @WireField(
      tag = 6,
      adapter = "beauty_video_pay.BusinessType#ADAPTER"
  )
  public final BusinessType businessType;

  /**
   * 会话id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sessionId;

  @Override
  public SendGiftReqBuilder newBuilder() {
    return toBuilder();
  }

  public SendGiftReq(SendGiftCommonParam common, String receiver, Integer giftId, Integer number,
      Float totalPrice, BusinessType businessType, Integer sessionId) {
    // Messages built in code carry no unknown fields, so the empty ByteString is passed.
    this(common, receiver, giftId, number, totalPrice, businessType, sessionId, ByteString.EMPTY);
  }

  public SendGiftReq(SendGiftCommonParam common, String receiver, Integer giftId, Integer number,
      Float totalPrice, BusinessType businessType, Integer sessionId, ByteString unknownFields) {
    // The fields below are stored as given, with no null checks and no defaults applied.
    super(ADAPTER, unknownFields);
    this.common = common;
    this.receiver = receiver;
    this.giftId = giftId;
    this.number = number;
    this.totalPrice = totalPrice;
    this.businessType = businessType;
    this.sessionId = sessionId;
  }

  public SendGiftReq.SendGiftReqBuilder toBuilder() {
    SendGiftReqBuilder builder = new SendGiftReqBuilder();
    builder.common = this.common;
    builder.receiver = this.receiver;
    builder.giftId = this.giftId;
    builder.number = this.number;
    builder.totalPrice = this.totalPrice;
    builder.businessType = this.businessType;
    builder.sessionId = this.sessionId;
    // Copies the unknown fields, including any unmatched business-type number that decode kept, so
    // they survive rebuilding and re-encoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGiftReq)) return false;
    SendGiftReq o = (SendGiftReq) other;
    // Unknown fields count toward equality: a request holding an unmatched business-type number
    // differs from one without it, even though both show a null businessType.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(common, o.common)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(number, o.number)
        && Internal.equals(totalPrice, o.totalPrice)
        && Internal.equals(businessType, o.businessType)
        && Internal.equals(sessionId, o.sessionId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each field is folded
    // in with a factor of 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (common != null ? common.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
      result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (common != null) builder.append(", common=").append(common);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (giftId != null) builder.append(", gift_id=").append(giftId);
    if (number != null) builder.append(", number=").append(number);
    if (totalPrice != null) builder.append(", total_price=").append(totalPrice);
    if (businessType != null) builder.append(", business_type=").append(businessType);
    if (sessionId != null) builder.append(", session_id=").append(sessionId);
    // The leading ", " is replaced by the type name; for example, giftId 5 and number 1 give
    // SendGiftReq{gift_id=5, number=1}, and all-null fields give SendGiftReq{}.
    return builder.replace(0, 2, "SendGiftReq{").append('}').toString();
  }

  /**
   * Each setter only stores its argument and returns this; nothing is validated, so an unset field
   * is null in the built request.
   */
  public static final class SendGiftReqBuilder extends Message.Builder<SendGiftReq, SendGiftReq.SendGiftReqBuilder> {
    public SendGiftCommonParam common;

    public String receiver;

    public Integer giftId;

    public Integer number;

    public Float totalPrice;

    public BusinessType businessType;

    public Integer sessionId;

    public SendGiftReqBuilder() {
    }

    /**
     * 赠送礼物公共参数
     */
    public SendGiftReqBuilder common(SendGiftCommonParam common) {
      this.common = common;
      return this;
    }

    /**
     * 接收者
     */
    public SendGiftReqBuilder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    /**
     * 礼物id
     */
    public SendGiftReqBuilder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 赠送数量
     */
    public SendGiftReqBuilder number(Integer number) {
      this.number = number;
      return this;
    }

    /**
     * 总价
     */
    public SendGiftReqBuilder totalPrice(Float totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }

    public SendGiftReqBuilder businessType(BusinessType businessType) {
      this.businessType = businessType;
      return this;
    }

    /**
     * 会话id
     */
    public SendGiftReqBuilder sessionId(Integer sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    @Override
    public SendGiftReq build() {
      // Unknown fields gathered in the builder, such as an unmatched enum number from decode, are
      // passed into the new message.
      return new SendGiftReq(common, receiver, giftId, number, totalPrice, businessType, sessionId, super.buildUnknownFields());
    }
  }

  private static final class SendGiftReqAdapter extends ProtoAdapter<SendGiftReq> {
    public SendGiftReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftReq.class);
    }

    @Override
    public int encodedSize(SendGiftReq value) {
      // Must match encode field for field; a null value, including a null common, adds 0 bytes.
      return SendGiftCommonParam.ADAPTER.encodedSizeWithTag(1, value.common)
          + STRING.encodedSizeWithTag(2, value.receiver)
          + INT32.encodedSizeWithTag(3, value.giftId)
          + INT32.encodedSizeWithTag(4, value.number)
          + FLOAT.encodedSizeWithTag(5, value.totalPrice)
          + BusinessType.ADAPTER.encodedSizeWithTag(6, value.businessType)
          + INT32.encodedSizeWithTag(7, value.sessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftReq value) throws IOException {
      SendGiftCommonParam.ADAPTER.encodeWithTag(writer, 1, value.common);
      STRING.encodeWithTag(writer, 2, value.receiver);
      INT32.encodeWithTag(writer, 3, value.giftId);
      INT32.encodeWithTag(writer, 4, value.number);
      FLOAT.encodeWithTag(writer, 5, value.totalPrice);
      // The enum is written as its number, and a null value writes nothing.
      BusinessType.ADAPTER.encodeWithTag(writer, 6, value.businessType);
      INT32.encodeWithTag(writer, 7, value.sessionId);
      // Unknown bytes are appended after all known fields, so a kept tag-6 number comes after tag
      // 7 on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftReq decode(ProtoReader reader) throws IOException {
      SendGiftReqBuilder builder = new SendGiftReqBuilder();
      // beginMessage and endMessage must be paired with this token; nextTag returns -1 when this
      // message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.common(SendGiftCommonParam.ADAPTER.decode(reader)); break;
          case 2: builder.receiver(STRING.decode(reader)); break;
          case 3: builder.giftId(INT32.decode(reader)); break;
          case 4: builder.number(INT32.decode(reader)); break;
          case 5: builder.totalPrice(FLOAT.decode(reader)); break;
          case 6: {
            try {
              // The enum adapter has already consumed the varint when it throws
              // EnumConstantNotFoundException for a number with no constant, so the number is
              // saved from the exception instead.
              builder.businessType(BusinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a value of 99 leaves businessType null and stores tag 6 as a varint
              // of 99 in the unknown fields, which encode writes back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.sessionId(INT32.decode(reader)); break;
          default: {
            // Other unrecognised tags are read with the raw adapter for their wire type and kept
            // in the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendGiftReq redact(SendGiftReq value) {
      SendGiftReqBuilder builder = value.toBuilder();
      // Only the nested common message goes through its own redact; the other fields are copied as
      // they are, and every unknown field is dropped.
      if (builder.common != null) builder.common = SendGiftCommonParam.ADAPTER.redact(builder.common);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Carries a gift-sending push as a Wire protobuf message with eleven optional fields, any of which
 * may be null because nothing checks them. SendGiftPushMsgAdapter encodes the fields in tag order
 * 1 to 11 followed by any unknown bytes. It decodes by feeding each tag into a
 * SendGiftPushMsgBuilder, whose build() produces the immutable message. toBuilder copies an
 * instance back into a builder, and newBuilder and redact both reuse it. Tags this class does not
 * know are kept in unknownFields, so re-encoding does not lose them, and equals and hashCode
 * include them.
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

// 赠送礼物推送消息
public final class SendGiftPushMsg extends AndroidMessage<SendGiftPushMsg, SendGiftPushMsg.SendGiftPushMsgBuilder> {
  /**
   * Shared codec for this type: the constructor hands it to the superclass and CREATOR is built
   * from it, so a message is parcelled as the same protobuf bytes that encode writes.
   */
  public static final ProtoAdapter<SendGiftPushMsg> ADAPTER = new SendGiftPushMsgAdapter();

  public static final Parcelable.Creator<SendGiftPushMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by build() or decode(), so a field that is absent stays
   * null; callers reading a field must handle null themselves or fall back to the matching
   * constant.
   */
  public static final String DEFAULT_BILLNO = "";

  public static final String DEFAULT_SENDER = "";

  public static final String DEFAULT_RECEIVER = "";

  public static final String DEFAULT_SHOW_MSG = "";

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Float DEFAULT_TOTAL_PRICE = 0F;

  public static final Integer DEFAULT_SENDER_NOBLE_INCR = 0;

  public static final Integer DEFAULT_SENDER_CHARISMA_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_NOBLE_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_CHARISMA_INCR = 0;

  /**
   * 单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * 发送者
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sender;

  /**
   * 接收者
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  /**
   * 礼物
   */
  @WireField(
      tag = 4,
      adapter = "beauty_video_pay.BeautyVideoGift#ADAPTER"
  )
  public final BeautyVideoGift gift;

  /**
   * 礼物数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * 本次交易的金额
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalPrice;

  /**
   * 显示的信息
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String showMsg;

  /**
   * 赠送者贵族等级增加量
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer senderNobleIncr;

  /**
   * 赠送者魅力等级增加量
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer senderCharismaIncr;

  /**
   * 接收者贵族等级增加量
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiverNobleIncr;

  /**
   * 接收者魅力等级增加量
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiverCharismaIncr;

  /**
   * Returns a fresh builder already filled from this message, so changing the builder never alters
   * this instance; the gift reference is shared with the builder, not copied.
   */
  @Override
  public SendGiftPushMsgBuilder newBuilder() {
    return toBuilder();
  }

  public SendGiftPushMsg(String billno, String sender, String receiver, BeautyVideoGift gift,
      Integer number, Float totalPrice, String showMsg, Integer senderNobleIncr,
      Integer senderCharismaIncr, Integer receiverNobleIncr, Integer receiverCharismaIncr) {
    // Convenience form for messages built in code: they have no unknown fields, so the empty
    // ByteString is passed.
    this(billno, sender, receiver, gift, number, totalPrice, showMsg, senderNobleIncr, senderCharismaIncr, receiverNobleIncr, receiverCharismaIncr, ByteString.EMPTY);
  }

  public SendGiftPushMsg(String billno, String sender, String receiver, BeautyVideoGift gift,
      Integer number, Float totalPrice, String showMsg, Integer senderNobleIncr,
      Integer senderCharismaIncr, Integer receiverNobleIncr, Integer receiverCharismaIncr,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; the fields below are stored exactly
    // as given, with no null checks and no defaults.
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.sender = sender;
    this.receiver = receiver;
    this.gift = gift;
    this.number = number;
    this.totalPrice = totalPrice;
    this.showMsg = showMsg;
    this.senderNobleIncr = senderNobleIncr;
    this.senderCharismaIncr = senderCharismaIncr;
    this.receiverNobleIncr = receiverNobleIncr;
    this.receiverCharismaIncr = receiverCharismaIncr;
  }

  public SendGiftPushMsg.SendGiftPushMsgBuilder toBuilder() {
    SendGiftPushMsgBuilder builder = new SendGiftPushMsgBuilder();
    builder.billno = this.billno;
    builder.sender = this.sender;
    builder.receiver = this.receiver;
    builder.gift = this.gift;
    builder.number = this.number;
    builder.totalPrice = this.totalPrice;
    builder.showMsg = this.showMsg;
    builder.senderNobleIncr = this.senderNobleIncr;
    builder.senderCharismaIncr = this.senderCharismaIncr;
    builder.receiverNobleIncr = this.receiverNobleIncr;
    builder.receiverCharismaIncr = this.receiverCharismaIncr;
    // Unknown fields are carried across so that a message rebuilt from this builder re-encodes
    // them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGiftPushMsg)) return false;
    SendGiftPushMsg o = (SendGiftPushMsg) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unread extra tags are not equal; Internal.equals lets two null fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && Internal.equals(sender, o.sender)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(gift, o.gift)
        && Internal.equals(number, o.number)
        && Internal.equals(totalPrice, o.totalPrice)
        && Internal.equals(showMsg, o.showMsg)
        && Internal.equals(senderNobleIncr, o.senderNobleIncr)
        && Internal.equals(senderCharismaIncr, o.senderCharismaIncr)
        && Internal.equals(receiverNobleIncr, o.receiverNobleIncr)
        && Internal.equals(receiverCharismaIncr, o.receiverCharismaIncr);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on every call, which still gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of fields changes the result; it must cover the same fields that equals compares.
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (sender != null ? sender.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (gift != null ? gift.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
      result = result * 37 + (showMsg != null ? showMsg.hashCode() : 0);
      result = result * 37 + (senderNobleIncr != null ? senderNobleIncr.hashCode() : 0);
      result = result * 37 + (senderCharismaIncr != null ? senderCharismaIncr.hashCode() : 0);
      result = result * 37 + (receiverNobleIncr != null ? receiverNobleIncr.hashCode() : 0);
      result = result * 37 + (receiverCharismaIncr != null ? receiverCharismaIncr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space; for example, billno "A" and number 2
    // leave the buffer as ", billno=A, number=2".
    if (billno != null) builder.append(", billno=").append(billno);
    if (sender != null) builder.append(", sender=").append(sender);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (gift != null) builder.append(", gift=").append(gift);
    if (number != null) builder.append(", number=").append(number);
    if (totalPrice != null) builder.append(", total_price=").append(totalPrice);
    if (showMsg != null) builder.append(", show_msg=").append(showMsg);
    if (senderNobleIncr != null) builder.append(", sender_noble_incr=").append(senderNobleIncr);
    if (senderCharismaIncr != null) builder.append(", sender_charisma_incr=").append(senderCharismaIncr);
    if (receiverNobleIncr != null) builder.append(", receiver_noble_incr=").append(receiverNobleIncr);
    if (receiverCharismaIncr != null) builder.append(", receiver_charisma_incr=").append(receiverCharismaIncr);
    // replace(0, 2, ...) swaps the first ", " for the type name, so the example becomes
    // SendGiftPushMsg{billno=A, number=2}; with every field null the buffer is empty, replace
    // clamps its end to 0, and the result is SendGiftPushMsg{}.
    return builder.replace(0, 2, "SendGiftPushMsg{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; each setter only stores its argument and returns this for
   * chaining, and build() does no validation, so any field left unset is null in the message.
   */
  public static final class SendGiftPushMsgBuilder extends Message.Builder<SendGiftPushMsg, SendGiftPushMsgBuilder> {
    public String billno;

    public String sender;

    public String receiver;

    public BeautyVideoGift gift;

    public Integer number;

    public Float totalPrice;

    public String showMsg;

    public Integer senderNobleIncr;

    public Integer senderCharismaIncr;

    public Integer receiverNobleIncr;

    public Integer receiverCharismaIncr;

    public SendGiftPushMsgBuilder() {
    }

    /**
     * 单号
     */
    public SendGiftPushMsgBuilder billno(String billno) {
      this.billno = billno;
      return this;
    }

    /**
     * 发送者
     */
    public SendGiftPushMsgBuilder sender(String sender) {
      this.sender = sender;
      return this;
    }

    /**
     * 接收者
     */
    public SendGiftPushMsgBuilder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    /**
     * 礼物
     */
    public SendGiftPushMsgBuilder gift(BeautyVideoGift gift) {
      this.gift = gift;
      return this;
    }

    /**
     * 礼物数量
     */
    public SendGiftPushMsgBuilder number(Integer number) {
      this.number = number;
      return this;
    }

    /**
     * 本次交易的金额
     */
    public SendGiftPushMsgBuilder totalPrice(Float totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }

    /**
     * 显示的信息
     */
    public SendGiftPushMsgBuilder showMsg(String showMsg) {
      this.showMsg = showMsg;
      return this;
    }

    /**
     * 赠送者贵族等级增加量
     */
    public SendGiftPushMsgBuilder senderNobleIncr(Integer senderNobleIncr) {
      this.senderNobleIncr = senderNobleIncr;
      return this;
    }

    /**
     * 赠送者魅力等级增加量
     */
    public SendGiftPushMsgBuilder senderCharismaIncr(Integer senderCharismaIncr) {
      this.senderCharismaIncr = senderCharismaIncr;
      return this;
    }

    /**
     * 接收者贵族等级增加量
     */
    public SendGiftPushMsgBuilder receiverNobleIncr(Integer receiverNobleIncr) {
      this.receiverNobleIncr = receiverNobleIncr;
      return this;
    }

    /**
     * 接收者魅力等级增加量
     */
    public SendGiftPushMsgBuilder receiverCharismaIncr(Integer receiverCharismaIncr) {
      this.receiverCharismaIncr = receiverCharismaIncr;
      return this;
    }

    @Override
    public SendGiftPushMsg build() {
      // Passes on the unknown fields gathered through addUnknownField or addUnknownFields; the
      // builder keeps its field values after build(), so it can be reused for a similar message.
      return new SendGiftPushMsg(billno, sender, receiver, gift, number, totalPrice, showMsg, senderNobleIncr, senderCharismaIncr, receiverNobleIncr, receiverCharismaIncr, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited codec: encodedSize and encode must cover the same fields with the same tags,
   * because a writer uses the size as the length prefix when this message is nested in another.
   */
  private static final class SendGiftPushMsgAdapter extends ProtoAdapter<SendGiftPushMsg> {
    public SendGiftPushMsgAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftPushMsg.class);
    }

    @Override
    public int encodedSize(SendGiftPushMsg value) {
      // Each encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; unknown
      // bytes are counted at their raw size because encode writes them as they are.
      return STRING.encodedSizeWithTag(1, value.billno)
          + STRING.encodedSizeWithTag(2, value.sender)
          + STRING.encodedSizeWithTag(3, value.receiver)
          + BeautyVideoGift.ADAPTER.encodedSizeWithTag(4, value.gift)
          + INT32.encodedSizeWithTag(5, value.number)
          + FLOAT.encodedSizeWithTag(6, value.totalPrice)
          + STRING.encodedSizeWithTag(7, value.showMsg)
          + INT32.encodedSizeWithTag(8, value.senderNobleIncr)
          + INT32.encodedSizeWithTag(9, value.senderCharismaIncr)
          + INT32.encodedSizeWithTag(10, value.receiverNobleIncr)
          + INT32.encodedSizeWithTag(11, value.receiverCharismaIncr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftPushMsg value) throws IOException {
      // Fields are written in ascending tag order, and encodeWithTag writes nothing for a null
      // value.
      STRING.encodeWithTag(writer, 1, value.billno);
      STRING.encodeWithTag(writer, 2, value.sender);
      STRING.encodeWithTag(writer, 3, value.receiver);
      BeautyVideoGift.ADAPTER.encodeWithTag(writer, 4, value.gift);
      INT32.encodeWithTag(writer, 5, value.number);
      FLOAT.encodeWithTag(writer, 6, value.totalPrice);
      STRING.encodeWithTag(writer, 7, value.showMsg);
      INT32.encodeWithTag(writer, 8, value.senderNobleIncr);
      INT32.encodeWithTag(writer, 9, value.senderCharismaIncr);
      INT32.encodeWithTag(writer, 10, value.receiverNobleIncr);
      INT32.encodeWithTag(writer, 11, value.receiverCharismaIncr);
      // Unknown fields are appended after all known ones, so their original position among the
      // known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftPushMsg decode(ProtoReader reader) throws IOException {
      SendGiftPushMsgBuilder builder = new SendGiftPushMsgBuilder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 at the end of this message's bytes, which ends the loop even when the message is nested
      // in a larger stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value; this includes tag 4, whose gift is
          // replaced rather than merged.
          case 1: builder.billno(STRING.decode(reader)); break;
          case 2: builder.sender(STRING.decode(reader)); break;
          case 3: builder.receiver(STRING.decode(reader)); break;
          case 4: builder.gift(BeautyVideoGift.ADAPTER.decode(reader)); break;
          case 5: builder.number(INT32.decode(reader)); break;
          case 6: builder.totalPrice(FLOAT.decode(reader)); break;
          case 7: builder.showMsg(STRING.decode(reader)); break;
          case 8: builder.senderNobleIncr(INT32.decode(reader)); break;
          case 9: builder.senderCharismaIncr(INT32.decode(reader)); break;
          case 10: builder.receiverNobleIncr(INT32.decode(reader)); break;
          case 11: builder.receiverCharismaIncr(INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored in
            // the builder, which keeps them for re-encoding and for equality.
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
    public SendGiftPushMsg redact(SendGiftPushMsg value) {
      // Works on a copy, so the input message is left untouched.
      SendGiftPushMsgBuilder builder = value.toBuilder();
      // Only the nested gift goes through its own redact; the other fields are kept as they are,
      // and every unknown field is dropped.
      if (builder.gift != null) builder.gift = BeautyVideoGift.ADAPTER.redact(builder.gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

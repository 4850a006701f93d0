/*
 * Immutable Wire protobuf message with eight fields on tags 1 to 8: an integer place_hold, billno
 * and show_msg strings, an int-to-int balance_info map and four integer increments. Instances come
 * from Builder, filled either by its setters or by ProtoAdapter_SendGiftRsp.decode, and create
 * passes the builder's values plus the unknown-field bytes it collected to the full constructor.
 * The adapter's encodedSize and encode walk the same tags in the same order and then append the
 * unknown bytes, so a decoded message writes back fields it did not recognize. toBuilder and
 * newBuilder give a mutable copy for edits.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class SendGiftRsp extends AndroidMessage<SendGiftRsp, SendGiftRsp.Builder> {
  public static final ProtoAdapter<SendGiftRsp> ADAPTER = new ProtoAdapter_SendGiftRsp();
  /**
   * Parcels are read back through ADAPTER, so Android parcelling uses the same protobuf encoding
   * as the wire format.
   */
  public static final Parcelable.Creator<SendGiftRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * Decoding never applies these defaults: a field whose tag is absent stays null in the builder
   * and in the built message.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;
  public static final String DEFAULT_BILLNO = "";
  public static final String DEFAULT_SHOW_MSG = "";
  public static final Integer DEFAULT_CHARISMA_VALUE_INCR = 0;
  public static final Integer DEFAULT_NOBLE_VALUE_INCR = 0;
  public static final Integer DEFAULT_RECEIVER_CHARISMA_VALUE_INCR = 0;
  public static final Integer DEFAULT_RECEIVER_NOBLE_VALUE_INCR = 0;

  private static final long serialVersionUid = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String show_msg;

  /**
   * Map field on tag 4; the adapter's map codec encodes each entry with INT32 keys and INT32
   * values.
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer charisma_value_incr;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_incr;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_charisma_value_incr;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_noble_value_incr;

  /**
   * Returns a fresh mutable Builder filled from this message, the same result as toBuilder.
   */
  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Shorthand for messages built in code, which have no unknown fields, so ByteString.EMPTY is
   * passed on.
   */
  public SendGiftRsp(Integer place_hold, String billno, String show_msg,
      Map<Integer, Integer> balance_info, Integer charisma_value_incr, Integer noble_value_incr,
      Integer receiver_charisma_value_incr, Integer receiver_noble_value_incr) {
    this(place_hold, billno, show_msg, balance_info, charisma_value_incr, noble_value_incr, receiver_charisma_value_incr, receiver_noble_value_incr, ByteString.EMPTY);
  }

  public SendGiftRsp(Integer place_hold, String billno, String show_msg,
      Map<Integer, Integer> balance_info, Integer charisma_value_incr, Integer noble_value_incr,
      Integer receiver_charisma_value_incr, Integer receiver_noble_value_incr,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() returns them
    // for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.billno = billno;
    this.show_msg = show_msg;
    // Only balance_info goes through Internal.immutableCopyOf; the other fields hold immutable
    // Integer and String values and are stored as given.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
    this.charisma_value_incr = charisma_value_incr;
    this.noble_value_incr = noble_value_incr;
    this.receiver_charisma_value_incr = receiver_charisma_value_incr;
    this.receiver_noble_value_incr = receiver_noble_value_incr;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.billno = billno;
    builder.show_msg = show_msg;
    // The map is passed through Internal.copyOf while the scalar fields are assigned directly; the
    // builder's map is the one its setter replaces and decode's putAll fills.
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.charisma_value_incr = charisma_value_incr;
    builder.noble_value_incr = noble_value_incr;
    builder.receiver_charisma_value_incr = receiver_charisma_value_incr;
    builder.receiver_noble_value_incr = receiver_noble_value_incr;
    // Carries the unknown fields over, so a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two messages are equal only when the unknown fields and all eight declared fields match;
    // nullable fields compare through Internal.equals, while the map calls equals directly.
    if (other == this) return true;
    if (!(other instanceof SendGiftRsp)) return false;
    SendGiftRsp o = (SendGiftRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(billno, o.billno)
        && Internal.equals(show_msg, o.show_msg)
        && balance_info.equals(o.balance_info)
        && Internal.equals(charisma_value_incr, o.charisma_value_incr)
        && Internal.equals(noble_value_incr, o.noble_value_incr)
        && Internal.equals(receiver_charisma_value_incr, o.receiver_charisma_value_incr)
        && Internal.equals(receiver_noble_value_incr, o.receiver_noble_value_incr);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really comes out 0 is recomputed on every call. Each step multiplies by
    // 37 and adds the next field's hash, with null adding 0: with unknown-fields hash h and
    // place_hold 2 the first two steps give h*37+2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (show_msg != null ? show_msg.hashCode() : 0);
      result = result * 37 + balance_info.hashCode();
      result = result * 37 + (charisma_value_incr != null ? charisma_value_incr.hashCode() : 0);
      result = result * 37 + (noble_value_incr != null ? noble_value_incr.hashCode() : 0);
      result = result * 37 + (receiver_charisma_value_incr != null ? receiver_charisma_value_incr.hashCode() : 0);
      result = result * 37 + (receiver_noble_value_incr != null ? receiver_noble_value_incr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field, and the map only when it is non-empty, is appended with a leading ", ";
    // replace(0, 2, ...) then swaps the first separator for the class prefix. With only billno
    // "b1" set this yields SendGiftRsp{billno=b1}; with nothing set the buffer is empty, replace
    // clamps its end to 0 and the result is SendGiftRsp{}.
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (billno != null) builder.append(", billno=").append(billno);
    if (show_msg != null) builder.append(", show_msg=").append(show_msg);
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    if (charisma_value_incr != null) builder.append(", charisma_value_incr=").append(charisma_value_incr);
    if (noble_value_incr != null) builder.append(", noble_value_incr=").append(noble_value_incr);
    if (receiver_charisma_value_incr != null) builder.append(", receiver_charisma_value_incr=").append(receiver_charisma_value_incr);
    if (receiver_noble_value_incr != null) builder.append(", receiver_noble_value_incr=").append(receiver_noble_value_incr);
    return builder.replace(0, 2, "SendGiftRsp{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; build
   * and create both return a new SendGiftRsp from the current values.
   */
  public static final class Builder extends Message.Builder<SendGiftRsp, Builder> {
    public Integer place_hold;

    public String billno;

    public String show_msg;

    public Map<Integer, Integer> balance_info;

    public Integer charisma_value_incr;

    public Integer noble_value_incr;

    public Integer receiver_charisma_value_incr;

    public Integer receiver_noble_value_incr;

    public Builder() {
      // Starts with an empty mutable map, so decode can putAll into balance_info without a null
      // check.
      balance_info = Internal.newMutableMap();
    }

    @Override
    public SendGiftRsp build() {
      return create();
    }

    public Builder setPlaceHold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    public Builder setBillno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder setShowMsg(String show_msg) {
      this.show_msg = show_msg;
      return this;
    }

    public Builder setBalanceInfo(Map<Integer, Integer> balance_info) {
      // Entries are checked with Internal.checkElementsNotNull, and the given map object itself is
      // kept, so the caller's later changes to it show in the builder until create runs.
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    public Builder setCharismaValueIncr(Integer charisma_value_incr) {
      this.charisma_value_incr = charisma_value_incr;
      return this;
    }

    public Builder setNobleValueIncr(Integer noble_value_incr) {
      this.noble_value_incr = noble_value_incr;
      return this;
    }

    public Builder setReceiverCharismaValueIncr(Integer receiver_charisma_value_incr) {
      this.receiver_charisma_value_incr = receiver_charisma_value_incr;
      return this;
    }

    public Builder setReceiverNobleValueIncr(Integer receiver_noble_value_incr) {
      this.receiver_noble_value_incr = receiver_noble_value_incr;
      return this;
    }

    public SendGiftRsp create() {
      // Hands the current fields and the unknown-field bytes gathered by addUnknownField and
      // addUnknownFields to the full constructor.
      return new SendGiftRsp(
          place_hold,
          billno,
          show_msg,
          balance_info,
          charisma_value_incr,
          noble_value_incr,
          receiver_charisma_value_incr,
          receiver_noble_value_incr,
          super.buildUnknownFields());
    }
  }

  /**
   * Codec for SendGiftRsp; LENGTH_DELIMITED because an embedded message is written as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_SendGiftRsp extends ProtoAdapter<SendGiftRsp> {
    /**
     * One map codec per adapter instance, used to size and encode tag 4 and to decode its entries.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
    public ProtoAdapter_SendGiftRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftRsp.class);
    }

    @Override
    public int encodedSize(SendGiftRsp value) {
      // Must sum exactly what encode writes, tag by tag plus the raw unknown bytes, since this
      // size becomes the length prefix when the message is embedded elsewhere.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.billno)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.show_msg)
          + balance_info.encodedSizeWithTag(4, value.balance_info)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.charisma_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.noble_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.receiver_charisma_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.receiver_noble_value_incr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftRsp value) throws IOException {
      // Fields are written in tag order 1 to 8, then the unknown fields in the order decode
      // collected them.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.billno);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.show_msg);
      balance_info.encodeWithTag(writer, 4, value.balance_info);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charisma_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.noble_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.receiver_charisma_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.receiver_noble_value_incr);
      // Appending the stored unknown bytes last keeps fields that this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop; nextTag returns
      // -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps its last value, since each setter overwrites.
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setBillno(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setShowMsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence carries map entries that putAll merges into the builder's map; a
          // repeated key keeps the later value, so entries 1→5 then 1→7 leave 1→7.
          case 4: builder.balance_info.putAll(balance_info.decode(reader)); break;
          case 5: builder.setCharismaValueIncr(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.setNobleValueIncr(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.setReceiverCharismaValueIncr(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.setReceiverNobleValueIncr(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw according to their wire encoding and stored as
            // unknown fields instead of being skipped, so encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.create();
    }

    @Override
    public SendGiftRsp redact(SendGiftRsp value) {
      // No field is marked redacted, so redaction only drops the unknown fields and keeps every
      // declared value.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.create();
    }
  }
}

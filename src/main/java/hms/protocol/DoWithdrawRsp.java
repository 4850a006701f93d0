/*
 * Holds a response message made of a string bill number and an int-to-int balance map, and moves
 * it to and from protobuf wire bytes through ADAPTER. readFrom fills a Builder tag by tag, and
 * buildMessage passes the builder's fields and collected unknown fields to the constructor.
 * writeTo emits tag 1, then tag 2, then the saved unknown bytes, and computeEncodedSize sums the
 * same three parts. Instances are immutable: the constructor stores an unmodifiable copy of the
 * map, and toBuilder hands out a mutable copy.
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

public final class DoWithdrawRsp extends AndroidMessage {
  public static final ProtoAdapter<DoWithdrawRsp> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, DoWithdrawRsp.class) {
    // Built once and shared by the size, write and read methods; each map entry is carried as its
    // own tag-2 record with int32 key and value.
    private final ProtoAdapter<Map<Integer, Integer>> balanceInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (DoWithdrawRsp) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((DoWithdrawRsp) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((DoWithdrawRsp) value);
    }

    public int computeEncodedSize(DoWithdrawRsp value) {
      // Must stay in step with writeTo; a null billno or an empty map contributes 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + balanceInfoAdapter.encodedSizeWithTag(2, value.balanceInfo)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, DoWithdrawRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      balanceInfoAdapter.encodeWithTag(writer, 2, value.balanceInfo);
      writer.writeBytes(value.unknownFields());
    }

    public DoWithdrawRsp readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until the tag is -1. The token from reader.beginMessage() is handed back to
      // reader.endMessage(token) afterwards, so the two calls must stay paired.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setBillno(ProtoAdapter.STRING.decode(reader)); break;
          // putAll merges, so entries spread over several tag-2 records are all kept, and a
          // repeated key takes the later value: {1:5} then {1:7} gives {1:7}.
          case 2: builder.balanceInfo.putAll(balanceInfoAdapter.decode(reader)); break;
          // Other tags are read raw by their wire encoding and kept so that writeTo can emit them
          // again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    // Only the unknown fields are dropped; billno and balanceInfo pass through unchanged.
    public DoWithdrawRsp redactMessage(DoWithdrawRsp value) {
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<DoWithdrawRsp> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILLNO = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balanceInfo;

  public DoWithdrawRsp(String billno, Map<Integer, Integer> balanceInfo) {
    this(billno, balanceInfo, ByteString.EMPTY);
  }

  /**
   * Because the map is copied here, later changes to the caller's or a builder's map cannot reach
   * this instance.
   */
  public DoWithdrawRsp(String billno, Map<Integer, Integer> balanceInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.balanceInfo = Internal.immutableCopyOf("balance_info", balanceInfo);
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    builder.balanceInfo = Internal.copyOf("balance_info", balanceInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoWithdrawRsp)) return false;
    DoWithdrawRsp o = (DoWithdrawRsp) other;
    // billno may be null, hence Internal.equals. balanceInfo is dereferenced directly here, in hashCode and
    // in toString, so it is expected to be non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && balanceInfo.equals(o.balanceInfo);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + balanceInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) swaps the leading ", " for the prefix. Billno "B7" with an empty map
    // gives "DoWithdrawRsp{billno=B7}", and with no fields the result is "DoWithdrawRsp{}".
    if (billno != null) builder.append(", billno=").append(billno);
    if (!balanceInfo.isEmpty()) builder.append(", balance_info=").append(balanceInfo);
    return builder.replace(0, 2, "DoWithdrawRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String billno;

    public Map<Integer, Integer> balanceInfo;

    public Builder() {
      balanceInfo = Internal.newMutableMap();
    }

    public Builder setBillno(String billno) {
      this.billno = billno;
      return this;
    }

    /**
     * Rejects a map holding a null key or value; the map is kept by reference until buildMessage
     * copies it.
     */
    public Builder setBalanceInfo(Map<Integer, Integer> balanceInfo) {
      Internal.checkElementsNotNull(balanceInfo);
      this.balanceInfo = balanceInfo;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public DoWithdrawRsp buildMessage() {
      return new DoWithdrawRsp(billno, balanceInfo, super.buildUnknownFields());
    }
  }
}

/*
 * Immutable Wire protobuf message holding a billno string on tag 1 and an int-to-int balance_info
 * map on tag 2. Builder gathers values from its setters or from the adapter's decode, and create
 * passes them with any unknown-field bytes to the full constructor, which stores the map through
 * Internal.immutableCopyOf. encode writes both tags and then the unknown bytes, and encodedSize
 * sums the same parts so length prefixes stay correct. toBuilder hands back a mutable copy for
 * edits.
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

public final class TestMidasPresentRsp extends AndroidMessage<TestMidasPresentRsp, TestMidasPresentRsp.Builder> {
  public static final ProtoAdapter<TestMidasPresentRsp> ADAPTER = new ProtoAdapter_TestMidasPresentRsp();
  public static final Parcelable.Creator<TestMidasPresentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * Absent tags leave billno null; decoding does not apply this default.
   */
  public static final String DEFAULT_BILLNO = "";

  private static final long serialVersionUid = 0L;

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
  public final Map<Integer, Integer> balance_info;

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public TestMidasPresentRsp(String billno, Map<Integer, Integer> balance_info) {
    // Shorthand for messages built in code, with no unknown fields.
    this(billno, balance_info, ByteString.EMPTY);
  }

  public TestMidasPresentRsp(String billno, Map<Integer, Integer> balance_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    // The map is stored via Internal.immutableCopyOf; billno is an immutable String and is stored
    // as given.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    // The builder receives Internal.copyOf of the map, the map that its setter replaces and
    // decode's putAll fills.
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMidasPresentRsp)) return false;
    TestMidasPresentRsp o = (TestMidasPresentRsp) other;
    // The map is compared with Map.equals, so two messages whose maps hold the same entries in a
    // different insertion order are still equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && balance_info.equals(o.balance_info);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; the value is (h*37
    // + billno hash)*37 + map hash, where h is the unknown-fields hash and a null billno adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + balance_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // An empty map is left out just like a null billno; with only billno "x" set the result is
    // TestMidasPresentRsp{billno=x}, and with nothing set it is TestMidasPresentRsp{}.
    StringBuilder builder = new StringBuilder();
    if (billno != null) builder.append(", billno=").append(billno);
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    return builder.replace(0, 2, "TestMidasPresentRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestMidasPresentRsp, Builder> {
    public String billno;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // Starts with an empty mutable map, so decode can putAll into it without a null check.
      balance_info = Internal.newMutableMap();
    }

    @Override
    public TestMidasPresentRsp build() {
      return create();
    }

    public Builder setBillno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder setBalanceInfo(Map<Integer, Integer> balance_info) {
      // Entries are checked with Internal.checkElementsNotNull, and the caller's map object itself
      // is kept until create runs.
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    public TestMidasPresentRsp create() {
      return new TestMidasPresentRsp(
          billno,
          balance_info,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TestMidasPresentRsp extends ProtoAdapter<TestMidasPresentRsp> {
    /**
     * A single INT32-to-INT32 map codec is used for sizing, encoding and decoding tag 2.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
    public ProtoAdapter_TestMidasPresentRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TestMidasPresentRsp.class);
    }

    @Override
    public int encodedSize(TestMidasPresentRsp value) {
      // Must equal what encode writes, since this size becomes the length prefix when the message
      // is embedded.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + balance_info.encodedSizeWithTag(2, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestMidasPresentRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      balance_info.encodeWithTag(writer, 2, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestMidasPresentRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The token from beginMessage goes back to endMessage after the loop; nextTag returns -1 at
      // the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setBillno(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence merges its entries into the builder's map, so a repeated key
          // keeps the later value: 3→1 then 3→4 leaves 3→4.
          case 2: builder.balance_info.putAll(balance_info.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire encoding and stored as unknown fields,
            // so encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.create();
    }

    @Override
    public TestMidasPresentRsp redact(TestMidasPresentRsp value) {
      // Nothing is marked redacted, so only the unknown fields are dropped.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.create();
    }
  }
}

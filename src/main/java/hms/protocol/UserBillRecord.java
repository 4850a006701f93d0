/*
 * Immutable Wire protobuf message with four fields: a title string on tag 1, an INT64 create_time
 * on tag 2, a BalanceType enum on tag 3 and a cost string on tag 4. Builder gathers values from
 * its setters or from the adapter's decode, and create hands them with any unknown-field bytes to
 * the full constructor. encode writes tags 1 to 4 in order and then the unknown bytes, while
 * encodedSize sums the same parts. A balance_type number with no BalanceType constant is kept as
 * an unknown varint rather than dropped.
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

public final class UserBillRecord extends AndroidMessage<UserBillRecord, UserBillRecord.Builder> {
  public static final ProtoAdapter<UserBillRecord> ADAPTER = new ProtoAdapter_UserBillRecord();
  public static final Parcelable.Creator<UserBillRecord> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * Absent tags leave fields null; decoding does not put these defaults in. cost is carried as a
   * string, not as a number.
   */
  public static final Long DEFAULT_CREATE_TIME = 0L;
  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_COST = "";

  private static final long serialVersionUid = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * Boxed Long, so a message without tag 2 has a null create_time rather than 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_time;

  @WireField(
      tag = 3,
      adapter = "beauty_video_pay.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cost;

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public UserBillRecord(String title, Long create_time, BalanceType balance_type, String cost) {
    this(title, create_time, balance_type, cost, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.create; unknownFields holds the raw bytes of tags the adapter
   * did not recognize.
   */
  public UserBillRecord(String title, Long create_time, BalanceType balance_type, String cost,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.create_time = create_time;
    this.balance_type = balance_type;
    this.cost = cost;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.create_time = create_time;
    builder.balance_type = balance_type;
    builder.cost = cost;
    // Carries the unknown fields over, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBillRecord)) return false;
    UserBillRecord o = (UserBillRecord) other;
    // Equal only when unknown fields and all four declared fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(balance_type, o.balance_type)
        && Internal.equals(cost, o.cost);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. With unknown-fields
    // hash h, a null title and create_time 10 (Long hash 10), the first three steps give
    // (h*37+0)*37+10, then balance_type and cost are folded in the same way.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      result = result * 37 + (cost != null ? cost.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", " that replace(0, 2, ...) swaps for the
    // prefix; with only cost "5" set the result is UserBillRecord{cost=5}, and with nothing set it
    // is UserBillRecord{}.
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    if (cost != null) builder.append(", cost=").append(cost);
    return builder.replace(0, 2, "UserBillRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBillRecord, Builder> {
    public String title;

    public Long create_time;

    public BalanceType balance_type;

    public String cost;

    /**
     * No collection fields, so the builder starts with all fields null.
     */
    public Builder() {
    }

    @Override
    public UserBillRecord build() {
      return create();
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setCreateTime(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    public Builder setBalanceType(BalanceType balance_type) {
      this.balance_type = balance_type;
      return this;
    }

    public Builder setCost(String cost) {
      this.cost = cost;
      return this;
    }

    public UserBillRecord create() {
      return new UserBillRecord(
          title,
          create_time,
          balance_type,
          cost,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBillRecord extends ProtoAdapter<UserBillRecord> {
    public ProtoAdapter_UserBillRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBillRecord.class);
    }

    @Override
    public int encodedSize(UserBillRecord value) {
      // Must equal what encode writes, since this size becomes the length prefix when the message
      // is embedded.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_time)
          + BalanceType.ADAPTER.encodedSizeWithTag(3, value.balance_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cost)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBillRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      // INT64 is a plain varint, so a negative create_time takes ten bytes on the wire.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_time);
      BalanceType.ADAPTER.encodeWithTag(writer, 3, value.balance_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cost);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBillRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with the same token; nextTag returns -1 at
      // the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
          // A tag seen twice keeps its last value, since each setter overwrites.
          case 2: builder.setCreateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: {
            try {
              // An unmapped enum number raises EnumConstantNotFoundException; the catch keeps the
              // raw number under tag 3 as a VARINT unknown field and leaves balance_type as it
              // was, so encode still emits it.
              builder.setBalanceType(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.setCost(ProtoAdapter.STRING.decode(reader)); break;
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
    public UserBillRecord redact(UserBillRecord value) {
      // Only unknown fields, including any unmapped balance_type number, are dropped; declared
      // values stay, since none is marked redacted.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.create();
    }
  }
}

/*
 * Holds a page of bill records returned to the client as an immutable Wire protobuf message. Tag 1
 * is an int32, tag 2 is a nested PageInfo and tag 3 holds repeated UserBillRecord entries. The
 * nested Adapter turns bytes into a Builder field by field, and buildMessage then copies the
 * record list into the immutable message. The same ADAPTER backs the Parcelable CREATOR, so
 * parcelling uses the protobuf encoding. toBuilder goes the other way for edits, and unrecognized
 * tags survive a decode and are written back after the known fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class GetBillRecordsRsp extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetBillRecordsRsp> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetBillRecordsRsp> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode never apply this default: an absent tag 1 leaves placeHold null,
   * so readers who need 0 must substitute this constant themselves.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  /**
   * Tag numbers in these annotations must match those used in encodedSize, encode and decode;
   * changing one place alone breaks compatibility with existing bytes.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer placeHold;

  @WireField(tag = 2, adapter = "page_info.PageInfo#ADAPTER")
  public final PageInfo pageInfo;

  /**
   * Never null on a built message because the constructor copies the list; an absent tag 3 yields
   * an empty list.
   */
  @WireField(tag = 3, adapter = "beauty_video_pay.UserBillRecord#ADAPTER", label = WireField.Label.REPEATED)
  public final List<UserBillRecord> records;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public GetBillRecordsRsp(Integer placeHold, PageInfo pageInfo, List<UserBillRecord> records) {
    this(placeHold, pageInfo, records, ByteString.EMPTY);
  }

  public GetBillRecordsRsp(Integer placeHold, PageInfo pageInfo, List<UserBillRecord> records,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.pageInfo = pageInfo;
    // Wire's immutableCopyOf rejects a null list and keeps an unmodifiable copy, so later changes
    // to the builder's or caller's list do not reach this message.
    this.records = Internal.immutableCopyOf("records", records);
  }

  public GetBillRecordsRsp.Builder toBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.pageInfo = pageInfo;
    // The builder gets its own mutable copy, so edits made through it, including redaction, leave
    // this message's list untouched.
    builder.records = Internal.copyOf("records", records);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillRecordsRsp)) return false;
    GetBillRecordsRsp o = (GetBillRecordsRsp) other;
    // Unknown fields take part in equality, so two responses with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(pageInfo, o.pageInfo)
        && records.equals(o.records);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that really comes to zero is recomputed on every call. For example, with unknown-fields
    // hash u, placeHold 5, no pageInfo and record-list hash r, the result is ((u*37+5)*37+0)*37+r.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + records.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", place_hold=").append(placeHold);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!records.isEmpty()) builder.append(", records=").append(records);
    // Each appended part starts with ", ", so replacing the first two characters drops the leading
    // separator; with nothing appended the buffer is empty and the result is
    // "GetBillRecordsRsp{}".
    return builder.replace(0, 2, "GetBillRecordsRsp{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<GetBillRecordsRsp> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillRecordsRsp.class);
    }

    @Override
    public int encodedSize(GetBillRecordsRsp value) {
      // Null fields add nothing and the repeated field adds one tagged entry per record, so the
      // total matches exactly what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + UserBillRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.records)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillRecordsRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      UserBillRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.records);
      // Unknown fields are written raw after the known ones, which keeps tags this class does not
      // define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillRecordsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of the message opened by beginMessage, and endMessage must
      // then be given the same token.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setPageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag-3 occurrence appends one record, so entries build up in wire order, while
          // tags 1 and 2 keep the last value seen.
          case 3: builder.records.add(UserBillRecord.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is kept as a raw value with its wire encoding, so a decode
            // followed by an encode does not lose it.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetBillRecordsRsp redact(GetBillRecordsRsp value) {
      Builder builder = value.toBuilder();
      // Redaction recurses into the nested page info and into each record of the builder's copy,
      // then drops the unknown fields because their contents cannot be inspected.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.records, UserBillRecord.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public Integer placeHold;

    public PageInfo pageInfo;

    public List<UserBillRecord> records;

    public Builder() {
      this.records = Internal.newMutableList();
    }

    public GetBillRecordsRsp.Builder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public GetBillRecordsRsp.Builder setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public GetBillRecordsRsp.Builder setRecords(List<UserBillRecord> records) {
      // This rejects any null element. The list is then stored by reference, so changes to it made
      // before building are included.
      Internal.checkElementsNotNull(records);
      this.records = records;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBillRecordsRsp buildMessage() {
      // Decode and redact call buildMessage because it returns the concrete type; build exists
      // only to satisfy the Message.Builder signature.
      return new GetBillRecordsRsp(placeHold, pageInfo, records, super.buildUnknownFields());
    }
  }
}

/*
 * Describes a paged query for pay records, made of a nested PageInfo (tag 1) and a PayRecordType
 * enum filter (tag 2), and encodes and decodes it through ADAPTER. Nested values go to
 * PageInfo.ADAPTER and PayRecordType.ADAPTER, so this class handles only the tags, the builder and
 * the unknown fields. readFrom fills a Builder, and buildMessage passes its two fields and the
 * collected unknown fields to the constructor. writeTo emits tag 1, tag 2 and then the unknown
 * bytes, matching computeEncodedSize. Either field may be null and is then left off the wire.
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

public final class GetBeautyVideoPayRecordReq extends AndroidMessage {
  public static final ProtoAdapter<GetBeautyVideoPayRecordReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoPayRecordReq.class) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetBeautyVideoPayRecordReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((GetBeautyVideoPayRecordReq) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((GetBeautyVideoPayRecordReq) value);
    }

    public int computeEncodedSize(GetBeautyVideoPayRecordReq value) {
      // Each term mirrors a write in writeTo; a null pageInfo or payRecordType contributes 0
      // bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + PayRecordType.ADAPTER.encodedSizeWithTag(2, value.payRecordType)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetBeautyVideoPayRecordReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      PayRecordType.ADAPTER.encodeWithTag(writer, 2, value.payRecordType);
      writer.writeBytes(value.unknownFields());
    }

    public GetBeautyVideoPayRecordReq readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, setPageInfo replaces the earlier value and the last one read wins.
          case 1: builder.setPageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // When the enum value is not recognised, payRecordType keeps whatever the builder held
          // before, which is null if no earlier tag 2 was decoded.
          case 2: try {
            builder.setPayRecordType(PayRecordType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum value this client does not know is kept as an unknown varint field.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          } break;
          // Other tags are stored raw by their wire encoding so that writeTo can emit them again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetBeautyVideoPayRecordReq redactMessage(GetBeautyVideoPayRecordReq value) {
      Builder builder = value.toBuilder();
      // PageInfo is redacted through its own adapter and then the unknown fields are cleared, so
      // an enum value kept only as an unknown field is absent from the redacted copy.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBeautyVideoPayRecordReq> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final PayRecordType DEFAULT_PAY_RECORD_TYPE = PayRecordType.PayRecordAll;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "beauty_video_pay.PayRecordType#ADAPTER"
  )
  public final PayRecordType payRecordType;

  public GetBeautyVideoPayRecordReq(PageInfo pageInfo, PayRecordType payRecordType) {
    this(pageInfo, payRecordType, ByteString.EMPTY);
  }

  /**
   * Both references are stored as given, and null is allowed for either.
   */
  public GetBeautyVideoPayRecordReq(PageInfo pageInfo, PayRecordType payRecordType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.payRecordType = payRecordType;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.payRecordType = payRecordType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBeautyVideoPayRecordReq)) return false;
    GetBeautyVideoPayRecordReq o = (GetBeautyVideoPayRecordReq) other;
    // Internal.equals lets either field be null, and the nested PageInfo is compared through its
    // own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(payRecordType, o.payRecordType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. Fields
    // fold in as result * 37 + hash, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (payRecordType != null ? payRecordType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Absent fields are skipped, and replace(0, 2, ...) turns the first ", " into the prefix. A
    // request with only the filter set prints "GetBeautyVideoPayRecordReq{pay_record_type=", then
    // the enum value, then "}".
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (payRecordType != null) builder.append(", pay_record_type=").append(payRecordType);
    return builder.replace(0, 2, "GetBeautyVideoPayRecordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public PageInfo pageInfo;

    public PayRecordType payRecordType;

    public Builder() {
    }

    public Builder setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * Passing null clears the filter, and writeTo then omits tag 2.
     */
    public Builder setPayRecordType(PayRecordType payRecordType) {
      this.payRecordType = payRecordType;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBeautyVideoPayRecordReq buildMessage() {
      return new GetBeautyVideoPayRecordReq(pageInfo, payRecordType, super.buildUnknownFields());
    }
  }
}

/*
 * Holds one page of pay-record results: a PageInfo (tag 1) and a list of PayRecordDetail entries
 * (tag 2), moved to and from wire bytes through ADAPTER. Each nested value is encoded by its own
 * adapter, and the list is written as one tag-2 record per element. readFrom appends details in
 * wire order to the Builder's list, and the constructor freezes a copy of that list, while
 * toBuilder hands out a mutable copy. Unknown tags are kept and written after the known fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetBeautyVideoPayRecordRsp extends AndroidMessage {
  public static final ProtoAdapter<GetBeautyVideoPayRecordRsp> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoPayRecordRsp.class) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetBeautyVideoPayRecordRsp) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((GetBeautyVideoPayRecordRsp) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((GetBeautyVideoPayRecordRsp) value);
    }

    public int computeEncodedSize(GetBeautyVideoPayRecordRsp value) {
      // asRepeated sums the tag and length of every element, so an empty list adds 0; this must
      // match what writeTo emits.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + PayRecordDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetBeautyVideoPayRecordRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      PayRecordDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.writeBytes(value.unknownFields());
    }

    public GetBeautyVideoPayRecordRsp readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one element, so three records decode to a list of three in the
          // order they arrived.
          case 2: builder.details.add(PayRecordDetail.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetBeautyVideoPayRecordRsp redactMessage(GetBeautyVideoPayRecordRsp value) {
      Builder builder = value.toBuilder();
      // The PageInfo and every detail are redacted with their own adapters. redactElements
      // replaces each list element in place, which works because toBuilder supplied a mutable
      // copy.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.details, PayRecordDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBeautyVideoPayRecordRsp> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "beauty_video_pay.PayRecordDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PayRecordDetail> details;

  public GetBeautyVideoPayRecordRsp(PageInfo pageInfo, List<PayRecordDetail> details) {
    this(pageInfo, details, ByteString.EMPTY);
  }

  public GetBeautyVideoPayRecordRsp(PageInfo pageInfo, List<PayRecordDetail> details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // The list is frozen here, so changes to the builder's list after buildMessage do not show in
    // this response.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBeautyVideoPayRecordRsp)) return false;
    GetBeautyVideoPayRecordRsp o = (GetBeautyVideoPayRecordRsp) other;
    // pageInfo may be null and goes through Internal.equals, while details is compared with
    // List.equals, element by element and in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // list's hash depends on element order, so the same details in a different order hash
    // differently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // An empty details list is left out, so a response with only a PageInfo prints just the
    // pageInfo part between "GetBeautyVideoPayRecordRsp{" and "}".
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "GetBeautyVideoPayRecordRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public PageInfo pageInfo;

    public List<PayRecordDetail> details;

    public Builder() {
      // The list starts empty so that readFrom can add each decoded detail straight into it.
      details = Internal.newMutableList();
    }

    public Builder setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder setDetails(List<PayRecordDetail> details) {
      // Throws on a null element; the list is kept by reference until buildMessage copies it.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBeautyVideoPayRecordRsp buildMessage() {
      return new GetBeautyVideoPayRecordRsp(pageInfo, details, super.buildUnknownFields());
    }
  }
}

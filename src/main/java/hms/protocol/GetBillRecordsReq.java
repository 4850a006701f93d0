/*
 * Wraps a query whose only field is a nested PageInfo at tag 1, and converts it through ADAPTER,
 * which delegates that field to PageInfo.ADAPTER. readFrom fills a Builder, and buildMessage
 * passes its PageInfo and any unknown fields to the constructor. writeTo emits tag 1 and then the
 * unknown bytes, and computeEncodedSize adds the same two parts. A null PageInfo is allowed and is
 * simply not written.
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

public final class GetBillRecordsReq extends AndroidMessage {
  public static final ProtoAdapter<GetBillRecordsReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetBillRecordsReq.class) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readFrom(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeTo(writer, (GetBillRecordsReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      return computeEncodedSize((GetBillRecordsReq) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((GetBillRecordsReq) value);
    }

    public int computeEncodedSize(GetBillRecordsReq value) {
      // A null pageInfo adds 0, so an empty request's size is just its unknown bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + value.unknownFields().size();
    }

    public void writeTo(ProtoWriter writer, GetBillRecordsReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    public GetBillRecordsReq readFrom(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until the tag is -1, and the token from reader.beginMessage() must be handed
      // back to reader.endMessage(token) afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last PageInfo read is kept.
          case 1: builder.setPageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are saved raw and written back after tag 1.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public GetBillRecordsReq redactMessage(GetBillRecordsReq value) {
      Builder builder = value.toBuilder();
      // The nested PageInfo is redacted by its own adapter before the unknown fields are dropped;
      // a null one stays null.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  };

  public static final Parcelable.Creator<GetBillRecordsReq> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetBillRecordsReq(PageInfo pageInfo) {
    this(pageInfo, ByteString.EMPTY);
  }

  /**
   * Stores the reference as given; null means no page info.
   */
  public GetBillRecordsReq(PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillRecordsReq)) return false;
    GetBillRecordsReq o = (GetBillRecordsReq) other;
    // Internal.equals treats two null pageInfo values as equal, so two empty requests with no
    // unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value and 0 marks it unset; a null pageInfo
    // contributes 0 to result * 37 + hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When pageInfo is null nothing is appended, and replace(0, 2, ...) just inserts the prefix,
    // giving "GetBillRecordsReq{}".
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "GetBillRecordsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetBillRecordsReq buildMessage() {
      // Unknown fields gathered on the builder are carried into the built request.
      return new GetBillRecordsReq(pageInfo, super.buildUnknownFields());
    }
  }
}

/*
 * Holds one paging-state message with a count, a string offset and three flags, and converts it to
 * and from protobuf bytes. The message is immutable; PageInfoBuilder collects values, whether set
 * by callers or by the adapter's decode loop, and buildPageInfo freezes them together with any
 * unknown bytes. The adapter writes tags 1 to 5 in order and then the unknown bytes. Every field
 * is a boxed type, so null marks a field that was never set or never arrived.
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

public final class PageInfo extends AndroidMessage {
  public static final ProtoAdapter<PageInfo> ADAPTER = new PageInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PageInfo> CREATOR = newCreator(ADAPTER);

  /**
   * These constants are not read by any code shown here. A field absent from the input stays null
   * rather than taking these values.
   */
  public static final Integer DEFAULT_TOTALNUM = 0;

  public static final String DEFAULT_OFFSET = "";

  public static final Boolean DEFAULT_HASMORE = false;

  public static final Boolean DEFAULT_ISREFRESH = false;

  public static final Boolean DEFAULT_HASUPDATE = false;

  /**
   * Encoded as a protobuf int32 varint. Values 0 to 127 take one byte after the tag, and any
   * negative value takes ten.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalNum;

  /**
   * Carried as an opaque string; nothing here parses it as a number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String offset;

  /**
   * Boxed, so three states exist: null when absent, and true or false when sent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasMore;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isRefresh;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasUpdate;

  public PageInfo(Integer totalNum, String offset, Boolean hasMore, Boolean isRefresh,
      Boolean hasUpdate) {
    this(totalNum, offset, hasMore, isRefresh, hasUpdate, ByteString.EMPTY);
  }

  public PageInfo(Integer totalNum, String offset, Boolean hasMore, Boolean isRefresh,
      Boolean hasUpdate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.totalNum = totalNum;
    this.offset = offset;
    this.hasMore = hasMore;
    this.isRefresh = isRefresh;
    this.hasUpdate = hasUpdate;
  }

  public PageInfoBuilder toBuilder() {
    PageInfoBuilder builder = new PageInfoBuilder();
    builder.totalNum = this.totalNum;
    builder.offset = this.offset;
    builder.hasMore = this.hasMore;
    builder.isRefresh = this.isRefresh;
    builder.hasUpdate = this.hasUpdate;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public Message.Builder newBuilder() {
    return this.toBuilder();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageInfo)) return false;
    PageInfo o = (PageInfo)other;
    // Fields are compared with null as a value, so an absent flag is unequal to an explicit false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.totalNum, o.totalNum)
        && Internal.equals(this.offset, o.offset)
        && Internal.equals(this.hasMore, o.hasMore)
        && Internal.equals(this.isRefresh, o.isRefresh)
        && Internal.equals(this.hasUpdate, o.hasUpdate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as the not-yet-computed marker. A real hash
    // of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
      result = result * 37 + (isRefresh != null ? isRefresh.hashCode() : 0);
      result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear. For example, totalNum 3 with hasMore true gives
    // "PageInfo{totalNum=3, hasMore=true}".
    if (totalNum != null) builder.append(", totalNum=").append(totalNum);
    if (offset != null) builder.append(", offset=").append(offset);
    if (hasMore != null) builder.append(", hasMore=").append(hasMore);
    if (isRefresh != null) builder.append(", isRefresh=").append(isRefresh);
    if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
    return builder.replace(0, 2, "PageInfo{").append('}').toString();
  }

  public static final class PageInfoBuilder extends Message.Builder {
    public Integer totalNum;

    public String offset;

    public Boolean hasMore;

    public Boolean isRefresh;

    public Boolean hasUpdate;

    public PageInfoBuilder() {
    }

    public PageInfoBuilder setTotalNum(Integer totalNum) {
      this.totalNum = totalNum;
      return this;
    }

    public PageInfoBuilder setOffset(String offset) {
      this.offset = offset;
      return this;
    }

    public PageInfoBuilder setHasMore(Boolean hasMore) {
      this.hasMore = hasMore;
      return this;
    }

    public PageInfoBuilder setIsRefresh(Boolean isRefresh) {
      this.isRefresh = isRefresh;
      return this;
    }

    public PageInfoBuilder setHasUpdate(Boolean hasUpdate) {
      this.hasUpdate = hasUpdate;
      return this;
    }

    /**
     * Packages whatever is set, leaving null fields null, along with any unknown bytes collected
     * during decode.
     */
    public PageInfo buildPageInfo() {
      return new PageInfo(totalNum, offset, hasMore, isRefresh, hasUpdate, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildPageInfo();
    }
  }

  private static final class PageInfoAdapter extends ProtoAdapter<PageInfo> {
    public PageInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PageInfo.class);
    }

    @Override
    public int encodedSize(PageInfo value) {
      // For example, totalNum 5 costs 2 bytes (tag plus one varint byte) and hasMore true costs 2
      // more, 4 in all. Null fields add nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.totalNum) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.offset) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isRefresh) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasUpdate) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PageInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.totalNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offset);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isRefresh);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasUpdate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PageInfo decode(ProtoReader reader) throws IOException {
      PageInfoBuilder builder = new PageInfoBuilder();
      long token = reader.beginMessage();
      // If a tag appears twice, its setter runs twice and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setTotalNum(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setOffset(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setHasMore(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setIsRefresh(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.setHasUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are kept as raw values and written back after the known fields on
            // encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildPageInfo();
    }

    @Override
    public PageInfo redact(PageInfo value) {
      // Every field is kept; redaction only drops unknown fields.
      PageInfoBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildPageInfo();
    }
  }
}

/*
 * Builds a list query from an int32 group id, a list-type enum and a nested page descriptor, and
 * serializes it with Wire protobuf. Builder setters fill the fields, and buildMessage turns them
 * into an immutable instance. The private adapter writes fields 1 to 3 in tag order and carries
 * any unrecognized tags through decode and encode as unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetMsgListReq extends AndroidMessage {
  public static final ProtoAdapter<GetMsgListReq> ADAPTER = new ProtoAdapter2_GetMsgListReq();

  public static final Parcelable.Creator<GetMsgListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or decode, so a query without tag 1 or 2 has a
   * null groupid or flag.
   */
  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final MsgListType DEFAULT_FLAG = MsgListType.All;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer groupid;

  @WireField(
      tag = 2,
      adapter = "message_svr.MsgListType#ADAPTER"
  )
  public final MsgListType flag;

  /**
   * A nested message: on the wire it is written as a length-prefixed block under tag 3, and a null
   * pageInfo writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo) {
    this(groupid, flag, pageInfo, ByteString.EMPTY);
  }

  public GetMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.groupid = groupid;
    this.flag = flag;
    this.pageInfo = pageInfo;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.groupid = groupid;
    builder.flag = flag;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMsgListReq)) return false;
    GetMsgListReq o = (GetMsgListReq) other;
    // Unknown-field bytes and all three fields must match. Nested PageInfo values are compared
    // with their own equals.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(groupid, o.groupid)
        || !Internal.equals(flag, o.flag)
        || !Internal.equals(pageInfo, o.pageInfo) ? false : true;
  }

  @Override
  public int hashCode() {
    // For groupid 2 with flag and pageInfo null and unknown-field hash u, the steps give 37u+2,
    // 37²u+74 and then 37³u+2738. The cache treats 0 as not computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (groupid != null ? groupid.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (groupid != null) builder.append(", groupid=").append(groupid);
    if (flag != null) builder.append(", flag=").append(flag);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Only the non-null fields appear. A groupid of 4 alone gives "GetMsgListReq{groupid=4}", and
    // all fields null give "GetMsgListReq{}".
    return builder.replace(0, 2, "GetMsgListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public Integer groupid;

    public MsgListType flag;

    public PageInfo pageInfo;

    public Builder() {
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    /**
     * The setter's name is written setGroupId, but the field it sets is groupid.
     */
    public Builder setGroupId(Integer groupid) {
      this.groupid = groupid;
      return this;
    }

    public Builder setFlag(MsgListType flag) {
      this.flag = flag;
      return this;
    }

    public Builder setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public GetMsgListReq buildMessage() {
      return new GetMsgListReq(groupid, flag, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter2_GetMsgListReq extends ProtoAdapter<GetMsgListReq> {
    public ProtoAdapter2_GetMsgListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMsgListReq.class);
    }

    @Override
    public int encodedSize(GetMsgListReq value) {
      // Must add up to exactly what encode writes. Null fields add 0, and PageInfo's size includes
      // its length prefix.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.groupid)
          + MsgListType.ADAPTER.encodedSizeWithTag(2, value.flag)
          + PageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMsgListReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.groupid);
      MsgListType.ADAPTER.encodeWithTag(writer, 2, value.flag);
      PageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMsgListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. A repeated tag replaces the earlier value,
      // including a repeated pageInfo, which is not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setGroupId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // A list-type number with no MsgListType constant throws. The catch keeps the raw
              // number as a VARINT unknown field under tag 2, so flag stays null but the value is
              // written back on encode.
              builder.setFlag(MsgListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // PageInfo's adapter reads its own length prefix and stops at the end of the nested
          // block before the loop continues.
          case 3: builder.setPageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetMsgListReq redact(GetMsgListReq value) {
      Builder builder = value.toBuilder();
      // pageInfo is redacted by its own adapter and the unknown fields are dropped; groupid and
      // flag are kept unchanged.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

/*
 * Holds one request made of a list of uid strings and two enum values, and converts it to and from
 * protocol buffer bytes through the Wire library. The nested adapter does the byte work: decode
 * fills a Builder tag by tag and then builds, while encodedSize and encode walk the same three
 * tags in the same order. Fields are final and the list is an immutable copy, so a change means
 * toBuilder, editing the builder, then build. The Parcelable creator reuses the same adapter.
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

public final class BizHeartbeatReq extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<BizHeartbeatReq> ADAPTER = new Adapter();

  /**
   * Built from ADAPTER, so a parcelled instance travels as its encoded protobuf bytes; ADAPTER is
   * declared above, so it is already set when this static initializer runs.
   */
  public static final Parcelable.Creator<BizHeartbeatReq> CREATOR = newCreator(ADAPTER);

  /**
   * Not applied by decode or the constructors: an absent heartbeat type stays null on the message
   * rather than taking this value.
   */
  public static final HeartbeatType DEFAULT_HEARTBEAT_TYPE = HeartbeatType.Call;

  public static final UserAppStatus DEFAULT_APP_STATUS = UserAppStatus.AppUnknown;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  /**
   * 心跳类型
   */
  @WireField(
      tag = 2,
      adapter = "biz_heartbeat.HeartbeatType#ADAPTER"
  )
  public final HeartbeatType heartbeatType;

  /**
   * 客户端的运行状态
   */
  @WireField(
      tag = 3,
      adapter = "biz_heartbeat.UserAppStatus#ADAPTER"
  )
  public final UserAppStatus appStatus;

  public BizHeartbeatReq(List<String> uids, HeartbeatType heartbeatType, UserAppStatus appStatus) {
    this(uids, heartbeatType, appStatus, ByteString.EMPTY);
  }

  public BizHeartbeatReq(List<String> uids, HeartbeatType heartbeatType, UserAppStatus appStatus,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's list or to a builder's list do not
    // reach this message.
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.heartbeatType = heartbeatType;
    this.appStatus = appStatus;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits before build leave this message's list
    // untouched; unknown fields carry over, so a rebuilt message re-encodes them.
    builder.uids = Internal.copyOf("uids", uids);
    builder.heartbeatType = heartbeatType;
    builder.appStatus = appStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizHeartbeatReq)) return false;
    BizHeartbeatReq o = (BizHeartbeatReq) other;
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids)
        && Internal.equals(heartbeatType, o.heartbeatType)
        && Internal.equals(appStatus, o.appStatus);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in as result*37 + h, so a message whose hash happens to be 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      result = result * 37 + (heartbeatType != null ? heartbeatType.hashCode() : 0);
      result = result * 37 + (appStatus != null ? appStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (heartbeatType != null) builder.append(", heartbeatType=").append(heartbeatType);
    if (appStatus != null) builder.append(", appStatus=").append(appStatus);
    // Each present field adds a leading ", " separator, and replacing the first two characters
    // swaps it for the class name. For example, only uids [a] gives "BizHeartbeatReq{uids=[a]}";
    // with nothing set the buffer is empty, replace clamps to it, and the result is
    // "BizHeartbeatReq{}".
    return builder.replace(0, 2, "BizHeartbeatReq{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<BizHeartbeatReq> {
    Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, BizHeartbeatReq.class);
    }

    @Override
    public int encodedSize(BizHeartbeatReq value) {
      // Must count exactly the bytes encode writes. Repeated strings are not packed, so each
      // element carries its own key: uids ["ab","c"] costs (1+1+2)+(1+1+1) = 7 bytes, and null
      // enum fields or an empty list add nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + HeartbeatType.ADAPTER.encodedSizeWithTag(2, value.heartbeatType)
          + UserAppStatus.ADAPTER.encodedSizeWithTag(3, value.appStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizHeartbeatReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      HeartbeatType.ADAPTER.encodeWithTag(writer, 2, value.heartbeatType);
      UserAppStatus.ADAPTER.encodeWithTag(writer, 3, value.appStatus);
      // Unknown fields kept from decoding are written last, after the known tags, so data this
      // class does not recognize survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizHeartbeatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends, so repeated uids keep their wire order; this relies
          // on the Builder starting with a mutable list.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.setHeartbeatType(HeartbeatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The varint was already consumed, so an enum number with no matching constant is
              // kept as an unknown VARINT field and written back on encode instead of being lost.
              // The field itself keeps its previous value, which is null if it was never set.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.setAppStatus(UserAppStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as it was.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildBizHeartbeatReq();
    }

    @Override
    public BizHeartbeatReq redact(BizHeartbeatReq value) {
      Builder builder = value.toBuilder();
      // There are no nested messages here, so redacting only drops unknown fields.
      builder.clearUnknownFields();
      return builder.buildBizHeartbeatReq();
    }
  }

  /**
   * Builder for {@link BizHeartbeatReq}.
   */
  public static final class Builder extends Message.Builder {
    public List<String> uids;

    public HeartbeatType heartbeatType;

    public UserAppStatus appStatus;

    public Builder() {
      // Starts as an empty mutable list so decode can add to it directly.
      uids = Internal.newMutableList();
    }

    public Builder setUids(List<String> uids) {
      // Rejects null elements, but stores the list as given rather than copying it; the copy is
      // made only when building.
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    public Builder setHeartbeatType(HeartbeatType heartbeatType) {
      this.heartbeatType = heartbeatType;
      return this;
    }

    public Builder setAppStatus(UserAppStatus appStatus) {
      this.appStatus = appStatus;
      return this;
    }

    @Override
    public BizHeartbeatReq build() {
      return buildBizHeartbeatReq();
    }

    public BizHeartbeatReq buildBizHeartbeatReq() {
      return new BizHeartbeatReq(uids, heartbeatType, appStatus, super.buildUnknownFields());
    }
  }
}

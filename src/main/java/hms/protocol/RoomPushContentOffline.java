/*
 * Holds an immutable protobuf message with an unsigned 32-bit room id at tag 1 and an enum at tag
 * 2. The nested adapter converts it to and from the wire format: decode fills a Builder and calls
 * buildMessage, encode and encodedSize write the same two tags followed by any unknown-field
 * bytes, and redact returns a copy without unknown fields.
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

public final class RoomPushContentOffline extends AndroidMessage<RoomPushContentOffline, RoomPushContentOffline.Builder> {
  public static final ProtoAdapter<RoomPushContentOffline> ADAPTER = new RoomPushContentOfflineAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<RoomPushContentOffline> CREATOR = newCreator(ADAPTER);

  public static final Integer DEFAULT_ROOM_ID = 0;

  public static final RoomPushContent.OperType DEFAULT_OPER_TYPE = RoomPushContent.OperType.Open;

  /**
   * Decoded as UINT32 into a signed Integer, so ids above Integer.MAX_VALUE appear as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "beauty_video.RoomPushContent$OperType#ADAPTER"
  )
  public final RoomPushContent.OperType operType;

  public RoomPushContentOffline(Integer roomId, RoomPushContent.OperType operType) {
    this(roomId, operType, ByteString.EMPTY);
  }

  public RoomPushContentOffline(Integer roomId, RoomPushContent.OperType operType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.operType = operType;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Copies both fields and the unknown bytes, so building the returned Builder unchanged yields an
   * instance equal to this one.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.operType = operType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this)  {
      return true;
    } else if(!(other instanceof RoomPushContentOffline)) {
      return false;
    } else {
      RoomPushContentOffline that = (RoomPushContentOffline)other;
      // Unknown fields take part in equality, so two messages with equal roomId and operType still
      // differ if only one kept an unrecognised tag.
      return !this.unknownFields().equals(that.unknownFields())?false: (!Internal.equals(this.roomId, that.roomId)?false:Internal.equals(this.operType, that.operType));
    }
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, recomputing only while it is 0: the unknown fields'
    // hash times 37 plus roomId's hash, then times 37 plus operType's hash, with 0 for a null
    // field.
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      result = result * 37 + (this.roomId != null?this.roomId.hashCode():0);
      result = result * 37 + (this.operType != null?this.operType.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if(this.roomId != null) {
      builder.append(", roomId=");
      builder.append(this.roomId);
    }

    if(this.operType != null) {
      builder.append(", operType=");
      builder.append(this.operType);
    }

    // Replaces the first ", " with the prefix. For example, roomId 12 with operType null gives
    // RoomPushContentOffline{roomId=12}, and no fields at all gives RoomPushContentOffline{}.
    return builder.replace(0, 2, "RoomPushContentOffline{").append('}').toString();
  }

  private static final class RoomPushContentOfflineAdapter extends ProtoAdapter<RoomPushContentOffline> {
    RoomPushContentOfflineAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomPushContentOffline.class);
    }

    @Override
    public int encodedSize(RoomPushContentOffline value) {
      // Must equal the byte count encode produces; null fields add 0, and the unknown fields add
      // their raw length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId) + RoomPushContent.OperType.ADAPTER.encodedSizeWithTag(2, value.operType) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomPushContentOffline value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      RoomPushContent.OperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
      // Unknown bytes follow the known tags, so a round trip keeps tags this class does not
      // recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomPushContentOffline decode(ProtoReader reader) throws IOException {
      RoomPushContentOffline.Builder builder = new RoomPushContentOffline.Builder();
      // The token ties this read to the message's bounds and must be passed back to endMessage
      // when nextTag reports -1.
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.buildMessage();
        }

        switch(tag) {
          case 1:
            builder.setRoomId(ProtoAdapter.UINT32.decode(reader));
            break;
          case 2:
            try {
              // If the number has no enum constant, it is kept as an unknown varint under tag 2
              // instead of failing the whole decode; operType stays null.
              builder.setOperType(RoomPushContent.OperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }

      }
    }

    @Override
    public RoomPushContentOffline redact(RoomPushContentOffline value) {
      // Neither field is a nested message, so redaction here only removes the unknown fields.
      RoomPushContentOffline.Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder<RoomPushContentOffline, RoomPushContentOffline.Builder> {
    public Integer roomId;

    public RoomPushContent.OperType operType;

    public Builder() {
    }


    public Builder setRoomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }


    public Builder setOperType(RoomPushContent.OperType operType) {
      this.operType = operType;
      return this;
    }

    @Override
    public RoomPushContentOffline build() {
        return buildMessage();
    }

    public RoomPushContentOffline buildMessage() {
      return new RoomPushContentOffline(this.roomId, this.operType, super.buildUnknownFields());
    }

  }
}

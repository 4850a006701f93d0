/*
 * Immutable Wire protobuf message for a room, holding a uint32 id, a uint64 timestamp, nested
 * UserInfo2 and ProfileInfo2 messages and a CallScene enum at tags 1, 2, 3, 8 and 7.
 * RoomInfoAdapter encodes and decodes it by filling a Builder whose buildMessage creates the
 * instance, and CREATOR parcels it through the same adapter. Unknown tags, and enum numbers that
 * the CallScene adapter cannot map, are kept as unknown fields and written back after the known
 * fields. Fields missing from the input stay null, because the DEFAULT_ constants are not applied.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class RoomInfo extends AndroidMessage {
  public static final ProtoAdapter<RoomInfo> ADAPTER = new RoomInfoAdapter();

  public static final Parcelable.Creator<RoomInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Exposed for callers only; neither the constructor nor the decoder substitutes it for a missing
   * roomId.
   */
  public static final Integer DEFAULT_ROOM_ID = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final CallScene DEFAULT_CALL_SCENE = CallScene.SceneFriend;

  private static final long serialVersionUID = 0L;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 come back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  /**
   * UINT64 likewise lands in a signed Long, so values from 2^63 upward read as negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
  )
  public final UserInfo2 userInfo;

  /**
   * Tag numbers jump from 3 to 7, so any tag 4 to 6 in the input falls to the default branch of
   * readValue and is kept as an unknown field.
   */
  @WireField(
      tag = 7,
      adapter = "beauty_video.CallScene#ADAPTER"
  )
  public final CallScene callScene;

  @WireField(
      tag = 8,
      adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo2 profileInfo;

  public RoomInfo(Integer roomId, Long timestamp, UserInfo2 userInfo, CallScene callScene, ProfileInfo2 profileInfo) {
    this(roomId, timestamp, userInfo, callScene, profileInfo, ByteString.EMPTY);
  }

  public RoomInfo(Integer roomId, Long timestamp, UserInfo2 userInfo, CallScene callScene, ProfileInfo2 profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.timestamp = timestamp;
    this.userInfo = userInfo;
    this.callScene = callScene;
    this.profileInfo = profileInfo;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Copies every field and the unknown bytes, so calling buildMessage on an untouched result gives
   * an equal message.
   */
  public RoomInfo.Builder toBuilder() {
    RoomInfo.Builder builder = new RoomInfo.Builder();
    builder.roomId = roomId;
    builder.timestamp = timestamp;
    builder.userInfo = userInfo;
    builder.callScene = callScene;
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomInfo)) return false;
    RoomInfo o = (RoomInfo) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(callScene, o.callScene)
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not computed, so a real hash of
    // zero is recomputed each time. Each field folds in as result*37 + its hash, with nulls as 0;
    // for example, a start of 2 and a roomId of 3 give 77 before the next field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) {
      builder.append(", roomId=");
      builder.append(roomId);
    }
    if (timestamp != null) {
      builder.append(", timestamp=");
      builder.append(timestamp);
    }
    if (userInfo != null) {
      builder.append(", userInfo=");
      builder.append(userInfo);
    }
    if (callScene != null) {
      builder.append(", callScene=");
      builder.append(callScene);
    }
    if (profileInfo != null) {
      builder.append(", profileInfo=");
      builder.append(profileInfo);
    }
    // Replaces the first field's leading ", " with the prefix, so roomId 5 and timestamp 9 give
    // "Room{roomId=5, timestamp=9}", and with no field set the result is "Room{}".
    return builder.replace(0, 2, "Room{").append('}').toString();
  }

  private static final class RoomInfoAdapter extends ProtoAdapter {
    public RoomInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readValue(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeValue(writer, (RoomInfo) value);
    }

    @Override
    public int encodedSize(Object value) {
      return sizeOf((RoomInfo) value);
    }

    @Override
    public Object redact(Object value) {
      return redactFields((RoomInfo) value);
    }

    /**
     * Must list the same fields as writeValue, or the length prefix written for an enclosing
     * message will not match the bytes. Null fields count as zero.
     */
    public int sizeOf(RoomInfo value) {
      int size = 0;
      size += UINT32.encodedSizeWithTag(1, value.roomId);
      size += UINT64.encodedSizeWithTag(2, value.timestamp);
      size += UserInfo2.ADAPTER.encodedSizeWithTag(3, value.userInfo);
      size += CallScene.ADAPTER.encodedSizeWithTag(7, value.callScene);
      size += ProfileInfo2.ADAPTER.encodedSizeWithTag(8, value.profileInfo);
      size += value.unknownFields().size();
      return size;
    }

    public void writeValue(ProtoWriter writer, RoomInfo value) throws IOException {
      // Known fields go out in tag order, and unknown fields always follow all of the known ones.
      UINT32.encodeWithTag(writer, 1, value.roomId);
      UINT64.encodeWithTag(writer, 2, value.timestamp);
      UserInfo2.ADAPTER.encodeWithTag(writer, 3, value.userInfo);
      CallScene.ADAPTER.encodeWithTag(writer, 7, value.callScene);
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 8, value.profileInfo);
      writer.writeBytes(value.unknownFields());
    }

    public RoomInfo readValue(ProtoReader reader) throws IOException {
      RoomInfo.Builder builder = new RoomInfo.Builder();
      // The token from beginMessage has to be passed back to endMessage to close this nested
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRoomId(UINT32.decode(reader)); break;
          case 2: builder.setTimestamp(UINT64.decode(reader)); break;
          case 3: builder.setUserInfo(UserInfo2.ADAPTER.decode(reader)); break;
          // An enum number that CallScene does not know raises EnumConstantNotFoundException. The
          // raw number is then stored as an unknown varint under tag 7, so callScene stays null
          // but re-encoding still emits the number.
          case 7: {
            try {
              builder.setCallScene(CallScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public RoomInfo redactFields(RoomInfo value) {
      RoomInfo.Builder builder = value.toBuilder();
      // Nested messages are redacted by their own adapters, scalar and enum fields are kept, and
      // unknown fields are cleared.
      if (builder.userInfo != null) builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public Integer roomId;

    public Long timestamp;

    public UserInfo2 userInfo;

    public CallScene callScene;

    public ProfileInfo2 profileInfo;

    public Builder() {
    }

    public RoomInfo.Builder setRoomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public RoomInfo.Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public RoomInfo.Builder setUserInfo(UserInfo2 userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public RoomInfo.Builder setCallScene(CallScene callScene) {
      this.callScene = callScene;
      return this;
    }

    public RoomInfo.Builder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    /**
     * Unknown fields gathered through addUnknownField or addUnknownFields are fixed into the new
     * message here.
     */
    public RoomInfo buildMessage() {
      return new RoomInfo(roomId, timestamp, userInfo, callScene, profileInfo, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildMessage();
    }
  }
}

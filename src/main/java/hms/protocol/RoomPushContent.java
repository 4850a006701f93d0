/*
 * Immutable Wire protobuf message for a pushed room event, holding a uint32 room id, a uint64
 * timestamp, nested UserInfo2 and ProfileInfo2 messages and five enum fields (OperType,
 * CallEndReason, ContactInfo.ContactUserStatus, CallScene and RoomType) at tags 1 to 9.
 * RoomPushContentAdapter moves it to and from wire bytes by way of a Builder, and CREATOR parcels
 * it through the same adapter. During decode, any enum number its adapter cannot map and any
 * unknown tag is kept as an unknown field and written back after the known fields, so relaying the
 * message preserves it. Fields absent from the input remain null.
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
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;

public final class RoomPushContent extends AndroidMessage {
  public static final ProtoAdapter<RoomPushContent> ADAPTER = new RoomPushContentAdapter();

  /**
   * Parcels by encoding with ADAPTER, so parcel round trips also keep unknown fields.
   */
  public static final Parcelable.Creator<RoomPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the decoder; they only tell
   * callers what an absent field means.
   */
  public static final Integer DEFAULT_ROOM_ID = 0;

  public static final OperType DEFAULT_OPER_TYPE = OperType.Open;

  public static final CallEndReason DEFAULT_USER_STATUS = CallEndReason.PlaceHold;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ContactInfo.ContactUserStatus DEFAULT_CONTACT_USER_STATUS = ContactInfo.ContactUserStatus.AlreadyFriend;

  public static final CallScene DEFAULT_CALL_SCENE = CallScene.SceneFriend;

  public static final RoomType DEFAULT_ROOM_TYPE = RoomType.NoUse;

  private static final long serialVersionUID = 0L;

  /**
   * Held as a signed Integer from UINT32, so numbers above 2147483647 read as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
  )
  public final UserInfo2 userInfo;

  @WireField(
      tag = 3,
      adapter = "beauty_video.RoomPushContent$OperType#ADAPTER"
  )
  public final OperType operType;

  /**
   * Encoded and decoded through CallEndReason.ADAPTER as a varint enum under tag 4.
   */
  @WireField(
      tag = 4,
      adapter = "beauty_video.UserCallStatus#ADAPTER"
  )
  public final CallEndReason userStatus;

  /**
   * UINT64 is held in a signed Long, so values from 2^63 upward come back negative.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * Nested enum of ContactInfo, decoded with its own adapter under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "beauty_video.ContactInfo$ContactUserStatus#ADAPTER"
  )
  public final ContactInfo.ContactUserStatus contactUserStatus;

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

  /**
   * Tag 9 is the highest known tag, so anything higher goes to the default branch in readValue.
   */
  @WireField(
      tag = 9,
      adapter = "beauty_video.RoomType#ADAPTER"
  )
  public final RoomType roomType;

  public RoomPushContent(Integer roomId, UserInfo2 userInfo, OperType operType, CallEndReason userStatus, Long timestamp, ContactInfo.ContactUserStatus contactUserStatus, CallScene callScene, ProfileInfo2 profileInfo, RoomType roomType) {
    this(roomId, userInfo, operType, userStatus, timestamp, contactUserStatus, callScene, profileInfo, roomType, ByteString.EMPTY);
  }

  /**
   * Takes the unknown bytes as given; the shorter constructor passes ByteString.EMPTY.
   */
  public RoomPushContent(Integer roomId, UserInfo2 userInfo, OperType operType, CallEndReason userStatus, Long timestamp, ContactInfo.ContactUserStatus contactUserStatus, CallScene callScene, ProfileInfo2 profileInfo, RoomType roomType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.userInfo = userInfo;
    this.operType = operType;
    this.userStatus = userStatus;
    this.timestamp = timestamp;
    this.contactUserStatus = contactUserStatus;
    this.callScene = callScene;
    this.profileInfo = profileInfo;
    this.roomType = roomType;
  }

  @Override
  public Message.Builder newBuilder() {
    // Returns the typed Builder from toBuilder, so a cast gives access to the setters.
    return toBuilder();
  }

  /**
   * Copies all nine fields plus the unknown bytes, so editing the builder leaves this message
   * untouched.
   */
  public RoomPushContent.Builder toBuilder() {
    RoomPushContent.Builder builder = new RoomPushContent.Builder();
    builder.roomId = roomId;
    builder.userInfo = userInfo;
    builder.operType = operType;
    builder.userStatus = userStatus;
    builder.timestamp = timestamp;
    builder.contactUserStatus = contactUserStatus;
    builder.callScene = callScene;
    builder.profileInfo = profileInfo;
    builder.roomType = roomType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomPushContent)) return false;
    RoomPushContent o = (RoomPushContent) other;
    // Fields are compared null-safely through Internal.equals, and the unknown bytes must match
    // too, so the same known fields with different unknown data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(operType, o.operType)
        && Internal.equals(userStatus, o.userStatus)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(contactUserStatus, o.contactUserStatus)
        && Internal.equals(callScene, o.callScene)
        && Internal.equals(profileInfo, o.profileInfo)
        && Internal.equals(roomType, o.roomType);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode cache means not computed. Each field folds in as result*37 +
    // its hash, with nulls as 0. Example: unknown hash 1 and roomId 2 give 1*37+2 = 39, a null
    // userInfo then gives 39*37 = 1443, and so on through the other seven fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      result = result * 37 + (userStatus != null ? userStatus.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (contactUserStatus != null ? contactUserStatus.hashCode() : 0);
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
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
    if (userInfo != null) {
      builder.append(", userInfo=");
      builder.append(userInfo);
    }
    if (operType != null) {
      builder.append(", operType=");
      builder.append(operType);
    }
    if (userStatus != null) {
      builder.append(", userStatus=");
      builder.append(userStatus);
    }
    if (timestamp != null) {
      builder.append(", timestamp=");
      builder.append(timestamp);
    }
    if (contactUserStatus != null) {
      builder.append(", contactUserStatus=");
      builder.append(contactUserStatus);
    }
    if (callScene != null) {
      builder.append(", callScene=");
      builder.append(callScene);
    }
    if (profileInfo != null) {
      builder.append(", profileInfo=");
      builder.append(profileInfo);
    }
    if (roomType != null) {
      builder.append(", roomType=");
      builder.append(roomType);
    }
    // The first present field's ", " is replaced by the prefix, so roomId 4 alone gives
    // "RoomPushContent{roomId=4}" and no fields give "RoomPushContent{}".
    return builder.replace(0, 2, "RoomPushContent{").append('}').toString();
  }

  private static final class RoomPushContentAdapter extends ProtoAdapter {
    public RoomPushContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomPushContent.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readValue(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeValue(writer, (RoomPushContent) value);
    }

    @Override
    public int encodedSize(Object value) {
      return sizeOf((RoomPushContent) value);
    }

    @Override
    public Object redact(Object value) {
      return redactFields((RoomPushContent) value);
    }

    /**
     * Has to stay in step with writeValue field by field, because a mismatch breaks length
     * prefixes when this message is nested. Nulls count as zero and unknown fields count their raw
     * length.
     */
    public int sizeOf(RoomPushContent value) {
      int size = 0;
      size += UINT32.encodedSizeWithTag(1, value.roomId);
      size += UserInfo2.ADAPTER.encodedSizeWithTag(2, value.userInfo);
      size += OperType.ADAPTER.encodedSizeWithTag(3, value.operType);
      size += CallEndReason.ADAPTER.encodedSizeWithTag(4, value.userStatus);
      size += UINT64.encodedSizeWithTag(5, value.timestamp);
      size += ContactInfo.ContactUserStatus.ADAPTER.encodedSizeWithTag(6, value.contactUserStatus);
      size += CallScene.ADAPTER.encodedSizeWithTag(7, value.callScene);
      size += ProfileInfo2.ADAPTER.encodedSizeWithTag(8, value.profileInfo);
      size += RoomType.ADAPTER.encodedSizeWithTag(9, value.roomType);
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Known fields are written in tag order, then the saved unknown bytes, which can repeat a
     * known tag when an enum number was not recognised.
     */
    public void writeValue(ProtoWriter writer, RoomPushContent value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.roomId);
      UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
      OperType.ADAPTER.encodeWithTag(writer, 3, value.operType);
      CallEndReason.ADAPTER.encodeWithTag(writer, 4, value.userStatus);
      UINT64.encodeWithTag(writer, 5, value.timestamp);
      ContactInfo.ContactUserStatus.ADAPTER.encodeWithTag(writer, 6, value.contactUserStatus);
      CallScene.ADAPTER.encodeWithTag(writer, 7, value.callScene);
      ProfileInfo2.ADAPTER.encodeWithTag(writer, 8, value.profileInfo);
      RoomType.ADAPTER.encodeWithTag(writer, 9, value.roomType);
      writer.writeBytes(value.unknownFields());
    }

    public RoomPushContent readValue(ProtoReader reader) throws IOException {
      RoomPushContent.Builder builder = new RoomPushContent.Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end, and a tag seen twice keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRoomId(UINT32.decode(reader)); break;
          case 2: builder.setUserInfo(UserInfo2.ADAPTER.decode(reader)); break;
          // Each enum case catches EnumConstantNotFoundException for numbers the enum has no
          // constant for, which leaves the field null and saves the raw number as an unknown
          // varint under the same tag. Example: operType 5 on the wire leaves operType null and
          // re-encodes as tag 3 with value 5.
          case 3: {
            try {
              builder.setOperType(OperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.setUserStatus(CallEndReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.setTimestamp(UINT64.decode(reader)); break;
          case 6: {
            try {
              builder.setContactUserStatus(ContactInfo.ContactUserStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.setCallScene(CallScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.setRoomType(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded raw with the encoding peeked from its key and kept, so
            // nothing is lost across decode and encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public RoomPushContent redactFields(RoomPushContent value) {
      RoomPushContent.Builder builder = value.toBuilder();
      // Only the two nested messages pass through their own redact; the id, timestamp and enums
      // are copied unchanged, and unknown fields are cleared.
      if (builder.userInfo != null) builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Wire enum for the push's operation, numbered 0 and 1; unlisted numbers decode to null and so
   * end up as unknown fields in readValue.
   */
  public enum OperType implements WireEnum {
    Open(0),

    Close(1);

    /**
     * Adapter used for tag 3 in RoomPushContent's sizeOf, writeValue and readValue.
     */
    public static final ProtoAdapter<OperType> ADAPTER = new OperTypeAdapter();

    private final int value;

    private OperType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OperType fromInt(int value) {
      // Returning null for other numbers is what makes EnumAdapter throw
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return Open;
        case 1: return Close;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class OperTypeAdapter extends EnumAdapter {
      OperTypeAdapter() {
        super(OperType.class);
      }

      @Override
      protected WireEnum fromValue(int value) {
        // Delegates to the enum's static lookup, so the adapter and fromInt agree on the mapping.
        return fromInt(value);
      }

      protected OperType fromInt(int value) {
        return OperType.fromInt(value);
      }
    }
  }

  /**
   * Mutable holder used by readValue and toBuilder; its fields are public and the setters return
   * this for chaining.
   */
  public static final class Builder extends Message.Builder {
    public Integer roomId;

    public UserInfo2 userInfo;

    public OperType operType;

    public CallEndReason userStatus;

    public Long timestamp;

    public ContactInfo.ContactUserStatus contactUserStatus;

    public CallScene callScene;

    public ProfileInfo2 profileInfo;

    public RoomType roomType;

    public Builder() {
    }

    public RoomPushContent.Builder setRoomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public RoomPushContent.Builder setUserInfo(UserInfo2 userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public RoomPushContent.Builder setOperType(OperType operType) {
      this.operType = operType;
      return this;
    }

    public RoomPushContent.Builder setUserStatus(CallEndReason userStatus) {
      this.userStatus = userStatus;
      return this;
    }

    public RoomPushContent.Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public RoomPushContent.Builder setContactUserStatus(ContactInfo.ContactUserStatus contactUserStatus) {
      this.contactUserStatus = contactUserStatus;
      return this;
    }

    public RoomPushContent.Builder setCallScene(CallScene callScene) {
      this.callScene = callScene;
      return this;
    }

    public RoomPushContent.Builder setProfileInfo(ProfileInfo2 profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    public RoomPushContent.Builder setRoomType(RoomType roomType) {
      this.roomType = roomType;
      return this;
    }

    /**
     * No validation is done here, so any field may be null in the built message.
     */
    public RoomPushContent buildMessage() {
      return new RoomPushContent(roomId, userInfo, operType, userStatus, timestamp, contactUserStatus, callScene, profileInfo, roomType, super.buildUnknownFields());
    }

    /**
     * Same as buildMessage but typed as Message for the base Builder contract.
     */
    @Override
    public Message build() {
      return buildMessage();
    }
  }
}

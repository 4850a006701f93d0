/*
 * Holds a user's id, nickname, avatar URL, gender code, country, province and city, and converts
 * it to and from protobuf bytes with tags 1 to 7. getUid, getNickName and getAvatar expose three
 * of the immutable fields, and changes go through toBuilder and UserInfoBuilder.build. The private
 * adapter writes the strings with the STRING adapter and gender as an unsigned 32-bit varint, then
 * appends the kept unknown bytes. Decoding reads tags in any order and keeps unrecognised ones.
 * Fields missing from the input stay null rather than taking the DEFAULT_ constants.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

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

// 用户基本信息
public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.UserInfoBuilder> {

  /**
   * Default for identifier. A user decoded without tag 1 keeps identifier null, so getUid can
   * return null.
   */
  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_FACE_URL = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserInfo> ADAPTER =
      new UserInfoAdapter();

  /**
   * Declared after ADAPTER because static initialisation runs top to bottom and the creator needs
   * the adapter.
   */
  public static final Parcelable.Creator<UserInfo> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  /**
   * Default gender code. A missing tag 4 leaves gender null, not 0, so callers that unbox it must
   * check for null first.
   */
  public static final Integer DEFAULT_GENDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String identifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String nickName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String faceUrl;

  /**
   * Written as UINT32, an unsigned varint, though it is held as a signed Java Integer.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer gender;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String country;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String province;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public final String city;

  public UserInfo(@Nullable String identifier, @Nullable String nickName, @Nullable String faceUrl,
      @Nullable Integer gender, @Nullable String country, @Nullable String province,
      @Nullable String city) {
    // Starts with no unknown fields, for users built in code.
    this(identifier, nickName, faceUrl, gender, country, province, city, ByteString.EMPTY);
  }

  public UserInfo(@Nullable String identifier, @Nullable String nickName, @Nullable String faceUrl,
      @Nullable Integer gender, @Nullable String country, @Nullable String province,
      @Nullable String city, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes used by equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
    this.nickName = nickName;
    this.faceUrl = faceUrl;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
  }

  /** The user's id (identifier), as the messaging core's control messages read it. */
  public String getUid() {
    return identifier;
  }

  /**
   * Returns null when tag 2 was absent from the decoded bytes.
   */
  public String getNickName() {
    return nickName;
  }

  /** The avatar's URL (faceUrl). */
  public String getAvatar() {
    return faceUrl;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public UserInfoBuilder newBuilder() {
    return toBuilder();
  }

  /**
   * Copies all seven fields plus the unknown bytes, so the new builder starts as an exact copy of
   * this user.
   */
  public UserInfoBuilder toBuilder() {
    UserInfoBuilder builder = new UserInfoBuilder();
    builder.identifier = identifier;
    builder.nickName = nickName;
    builder.faceUrl = faceUrl;
    builder.gender = gender;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown bytes must match along with all seven fields; Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(identifier, o.identifier)
        && Internal.equals(nickName, o.nickName)
        && Internal.equals(faceUrl, o.faceUrl)
        && Internal.equals(gender, o.gender)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in the inherited hashCode field. For example, with only
    // identifier set, every later step multiplies by 37 and adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      result = result * 37 + (faceUrl != null ? faceUrl.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (identifier != null) builder.append(", identifier=").append(identifier);
    if (nickName != null) builder.append(", nickName=").append(nickName);
    if (faceUrl != null) builder.append(", faceUrl=").append(faceUrl);
    if (gender != null) builder.append(", gender=").append(gender);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    // Each present field added a leading ", ", which replace turns into the prefix. An all-null
    // user prints only the prefix and the closing brace.
    return builder.replace(0, 2, "RWUserInfo{").append('}').toString();
  }

  /**
   * Mutable builder. Each setter overwrites one field and returns the builder, and build snapshots
   * all fields at once.
   */
  public static final class UserInfoBuilder extends Message.Builder<UserInfo, UserInfoBuilder> {

    public String identifier;

    public String nickName;

    public String faceUrl;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public UserInfoBuilder() {
    }

    public UserInfoBuilder setIdentifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    public UserInfoBuilder setNickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    public UserInfoBuilder setFaceUrl(String faceUrl) {
      this.faceUrl = faceUrl;
      return this;
    }

    /**
     * Accepts null to clear the gender, in which case the encoder omits tag 4.
     */
    public UserInfoBuilder setGender(Integer gender) {
      this.gender = gender;
      return this;
    }

    public UserInfoBuilder setCountry(String country) {
      this.country = country;
      return this;
    }

    public UserInfoBuilder setProvince(String province) {
      this.province = province;
      return this;
    }

    public UserInfoBuilder setCity(String city) {
      this.city = city;
      return this;
    }

    @Override
    public UserInfo build() {
      // Unknown fields collected on the builder are carried into the new UserInfo.
      return new UserInfo(identifier, nickName, faceUrl, gender, country, province, city, super.buildUnknownFields());
    }
  }

  private static final class UserInfoAdapter extends ProtoAdapter<UserInfo> {
    public UserInfoAdapter() {
      // Marks the message as length-delimited when it is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // Must list the same seven fields, tags and adapters as encode, or a nested UserInfo gets a
      // wrong length prefix. For gender 1, the UINT32 part is 2 bytes: one for the tag-4 key and
      // one for the value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.faceUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Fields go out in tag order 1 to 7, nulls are skipped, and the raw unknown bytes come last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.faceUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      UserInfoBuilder builder = new UserInfoBuilder();
      // The token pairs this message's start with endMessage, so nested reads stay within its
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setIdentifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setNickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setFaceUrl(ProtoAdapter.STRING.decode(reader)); break;
          // The unsigned varint is read back into a Java Integer. A repeated tag overwrites the
          // earlier value, as for every field here.
          case 4: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setCountry(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setProvince(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setCity(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is kept with its wire type so that re-encoding the user
            // reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      // UserInfo has no nested messages, so redaction only drops unknown fields; fields such as
      // nickName and city are left as they are.
      UserInfoBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

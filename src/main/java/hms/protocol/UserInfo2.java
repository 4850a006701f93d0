/*
 * Holds one user record of eighteen optional tagged fields: nine strings, four numbers, two enums,
 * one list of TagInfo3 messages and two single nested messages. It converts the record to and from
 * protocol buffer bytes with the Wire library. The private adapter encodes fields in tag order 1
 * to 18 followed by saved unknown bytes, decodes by filling a Builder tag by tag, and redacts by
 * recursing into the nested ClientInfo, TagInfo3 and UrlAndStatus2 values. Fields are final and
 * the tag list is an immutable copy, so a change goes through toBuilder, the setters and
 * buildUserInfo; the Parcelable CREATOR reuses the same adapter.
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

public final class UserInfo2 extends AndroidMessage {
  /**
   * Like the other DEFAULT_ constants, this is not applied by the constructors or by decode; an
   * absent field stays null on the message rather than taking this value.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATOR = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_QRCODE = "";

  public static final String DEFAULT_BIRTHDAY = "";

  public static final String DEFAULT_LIVE_INFO_STATIC = "";

  private static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR, so it is already set when newCreator runs during static
   * initialization.
   */
  public static final ProtoAdapter<UserInfo2> ADAPTER = new ProtoAdapter_UserInfo();

  public static final Parcelable.Creator<UserInfo2> CREATOR = newCreator(ADAPTER);

  /**
   * The boxed defaults match the boxed field types, because an unset numeric field is null rather
   * than zero.
   */
  public static final Integer DEFAULT_GENDER = 0;

  public static final Long DEFAULT_MODIFY_TIME = 0L;

  public static final LoginStatus DEFAULT_STATUS = LoginStatus.NotLogin;

  public static final LoginType DEFAULT_ACCOUNT_TYPE = LoginType.Hold;

  public static final Long DEFAULT_LIVE_SHOOT_TIME = 0L;

  public static final Long DEFAULT_LIVE_FIRST_SHOOT_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avator;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gender;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  /**
   * A nested message: the adapter writes it with a length prefix under tag 8, and redact recurses
   * into it.
   */
  @WireField(
      tag = 8,
      adapter = "beauty_video_user_info_svr.ExtraInfo#ADAPTER"
  )
  public final ClientInfo extra;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modifyTime;

  @WireField(
      tag = 10,
      adapter = "beauty_video_user_info_svr.AppLoginStatus#ADAPTER"
  )
  public final LoginStatus status;

  @WireField(
      tag = 11,
      adapter = "beauty_video_user_info_svr.AccountType#ADAPTER"
  )
  public final LoginType accountType;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String QRcode;

  /**
   * Each element is written as a separate tag-13 entry holding one nested TagInfo3 message, in
   * list order.
   */
  @WireField(
      tag = 13,
      adapter = "beauty_video_user_info_svr.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo3> tagInfo;

  @WireField(
      tag = 14,
      adapter = "beauty_video_user_info_svr.UrlAndStatus#ADAPTER"
  )
  public final UrlAndStatus2 liveInfo;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveShootTime;

  /**
   * Tags 16 and above need a two-byte key. For this INT64 field the key is (16<<3)|0 = 128, which
   * takes two varint bytes.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveFirstShootTime;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String birthday;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveInfoStatic;

  public UserInfo2(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ClientInfo extra, Long modifyTime, LoginStatus status,
      LoginType accountType, String QRcode, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo,
      Long liveShootTime, Long liveFirstShootTime, String birthday, String liveInfoStatic) {
    // Convenience form that starts with no unknown fields.
    this(uid, nickname, avator, gender, country, province, city, extra, modifyTime, status, accountType, QRcode, tagInfo, liveInfo, liveShootTime, liveFirstShootTime, birthday, liveInfoStatic, ByteString.EMPTY);
  }

  public UserInfo2(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ClientInfo extra, Long modifyTime, LoginStatus status,
      LoginType accountType, String QRcode, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo,
      Long liveShootTime, Long liveFirstShootTime, String birthday, String liveInfoStatic,
      ByteString unknownFields) {
    // The superclass keeps unknownFields, and encode, equals and hashCode read it back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.avator = avator;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.extra = extra;
    this.modifyTime = modifyTime;
    this.status = status;
    this.accountType = accountType;
    this.QRcode = QRcode;
    // Only the tag list is copied, into an immutable list; every other value is stored as given.
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.liveInfo = liveInfo;
    this.liveShootTime = liveShootTime;
    this.liveFirstShootTime = liveFirstShootTime;
    this.birthday = birthday;
    this.liveInfoStatic = liveInfoStatic;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.avator = avator;
    builder.gender = gender;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.extra = extra;
    builder.modifyTime = modifyTime;
    builder.status = status;
    builder.accountType = accountType;
    builder.QRcode = QRcode;
    // The builder gets a mutable copy of the tags, so adding to it before building does not alter
    // this message. Unknown fields are copied too, so a round trip through the builder keeps them.
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.liveInfo = liveInfo;
    builder.liveShootTime = liveShootTime;
    builder.liveFirstShootTime = liveFirstShootTime;
    builder.birthday = birthday;
    builder.liveInfoStatic = liveInfoStatic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo2)) return false;
    UserInfo2 o = (UserInfo2) other;
    // Unknown fields take part in equality, so two users with the same known fields but different
    // unrecognized data are not equal. tagInfo is compared as an ordered list, and the other
    // fields use the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avator, o.avator)
        && Internal.equals(gender, o.gender)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(extra, o.extra)
        && Internal.equals(modifyTime, o.modifyTime)
        && Internal.equals(status, o.status)
        && Internal.equals(accountType, o.accountType)
        && Internal.equals(QRcode, o.QRcode)
        && tagInfo.equals(o.tagInfo)
        && Internal.equals(liveInfo, o.liveInfo)
        && Internal.equals(liveShootTime, o.liveShootTime)
        && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(liveInfoStatic, o.liveInfoStatic);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The 18 fields are
    // folded in tag order as result*37 + h, with a null counting as 0, so equal messages give
    // equal hashes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avator != null ? avator.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (modifyTime != null ? modifyTime.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
      result = result * 37 + (QRcode != null ? QRcode.hashCode() : 0);
      result = result * 37 + tagInfo.hashCode();
      result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
      result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
      result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (liveInfoStatic != null ? liveInfoStatic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avator != null) builder.append(", avator=").append(avator);
    if (gender != null) builder.append(", gender=").append(gender);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (extra != null) builder.append(", extra=").append(extra);
    if (modifyTime != null) builder.append(", modifyTime=").append(modifyTime);
    if (status != null) builder.append(", status=").append(status);
    if (accountType != null) builder.append(", accountType=").append(accountType);
    if (QRcode != null) builder.append(", QRcode=").append(QRcode);
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
    if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
    if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
    if (birthday != null) builder.append(", birthday=").append(birthday);
    if (liveInfoStatic != null) builder.append(", liveInfoStatic=").append(liveInfoStatic);
    // The leading ", " of the first present field is replaced with "UserInfo{". For example, only
    // uid "u1" gives "UserInfo{uid=u1}", and a message with nothing set gives "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo2> {
    ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo2.class);
    }

    @Override
    public int encodedSize(UserInfo2 value) {
      // Must equal what encode writes. Tags 1 to 15 take a one-byte key and tags 16 to 18 take two
      // bytes, so uid "abc" costs 1+1+3 = 5 bytes while birthday "abc" at tag 17 costs 2+1+3 = 6.
      // Null fields add 0, and each TagInfo3 element adds its own key, length and body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avator)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
          + ClientInfo.ADAPTER.encodedSizeWithTag(8, value.extra)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.modifyTime)
          + LoginStatus.ADAPTER.encodedSizeWithTag(10, value.status)
          + LoginType.ADAPTER.encodedSizeWithTag(11, value.accountType)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.QRcode)
          + TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(13, value.tagInfo)
          + UrlAndStatus2.ADAPTER.encodedSizeWithTag(14, value.liveInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.liveShootTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(16, value.liveFirstShootTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.birthday)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.liveInfoStatic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo2 value) throws IOException {
      // Each adapter skips its field when the value is null; the nested ClientInfo, TagInfo3 and
      // UrlAndStatus2 values are written with a length prefix computed by their own adapters.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avator);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
      ClientInfo.ADAPTER.encodeWithTag(writer, 8, value.extra);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.modifyTime);
      LoginStatus.ADAPTER.encodeWithTag(writer, 10, value.status);
      LoginType.ADAPTER.encodeWithTag(writer, 11, value.accountType);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.QRcode);
      TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.tagInfo);
      UrlAndStatus2.ADAPTER.encodeWithTag(writer, 14, value.liveInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.liveShootTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 16, value.liveFirstShootTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.liveInfoStatic);
      // Saved unknown bytes go last, so data under tags this class does not know survives a decode
      // and re-encode, though it ends up after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; the loop reads tags until nextTag reports the end of the
      // bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every single-valued tag, nested messages included, goes through a setter that
          // overwrites, so the last occurrence wins; uid "a" followed by uid "b" decodes to "b".
          case 1: builder.setUid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAvator(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setGender(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.setCountry(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setProvince(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setCity(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setExtra(ClientInfo.ADAPTER.decode(reader)); break;
          case 9: builder.setModifyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 10: {
            try {
              builder.setStatus(LoginStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no LoginStatus constant has already been read, so it is saved
              // as an unknown VARINT field under tag 10 and written back on encode. status keeps
              // its previous value, which is null if it was never set.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              builder.setAccountType(LoginType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Tag 11 gets the same handling: an unmatched account type number is kept as unknown
              // data rather than dropped or failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.setQRcode(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-13 entry appends one decoded TagInfo3, which relies on the Builder's initial
          // mutable list.
          case 13: builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader)); break;
          case 14: builder.setLiveInfo(UrlAndStatus2.ADAPTER.decode(reader)); break;
          case 15: builder.setLiveShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.setLiveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 17: builder.setBirthday(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.setLiveInfoStatic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept with
            // that encoding, so they can be written back the same way.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage call above, using the token it returned.
      reader.endMessage(token);
      return builder.buildUserInfo();
    }

    @Override
    public UserInfo2 redact(UserInfo2 value) {
      Builder builder = value.toBuilder();
      // Nested messages are redacted by their own adapters, so any redaction rules inside them
      // apply; the null check covers an absent extra.
      if (builder.extra != null) builder.extra = ClientInfo.ADAPTER.redact(builder.extra);
      // Redacts each tag element in place within the builder's own copy, leaving the source
      // message's list untouched.
      Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
      if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus2.ADAPTER.redact(builder.liveInfo);
      // Unknown fields are dropped entirely, so a redacted message carries only known fields.
      builder.clearUnknownFields();
      return builder.buildUserInfo();
    }
  }

  /**
   * Builder for {@link UserInfo}.
   */
  public static final class Builder extends Message.Builder {
    public String uid;

    public String nickname;

    public String avator;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public ClientInfo extra;

    public Long modifyTime;

    public LoginStatus status;

    public LoginType accountType;

    public String QRcode;

    /**
     * Mutable: decode adds to it directly, and setTagInfo replaces it with the caller's list
     * without copying.
     */
    public List<TagInfo3> tagInfo;

    public UrlAndStatus2 liveInfo;

    public Long liveShootTime;

    public Long liveFirstShootTime;

    public String birthday;

    public String liveInfoStatic;

    public Builder() {
      // Starts empty so decode and callers can add elements straight away; buildUserInfo copies it
      // into the message's immutable list.
      tagInfo = Internal.newMutableList();
    }

    public Builder setUid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder setAvator(String avator) {
      this.avator = avator;
      return this;
    }

    public Builder setGender(Integer gender) {
      this.gender = gender;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setProvince(String province) {
      this.province = province;
      return this;
    }

    public Builder setCity(String city) {
      this.city = city;
      return this;
    }

    public Builder setExtra(ClientInfo extra) {
      this.extra = extra;
      return this;
    }

    public Builder setModifyTime(Long modifyTime) {
      this.modifyTime = modifyTime;
      return this;
    }

    public Builder setStatus(LoginStatus status) {
      this.status = status;
      return this;
    }

    public Builder setAccountType(LoginType accountType) {
      this.accountType = accountType;
      return this;
    }

    public Builder setQRcode(String QRcode) {
      this.QRcode = QRcode;
      return this;
    }

    public Builder setTagInfo(List<TagInfo3> tagInfo) {
      // Throws on null elements, but stores the list as given; it is copied only at build.
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    public Builder setLiveInfo(UrlAndStatus2 liveInfo) {
      this.liveInfo = liveInfo;
      return this;
    }

    public Builder setLiveShootTime(Long liveShootTime) {
      this.liveShootTime = liveShootTime;
      return this;
    }

    public Builder setLiveFirstShootTime(Long liveFirstShootTime) {
      this.liveFirstShootTime = liveFirstShootTime;
      return this;
    }

    public Builder setBirthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    public Builder setLiveInfoStatic(String liveInfoStatic) {
      this.liveInfoStatic = liveInfoStatic;
      return this;
    }

    @Override
    public UserInfo2 build() {
      return buildUserInfo();
    }

    public UserInfo2 buildUserInfo(){
      // buildUnknownFields assembles whatever was added through addUnknownField or
      // addUnknownFields; build() delegates here, so both produce the same message.
      return new UserInfo2(uid, nickname, avator, gender, country, province, city, extra, modifyTime, status, accountType, QRcode, tagInfo, liveInfo, liveShootTime, liveFirstShootTime, birthday, liveInfoStatic, super.buildUnknownFields());
    }
  }
}

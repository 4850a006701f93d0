/*
 * Represents a user profile as an immutable protobuf message made of text fields, an int gender, a
 * nested ClientInfo, a repeated list of TagInfo3 and a nested UrlAndStatus2.
 * ProfileUserInfoAdapter reads wire bytes into a ProfileUserInfoBuilder and builds the message,
 * and writes a message back in tag order, handing nested fields to the ADAPTER of ClientInfo,
 * TagInfo3 and UrlAndStatus2. Edits go through toBuilder, the setters and buildProfileUserInfo,
 * and CREATOR lets Android parcel the message through the same adapter.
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

public final class ProfileUserInfo
  extends AndroidMessage<ProfileUserInfo, ProfileUserInfo.ProfileUserInfoBuilder>
{
  public static final ProtoAdapter<ProfileUserInfo> ADAPTER = new ProfileUserInfoAdapter();
  public static final Parcelable.Creator<ProfileUserInfo> CREATOR;
  public static final String DEFAULT_AVATOR = "";
  public static final String DEFAULT_BIRTHDAY = "";
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_COUNTRY = "";
  public static final Integer DEFAULT_GENDER;
  public static final String DEFAULT_NICKNAME = "";
  public static final String DEFAULT_PROVINCE = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=10)
  public final String birthday;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=6)
  public final String city;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String country;
  @WireField(adapter="beauty_video_user_info_svr.ExtraInfo#ADAPTER", tag=7)
  public final ClientInfo extra;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=3)
  public final Integer gender;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String avator;
  @WireField(adapter="beauty_video_user_info_svr.UrlAndStatus#ADAPTER", tag=9)
  public final UrlAndStatus2 liveInfo;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String nickname;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String province;
  @WireField(adapter="beauty_video_user_info_svr.TagInfo#ADAPTER", label=WireField.Label.REPEATED, tag=8)
  public final List<TagInfo3> tagInfo;
  
  /**
   * Runs after ADAPTER's initializer above, which CREATOR depends on. The DEFAULT_ constants are
   * not filled in by the constructors or the decoder, so a field absent from the bytes stays null.
   */
  static
  {
    DEFAULT_GENDER = Integer.valueOf(0);
    CREATOR = AndroidMessage.newCreator(ADAPTER);
  }
  
  public ProfileUserInfo(String nickname, String avator, Integer gender, String country, String province, String city, ClientInfo extra, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo, String birthday)
  {
    this(nickname, avator, gender, country, province, city, extra, tagInfo, liveInfo, birthday, ByteString.EMPTY);
  }
  
  /**
   * Fields are stored as given, nulls included, except tagInfo, which is copied into an immutable
   * list so later changes to the caller's list do not reach this message.
   */
  public ProfileUserInfo(String nickname, String avator, Integer gender, String country, String province, String city, ClientInfo extra, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo, String birthday, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.nickname = nickname;
    this.avator = avator;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.extra = extra;
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.liveInfo = liveInfo;
    this.birthday = birthday;
  }
  
  @Override
  public ProfileUserInfoBuilder newBuilder()
  {
    return toBuilder();
  }
  
  /**
   * tagInfo is copied into a separate list for the builder, so appends or redact's in-place
   * element replacement on the builder never alter this message; nested messages are shared, not
   * copied, and unknown fields carry over so toBuilder().build() gives an equal message.
   */
  public ProfileUserInfoBuilder toBuilder()
  {
    ProfileUserInfoBuilder builder = new ProfileUserInfoBuilder();
    builder.nickname = this.nickname;
    builder.avator = this.avator;
    builder.gender = this.gender;
    builder.country = this.country;
    builder.province = this.province;
    builder.city = this.city;
    builder.extra = this.extra;
    builder.tagInfo = Internal.copyOf("tagInfo", this.tagInfo);
    builder.liveInfo = this.liveInfo;
    builder.birthday = this.birthday;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Unknown fields take part, so two profiles with the same named fields differ if one carries
   * extra wire fields. tagInfo is compared without a null check, relying on the constructor's copy
   * being a list.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ProfileUserInfo)) {
      return false;
    }
    ProfileUserInfo other = (ProfileUserInfo)obj;
    return unknownFields().equals(other.unknownFields())
      && Internal.equals(this.nickname, other.nickname)
      && Internal.equals(this.avator, other.avator)
      && Internal.equals(this.gender, other.gender)
      && Internal.equals(this.country, other.country)
      && Internal.equals(this.province, other.province)
      && Internal.equals(this.city, other.city)
      && Internal.equals(this.extra, other.extra)
      && this.tagInfo.equals(other.tagInfo)
      && Internal.equals(this.liveInfo, other.liveInfo)
      && Internal.equals(this.birthday, other.birthday);
  }
  
  /**
   * Computed once and cached in the inherited hashCode field, 0 meaning not yet computed, so a
   * profile whose hash really is 0 is recomputed on each call. Starting from the unknown-fields
   * hash h, each field folds in as result*37 plus its hash, nulls counting 0; with every field
   * null and an empty tag list (hash 1) the result is h*37^10 + 1369, wrapped to int.
   */
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
      result = result * 37 + (this.avator != null ? this.avator.hashCode() : 0);
      result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
      result = result * 37 + (this.country != null ? this.country.hashCode() : 0);
      result = result * 37 + (this.province != null ? this.province.hashCode() : 0);
      result = result * 37 + (this.city != null ? this.city.hashCode() : 0);
      result = result * 37 + (this.extra != null ? this.extra.hashCode() : 0);
      result = result * 37 + this.tagInfo.hashCode();
      result = result * 37 + (this.liveInfo != null ? this.liveInfo.hashCode() : 0);
      result = result * 37 + (this.birthday != null ? this.birthday.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Only non-null fields and a non-empty tag list appear; each piece begins with ", " and replace
   * turns the first two characters into the prefix, so just nickname "a" prints
   * ProfileUserInfo{nickname=a}, and an empty profile prints ProfileUserInfo{} because replace
   * clamps the end to the empty buffer.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.nickname != null) {
      builder.append(", nickname=").append(this.nickname);
    }
    if (this.avator != null) {
      builder.append(", avator=").append(this.avator);
    }
    if (this.gender != null) {
      builder.append(", gender=").append(this.gender);
    }
    if (this.country != null) {
      builder.append(", country=").append(this.country);
    }
    if (this.province != null) {
      builder.append(", province=").append(this.province);
    }
    if (this.city != null) {
      builder.append(", city=").append(this.city);
    }
    if (this.extra != null) {
      builder.append(", extra=").append(this.extra);
    }
    if (!this.tagInfo.isEmpty()) {
      builder.append(", tagInfo=").append(this.tagInfo);
    }
    if (this.liveInfo != null) {
      builder.append(", liveInfo=").append(this.liveInfo);
    }
    if (this.birthday != null) {
      builder.append(", birthday=").append(this.birthday);
    }
    return builder.replace(0, 2, "ProfileUserInfo{").append('}').toString();
  }
  
  private static final class ProfileUserInfoAdapter
    extends ProtoAdapter<ProfileUserInfo>
  {
    ProfileUserInfoAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileUserInfo.class);
    }
    
    @Override
    public ProfileUserInfo decode(ProtoReader reader)
      throws IOException
    {
      ProfileUserInfo.ProfileUserInfoBuilder builder = new ProfileUserInfo.ProfileUserInfoBuilder();
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // returns to the enclosing message's state; nextTag yields -1 once this message's bytes are
      // used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag)
        {
        default: 
          // Unrecognized tags are read with the raw adapter for their wire type and kept on the
          // builder, so encode writes them back, though after all known fields rather than at
          // their original place.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // Singular fields use setters that overwrite, so if tag 1 appears twice the second value
          // wins; nested messages at tags 7 and 9 are likewise replaced, not merged.
          builder.setNickname(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.setAvator(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.setGender(ProtoAdapter.INT32.decode(reader));
          break;
        case 4: 
          builder.setCountry(ProtoAdapter.STRING.decode(reader));
          break;
        case 5: 
          builder.setProvince(ProtoAdapter.STRING.decode(reader));
          break;
        case 6: 
          builder.setCity(ProtoAdapter.STRING.decode(reader));
          break;
        case 7: 
          builder.setExtra(ClientInfo.ADAPTER.decode(reader));
          break;
        case 8: 
          // Tag 8 is repeated: each occurrence decodes one TagInfo3 and appends it to the
          // builder's list, keeping wire order.
          builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader));
          break;
        case 9: 
          builder.setLiveInfo(UrlAndStatus2.ADAPTER.decode(reader));
          break;
        case 10: 
          builder.setBirthday(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.buildProfileUserInfo();
    }
    
    @Override
    public void encode(ProtoWriter writer, ProfileUserInfo value)
      throws IOException
    {
      // Fields go out in tag order 1 to 10 and a null value writes nothing, so a profile with only
      // nickname set produces one key byte, a length byte and the text.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avator);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city);
      ClientInfo.ADAPTER.encodeWithTag(writer, 7, value.extra);
      // Each list element is written as its own tag-8 entry with its own length prefix; an empty
      // list writes nothing.
      TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tagInfo);
      UrlAndStatus2.ADAPTER.encodeWithTag(writer, 9, value.liveInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.birthday);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(ProfileUserInfo value)
    {
      // Must match encode byte for byte, because this is the length prefix written when the
      // profile is nested. Example: nickname "ab" costs 1 key + 1 length + 2 = 4, gender 0 costs 1
      // key + 1 varint byte = 2, and a negative gender costs 1 + 10 because INT32 sign-extends to
      // ten varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avator) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.province) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.city) + ClientInfo.ADAPTER.encodedSizeWithTag(7, value.extra) + TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(8, value.tagInfo) + UrlAndStatus2.ADAPTER.encodedSizeWithTag(9, value.liveInfo) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.birthday) + value.unknownFields().size();
    }
    
    @Override
    public ProfileUserInfo redact(ProfileUserInfo value)
    {
      // No named field here is stripped itself; redaction recurses into extra, each tag and
      // liveInfo, then drops this message's unknown fields.
      ProfileUserInfo.ProfileUserInfoBuilder builder = value.toBuilder();
      if (builder.extra != null) {
        builder.extra = ClientInfo.ADAPTER.redact(builder.extra);
      }
      // Replaces each list element in place with its redacted copy, which works because toBuilder
      // gave the builder its own list.
      Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
      if (builder.liveInfo != null) {
        builder.liveInfo = UrlAndStatus2.ADAPTER.redact(builder.liveInfo);
      }
      builder.clearUnknownFields();
      return builder.buildProfileUserInfo();
    }
  }
  
  public static final class ProfileUserInfoBuilder
    extends Message.Builder<ProfileUserInfo, ProfileUserInfoBuilder>
  {
    public String avator;
    public String birthday;
    public String city;
    public String country;
    public ClientInfo extra;
    public Integer gender;
    public UrlAndStatus2 liveInfo;
    public String nickname;
    public String province;
    /**
     * Starts as an empty mutable list so decode can append tag-8 entries without a setter;
     * building copies it into the message.
     */
    public List<TagInfo3> tagInfo = Internal.newMutableList();
    
    @Override
    public ProfileUserInfo build()
    {
      return buildProfileUserInfo();
    }
    
    /**
     * Can be called more than once; each call copies the current tagInfo into a new message, so
     * later builder changes do not affect messages already built.
     */
    public ProfileUserInfo buildProfileUserInfo()
    {
      return new ProfileUserInfo(this.nickname, this.avator, this.gender, this.country, this.province, this.city, this.extra, this.tagInfo, this.liveInfo, this.birthday, super.buildUnknownFields());
    }
    
    public ProfileUserInfoBuilder setAvator(String avator)
    {
      this.avator = avator;
      return this;
    }
    
    public ProfileUserInfoBuilder setBirthday(String birthday)
    {
      this.birthday = birthday;
      return this;
    }
    
    public ProfileUserInfoBuilder setCity(String city)
    {
      this.city = city;
      return this;
    }
    
    public ProfileUserInfoBuilder setCountry(String country)
    {
      this.country = country;
      return this;
    }
    
    public ProfileUserInfoBuilder setExtra(ClientInfo extra)
    {
      this.extra = extra;
      return this;
    }
    
    public ProfileUserInfoBuilder setGender(Integer gender)
    {
      this.gender = gender;
      return this;
    }
    
    public ProfileUserInfoBuilder setLiveInfo(UrlAndStatus2 liveInfo)
    {
      this.liveInfo = liveInfo;
      return this;
    }
    
    public ProfileUserInfoBuilder setNickname(String nickname)
    {
      this.nickname = nickname;
      return this;
    }
    
    public ProfileUserInfoBuilder setProvince(String province)
    {
      this.province = province;
      return this;
    }
    
    /**
     * Rejects a list containing a null element and stores the caller's list itself, so changes to
     * it before building still show up; the constructor copies it at that point.
     */
    public ProfileUserInfoBuilder setTagInfo(List<TagInfo3> tagInfo)
    {
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }
  }
}

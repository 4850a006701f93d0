/*
 * Bundles a user's CommonUserInfo2 and ProfileInfo into one immutable protocol buffer message,
 * each stored as a nested message. The nested adapter hands each field to that type's own adapter
 * for sizing, encoding, decoding and redaction. It keeps unknown fields seen while decoding so
 * they are written back after the two known ones. toBuilder and the Builder's build methods
 * convert between the immutable and mutable forms, and both decoding and redaction pass through
 * the Builder.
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

/**
 * UserAllInfo 用户所有信息 data struct
 */
public final class UserAllInfo extends AndroidMessage {
  /**
   * Declared before CREATOR because CREATOR's initialiser reads it.
   */
  public static final ProtoAdapter<UserAllInfo> ADAPTER = new Adapter_UserAllInfo();

  /**
   * Parcels the message through ADAPTER's protocol buffer encoding rather than field by field.
   */
  public static final Parcelable.Creator<UserAllInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 用户基本信息
   */
  @WireField(
    tag = 1,
    adapter = "voice_chat_user_info_svr.CommonUserInfo#ADAPTER"
  )
  public final CommonUserInfo2 common;

  /**
   * 用户资料
   */
  @WireField(
    tag = 2,
    adapter = "voice_chat_user_info_svr.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profile;

  public UserAllInfo(CommonUserInfo2 common, ProfileInfo profile) {
    this(common, profile, ByteString.EMPTY);
  }

  /**
   * Either nested message may be null, and equals, hashCode and toString all allow for that.
   */
  public UserAllInfo(CommonUserInfo2 common, ProfileInfo profile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.common = common;
    this.profile = profile;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.common = common;
    builder.profile = profile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAllInfo)) return false;
    UserAllInfo o = (UserAllInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(common, o.common)
        && Internal.equals(profile, o.profile);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed. The value is
    // ((unknown * 37) + common) * 37 + profile, where each null counts as 0 and each nested
    // message contributes its own hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (common != null ? common.hashCode() : 0);
      result = result * 37 + (profile != null ? profile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (common != null) builder.append(", common=").append(common);
    if (profile != null) builder.append(", profile=").append(profile);
    return builder.replace(0, 2, "UserAllInfo{").append('}').toString();
  }

  private static final class Adapter_UserAllInfo extends ProtoAdapter {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      encodeMessage(writer, (UserAllInfo) value);
    }

    @Override
    public int encodedSize(Object value) {
      return encodedMessageSize((UserAllInfo) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((UserAllInfo) value);
    }

    public Adapter_UserAllInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAllInfo.class);
    }

    public int encodedMessageSize(UserAllInfo value) {
      // Each nested message's size, with its tag and length prefix, comes from its own adapter. A
      // null field adds 0, matching what encodeMessage writes.
      return CommonUserInfo2.ADAPTER.encodedSizeWithTag(1, value.common)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.profile)
          + value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, UserAllInfo value) throws IOException {
      CommonUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.common);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.profile);
      writer.writeBytes(value.unknownFields());
    }

    public UserAllInfo decodeMessage(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1:
            // If tag 1 appears more than once, each decode replaces the earlier value, so the last
            // occurrence wins and the two are not merged. Tag 2 behaves the same way.
            builder.setCommon(CommonUserInfo2.ADAPTER.decode(reader));
            continue;
          case 2:
            builder.setProfile(ProfileInfo.ADAPTER.decode(reader));
            continue;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept for
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        }
      }
      reader.endMessage(token);
      return builder.buildUserAllInfo();
    }

    public UserAllInfo redactMessage(UserAllInfo value) {
      Builder builder = value.toBuilder();
      // Redaction recurses into each nested message through its own adapter. The null checks skip
      // a field that was never set, so redact is only called on a present value.
      if (builder.common != null) {
        builder.common = CommonUserInfo2.ADAPTER.redact(builder.common);
      }
      if (builder.profile != null) {
        builder.profile = ProfileInfo.ADAPTER.redact(builder.profile);
      }
      // After the nested fields are redacted, this message's own unknown fields are dropped as
      // well.
      builder.clearUnknownFields();
      return builder.buildUserAllInfo();
    }
  }

  public static final class Builder extends Message.Builder {
    public CommonUserInfo2 common;

    public ProfileInfo profile;

    public Builder() {
    }

    /**
     * 用户基本信息
     */
    public Builder setCommon(CommonUserInfo2 common) {
      this.common = common;
      return this;
    }

    /**
     * 用户资料
     */
    public Builder setProfile(ProfileInfo profile) {
      this.profile = profile;
      return this;
    }

    public UserAllInfo buildUserAllInfo() {
      return new UserAllInfo(common, profile, super.buildUnknownFields());
    }

    /**
     * Same result as buildUserAllInfo, typed as Message for callers holding the generic builder.
     */
    @Override
    public Message build() {
      return new UserAllInfo(common, profile, super.buildUnknownFields());
    }
  }
}

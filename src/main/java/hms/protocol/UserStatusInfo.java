/*
 * Holds four optional fields, three strings and one unsigned 64-bit number, as an immutable Wire
 * message that can be parcelled on Android. The adapter sizes and writes the fields in tag order 1
 * to 4, followed by preserved unknown bytes, and decodes by dispatching each tag to a Builder
 * setter, keeping unrecognized tags as unknown fields. buildBuilder and buildUserStatusInfo
 * convert between the message and its Builder, and redact rebuilds it without unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class UserStatusInfo extends AndroidMessage {

  public static final ProtoAdapter<UserStatusInfo> ADAPTER = new UserStatusInfoAdapter();

  public static final Parcelable.Creator<UserStatusInfo> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_UID = "";

  /**
   * A boxed Long like the field; the constructor does not fall back to it, so an unset createTime
   * is null and no tag 3 is written.
   */
  public static final Long DEFAULT_CREATE_TIME = 0L;

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @Override
  public Message.Builder newBuilder() {
    return buildBuilder();
  }

  public UserStatusInfo(String id, String uid, Long createTime, String text) {
    this(id, uid, createTime, text, ByteString.EMPTY);
  }

  public UserStatusInfo(String id, String uid, Long createTime, String text,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.uid = uid;
    this.createTime = createTime;
    this.text = text;
  }

  /**
   * Copies all four fields and the unknown fields, so editing one field of a copy leaves the
   * others and any unrecognized tags intact.
   */
  public Builder buildBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.uid = uid;
    builder.createTime = createTime;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatusInfo)) return false;
    UserStatusInfo o = (UserStatusInfo) other;
    // All four fields and the unknown fields must match; a null and an empty string count as
    // different values here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 plus its hash, with a null field adding 0 at its
      // step; the total is cached in the inherited hashCode field.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (text != null) builder.append(", text=").append(text);
    // Null fields are left out entirely; with only uid "u1" and createTime 5 the result is
    // "UserStatusInfo{uid=u1, createTime=5}".
    return builder.replace(0, 2, "UserStatusInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String id;

    public String uid;

    public Long createTime;

    public String text;

    public Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setUid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    @Override
    public Message build() {
      // Same result as buildUserStatusInfo, typed as the base Message.
      return buildUserStatusInfo();
    }

    public UserStatusInfo buildUserStatusInfo() {
      return new UserStatusInfo(id, uid, createTime, text, super.buildUnknownFields());
    }
  }

  private static final class UserStatusInfoAdapter extends ProtoAdapter {
    public UserStatusInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserStatusInfo.class);
    }

    @Override
    public int encodedSize(Object message) {
      UserStatusInfo value=(UserStatusInfo)message;
      // Example: id "ab", uid null, createTime 300 and text null give 1+1+2 = 4 bytes for id, 0
      // for uid, 1 tag byte + 2 varint bytes = 3 for createTime, and 0 for text, 7 in total before
      // the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.createTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws IOException {
      UserStatusInfo value=(UserStatusInfo)message;
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      // createTime goes out as a varint, from 1 byte for values below 128 up to 10 bytes for the
      // largest unsigned values.
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.createTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserStatusInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order or repeat; each setter overwrites, so the last occurrence of
      // a tag wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.setId(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.setUid(ProtoAdapter.STRING.decode(reader));
            break;
          case 3:
            builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
            break;
          case 4:
            builder.setText(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage using its token; it must follow the loop, after
      // every tag has been read.
      reader.endMessage(token);
      return builder.buildUserStatusInfo();
    }

    @Override
    public UserStatusInfo redact(Object message) {
      UserStatusInfo value=(UserStatusInfo)message;
      Builder builder = value.buildBuilder();
      builder.clearUnknownFields();
      return builder.buildUserStatusInfo();
    }
  }
}

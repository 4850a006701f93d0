/*
 * Immutable Wire protobuf message that pairs a nested UserInfo2 (tag 1) with a string desc (tag
 * 2), and is parcelable on Android through the same adapter. RecFriendInfoAdapter converts it to
 * and from wire bytes. Decoding fills a Builder and buildMessage creates the instance, so any
 * field the input omits stays null. Bytes for tags it does not know are kept as unknown fields and
 * written back after the known ones, so a decode followed by an encode keeps them.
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

public final class RecFriendInfo extends AndroidMessage {
  public static final ProtoAdapter<RecFriendInfo> ADAPTER = new RecFriendInfoAdapter();

  /**
   * Parcels by encoding through ADAPTER, so parcel contents follow the same wire layout, unknown
   * fields included.
   */
  public static final Parcelable.Creator<RecFriendInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Only exposed to callers; neither the constructors nor the decoder apply it, so a missing desc
   * stays null.
   */
  public static final String DEFAULT_DESC = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
  )
  public final UserInfo2 userInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public RecFriendInfo(UserInfo2 userInfo, String desc) {
    this(userInfo, desc, ByteString.EMPTY);
  }

  public RecFriendInfo(UserInfo2 userInfo, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userInfo = userInfo;
    this.desc = desc;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public RecFriendInfo.Builder toBuilder() {
    RecFriendInfo.Builder builder = new RecFriendInfo.Builder();
    builder.userInfo = userInfo;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecFriendInfo)) return false;
    RecFriendInfo o = (RecFriendInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not computed yet, so a hash
    // that truly comes out as zero is recomputed on each call. Example: unknown-field hash 1, null
    // userInfo and desc hash 5 give (1*37+0)*37+5 = 1374.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userInfo != null) {
      builder.append(", userInfo=");
      builder.append(userInfo);
    }
    if (desc != null) {
      builder.append(", desc=");
      builder.append(desc);
    }
    // Each present field adds a leading ", ", and replacing the first two chars swaps that for the
    // prefix, so desc "hi" gives "RecFriendInfo{desc=hi}". With no field set, the end index is
    // clamped on the empty buffer and the result is "RecFriendInfo{}".
    return builder.replace(0, 2, "RecFriendInfo{").append('}').toString();
  }

  private static final class RecFriendInfoAdapter extends ProtoAdapter {
    public RecFriendInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RecFriendInfo.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return readValue(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      writeValue(writer, (RecFriendInfo) value);
    }

    @Override
    public int encodedSize(Object value) {
      return sizeOf((RecFriendInfo) value);
    }

    @Override
    public Object redact(Object value) {
      return redactFields((RecFriendInfo) value);
    }

    /**
     * Must count exactly the fields writeValue writes, or an enclosing length prefix will not
     * match the bytes. Null fields add nothing, and unknown fields add their raw byte length.
     */
    public int sizeOf(RecFriendInfo value) {
      int size = 0;
      size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.userInfo);
      size += STRING.encodedSizeWithTag(2, value.desc);
      size += value.unknownFields().size();
      return size;
    }

    public void writeValue(ProtoWriter writer, RecFriendInfo value) throws IOException {
      UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
      STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    public RecFriendInfo readValue(ProtoReader reader) throws IOException {
      RecFriendInfo.Builder builder = new RecFriendInfo.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // because the setters replace it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserInfo(UserInfo2.ADAPTER.decode(reader)); break;
          case 2: builder.setDesc(STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw with the encoding peeked from their key and kept, so
            // re-encoding passes them through unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public RecFriendInfo redactFields(RecFriendInfo value) {
      RecFriendInfo.Builder builder = value.toBuilder();
      // Nested user info is redacted by its own adapter and unknown fields are dropped, while desc
      // is kept as it is.
      if (builder.userInfo != null) builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public UserInfo2 userInfo;

    public String desc;

    public Builder() {
    }

    public RecFriendInfo.Builder setUserInfo(UserInfo2 userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public RecFriendInfo.Builder setDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public RecFriendInfo buildMessage() {
      return new RecFriendInfo(userInfo, desc, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      return buildMessage();
    }
  }
}

/*
 * Carries a single miss direction enum under tag 1 as an immutable Wire message that can be
 * parcelled on Android. Its adapter writes the enum as a tagged varint and decodes through a
 * Builder, keeping an unmapped enum number and any unrecognized tags as unknown fields, so
 * re-encoding reproduces them. buildBuilder and buildMiss convert between message and Builder.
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

public final class UserRecentOperMiss extends AndroidMessage {

  public static final ProtoAdapter<UserRecentOperMiss> ADAPTER = new MissAdapter();

  public static final Parcelable.Creator<UserRecentOperMiss> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a message built without a direction holds null and encodes no tag
   * 1.
   */
  public static final MissDirection DEFAULT_DIRECTION = MissDirection.MissOut;

  @WireField(
      tag = 1,
      adapter = "beauty_video.MissDirection#ADAPTER"
  )
  public final MissDirection direction;

  @Override
  public Message.Builder newBuilder() {
    return buildBuilder();
  }

  public UserRecentOperMiss(MissDirection direction) {
    this(direction, ByteString.EMPTY);
  }

  public UserRecentOperMiss(MissDirection direction, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
  }

  /**
   * Carries the unknown fields over, so a Builder made from a decoded message keeps any unmapped
   * direction number.
   */
  public Builder buildBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperMiss)) return false;
    UserRecentOperMiss o = (UserRecentOperMiss) other;
    // A message decoded from bytes with an extra unrecognized tag is not equal to one built with
    // the same direction alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(direction, o.direction);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field; a computed value of 0
    // cannot be told apart from not cached and is recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (direction != null) builder.append(", direction=").append(direction);
    // When direction is null nothing is appended, and replacing the first two characters of the
    // empty builder still yields "UserRecentOperMiss{}".
    return builder.replace(0, 2, "UserRecentOperMiss{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public MissDirection direction;

    public Builder() {
    }

    public Builder setDirection(MissDirection direction) {
      this.direction = direction;
      return this;
    }

    @Override
    public Message build() {
      return buildMiss();
    }

    public UserRecentOperMiss buildMiss() {
      return new UserRecentOperMiss(direction, super.buildUnknownFields());
    }
  }

  private static final class MissAdapter extends ProtoAdapter {
    public MissAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperMiss.class);
    }

    @Override
    public int encodedSize(Object message) {
      UserRecentOperMiss value=(UserRecentOperMiss)message;
      // A null direction contributes 0 bytes, so a message with no direction and no unknown fields
      // has size 0.
      return MissDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws IOException {
      UserRecentOperMiss value=(UserRecentOperMiss)message;
      MissDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperMiss decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            try {
              // An unmapped number leaves direction as it was and moves the number into the
              // unknown fields under tag 1.
              builder.setDirection(MissDirection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // an unrecognized enum value is kept as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage and must run only after all tags have been
      // consumed.
      reader.endMessage(token);
      return builder.buildMiss();
    }

    @Override
    public UserRecentOperMiss redact(Object message) {
      UserRecentOperMiss value=(UserRecentOperMiss)message;
      Builder builder = value.buildBuilder();
      builder.clearUnknownFields();
      return builder.buildMiss();
    }
  }
}

/*
 * Wraps one optional text string under tag 1 as an immutable Wire message that can be parcelled on
 * Android. The adapter encodes the text and any preserved unknown fields, decodes by feeding tags
 * into a Builder, and redacts by rebuilding without unknown fields. buildBuilder copies a message
 * into a Builder and buildStatus creates the message back from it.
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

public final class UserRecentOperStatus extends AndroidMessage {

  public static final ProtoAdapter<UserRecentOperStatus> ADAPTER = new StatusAdapter();

  public static final Parcelable.Creator<UserRecentOperStatus> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor keeps null as given, so an unset text is null, not this empty string; equals
   * treats the empty string and null as different.
   */
  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @Override
  public Message.Builder newBuilder() {
    return buildBuilder();
  }

  public UserRecentOperStatus(String text) {
    this(text, ByteString.EMPTY);
  }

  public UserRecentOperStatus(String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
  }

  public Builder buildBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperStatus)) return false;
    UserRecentOperStatus o = (UserRecentOperStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // Computed once as the unknown fields' hash times 37 plus the text hash, then stored in the
    // inherited hashCode field for later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With text "hi" the builder holds ", text=hi", and replacing its first two characters gives
    // "UserRecentOperStatus{text=hi}".
    if (text != null) builder.append(", text=").append(text);
    return builder.replace(0, 2, "UserRecentOperStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String text;

    public Builder() {
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    @Override
    public Message build() {
      return buildStatus();
    }

    /**
     * Unknown fields collected by addUnknownField during decode become the message's unknownFields
     * here.
     */
    public UserRecentOperStatus buildStatus() {
      return new UserRecentOperStatus(text, super.buildUnknownFields());
    }
  }

  private static final class StatusAdapter extends ProtoAdapter {
    public StatusAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStatus.class);
    }

    @Override
    public int encodedSize(Object message) {
      UserRecentOperStatus value=(UserRecentOperStatus)message;
      // For text "hello" the size is 1 tag byte + 1 length byte + 5 bytes = 7; a 200-byte text
      // needs a 2-byte length, giving 203.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws IOException {
      UserRecentOperStatus value=(UserRecentOperStatus)message;
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // A repeated tag 1 replaces the previous text, so only the last value is kept.
            builder.setText(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read with the raw adapter for their wire encoding and kept so
            // encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildStatus();
    }

    @Override
    public UserRecentOperStatus redact(Object message) {
      UserRecentOperStatus value=(UserRecentOperStatus)message;
      Builder builder = value.buildBuilder();
      // Redaction here removes only the unknown fields; text is kept.
      builder.clearUnknownFields();
      return builder.buildStatus();
    }
  }
}

/*
 * Pairs a call direction under tag 1 with a contact status under tag 2 in an immutable Wire
 * message that can also be parcelled on Android. The nested adapter writes both enums as tagged
 * varints and reads them back through a Builder; an enum number the local enums do not define is
 * stored as an unknown varint instead of failing the decode. buildBuilder copies a message into a
 * Builder, and buildCall produces the concrete message from it.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import hms.protocol.ContactInfo.ContactStatus;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class UserRecentOperCall extends AndroidMessage {

  public static final ProtoAdapter<UserRecentOperCall> ADAPTER = new CallAdapter();

  public static final Parcelable.Creator<UserRecentOperCall> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors; a field left unset stays null.
   */
  public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;

  public static final ContactStatus DEFAULT_STATUS = ContactStatus.Answered;

  @WireField(
      tag = 1,
      adapter = "beauty_video.CallDirection#ADAPTER"
  )
  public final CallDirection direction;

  @WireField(
      tag = 2,
      adapter = "beauty_video.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactStatus status;

  @Override
  public Message.Builder newBuilder() {
    return buildBuilder();
  }

  public UserRecentOperCall(CallDirection direction, ContactStatus status) {
    this(direction, status, ByteString.EMPTY);
  }

  public UserRecentOperCall(CallDirection direction, ContactStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
    this.status = status;
  }

  /**
   * Copies both fields and the unknown fields, so a changed copy keeps the unrecognized tags,
   * including enum numbers that could not be mapped during decode.
   */
  public Builder buildBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperCall)) return false;
    UserRecentOperCall o = (UserRecentOperCall) other;
    // Unknown fields are compared too, so a message holding an unrecognized direction number
    // differs from one with no direction.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(direction, o.direction)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, which holds because
    // every field and the unknown fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (direction != null) builder.append(", direction=").append(direction);
    if (status != null) builder.append(", status=").append(status);
    // With only status set, the text ", status=Answered" loses its first two characters to the
    // prefix, giving "UserRecentOperCall{status=Answered}".
    return builder.replace(0, 2, "UserRecentOperCall{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public CallDirection direction;

    public ContactStatus status;

    public Builder() {
    }

    public Builder setDirection(CallDirection direction) {
      this.direction = direction;
      return this;
    }

    public Builder setStatus(ContactStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public Message build() {
      // Returns the same object as buildCall, only typed as the base Message.
      return buildCall();
    }

    public UserRecentOperCall buildCall() {
      return new UserRecentOperCall(direction, status, super.buildUnknownFields());
    }
  }

  private static final class CallAdapter extends ProtoAdapter {
    public CallAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperCall.class);
    }

    @Override
    public int encodedSize(Object message) {
      UserRecentOperCall value=(UserRecentOperCall)message;
      // A null field adds nothing to the size, matching encode, which writes only present fields.
      return CallDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
          + ContactStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws IOException {
      UserRecentOperCall value=(UserRecentOperCall)message;
      CallDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
      // Field 1 is written before field 2 and unknown fields come last, so known fields appear in
      // tag order.
      ContactStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperCall decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // A number with no CallDirection constant reaches the catch as e.value and is re-added
            // under tag 1, so a later encode writes it back unchanged while direction stays unset.
            try {
              builder.setDirection(CallDirection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // an unrecognized enum value is kept as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            // Same recovery for status: the unmapped number stays under tag 2, and status remains
            // null or keeps a value decoded from an earlier tag 2.
            try {
              builder.setStatus(ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
      reader.endMessage(token);
      return builder.buildCall();
    }

    @Override
    public UserRecentOperCall redact(Object message) {
      UserRecentOperCall value=(UserRecentOperCall)message;
      Builder builder = value.buildBuilder();
      // Dropping unknown fields also drops any enum numbers kept there during decode; the known
      // fields are unchanged.
      builder.clearUnknownFields();
      return builder.buildCall();
    }
  }
}

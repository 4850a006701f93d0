/*
 * Holds one optional string, cancelUserId under tag 1, as an immutable Wire message that can also
 * be parcelled on Android. The nested adapter encodes it to protobuf bytes and decodes it back
 * through a Builder, keeping tags it does not know as unknown fields so a decode-then-encode round
 * trip preserves them. buildBuilder copies a message into a mutable Builder, and buildCancel turns
 * a Builder back into a message.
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

public final class FakeFaceCancelMatchPushContent extends AndroidMessage {

  public static final ProtoAdapter<FakeFaceCancelMatchPushContent> ADAPTER = new FakeFaceCancelAdapter();

  public static final Parcelable.Creator<FakeFaceCancelMatchPushContent> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * An unset cancelUserId stays null, because the constructor stores its argument as given and
   * does not substitute this default.
   */
  public static final String DEFAULT_CANCELUSERID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancelUserId;

  @Override
  public Message.Builder newBuilder() {
    return buildBuilder();
  }

  public FakeFaceCancelMatchPushContent(String cancelUserId) {
    this(cancelUserId, ByteString.EMPTY);
  }

  public FakeFaceCancelMatchPushContent(String cancelUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cancelUserId = cancelUserId;
  }

  /**
   * Copies the field and the unknown fields, so a modified copy built from it still re-encodes the
   * tags this class does not recognize.
   */
  public Builder buildBuilder() {
    Builder builder = new Builder();
    builder.cancelUserId = cancelUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceCancelMatchPushContent)) return false;
    FakeFaceCancelMatchPushContent o = (FakeFaceCancelMatchPushContent) other;
    // Unknown fields take part in equality, so two messages with the same cancelUserId but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cancelUserId, o.cancelUserId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cancelUserId != null ? cancelUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cancelUserId != null) builder.append(", cancelUserId=").append(cancelUserId);
    // Each present field is appended with a leading comma and space, and the first two characters
    // are then replaced by the class prefix: with cancelUserId "x" the text ", cancelUserId=x"
    // becomes "FakeFaceCancelMatchPushContent{cancelUserId=x}", and with null the empty builder
    // gives "FakeFaceCancelMatchPushContent{}".
    return builder.replace(0, 2, "FakeFaceCancelMatchPushContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public String cancelUserId;

    public Builder() {
    }

    public Builder setCancelUserId(String cancelUserId) {
      this.cancelUserId = cancelUserId;
      return this;
    }

    @Override
    public Message build() {
      return buildCancel();
    }

    public FakeFaceCancelMatchPushContent buildCancel() {
      return new FakeFaceCancelMatchPushContent(cancelUserId, super.buildUnknownFields());
    }
  }

  private static final class FakeFaceCancelAdapter extends ProtoAdapter {
    public FakeFaceCancelAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCancelMatchPushContent.class);
    }

    @Override
    public int encodedSize(Object message) {
      FakeFaceCancelMatchPushContent value=(FakeFaceCancelMatchPushContent)message;
      // For cancelUserId "abc" this is 1 tag byte, 1 length byte and 3 content bytes, 5 in total,
      // plus the length of the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cancelUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws IOException {
      FakeFaceCancelMatchPushContent value=(FakeFaceCancelMatchPushContent)message;
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cancelUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceCancelMatchPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the tag loop, and the token ties the two calls to this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            builder.setCancelUserId(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildCancel();
    }

    @Override
    public FakeFaceCancelMatchPushContent redact(Object message) {
      FakeFaceCancelMatchPushContent value=(FakeFaceCancelMatchPushContent)message;
      Builder builder = value.buildBuilder();
      builder.clearUnknownFields();
      return builder.buildCancel();
    }
  }
}

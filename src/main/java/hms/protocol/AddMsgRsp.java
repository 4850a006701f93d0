/*
 * Holds a reply with a single optional int32 named hold and moves it to and from protobuf bytes
 * with Wire. The message is immutable and is changed only through toBuilder and
 * Builder.buildMessage. The private adapter's decode fills that same Builder and keeps
 * unrecognized tags as unknown fields, so encode writes them back unchanged.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class AddMsgRsp extends AndroidMessage {
  public static final ProtoAdapter<AddMsgRsp> ADAPTER = new ProtoAdapter2_AddMsgRsp();

  public static final Parcelable.Creator<AddMsgRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes this default, so a reply decoded without tag 1 has hold null, not 0.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public AddMsgRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public AddMsgRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.hold = hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddMsgRsp)) return false;
    AddMsgRsp o = (AddMsgRsp) other;
    // Equal only when both hold (with two nulls counting as equal) and the raw unknown-field bytes
    // match.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(hold, o.hold) ? false : true;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. For
    // hold 7 and unknown-field hash u, the result is u*37+7; a null hold adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hold != null) builder.append(", hold=").append(hold);
    // A null hold leaves the buffer empty, so replace inserts the prefix at 0 and the result is
    // "AddMsgRsp{}". A hold of 3 gives "AddMsgRsp{hold=3}".
    return builder.replace(0, 2, "AddMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public Integer hold;

    public Builder() {
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setHold(Integer hold) {
      this.hold = hold;
      return this;
    }

    public AddMsgRsp buildMessage() {
      return new AddMsgRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter2_AddMsgRsp extends ProtoAdapter<AddMsgRsp> {
    public ProtoAdapter2_AddMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddMsgRsp.class);
    }

    @Override
    public int encodedSize(AddMsgRsp value) {
      // A null hold adds 0 bytes, matching encode, which writes nothing for it.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMsgRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      // Unknown-field bytes go last and already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag 1 overwrites hold, so the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setHold(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public AddMsgRsp redact(AddMsgRsp value) {
      Builder builder = value.toBuilder();
      // hold is kept as it is; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

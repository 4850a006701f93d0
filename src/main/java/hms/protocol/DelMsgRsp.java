/*
 * Holds a delete reply with one optional int32 named hold and converts it to and from protobuf
 * bytes through Wire. The immutable message hands its state to a Builder through toBuilder, and
 * buildMessage turns that state back into a new reply. The private adapter decodes into the same
 * Builder and keeps unknown tags, so encode writes them out again.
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

public final class DelMsgRsp extends AndroidMessage {
  public static final ProtoAdapter<DelMsgRsp> ADAPTER = new ProtoAdapter2_DelMsgRsp();

  public static final Parcelable.Creator<DelMsgRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared but not applied: with tag 1 absent from the bytes, hold decodes as null.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public DelMsgRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public DelMsgRsp(Integer hold, ByteString unknownFields) {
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
    if (!(other instanceof DelMsgRsp)) return false;
    DelMsgRsp o = (DelMsgRsp) other;
    // The unknown-field bytes take part in equality, so two replies with the same hold but
    // different extra tags are not equal.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(hold, o.hold) ? false : true;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 counts as not computed, so a reply whose real hash is 0 is rehashed on
    // each call. For hold 2 and unknown-field hash u, the result is u*37+2.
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
    // The first ", " is replaced by the prefix. A null hold gives "DelMsgRsp{}" and a hold of 9
    // gives "DelMsgRsp{hold=9}".
    return builder.replace(0, 2, "DelMsgRsp{").append('}').toString();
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

    public DelMsgRsp buildMessage() {
      // Carries over the unknown fields that decode collected, so they survive a decode followed
      // by an encode.
      return new DelMsgRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter2_DelMsgRsp extends ProtoAdapter<DelMsgRsp> {
    public ProtoAdapter2_DelMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelMsgRsp.class);
    }

    @Override
    public int encodedSize(DelMsgRsp value) {
      // encodedSizeWithTag returns 0 for a null hold, which matches encode writing nothing for it.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelMsgRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // When nextTag returns -1 the bytes are used up. If tag 1 appears more than once, the last
      // value is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setHold(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 are read by their peeked wire encoding and stored as unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public DelMsgRsp redact(DelMsgRsp value) {
      Builder builder = value.toBuilder();
      // hold passes through unchanged; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

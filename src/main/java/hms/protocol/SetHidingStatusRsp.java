/*
 * Response message with a single optional int32 field, placeholder, plus its Wire adapter and
 * builder. Tag 1 is written first and unknown bytes after it. On read, known and unknown tags are
 * collected into a fresh builder, and buildMessage makes the immutable result. toBuilder reverses
 * that step for edits, carrying the unknown bytes along.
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

public final class SetHidingStatusRsp extends AndroidMessage<SetHidingStatusRsp, SetHidingStatusRsp.SetHidingStatusRspBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Must be initialised before CREATOR, because static fields run in source order and newCreator
   * uses it.
   */
  public static final ProtoAdapter<SetHidingStatusRsp> ADAPTER = new SetHidingStatusRspAdapter();

  public static final Parcelable.Creator<SetHidingStatusRsp> CREATOR = newCreator(ADAPTER);

  /**
   * Not applied anywhere in this class. placeholder stays null when tag 1 is missing, unlike a
   * sent 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @Override
  public SetHidingStatusRspBuilder newBuilder() {
    return toBuilder();
  }

  public SetHidingStatusRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public SetHidingStatusRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER,unknownFields);
    this.placeholder = placeholder;
  }

  public SetHidingStatusRspBuilder toBuilder() {
    SetHidingStatusRspBuilder builder = new SetHidingStatusRspBuilder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetHidingStatusRsp)) return false;
    SetHidingStatusRsp o = (SetHidingStatusRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Computed once and then stored in the inherited hashCode field. A hash that works out to 0 is
    // recomputed every time.
    int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
        hashCode = result;
      }
      return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // If placeholder is null the buffer is empty, replace inserts the prefix, and the output is
    // "SetHidingStatusRsp{}".
    return builder.replace(0, 2, "SetHidingStatusRsp{").append('}').toString();
  }

  private static final class SetHidingStatusRspAdapter extends ProtoAdapter<SetHidingStatusRsp> {
    public SetHidingStatusRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SetHidingStatusRsp.class);
    }

    @Override
    public int encodedSize(SetHidingStatusRsp value) {
      // Example: placeholder 7 costs 2 bytes, the key byte 8 plus varint 7. Only a null value adds
      // nothing.
      return INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetHidingStatusRsp value) throws IOException {
      INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetHidingStatusRsp decode(ProtoReader reader) throws IOException {
      SetHidingStatusRspBuilder builder = new SetHidingStatusRspBuilder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1. A repeated tag 1 overwrites the earlier value. The token
      // ties endMessage to this message's beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPlaceholder(INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are stored raw with the wire type read from their key.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public SetHidingStatusRsp redact(SetHidingStatusRsp value) {
      SetHidingStatusRspBuilder builder = value.toBuilder();
      // placeholder passes through; only unknown bytes are cleared.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class SetHidingStatusRspBuilder extends Message.Builder<SetHidingStatusRsp, SetHidingStatusRspBuilder> {
    public Integer placeholder;

    public SetHidingStatusRspBuilder() {
    }

    @Override
    public SetHidingStatusRsp build() {
      return buildMessage();
    }

    public SetHidingStatusRspBuilder setPlaceholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public SetHidingStatusRsp buildMessage() {
      return new SetHidingStatusRsp(placeholder, super.buildUnknownFields());
    }
  }
}

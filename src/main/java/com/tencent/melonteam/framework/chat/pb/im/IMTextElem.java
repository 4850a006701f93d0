/*
 * Immutable protobuf message holding one optional bytes field for text content; this code enforces
 * no character set. The nested adapter writes it as tag 1 followed by any unknown fields, and
 * reads it back through a Builder, keeping unrecognised tags. Redaction strips only the unknown
 * fields, and CREATOR reuses the adapter for Parcel transfer.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class IMTextElem extends AndroidMessage<IMTextElem, IMTextElem.Builder> {
  private static final long serialVersionUID = 0L;
  /**
   * Must be declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<IMTextElem> ADAPTER = new ProtoAdapter_IMTextElem();
  
  public static final Parcelable.Creator<IMTextElem> CREATOR = newCreator(ADAPTER);

  /**
   * Not applied automatically: a message built without content holds null, not this empty value.
   */
  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;
  /**
   * Declared as bytes rather than string, so decoding does no UTF-8 check and callers convert the
   * text themselves.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString content;

  public IMTextElem(ByteString content) {
    this(content, ByteString.EMPTY);
  }

  public IMTextElem(ByteString content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = this.content;
    // Unknown fields are carried over so editing and re-encoding a newer-schema message keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMTextElem)) return false;
    IMTextElem o = (IMTextElem) other;
    // Two messages are equal only when both the unknown bytes and the content match; two null
    // contents count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with zero meaning not yet computed; with unknown-field hash h
    // and content c, the result is h*37 + c.hashCode(), or h*37 when content is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    // Replacing the leading ", " opens the brace; with null content the buffer is empty and the
    // result is IMTextElem{}.
    return builder.replace(0, 2, "IMTextElem{").append('}').toString();
  }

  private static final class ProtoAdapter_IMTextElem extends ProtoAdapter<IMTextElem> {
    public ProtoAdapter_IMTextElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMTextElem.class);
    }

    @Override
    public int encodedSize(IMTextElem value) {
      // A null content adds zero here and is not written by encode, keeping size and output in
      // step.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.content)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMTextElem value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMTextElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag 1 leaves the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are read raw by wire type and stored so they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMTextElem redact(IMTextElem value) {
      // Content is kept; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IMTextElem, Builder> {
    public ByteString content;

    public Builder() {
    }

    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    @Override
    public IMTextElem build() {
      // Builds without checks, so unset content is null.
      return new IMTextElem(content, super.buildUnknownFields());
    }
  }
}

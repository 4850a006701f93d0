/*
 * Immutable protobuf message describing a file: name bytes, size, location bytes and an md5
 * string, each optional and nullable. The nested adapter writes tags 1 to 4 in ascending order,
 * then any unrecognised fields it kept while reading, so a decode-encode round trip does not drop
 * them. Decoding fills a Builder, and build() turns it into the instance; newBuilder copies an
 * instance back into a Builder for edits. CREATOR reuses the same adapter, so Parcel transfer
 * carries the protobuf bytes.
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

public final class IMPBFileElem extends AndroidMessage<IMPBFileElem, IMPBFileElem.Builder> {
  private static final long serialVersionUID = 0L;
  /**
   * ADAPTER must be declared before CREATOR because newCreator(ADAPTER) reads it, and static
   * initialisers run in textual order; swapping them would pass null.
   */
  public static final ProtoAdapter<IMPBFileElem> ADAPTER = new ProtoAdapter_IMPBFileElem();
  
  public static final Parcelable.Creator<IMPBFileElem> CREATOR = newCreator(ADAPTER);

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder, so an absent field
   * stays null and callers that want these values must substitute them.
   */
  public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;
  public static final Long DEFAULT_FILE_SIZE = Long.valueOf(0L);
  public static final ByteString DEFAULT_URL = ByteString.EMPTY;
  public static final String DEFAULT_MD5 = "";
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString file_name;
  /**
   * The unsigned 64-bit value is held in a signed Long, so sizes of 2^63 or more read back as
   * negative numbers.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  public final Long file_size;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString url;
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String md5;

  /**
   * ByteString.EMPTY as unknown fields means nothing extra is written after the four known fields.
   */
  public IMPBFileElem(ByteString file_name, Long file_size, ByteString url, String md5) {
    this(file_name, file_size, url, md5, ByteString.EMPTY);
  }

  public IMPBFileElem(ByteString file_name, Long file_size, ByteString url, String md5, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.file_name = file_name;
    this.file_size = file_size;
    this.url = url;
    this.md5 = md5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.file_name = this.file_name;
    builder.file_size = this.file_size;
    builder.url = this.url;
    builder.md5 = this.md5;
    // Carrying the unknown fields over lets a message decoded from a newer schema be edited and
    // re-encoded without losing them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBFileElem)) return false;
    IMPBFileElem o = (IMPBFileElem) other;
    // Both messages need the same unknown bytes as well as equal fields; Internal.equals treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(url, o.url)
        && Internal.equals(md5, o.md5);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that really is zero is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, null counting as 0: with unknown-field hash h and only md5 set, the
    // result is h*37^4 + md5.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (file_size != null) builder.append(", file_size=").append(file_size);
    if (url != null) builder.append(", url=").append(url);
    if (md5 != null) builder.append(", md5=").append(md5);
    // Every appended part starts with ", ", so replacing the first two characters opens the brace;
    // with all fields null the buffer is empty, replace clamps its end, and the result is
    // IMPBFileElem{}.
    return builder.replace(0, 2, "IMPBFileElem{").append('}').toString();
  }

  private static final class ProtoAdapter_IMPBFileElem extends ProtoAdapter<IMPBFileElem> {
    public ProtoAdapter_IMPBFileElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBFileElem.class);
    }

    @Override
    public int encodedSize(IMPBFileElem value) {
      // Must add up to exactly what encode writes: null fields add zero and are not written, so
      // the size covers only the fields that are set plus the raw unknown bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.file_name)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.file_size)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMPBFileElem value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.file_name);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.file_size);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
      // Unknown fields always go after tags 1 to 4, so they are kept but may move relative to the
      // known fields they were interleaved with.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMPBFileElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag repeated in the input overwrites the
      // earlier value through the Builder setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.file_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.file_size(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader returns to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMPBFileElem redact(IMPBFileElem value) {
      // Only unknown fields are removed; the four known fields keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IMPBFileElem, Builder> {
    public ByteString file_name;

    public Long file_size;

    public ByteString url;

    public String md5;

    public Builder() {
    }

    public Builder file_name(ByteString file_name) {
      this.file_name = file_name;
      return this;
    }

    public Builder file_size(Long file_size) {
      this.file_size = file_size;
      return this;
    }

    public Builder url(ByteString url) {
      this.url = url;
      return this;
    }

    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    @Override
    public IMPBFileElem build() {
      // No checks are made here, so any unset field becomes null in the message.
      return new IMPBFileElem(file_name, file_size, url, md5, super.buildUnknownFields());
    }
  }
}

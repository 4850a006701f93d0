/*
 * Immutable protobuf message describing a video: an embedded IMPBFileElem for the file, plus
 * duration, a thumbnail URL string, width and height. Its adapter handles tag 1 by delegating
 * size, writing, reading and redaction to IMPBFileElem.ADAPTER, and tags 2 to 5 with the scalar
 * adapters. Decoding fills a Builder that build() turns into an instance. Unknown tags are kept
 * and written back after the known ones. CREATOR uses the same adapter for Parcel transfer.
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

public final class IMPBVideoElem extends AndroidMessage<IMPBVideoElem, IMPBVideoElem.Builder> {
  private static final long serialVersionUID = 0L;
  /**
   * Declared before CREATOR because newCreator(ADAPTER) reads it during static initialisation,
   * which runs in textual order.
   */
  public static final ProtoAdapter<IMPBVideoElem> ADAPTER = new ProtoAdapter_IMPBVideoElem();
  
  public static final Parcelable.Creator<IMPBVideoElem> CREATOR = newCreator(ADAPTER);

  /**
   * None of these defaults are applied by the constructors or the Builder; an unset field stays
   * null.
   */
  public static final Long DEFAULT_DURATION = Long.valueOf(0L);

  public static final String DEFAULT_THUMB_URL = "";

  public static final Integer DEFAULT_VIDEO_WIDTH = 0;

  public static final Integer DEFAULT_VIDEO_HEIGHT = 0;
  /**
   * The nested message is written as length-delimited bytes by the adapter named here, so any
   * change to IMPBFileElem's encoding changes this field's bytes too.
   */
  @WireField(tag = 1, adapter = "com.tencent.melonteam.framework.chat.pb.im.IMPBFileElem#ADAPTER")
  public final IMPBFileElem file_elem;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  public final Long duration;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String thumb_url;
  /**
   * Unsigned 32-bit values are held in a signed Integer, so a width or height of 2^31 or more
   * appears negative after decoding.
   */
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer video_width;
  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer video_height;

  public IMPBVideoElem(IMPBFileElem file_elem, Long duration, String thumb_url, Integer video_width, Integer video_height) {
    this(file_elem, duration, thumb_url, video_width, video_height, ByteString.EMPTY);
  }

  public IMPBVideoElem(IMPBFileElem file_elem, Long duration, String thumb_url, Integer video_width, Integer video_height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.file_elem = file_elem;
    this.duration = duration;
    this.thumb_url = thumb_url;
    this.video_width = video_width;
    this.video_height = video_height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.file_elem = this.file_elem;
    builder.duration = this.duration;
    builder.thumb_url = this.thumb_url;
    builder.video_width = this.video_width;
    builder.video_height = this.video_height;
    // Copying unknown fields lets a message from a newer schema be edited and re-encoded without
    // losing them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBVideoElem)) return false;
    IMPBVideoElem o = (IMPBVideoElem) other;
    // file_elem is compared with IMPBFileElem.equals, so the nested message's unknown bytes also
    // affect equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(file_elem, o.file_elem)
        && Internal.equals(duration, o.duration)
        && Internal.equals(thumb_url, o.thumb_url)
        && Internal.equals(video_width, o.video_width)
        && Internal.equals(video_height, o.video_height);
  }

  @Override
  public int hashCode() {
    // Zero in the cached field means not yet computed. Worked example: with unknown-field hash h
    // and only duration = 5 set, the steps give h*37, h*37^2+5, then three more multiplications by
    // 37, so the result is h*37^5 + 5*37^3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (file_elem != null ? file_elem.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (thumb_url != null ? thumb_url.hashCode() : 0);
      result = result * 37 + (video_width != null ? video_width.hashCode() : 0);
      result = result * 37 + (video_height != null ? video_height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message prints through its own toString, so this shows
    // file_elem=IMPBFileElem{...}.
    if (file_elem != null) builder.append(", file_elem=").append(file_elem);
    if (duration != null) builder.append(", duration=").append(duration);
    if (thumb_url != null) builder.append(", thumb_url=").append(thumb_url);
    if (video_width != null) builder.append(", video_width=").append(video_width);
    if (video_height != null) builder.append(", video_height=").append(video_height);
    // The first ", " is replaced by the opening text; with every field null the result is
    // IMPBVideoElem{}.
    return builder.replace(0, 2, "IMPBVideoElem{").append('}').toString();
  }

  private static final class ProtoAdapter_IMPBVideoElem extends ProtoAdapter<IMPBVideoElem> {
    public ProtoAdapter_IMPBVideoElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBVideoElem.class);
    }

    @Override
    public int encodedSize(IMPBVideoElem value) {
      // encodedSizeWithTag includes the nested message's tag and length prefix; this sum must stay
      // in step with encode.
      return IMPBFileElem.ADAPTER.encodedSizeWithTag(1, value.file_elem)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumb_url)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.video_width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.video_height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMPBVideoElem value) throws IOException {
      // A null file_elem writes nothing; otherwise IMPBFileElem's adapter writes its tag, length
      // and bytes.
      IMPBFileElem.ADAPTER.encodeWithTag(writer, 1, value.file_elem);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_url);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.video_width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.video_height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMPBVideoElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // IMPBFileElem.ADAPTER reads exactly the nested length-prefixed bytes; if tag 1 appears
          // twice, the second value replaces the first rather than being merged.
          case 1: builder.file_elem(IMPBFileElem.ADAPTER.decode(reader)); break;
          case 2: builder.duration(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.thumb_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.video_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.video_height(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and kept, so encode can write them
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Pairs with beginMessage so the reader returns to the enclosing bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMPBVideoElem redact(IMPBVideoElem value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested file message so its unknown fields are stripped too;
      // the null check skips an absent field.
      if (builder.file_elem != null) builder.file_elem = IMPBFileElem.ADAPTER.redact(builder.file_elem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IMPBVideoElem, Builder> {
    public IMPBFileElem file_elem;

    public Long duration;

    public String thumb_url;

    public Integer video_width;

    public Integer video_height;

    public Builder() {
    }

    public Builder file_elem(IMPBFileElem file_elem) {
      this.file_elem = file_elem;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder thumb_url(String thumb_url) {
      this.thumb_url = thumb_url;
      return this;
    }

    public Builder video_width(Integer video_width) {
      this.video_width = video_width;
      return this;
    }

    public Builder video_height(Integer video_height) {
      this.video_height = video_height;
      return this;
    }

    @Override
    public IMPBVideoElem build() {
      // No validation is done, so unset fields become null, including file_elem.
      return new IMPBVideoElem(file_elem, duration, thumb_url, video_width, video_height, super.buildUnknownFields());
    }
  }
}

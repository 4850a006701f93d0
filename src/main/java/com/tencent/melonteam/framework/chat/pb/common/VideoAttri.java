/*
 * Immutable protobuf message with a url string and two int32 values, size and duration. Any of
 * them may be null to mean unset. Values go in through the constructors or the Builder. The
 * private adapter writes and reads tags 1 to 3 and keeps unrecognized tags as unknown fields, and
 * CREATOR reuses that adapter for Parcel transport. equals, hashCode and toString all include the
 * unknown-field bytes or skip null fields consistently.
 */
package com.tencent.melonteam.framework.chat.pb.common;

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

public final class VideoAttri extends AndroidMessage<VideoAttri, VideoAttri.Builder> {
  public static final ProtoAdapter<VideoAttri> ADAPTER = new ProtoAdapter_VideoAttri();

  /**
   * The Parcel creator rebuilds instances by decoding bytes with ADAPTER, so Parcel transport
   * follows the same encoding as any other use.
   */
  public static final Parcelable.Creator<VideoAttri> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_SIZE = 0;

  public static final Integer DEFAULT_DURATION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 文件大小
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer size;

  /**
   * 时长
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration;

  public VideoAttri(String url, Integer size, Integer duration) {
    this(url, size, duration, ByteString.EMPTY);
  }

  /**
   * The int32 fields are boxed Integers, so an unset size or duration is null rather than 0.
   */
  public VideoAttri(String url, Integer size, Integer duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.size = size;
    this.duration = duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.size = size;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoAttri)) return false;
    VideoAttri o = (VideoAttri) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(size, o.size)
        && Internal.equals(duration, o.duration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and is recomputed whenever the stored
    // value is 0. Example: with url null, size 2 and duration 3, the result is
    // ((u*37+0)*37+2)*37+3, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (size != null) builder.append(", size=").append(size);
    if (duration != null) builder.append(", duration=").append(duration);
    // Skipped nulls mean only set fields appear. Size 2 and duration 3 give VideoAttri{size=2,
    // duration=3} once the leading ", " is replaced.
    return builder.replace(0, 2, "VideoAttri{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VideoAttri, Builder> {
    public String url;

    public Integer size;

    public Integer duration;

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public VideoAttri build() {
      // The builder's collected unknown fields are attached here, so a decoded message keeps
      // unrecognized tags.
      return new VideoAttri(url, size, duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoAttri extends ProtoAdapter<VideoAttri> {
    public ProtoAdapter_VideoAttri() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoAttri.class);
    }

    @Override
    public int encodedSize(VideoAttri value) {
      // This must count exactly what encode writes. Null fields add nothing, and negative int32
      // values take ten bytes each as varints.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoAttri value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoAttri decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the message end. A repeated tag simply
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VideoAttri redact(VideoAttri value) {
      // Only unknown fields are removed; url, size and duration are returned as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

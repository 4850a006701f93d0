/*
 * Wraps a single string, url under tag 1, as an immutable Wire message for Android. It is built
 * directly or through Builder, encoded and decoded by the nested adapter, and parcelled through
 * CREATOR using the same adapter. Tags it does not recognise travel along as unknown bytes.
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

public final class VideoUrl extends AndroidMessage<VideoUrl, VideoUrl.Builder> {
  public static final ProtoAdapter<VideoUrl> ADAPTER = new ProtoAdapter_VideoUrl();

  public static final Parcelable.Creator<VideoUrl> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public VideoUrl(String url) {
    this(url, ByteString.EMPTY);
  }

  public VideoUrl(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The string is stored as given, so a null url stays null and toString leaves it out.
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoUrl)) return false;
    VideoUrl o = (VideoUrl) other;
    // Preserved unknown bytes are compared as well as url, and url is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and a value of 0 counts as not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    // For url "a" the buffer holds ", url=a", which becomes "VideoUrl{url=a}". With a null url the
    // result is "VideoUrl{}".
    return builder.replace(0, 2, "VideoUrl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VideoUrl, Builder> {
    public String url;

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public VideoUrl build() {
      return new VideoUrl(url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoUrl extends ProtoAdapter<VideoUrl> {
    public ProtoAdapter_VideoUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoUrl.class);
    }

    @Override
    public int encodedSize(VideoUrl value) {
      // This must match what encode writes, because an enclosing message writes it as this
      // message's length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoUrl value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoUrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // If tag 1 appears more than once, the later string replaces the earlier one.
            builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default:
            // Other tags are read raw with their wire type and stored, so encode can write them
            // back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VideoUrl redact(VideoUrl value) {
      Builder builder = value.newBuilder();
      // The url is kept as it is, and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

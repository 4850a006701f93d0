/*
 * Immutable protobuf message for a video: a fileIdUrl string, a nested Picture cover, and a map
 * from int32 keys to VideoUrl values. The builder collects values, and build() freezes the map
 * into an immutable copy. The private adapter delegates the cover to Picture.ADAPTER and the map
 * to a map adapter built from INT32 and VideoUrl.ADAPTER. Decoding merges map entries as they
 * arrive. Redaction recurses into the cover and the map values.
 */
package com.tencent.melonteam.framework.chat.pb.common;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class Video extends AndroidMessage<Video, Video.Builder> {
  public static final ProtoAdapter<Video> ADAPTER = new ProtoAdapter_Video();

  public static final Parcelable.Creator<Video> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FILEIDURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fileIdUrl;

  @WireField(
      tag = 2,
      adapter = "com.tencent.melonteam.framework.chat.pb.common.Picture#ADAPTER"
  )
  public final Picture cover;

  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.tencent.melonteam.framework.chat.pb.common.VideoUrl#ADAPTER"
  )
  public final Map<Integer, VideoUrl> url;

  public Video(String fileIdUrl, Picture cover, Map<Integer, VideoUrl> url) {
    this(fileIdUrl, cover, url, ByteString.EMPTY);
  }

  public Video(String fileIdUrl, Picture cover, Map<Integer, VideoUrl> url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileIdUrl = fileIdUrl;
    this.cover = cover;
    // The map is copied into an immutable one, so later changes to the builder's or caller's map
    // do not reach the message. A null map is rejected rather than stored.
    this.url = Internal.immutableCopyOf("url", url);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileIdUrl = fileIdUrl;
    builder.cover = cover;
    // A mutable copy is handed to the builder so edits there, including redaction, leave this
    // message's map untouched.
    builder.url = Internal.copyOf("url", url);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Video)) return false;
    Video o = (Video) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fileIdUrl, o.fileIdUrl)
        && Internal.equals(cover, o.cover)
        && url.equals(o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fileIdUrl != null ? fileIdUrl.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + url.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fileIdUrl != null) builder.append(", fileIdUrl=").append(fileIdUrl);
    if (cover != null) builder.append(", cover=").append(cover);
    // An empty map is omitted, so a Video with only fileIdUrl set prints as Video{fileIdUrl=...}.
    if (!url.isEmpty()) builder.append(", url=").append(url);
    return builder.replace(0, 2, "Video{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Video, Builder> {
    public String fileIdUrl;

    public Picture cover;

    public Map<Integer, VideoUrl> url;

    public Builder() {
      // The map starts empty and mutable so decode can putAll into it without first calling the
      // setter.
      url = Internal.newMutableMap();
    }

    public Builder fileIdUrl(String fileIdUrl) {
      this.fileIdUrl = fileIdUrl;
      return this;
    }

    public Builder cover(Picture cover) {
      this.cover = cover;
      return this;
    }

    public Builder url(Map<Integer, VideoUrl> url) {
      // Null keys or values are rejected up front. The map itself is stored, not copied, so
      // changes to it before build() still show up.
      Internal.checkElementsNotNull(url);
      this.url = url;
      return this;
    }

    @Override
    public Video build() {
      return new Video(fileIdUrl, cover, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Video extends ProtoAdapter<Video> {
    /**
     * Each tag-3 occurrence on the wire carries a single key/value entry, which this adapter
     * encodes and decodes.
     */
    private final ProtoAdapter<Map<Integer, VideoUrl>> url = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, VideoUrl.ADAPTER);

    public ProtoAdapter_Video() {
      super(FieldEncoding.LENGTH_DELIMITED, Video.class);
    }

    @Override
    public int encodedSize(Video value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileIdUrl)
          + Picture.ADAPTER.encodedSizeWithTag(2, value.cover)
          + url.encodedSizeWithTag(3, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Video value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileIdUrl);
      Picture.ADAPTER.encodeWithTag(writer, 2, value.cover);
      url.encodeWithTag(writer, 3, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Video decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileIdUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cover(Picture.ADAPTER.decode(reader)); break;
          // Entries are merged across repeated tag-3 fields. If a key appears twice, the later
          // VideoUrl replaces the earlier one.
          case 3: builder.url.putAll(url.decode(reader)); break;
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
    public Video redact(Video value) {
      Builder builder = value.newBuilder();
      // The nested cover and every map value are redacted with their own adapters. This works on
      // the builder's mutable copy, leaving the original message unchanged.
      if (builder.cover != null) builder.cover = Picture.ADAPTER.redact(builder.cover);
      Internal.redactElements(builder.url, VideoUrl.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable protobuf message for Wire on Android that carries a map from int32 keys to
 * VideoAttri values under tag 1 and an optional Picture cover under tag 2. Instances come from the
 * constructors or a Builder, and newBuilder turns one back into an editable Builder. The nested
 * adapter writes the fields in tag order followed by any unknown bytes, reads them back into a
 * Builder, and strips unknown data when redacting. CREATOR parcels the message through the same
 * adapter.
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

public final class VideoInfo extends AndroidMessage<VideoInfo, VideoInfo.Builder> {
  public static final ProtoAdapter<VideoInfo> ADAPTER = new ProtoAdapter_VideoInfo();

  public static final Parcelable.Creator<VideoInfo> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.tencent.melonteam.framework.chat.pb.common.VideoAttri#ADAPTER"
  )
  public final Map<Integer, VideoAttri> infos;

  @WireField(
      tag = 2,
      adapter = "com.tencent.melonteam.framework.chat.pb.common.Picture#ADAPTER"
  )
  public final Picture cover;

  public VideoInfo(Map<Integer, VideoAttri> infos, Picture cover) {
    this(infos, cover, ByteString.EMPTY);
  }

  public VideoInfo(Map<Integer, VideoAttri> infos, Picture cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map is copied into an immutable one, so later changes to the caller's map or a builder's
    // map do not reach this message.
    this.infos = Internal.immutableCopyOf("infos", infos);
    this.cover = cover;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy is needed because infos here is immutable, and redact edits this copy
    // in place.
    builder.infos = Internal.copyOf("infos", infos);
    builder.cover = cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoInfo)) return false;
    VideoInfo o = (VideoInfo) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && infos.equals(o.infos)
        && Internal.equals(cover, o.cover);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the field inherited from Message, and 0 means not yet computed, so
    // a hash that really works out to 0 is recomputed on every call. The fold is
    // ((unknown*37)+infos)*37+cover, with a null cover counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + infos.hashCode();
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    if (cover != null) builder.append(", cover=").append(cover);
    // Each present field is written with a leading ", ", and replace swaps the first two
    // characters for the class name. With no fields the buffer is empty, replace clamps its end,
    // and the result is "VideoInfo{}".
    return builder.replace(0, 2, "VideoInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VideoInfo, Builder> {
    public Map<Integer, VideoAttri> infos;

    public Picture cover;

    public Builder() {
      infos = Internal.newMutableMap();
    }

    public Builder infos(Map<Integer, VideoAttri> infos) {
      Internal.checkElementsNotNull(infos);
      // The builder keeps the caller's map itself, and the copy is only made in build.
      this.infos = infos;
      return this;
    }

    public Builder cover(Picture cover) {
      this.cover = cover;
      return this;
    }

    @Override
    public VideoInfo build() {
      return new VideoInfo(infos, cover, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoInfo extends ProtoAdapter<VideoInfo> {
    private final ProtoAdapter<Map<Integer, VideoAttri>> infos;

    public ProtoAdapter_VideoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
      this.infos = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, VideoAttri.ADAPTER);
    }

    @Override
    public int encodedSize(VideoInfo value) {
      // This must total the same bytes that encode writes, because an enclosing message writes
      // this size as the length prefix.
      return infos.encodedSizeWithTag(1, value.infos)
          + Picture.ADAPTER.encodedSizeWithTag(2, value.cover) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoInfo value) throws IOException {
      infos.encodeWithTag(writer, 1, value.infos);
      Picture.ADAPTER.encodeWithTag(writer, 2, value.cover);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and beginMessage and endMessage
      // bracket the read with the matching token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // Each tag-1 record holds one map entry, and putAll merges it into the builder's map,
            // so when a key repeats the last entry wins.
            builder.infos.putAll(infos.decode(reader)); break;
          case 2:
            builder.cover(Picture.ADAPTER.decode(reader)); break;
          default:
            // Unrecognised tags are kept raw along with their wire type, so re-encoding writes
            // them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VideoInfo redact(VideoInfo value) {
      Builder builder = value.newBuilder();
      // Each VideoAttri value is replaced by its redacted form inside the builder's copied map.
      Internal.redactElements(builder.infos, VideoAttri.ADAPTER);
      if (builder.cover != null) builder.cover = Picture.ADAPTER.redact(builder.cover);
      // Unknown fields are dropped as well, so the redacted output carries only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

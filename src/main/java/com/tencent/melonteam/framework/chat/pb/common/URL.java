/*
 * Immutable protobuf message describing a request target: a url string, an optional postParam
 * string and a usePost flag, each possibly unset. The nested Builder assembles instances. The
 * private adapter sizes, writes and reads the three tagged fields plus any unknown ones. CREATOR
 * uses the same adapter for Parcel transport. Every operation treats a null field as absent rather
 * than substituting a default.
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

public final class URL extends AndroidMessage<URL, URL.Builder> {
  public static final ProtoAdapter<URL> ADAPTER = new ProtoAdapter_URL();

  public static final Parcelable.Creator<URL> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_POSTPARAM = "";

  public static final Boolean DEFAULT_USEPOST = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postParam;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean usePost;

  public URL(String url, String postParam, Boolean usePost) {
    this(url, postParam, usePost, ByteString.EMPTY);
  }

  /**
   * usePost is a nullable Boolean, so null (never written) stays distinct from an explicit false,
   * which is encoded.
   */
  public URL(String url, String postParam, Boolean usePost, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.postParam = postParam;
    this.usePost = usePost;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.postParam = postParam;
    builder.usePost = usePost;
    // Unknown fields are carried over so an edited copy still re-encodes the bytes this message
    // was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof URL)) return false;
    URL o = (URL) other;
    // Unknown fields count toward equality. Two URLs with identical url, postParam and usePost but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(postParam, o.postParam)
        && Internal.equals(usePost, o.usePost);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (postParam != null ? postParam.hashCode() : 0);
      result = result * 37 + (usePost != null ? usePost.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (postParam != null) builder.append(", postParam=").append(postParam);
    if (usePost != null) builder.append(", usePost=").append(usePost);
    return builder.replace(0, 2, "URL{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<URL, Builder> {
    public String url;

    public String postParam;

    public Boolean usePost;

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder postParam(String postParam) {
      this.postParam = postParam;
      return this;
    }

    public Builder usePost(Boolean usePost) {
      this.usePost = usePost;
      return this;
    }

    @Override
    public URL build() {
      // Fields not set on the builder stay null in the message; no defaults are filled in here.
      return new URL(url, postParam, usePost, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_URL extends ProtoAdapter<URL> {
    public ProtoAdapter_URL() {
      super(FieldEncoding.LENGTH_DELIMITED, URL.class);
    }

    @Override
    public int encodedSize(URL value) {
      // This sum must equal the byte count encode produces. A null field adds 0 because the tagged
      // helpers skip it, and unknown fields add their raw length since they are written verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.postParam)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.usePost)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, URL value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postParam);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.usePost);
      // Unknown bytes are appended after the known tags, so their original order relative to those
      // tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public URL decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.postParam(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.usePost(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, not
            // skipped, so a later encode writes it back.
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
    public URL redact(URL value) {
      // Only unknown fields are cleared; url, postParam and usePost pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

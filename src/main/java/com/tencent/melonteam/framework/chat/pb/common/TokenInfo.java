/*
 * Immutable protobuf message holding an int32 type and two strings, key and openId, with Wire
 * handling the wire format. Instances come from the constructors or the nested Builder. ADAPTER
 * converts them to and from bytes, and CREATOR reuses that adapter so a message can travel in an
 * Android Parcel. Tags 1 to 3 must match across the annotations, encodedSize, encode and decode.
 * Tags the decoder does not know are kept as unknown fields and written back out.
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

public final class TokenInfo extends AndroidMessage<TokenInfo, TokenInfo.Builder> {
  /**
   * Declared before CREATOR on purpose: static fields initialize in order, so CREATOR would
   * capture null if this line came after it.
   */
  public static final ProtoAdapter<TokenInfo> ADAPTER = new ProtoAdapter_TokenInfo();

  public static final Parcelable.Creator<TokenInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_OPENID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openId;

  public TokenInfo(Integer type, String key, String openId) {
    this(type, key, openId, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning unset. unknownFields keeps the raw bytes of unrecognized tags
   * so re-encoding does not lose them.
   */
  public TokenInfo(Integer type, String key, String openId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.key = key;
    this.openId = openId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.key = key;
    builder.openId = openId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TokenInfo)) return false;
    TokenInfo o = (TokenInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(key, o.key)
        && Internal.equals(openId, o.openId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which cannot go stale because every
    // field is final. A computed result of 0 is simply recomputed on each call. Example: with type
    // 1 and key and openId null, the result is ((u*37+1)*37+0)*37+0, where u is the unknown-fields
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (key != null) builder.append(", key=").append(key);
    if (openId != null) builder.append(", openId=").append(openId);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix. Type 5 alone gives TokenInfo{type=5}. With nothing set, the builder is empty,
    // replace only inserts the prefix, and the result is TokenInfo{}.
    return builder.replace(0, 2, "TokenInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TokenInfo, Builder> {
    public Integer type;

    public String key;

    public String openId;

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder openId(String openId) {
      this.openId = openId;
      return this;
    }

    @Override
    public TokenInfo build() {
      return new TokenInfo(type, key, openId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TokenInfo extends ProtoAdapter<TokenInfo> {
    public ProtoAdapter_TokenInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TokenInfo.class);
    }

    @Override
    public int encodedSize(TokenInfo value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.openId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TokenInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TokenInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag appears twice, the
      // later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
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
    public TokenInfo redact(TokenInfo value) {
      // No field is marked for redaction, so all three values survive and only unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

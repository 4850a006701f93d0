/*
 * Holds one chat session's settings as an immutable protobuf message: two string-to-boolean maps
 * at tags 1 and 6, a 64-bit matchTime at tag 2, an int32 C2CType at tag 3 and an isUnMatch flag at
 * tag 4. Decoding fills a Builder tag by tag and calls build(), which freezes the maps into
 * immutable copies. newBuilder() goes the other way and hands back mutable copies for editing.
 * Tags the class does not declare, 5 included, are kept as unknown fields and written back after
 * the known ones, so they survive a round trip. The same Wire adapter also backs the Parcelable
 * CREATOR.
 */
package com.tencent.melonteam.framework.chat.pb.c2c_chat;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;

import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class C2CSessionBusinessBuffer extends AndroidMessage<C2CSessionBusinessBuffer, C2CSessionBusinessBuffer.Builder> {
  /**
   * One adapter is shared by encode, decode, the constructor's super call and CREATOR. It is
   * declared before CREATOR so that it is already set when newCreator(ADAPTER) runs during static
   * initialisation.
   */
  public static final ProtoAdapter<C2CSessionBusinessBuffer> ADAPTER = new ProtoAdapter_C2CSessionBusinessBuffer();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<C2CSessionBusinessBuffer> CREATOR = newCreator(ADAPTER);

  /**
   * Nothing in this class substitutes these defaults, so a field missing from the wire stays null
   * in both the Builder and the message.
   */
  public static final Long DEFAULT_MATCHTIME = 0L;

  public static final Integer DEFAULT_C2CTYPE = 0;

  public static final Boolean DEFAULT_ISUNMATCH = false;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Map<String, Boolean> hasSendMessage;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long matchTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer C2CType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isUnMatch;

  /**
   * Tag 5 is not declared, so a tag 5 field read from the wire lands among the unknown fields.
   */
  @WireField(
      tag = 6,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Map<String, Boolean> isDisplayNewMatch;

  public C2CSessionBusinessBuffer(Map<String, Boolean> hasSendMessage, Long matchTime, Integer C2CType, Boolean isUnMatch, Map<String, Boolean> isDisplayNewMatch) {
    this(hasSendMessage, matchTime, C2CType, isUnMatch, isDisplayNewMatch, ByteString.EMPTY);
  }

  /**
   * The maps are stored as immutable copies, so later edits to the caller's maps, for example a
   * Builder's, do not show in this message.
   */
  public C2CSessionBusinessBuffer(Map<String, Boolean> hasSendMessage, Long matchTime, Integer C2CType, Boolean isUnMatch, Map<String, Boolean> isDisplayNewMatch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hasSendMessage = Internal.immutableCopyOf("hasSendMessage", hasSendMessage);
    this.matchTime = matchTime;
    this.C2CType = C2CType;
    this.isUnMatch = isUnMatch;
    this.isDisplayNewMatch = Internal.immutableCopyOf("isDisplayNewMatch", isDisplayNewMatch);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hasSendMessage = Internal.copyOf("hasSendMessage", hasSendMessage);
    builder.matchTime = matchTime;
    builder.C2CType = C2CType;
    builder.isUnMatch = isUnMatch;
    builder.isDisplayNewMatch = Internal.copyOf("isDisplayNewMatch", isDisplayNewMatch);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof C2CSessionBusinessBuffer)) return false;
    C2CSessionBusinessBuffer o = (C2CSessionBusinessBuffer) other;
    // Maps are compared with their own equals and scalars with Internal.equals, so two nulls count
    // as equal. Differing unknown-field bytes alone make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && hasSendMessage.equals(o.hasSendMessage)
        && Internal.equals(matchTime, o.matchTime)
        && Internal.equals(C2CType, o.C2CType)
        && Internal.equals(isUnMatch, o.isUnMatch)
        && isDisplayNewMatch.equals(o.isDisplayNewMatch);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + hasSendMessage.hashCode();
      result = result * 37 + (matchTime != null ? matchTime.hashCode() : 0);
      result = result * 37 + (C2CType != null ? C2CType.hashCode() : 0);
      result = result * 37 + (isUnMatch != null ? isUnMatch.hashCode() : 0);
      result = result * 37 + isDisplayNewMatch.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!hasSendMessage.isEmpty()) builder.append(", hasSendMessage=").append(hasSendMessage);
    if (matchTime != null) builder.append(", matchTime=").append(matchTime);
    if (C2CType != null) builder.append(", C2CType=").append(C2CType);
    if (isUnMatch != null) builder.append(", isUnMatch=").append(isUnMatch);
    if (!isDisplayNewMatch.isEmpty()) builder.append(", isDisplayNewMatch=").append(isDisplayNewMatch);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class prefix. For example, only matchTime=5 gives ", matchTime=5" and then
    // "C2CSessionBusinessBuffer{matchTime=5}". With nothing set the result is
    // "C2CSessionBusinessBuffer{}".
    return builder.replace(0, 2, "C2CSessionBusinessBuffer{").append('}').toString();
  }

  private static final class ProtoAdapter_C2CSessionBusinessBuffer extends ProtoAdapter<C2CSessionBusinessBuffer> {
    /**
     * Both map fields use the same STRING-to-BOOL entry adapter, and each map entry goes on the
     * wire as its own tag 1 or tag 6 record.
     */
    private final ProtoAdapter<Map<String, Boolean>> hasSendMessage = newMapAdapter(STRING, BOOL);

    private final ProtoAdapter<Map<String, Boolean>> isDisplayNewMatch = newMapAdapter(STRING, BOOL);

    public ProtoAdapter_C2CSessionBusinessBuffer() {
      super(FieldEncoding.LENGTH_DELIMITED, C2CSessionBusinessBuffer.class);
    }

    @Override
    public int encodedSize(C2CSessionBusinessBuffer value) {
      // This must add up exactly what encode writes, raw unknown-field bytes included, because an
      // enclosing message uses this count as the length prefix.
      return hasSendMessage.encodedSizeWithTag(1, value.hasSendMessage)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.matchTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.C2CType)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isUnMatch)
          + isDisplayNewMatch.encodedSizeWithTag(6, value.isDisplayNewMatch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, C2CSessionBusinessBuffer value) throws IOException {
      hasSendMessage.encodeWithTag(writer, 1, value.hasSendMessage);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.matchTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.C2CType);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isUnMatch);
      isDisplayNewMatch.encodeWithTag(writer, 6, value.isDisplayNewMatch);
      // Unknown fields are written last and already in wire form, so their position relative to
      // the known fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public C2CSessionBusinessBuffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // putAll merges every tag 1 record into one map, so a key that arrives twice keeps its
          // last value.
          case 1: builder.hasSendMessage.putAll(hasSendMessage.decode(reader)); break;
          case 2: builder.matchTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.C2CType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.isUnMatch(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.isDisplayNewMatch.putAll(isDisplayNewMatch.decode(reader)); break;
          // Any other tag is read raw with its own wire encoding and stored, so it is re-emitted
          // by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public C2CSessionBusinessBuffer redact(C2CSessionBusinessBuffer value) {
      // No field is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<C2CSessionBusinessBuffer, Builder> {
    public Map<String, Boolean> hasSendMessage;

    public Long matchTime;

    public Integer C2CType;

    public Boolean isUnMatch;

    public Map<String, Boolean> isDisplayNewMatch;

    public Builder() {
      // Both maps start empty and mutable so that decode can putAll into them without calling a
      // setter.
      hasSendMessage = Internal.newMutableMap();
      isDisplayNewMatch = Internal.newMutableMap();
    }

    /**
     * Sets the underlying value to {@code hasSendMessage} for this field.
     */
    public Builder hasSendMessage(Map<String, Boolean> hasSendMessage) {
      // This rejects null keys or values, and it keeps the map by reference until build() copies
      // it.
      Internal.checkElementsNotNull(hasSendMessage);
      this.hasSendMessage = hasSendMessage;
      return this;
    }

    /**
     * Sets the underlying value to {@code matchTime} for this field.
     */
    public Builder matchTime(Long matchTime) {
      this.matchTime = matchTime;
      return this;
    }

    /**
     * Sets the underlying value to {@code C2CType} for this field.
     */
    public Builder C2CType(Integer C2CType) {
      this.C2CType = C2CType;
      return this;
    }

    /**
     * Sets the underlying value to {@code isUnMatch} for this field.
     */
    public Builder isUnMatch(Boolean isUnMatch) {
      this.isUnMatch = isUnMatch;
      return this;
    }

    /**
     * Sets the underlying value to {@code isDisplayNewMatch} for this field.
     */
    public Builder isDisplayNewMatch(Map<String, Boolean> isDisplayNewMatch) {
      Internal.checkElementsNotNull(isDisplayNewMatch);
      this.isDisplayNewMatch = isDisplayNewMatch;
      return this;
    }

    @Override
    public C2CSessionBusinessBuffer build() {
      return new C2CSessionBusinessBuffer(hasSendMessage, matchTime, C2CType, isUnMatch, isDisplayNewMatch, super.buildUnknownFields());
    }
  }
}

/*
 * Defines a Wire protobuf message that carries a conversation's ConversationDraft under tag 1 and
 * a uint32 hasShowFriendTips under tag 2. The message is immutable and is made through its
 * Builder. It is encoded and decoded by a private ProtoAdapter, which the public ADAPTER exposes
 * and the Parcelable CREATOR reuses. The nested draft is handled entirely by
 * ConversationDraft.ADAPTER, so its size, encoding, decoding and redaction recurse into it.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class ConversationExtension extends AndroidMessage<ConversationExtension, ConversationExtension.Builder> {
  /**
   * Declared before CREATOR so that newCreator receives an initialized adapter, since static
   * fields are set in textual order.
   */
  public static final ProtoAdapter<ConversationExtension> ADAPTER = new ProtoAdapter_ConversationExtension();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default only: the constructors store whatever they get, so a decoded message without tag
   * 2 holds null.
   */
  public static final Integer DEFAULT_HASSHOWFRIENDTIPS = 0;

  public static final Parcelable.Creator<ConversationExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.ConversationDraft#ADAPTER"
  )
  public final ConversationDraft draft_extension;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hasShowFriendTips;

  public ConversationExtension(ConversationDraft draft_extension, Integer hasShowFriendTips) {
    this(draft_extension, hasShowFriendTips, ByteString.EMPTY);
  }

  public ConversationExtension(ConversationDraft draft_extension, Integer hasShowFriendTips,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.draft_extension = draft_extension;
    this.hasShowFriendTips = hasShowFriendTips;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft_extension = draft_extension;
    builder.hasShowFriendTips = hasShowFriendTips;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ConversationExtension)) {
      return false;
    }
    ConversationExtension other = (ConversationExtension) object;
    // Equality recurses into ConversationDraft.equals and also compares retained unknown bytes.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(draft_extension, other.draft_extension)
        && Internal.equals(hasShowFriendTips, other.hasShowFriendTips);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not yet computed; the nested draft's hash is itself cached inside that
    // draft.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (draft_extension != null ? draft_extension.hashCode() : 0);
      result = result * 37 + (hasShowFriendTips != null ? hasShowFriendTips.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (draft_extension != null) {
      builder.append(", draft_extension=").append(draft_extension);
    }
    if (hasShowFriendTips != null) {
      builder.append(", hasShowFriendTips=").append(hasShowFriendTips);
    }
    return builder.replace(0, 2, "ConversationExtension{").append('}').toString();
  }

  private static final class ProtoAdapter_ConversationExtension extends ProtoAdapter<ConversationExtension> {
    public ProtoAdapter_ConversationExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationExtension.class);
    }

    @Override
    public int encodedSize(ConversationExtension value) {
      // The nested draft's size includes its own tag and length prefix; a null draft or flag adds
      // nothing.
      return ConversationDraft.ADAPTER.encodedSizeWithTag(1, value.draft_extension)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hasShowFriendTips)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConversationExtension value) throws IOException {
      // The draft is written first, then the flag, then the unknown bytes; encodedSize above must
      // stay in step with this order.
      ConversationDraft.ADAPTER.encodeWithTag(writer, 1, value.draft_extension);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hasShowFriendTips);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConversationExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decodes the embedded draft as a whole through its own adapter, which stops at the
          // draft's length boundary.
          case 1: builder.draft_extension(ConversationDraft.ADAPTER.decode(reader)); break;
          case 2: builder.hasShowFriendTips(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
           FieldEncoding fieldEncoding = reader.peekFieldEncoding();
           // An unmodeled tag is read by a raw adapter chosen from its wire type and kept for
           // re-encoding.
           builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConversationExtension redact(ConversationExtension value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the draft, which in turn redacts its nested text and list
      // elements; the flag is kept.
      if (builder.draft_extension != null) builder.draft_extension = ConversationDraft.ADAPTER.redact(builder.draft_extension);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConversationExtension, Builder> {
    public ConversationDraft draft_extension;

    public Integer hasShowFriendTips;

    public Builder() {
    }

    public Builder draft_extension(ConversationDraft draft_extension) {
      this.draft_extension = draft_extension;
      return this;
    }

    public Builder hasShowFriendTips(Integer hasShowFriendTips) {
      this.hasShowFriendTips = hasShowFriendTips;
      return this;
    }

    @Override
    public ConversationExtension build() {
      // Unknown fields collected during decode are attached here, so they are written back out
      // when the message is re-encoded.
      return new ConversationExtension(draft_extension, hasShowFriendTips, super.buildUnknownFields());
    }
  }
}

/*
 * Defines Wire protobuf messages for a saved chat draft: the draft text element, a uint64
 * timestamp, a repeated list of users to remind, and a repeated list of spans that pair show text
 * with an atUin string. Each message is immutable and is built through its nested Builder. Each is
 * serialized by its private ProtoAdapter, which the public ADAPTER exposes and the Parcelable
 * CREATOR reuses for Android parcels. Decoding reads tags in a loop into a fresh Builder and keeps
 * unrecognized fields as raw bytes, so re-encoding writes them back out. The outer message reaches
 * its nested types only through their adapters, so size, encoding, decoding and redaction recurse
 * into them.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class ConversationDraft extends AndroidMessage<ConversationDraft, ConversationDraft.Builder> {
  /**
   * Must be initialized before CREATOR below, because static fields are set in textual order and
   * newCreator receives ADAPTER; if the order were swapped, CREATOR would be built from null.
   */
  public static final ProtoAdapter<ConversationDraft> ADAPTER = new ProtoAdapter_ConversationDraft();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for time_stamp. The constructors assign the argument as given, so a decoded
   * message without tag 2 holds null here, not 0.
   */
  public static final Long DEFAULT_TIME_STAMP = 0L;

  public static final Parcelable.Creator<ConversationDraft> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.IMTextElem#ADAPTER"
  )
  public final IMTextElem draft;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long time_stamp;

  /**
   * Repeated field: decoding appends one RemindUser for each tag 3 that appears, in wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.ConversationDraft$RemindUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RemindUser> remindList;

  @WireField(
      tag = 4,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.ConversationDraft$DraftSpan#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DraftSpan> draftSpanList;

  public ConversationDraft(IMTextElem draft, Long time_stamp, List<RemindUser> remindList,
      List<DraftSpan> draftSpanList) {
    this(draft, time_stamp, remindList, draftSpanList, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); unknownFields holds the raw bytes of tags this class
   * does not model, so that they survive a decode/encode round trip.
   */
  public ConversationDraft(IMTextElem draft, Long time_stamp, List<RemindUser> remindList,
      List<DraftSpan> draftSpanList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.draft = draft;
    this.time_stamp = time_stamp;
    // Copying into immutable lists detaches the message from the builder's mutable lists, so
    // adding to a builder list after build() does not change an already built message.
    this.remindList = Internal.immutableCopyOf("remindList", remindList);
    this.draftSpanList = Internal.immutableCopyOf("draftSpanList", draftSpanList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft = draft;
    builder.time_stamp = time_stamp;
    // Gives the builder mutable copies, because the message's own lists are immutable and edits
    // made through the builder must not reach this instance.
    builder.remindList = Internal.copyOf("remindList", remindList);
    builder.draftSpanList = Internal.copyOf("draftSpanList", draftSpanList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ConversationDraft)) {
      return false;
    }
    ConversationDraft other = (ConversationDraft) object;
    // Unknown fields take part in equality, so two drafts with the same known fields but different
    // retained unknown bytes are not equal; Internal.equals treats two nulls as equal, and the
    // lists compare element by element.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(draft, other.draft)
        && Internal.equals(time_stamp, other.time_stamp)
        && this.remindList.equals(other.remindList)
        && this.draftSpanList.equals(other.draftSpanList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; caching
    // works because every field is final, and a hash that really is 0 is simply recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (draft != null ? draft.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      result = result * 37 + remindList.hashCode();
      result = result * 37 + draftSpanList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the first two characters are then
    // swapped for the prefix: with only time_stamp = 7 set, ", time_stamp=7" becomes
    // "ConversationDraft{time_stamp=7}"; with nothing set, replace clamps its end index to the
    // empty length and the result is "ConversationDraft{}".
    StringBuilder builder = new StringBuilder();
    if (draft != null) {
      builder.append(", draft=").append(draft);
    }
    if (time_stamp != null) {
      builder.append(", time_stamp=").append(time_stamp);
    }
    if (!remindList.isEmpty()) {
      builder.append(", remindList=").append(remindList);
    }
    if (!draftSpanList.isEmpty()) {
      builder.append(", draftSpanList=").append(draftSpanList);
    }
    return builder.replace(0, 2, "ConversationDraft{").append('}').toString();
  }

  private static final class ProtoAdapter_ConversationDraft extends ProtoAdapter<ConversationDraft> {
    public ProtoAdapter_ConversationDraft() {
      // Length-delimited because an embedded message is written as a length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, ConversationDraft.class);
    }

    @Override
    public int encodedSize(ConversationDraft value) {
      // Null singular fields contribute nothing, and repeated fields add a tagged entry per
      // element; unknown fields are copied out verbatim, so their byte count is added as is. This
      // total must match exactly what encode writes.
      return IMTextElem.ADAPTER.encodedSizeWithTag(1, value.draft)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time_stamp)
          + RemindUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.remindList)
          + DraftSpan.ADAPTER.asRepeated().encodedSizeWithTag(4, value.draftSpanList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConversationDraft value) throws IOException {
      // Writes fields in tag order 1 to 4, then the retained unknown bytes unchanged.
      IMTextElem.ADAPTER.encodeWithTag(writer, 1, value.draft);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time_stamp);
      RemindUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.remindList);
      DraftSpan.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.draftSpanList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConversationDraft decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which checks that this
      // nested message was read to its declared end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.draft(IMTextElem.ADAPTER.decode(reader)); break;
          // If a singular tag appears more than once, each later value overwrites the earlier one,
          // so the last occurrence wins.
          case 2: builder.time_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.remindList.add(RemindUser.ADAPTER.decode(reader)); break;
          case 4: builder.draftSpanList.add(DraftSpan.ADAPTER.decode(reader)); break;
          default: {
           // For a tag this class does not model, the peeked wire type picks a raw adapter that
           // reads the value, and the builder keeps it so that build() carries it into
           // unknownFields.
           FieldEncoding fieldEncoding = reader.peekFieldEncoding();
           builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConversationDraft redact(ConversationDraft value) {
      // Works on the builder's copies: the nested draft and every list element are redacted
      // through their own adapters. time_stamp is kept as is because no field here is marked
      // redacted.
      Builder builder = value.newBuilder();
      if (builder.draft != null) builder.draft = IMTextElem.ADAPTER.redact(builder.draft);
      Internal.redactElements(builder.remindList, RemindUser.ADAPTER);
      Internal.redactElements(builder.draftSpanList, DraftSpan.ADAPTER);
      // Retained unknown bytes are dropped entirely from the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Its public fields may be set directly, and build() makes
   * the immutable list copies.
   */
  public static final class Builder extends Message.Builder<ConversationDraft, Builder> {
    public IMTextElem draft;

    public Long time_stamp;

    public List<RemindUser> remindList;

    public List<DraftSpan> draftSpanList;

    /**
     * Lists start empty and mutable so that decode can add elements to them directly.
     */
    public Builder() {
      remindList = Internal.newMutableList();
      draftSpanList = Internal.newMutableList();
    }

    public Builder draft(IMTextElem draft) {
      this.draft = draft;
      return this;
    }

    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    public Builder remindList(List<RemindUser> remindList) {
      // Rejects a null list or one holding a null element, then stores the caller's list itself;
      // the list is copied only when build() runs.
      Internal.checkElementsNotNull(remindList);
      this.remindList = remindList;
      return this;
    }

    public Builder draftSpanList(List<DraftSpan> draftSpanList) {
      Internal.checkElementsNotNull(draftSpanList);
      this.draftSpanList = draftSpanList;
      return this;
    }

    @Override
    public ConversationDraft build() {
      // buildUnknownFields packs whatever addUnknownField and addUnknownFields gathered into the
      // ByteString the message keeps.
      return new ConversationDraft(draft, time_stamp, remindList, draftSpanList, super.buildUnknownFields());
    }
  }

  /**
   * Nested message for one user to remind: uid under tag 1 and name under tag 2, both strings,
   * with the same build, encode and decode pattern as the outer type.
   */
  public static final class RemindUser extends AndroidMessage<RemindUser, RemindUser.Builder> {
    public static final ProtoAdapter<RemindUser> ADAPTER = new ProtoAdapter_RemindUser();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final Parcelable.Creator<RemindUser> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    public RemindUser(String uid, String name) {
      this(uid, name, ByteString.EMPTY);
    }

    public RemindUser(String uid, String name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.name = name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (!(object instanceof RemindUser)) {
        return false;
      }
      RemindUser other = (RemindUser) object;
      // Unknown bytes count toward equality here too; null uid or name is equal only to null.
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(uid, other.uid)
          && Internal.equals(name, other.name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) {
        builder.append(", uid=").append(uid);
      }
      if (name != null) {
        builder.append(", name=").append(name);
      }
      // With only name "a" set, ", name=a" becomes "RemindUser{name=a}".
      return builder.replace(0, 2, "RemindUser{").append('}').toString();
    }

    private static final class ProtoAdapter_RemindUser extends ProtoAdapter<RemindUser> {
      public ProtoAdapter_RemindUser() {
        super(FieldEncoding.LENGTH_DELIMITED, RemindUser.class);
      }

      @Override
      public int encodedSize(RemindUser value) {
        // An absent uid or name adds no bytes; each present string costs its tag, a length prefix
        // and its UTF-8 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RemindUser value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RemindUser decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later duplicate tag 1 or 2 replaces the value read earlier.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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
      public RemindUser redact(RemindUser value) {
        // Neither string is marked redacted, so redaction only clears the retained unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RemindUser, Builder> {
      public String uid;

      public String name;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      @Override
      public RemindUser build() {
        return new RemindUser(uid, name, super.buildUnknownFields());
      }
    }
  }

  /**
   * Nested message for one span of the draft: showText under tag 1 and atUin under tag 2, both
   * strings, encoded in the same way as RemindUser.
   */
  public static final class DraftSpan extends AndroidMessage<DraftSpan, DraftSpan.Builder> {
    public static final ProtoAdapter<DraftSpan> ADAPTER = new ProtoAdapter_DraftSpan();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SHOWTEXT = "";

    public static final String DEFAULT_ATUIN = "";

    public static final Parcelable.Creator<DraftSpan> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String showText;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String atUin;

    public DraftSpan(String showText, String atUin) {
      this(showText, atUin, ByteString.EMPTY);
    }

    public DraftSpan(String showText, String atUin, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.showText = showText;
      this.atUin = atUin;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.showText = showText;
      builder.atUin = atUin;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (!(object instanceof DraftSpan)) {
        return false;
      }
      DraftSpan other = (DraftSpan) object;
      // Equality covers unknown bytes and both strings, with null equal only to null.
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(showText, other.showText)
          && Internal.equals(atUin, other.atUin);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (showText != null ? showText.hashCode() : 0);
        result = result * 37 + (atUin != null ? atUin.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (showText != null) {
        builder.append(", showText=").append(showText);
      }
      if (atUin != null) {
        builder.append(", atUin=").append(atUin);
      }
      // With only showText "x" set, the result is "DraftSpan{showText=x}".
      return builder.replace(0, 2, "DraftSpan{").append('}').toString();
    }

    private static final class ProtoAdapter_DraftSpan extends ProtoAdapter<DraftSpan> {
      public ProtoAdapter_DraftSpan() {
        super(FieldEncoding.LENGTH_DELIMITED, DraftSpan.class);
      }

      @Override
      public int encodedSize(DraftSpan value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.showText)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.atUin)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DraftSpan value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.showText);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.atUin);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DraftSpan decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until nextTag returns -1, which marks the end of this span's length-delimited
        // bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.showText(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.atUin(ProtoAdapter.STRING.decode(reader)); break;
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
      public DraftSpan redact(DraftSpan value) {
        // Keeps showText and atUin unchanged and drops the retained unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Holds no lists, so its constructor has nothing to set up.
     */
    public static final class Builder extends Message.Builder<DraftSpan, Builder> {
      public String showText;

      public String atUin;

      public Builder() {
      }

      public Builder showText(String showText) {
        this.showText = showText;
        return this;
      }

      public Builder atUin(String atUin) {
        this.atUin = atUin;
        return this;
      }

      @Override
      public DraftSpan build() {
        return new DraftSpan(showText, atUin, super.buildUnknownFields());
      }
    }
  }
}

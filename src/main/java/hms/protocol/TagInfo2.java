/*
 * Carries one tag as an immutable protocol buffer message, with a TagType2 value in field 1 and
 * its text in field 2. The nested adapter decodes by filling a Builder tag by tag. It encodes both
 * fields and then any unknown fields saved from decoding. toBuilder and the Builder's build
 * methods move between the immutable and mutable forms, and redaction goes through them as well.
 */
package hms.protocol;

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

public final class TagInfo2 extends AndroidMessage {
  /**
   * Declared before CREATOR because CREATOR's initialiser reads it.
   */
  public static final ProtoAdapter<TagInfo2> ADAPTER = new Adapter_TagInfo2();

  public static final Parcelable.Creator<TagInfo2> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these defaults, so an unset tagType stays null rather than
   * becoming NoUse.
   */
  public static final TagType2 DEFAULT_TAG_TYPE = TagType2.NoUse;

  public static final String DEFAULT_TEXT = "";

  /**
   * 标签类型
   */
  @WireField(
    tag = 1,
    adapter = "voice_chat_user_info_svr.TagType#ADAPTER"
  )
  public final TagType2 tagType;

  /**
   * 标签文本
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public TagInfo2(TagType2 tagType, String text) {
    this(tagType, text, ByteString.EMPTY);
  }

  public TagInfo2(TagType2 tagType, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tagType = tagType;
    this.text = text;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.tagType = tagType;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagInfo2)) return false;
    TagInfo2 o = (TagInfo2) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tagType, o.tagType)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed. The value is
    // ((unknown * 37) + tagType) * 37 + text, where each null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tagType != null ? tagType.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tagType != null) builder.append(", tagType=").append(tagType);
    if (text != null) builder.append(", text=").append(text);
    // With neither field set the builder is empty, replace clamps to that empty range, and the
    // output is TagInfo{}.
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  private static final class Adapter_TagInfo2 extends ProtoAdapter {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      encodeMessage(writer, (TagInfo2) value);
    }

    @Override
    public int encodedSize(Object value) {
      return encodedMessageSize((TagInfo2) value);
    }

    @Override
    public Object redact(Object value) {
      return redactMessage((TagInfo2) value);
    }

    public Adapter_TagInfo2() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo2.class);
    }

    public int encodedMessageSize(TagInfo2 value) {
      // Must agree with encodeMessage byte for byte. A null tagType or text adds nothing here,
      // just as nothing is written for it.
      return TagType2.ADAPTER.encodedSizeWithTag(1, value.tagType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, TagInfo2 value) throws IOException {
      TagType2.ADAPTER.encodeWithTag(writer, 1, value.tagType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    public TagInfo2 decodeMessage(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1:
            // A varint that TagType2.fromInt cannot map makes the enum adapter throw. The catch
            // keeps the number as an unknown varint under tag 1, so a value such as 9 survives a
            // decode and re-encode while tagType stays unset.
            try {
              builder.setTagType(TagType2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep an unknown enum value as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            continue;
          case 2:
            builder.setText(ProtoAdapter.STRING.decode(reader));
            continue;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept for
            // re-encoding after the known fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
        }
      }
      // Must receive the token from beginMessage once nextTag reports -1 at the end of this
      // message.
      reader.endMessage(token);
      return builder.buildTagInfo();
    }

    public TagInfo2 redactMessage(TagInfo2 value) {
      // Both fields pass through unchanged, and only the unknown fields are dropped.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildTagInfo();
    }
  }

  public static final class Builder extends Message.Builder {
    public TagType2 tagType;

    public String text;

    public Builder() {
    }

    /**
     * 标签类型
     */
    public Builder setTagType(TagType2 tagType) {
      this.tagType = tagType;
      return this;
    }

    /**
     * 标签文本
     */
    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public TagInfo2 buildTagInfo() {
      return new TagInfo2(tagType, text, super.buildUnknownFields());
    }

    /**
     * Same result as buildTagInfo, typed as Message for callers holding the generic builder.
     */
    @Override
    public Message build() {
      return new TagInfo2(tagType, text, super.buildUnknownFields());
    }
  }
}

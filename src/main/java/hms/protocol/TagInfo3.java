/*
 * Holds one tag as a protobuf message with an enum kind at tag 1 and a text at tag 2, and is what
 * ProfileUserInfo repeats at its tag 8. Instances are immutable; changes go through toBuilder, the
 * setters and buildTagInfo. TagInfoAdapter decodes bytes into a builder, encodes fields in tag
 * order with any unknown bytes appended, and strips unknown fields when redacting, while CREATOR
 * lets Android parcel the message through ADAPTER.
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

public final class TagInfo3
  extends AndroidMessage<TagInfo3, TagInfo3.TagInfoBuilder>
{
  public static final ProtoAdapter<TagInfo3> ADAPTER;
  public static final Parcelable.Creator<TagInfo3> CREATOR;
  public static final TagType3 DEFAULT_TAG_TYPE;
  public static final String DEFAULT_TAG_TEXT = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="beauty_video_user_info_svr.TagType#ADAPTER", tag=1)
  public final TagType3 tagType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String tagText;
  
  /**
   * The order matters: CREATOR is created from ADAPTER, which must already be set.
   * DEFAULT_TAG_TYPE is only a constant; a decoded message without tag 1 keeps tagType null rather
   * than NoUse.
   */
  static
  {
    ADAPTER = new TagInfoAdapter();
    CREATOR = AndroidMessage.newCreator(ADAPTER);
    DEFAULT_TAG_TYPE = TagType3.NoUse;
  }
  
  public TagInfo3(TagType3 tagType, String tagText)
  {
    this(tagType, tagText, ByteString.EMPTY);
  }
  
  public TagInfo3(TagType3 tagType, String tagText, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.tagType = tagType;
    this.tagText = tagText;
  }
  
  @Override
  public TagInfoBuilder newBuilder()
  {
    return toBuilder();
  }
  
  public TagInfoBuilder toBuilder()
  {
    TagInfoBuilder builder = new TagInfoBuilder();
    builder.tagType = this.tagType;
    builder.tagText = this.tagText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TagInfo3)) {
      return false;
    }
    TagInfo3 other = (TagInfo3)obj;
    return unknownFields().equals(other.unknownFields())
      && Internal.equals(this.tagType, other.tagType)
      && Internal.equals(this.tagText, other.tagText);
  }
  
  /**
   * Cached in the inherited hashCode field where 0 means not yet computed, so a message whose hash
   * really is 0 is recomputed on every call. Each field folds in as result*37 plus its hash, nulls
   * counting 0; the enum's hash is identity-based, so values differ between processes.
   */
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.tagType != null ? this.tagType.hashCode() : 0);
      result = result * 37 + (this.tagText != null ? this.tagText.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Each present field adds a leading ", " and replace swaps the first two characters for the
   * prefix, so tagText "x" alone gives TagInfo{tagText=x}, and with nothing set the empty buffer
   * gives TagInfo{}.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.tagType != null) {
      builder.append(", tagType=").append(this.tagType);
    }
    if (this.tagText != null) {
      builder.append(", tagText=").append(this.tagText);
    }
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }
  
  private static final class TagInfoAdapter
    extends ProtoAdapter<TagInfo3>
  {
    TagInfoAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo3.class);
    }
    
    @Override
    public TagInfo3 decode(ProtoReader reader)
      throws IOException
    {
      TagInfo3.TagInfoBuilder builder = new TagInfo3.TagInfoBuilder();
      long token = reader.beginMessage();
      int tag;
      // Loops until nextTag returns -1 at the end of this message's bytes; a repeated tag
      // overwrites the earlier value, so the last one wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        // An enum number outside 0 to 6 makes the adapter throw; tagType then stays null or keeps
        // an earlier tag-1 value, and the raw number is written back by encode from the unknown
        // bytes.
        case 1: 
          try
          {
            builder.setTagType(TagType3.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // Unknown enum values are kept as unknown fields.
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 2: 
          builder.setTagText(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.buildTagInfo();
    }
    
    @Override
    public void encode(ProtoWriter writer, TagInfo3 value)
      throws IOException
    {
      TagType3.ADAPTER.encodeWithTag(writer, 1, value.tagType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tagText);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(TagInfo3 value)
    {
      // Must equal the byte count encode writes, because the enclosing message uses it as the
      // length prefix; for tagText "ab" alone that is 1 key byte, 1 length byte and 2 text bytes,
      // so 4.
      return TagType3.ADAPTER.encodedSizeWithTag(1, value.tagType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tagText) + value.unknownFields().size();
    }
    
    @Override
    public TagInfo3 redact(TagInfo3 value)
    {
      // Only unknown fields are dropped, which includes any enum number the decoder could not map,
      // so a redacted copy loses it.
      TagInfo3.TagInfoBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildTagInfo();
    }
  }
  
  public static final class TagInfoBuilder
    extends Message.Builder<TagInfo3, TagInfoBuilder>
  {
    public String tagText;
    public TagType3 tagType;
    
    @Override
    public TagInfo3 build()
    {
      return buildTagInfo();
    }
    
    public TagInfo3 buildTagInfo()
    {
      return new TagInfo3(this.tagType, this.tagText, super.buildUnknownFields());
    }
    
    public TagInfoBuilder setTagText(String tagText)
    {
      this.tagText = tagText;
      return this;
    }
    
    public TagInfoBuilder setTagType(TagType3 tagType)
    {
      this.tagType = tagType;
      return this;
    }
  }
}

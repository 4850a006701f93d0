/*
 * Immutable protobuf message holding an optional text field, content (tag 1), and a repeated list
 * of UrlAndStatus entries, Urls (tag 2), plus any unrecognized fields kept as raw bytes. Builder
 * collects values, and buildMessage freezes them into a new instance. toBuilder goes the other way
 * and hands back a mutable copy of the list. The nested Adapter writes and reads the wire form,
 * and CREATOR routes Android parcelling through that same adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class DescriptionInfo
  extends AndroidMessage<DescriptionInfo, DescriptionInfo.Builder>
{
  public static final String DEFAULT_CONTENT = "";
  public static final ProtoAdapter<DescriptionInfo> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DescriptionInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String content;
  @WireField(tag=2, adapter="voice_chat_user_info_svr.UrlAndStatus#ADAPTER", label=WireField.Label.REPEATED)
  public final List<UrlAndStatus> Urls;
  private static final long serialVersionUID = 0L;
  
  public DescriptionInfo(String content, List<UrlAndStatus> urls)
  {
    this(content, urls, ByteString.EMPTY);
  }
  
  public DescriptionInfo(String content, List<UrlAndStatus> urls, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.content = content;
    // The list is stored as an unmodifiable copy, so later changes to the caller's or the
    // builder's list cannot reach this message.
    this.Urls = Internal.immutableCopyOf("Urls", urls);
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    builder.content = this.content;
    // The builder gets a mutable copy, so edits on it leave this message's list unchanged.
    builder.Urls = Internal.copyOf("Urls", this.Urls);
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DescriptionInfo)) {
      return false;
    }
    DescriptionInfo o = (DescriptionInfo)other;
    // Equality also compares the raw unknown bytes. Two messages with the same content and Urls
    // but different unrecognized data are therefore unequal.
    return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.content, o.content)) && (this.Urls.equals(o.Urls));
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // whose real value is 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      if (this.content != null) {
        result = this.content.hashCode();
      } else {
        result = 0;
      }
      // The three parts are folded with multiplier 37. For example, unknownHash 1, content hash 2
      // and list hash 3 give (1*37+2)*37+3 = 1446.
      result = ((unknownHash * 37 + result) * 37 + this.Urls.hashCode());
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    if (this.content != null) {
      sb.append(", content=").append(this.content);
    }
    if (!this.Urls.isEmpty()) {
      sb.append(", Urls=").append(this.Urls);
    }
    // the leading ", " of the first entry is replaced by the message name
    return sb.replace(0, 2, "DescriptionInfo{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DescriptionInfo, Builder>
  {
    public String content;
    public List<UrlAndStatus> Urls;
    
    public Builder()
    {
      // The builder starts with an empty mutable list, so decode can append Urls entries one at a
      // time.
      this.Urls = Internal.newMutableList();
    }
    
    public Builder setContent(String content)
    {
      this.content = content;
      return this;
    }
    
    public Builder setUrls(List<UrlAndStatus> urls)
    {
      // A list containing null elements is rejected before it is stored. The list itself is kept
      // as given, and only buildMessage copies it.
      Internal.checkElementsNotNull(urls);
      this.Urls = urls;
      return this;
    }
    
    @Override
    public DescriptionInfo build()
    {
      return buildMessage();
    }
    
    public DescriptionInfo buildMessage()
    {
      // buildUnknownFields gathers the raw fields added during decode or carried over by
      // toBuilder.
      return new DescriptionInfo(this.content, this.Urls, super.buildUnknownFields());
    }
  }
  
  private static final class Adapter
    extends ProtoAdapter<DescriptionInfo>
  {
    public Adapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DescriptionInfo.class);
    }
    
    public int encodedSize(DescriptionInfo value)
    {
      // This sum must match what encode writes. A null content adds nothing, and each list element
      // counts as its own tag-2 record.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) + UrlAndStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Urls) + value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, DescriptionInfo value)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      UrlAndStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Urls);
      // Unknown fields are appended after the known ones, so a decode-encode round trip keeps data
      // this class does not model.
      writer.writeBytes(value.unknownFields());
    }
    
    public DescriptionInfo decode(ProtoReader reader)
      throws IOException
    {
      DescriptionInfo.Builder builder = new DescriptionInfo.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag returns -1 once the end of this message is reached, which ends the loop.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        case 1: 
          builder.setContent(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          // Each tag-2 record adds one element, so repeated entries accumulate in wire order.
          builder.Urls.add(UrlAndStatus.ADAPTER.decode(reader));
          break;
        default: 
          // Any other tag is read by its wire encoding and kept as an unknown field rather than
          // dropped.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // This closes the message opened by beginMessage, using its token; the two calls must pair
      // up.
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public DescriptionInfo redact(DescriptionInfo value)
    {
      DescriptionInfo.Builder builder = value.toBuilder();
      // Each nested UrlAndStatus is redacted by its own adapter, and then unknown fields are
      // dropped; content is kept as is.
      Internal.redactElements(builder.Urls, UrlAndStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

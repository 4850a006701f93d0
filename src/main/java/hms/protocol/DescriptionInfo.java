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

/**
 * Message with a string at tag 1 and repeated UrlAndStatus entries at tag 2. Unknown fields count
 * in equals and hashCode, so messages that differ only there are unequal.
 */
public final class DescriptionInfo
  extends AndroidMessage<DescriptionInfo, DescriptionInfo.Builder>
{
  /**
   * The constructors never apply this, so content stays null when never set, and toString then
   * leaves it out.
   */
  public static final String DEFAULT_CONTENT = "";
  public static final ProtoAdapter<DescriptionInfo> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DescriptionInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String content;
  @WireField(tag=2, adapter="voice_chat_user_info_svr.UrlAndStatus#ADAPTER", label=WireField.Label.REPEATED)
  public final List<UrlAndStatus> Urls;
  private static final long serialVersionUID = 0L;
  
  public DescriptionInfo(String paramString, List<UrlAndStatus> paramList)
  {
    this(paramString, paramList, ByteString.EMPTY);
  }
  
  public DescriptionInfo(String paramString, List<UrlAndStatus> paramList, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.content = paramString;
    this.Urls = Internal.immutableCopyOf("Urls", paramList);
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.content = this.content;
    localBuilder.Urls = Internal.copyOf("Urls", this.Urls);
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof DescriptionInfo)) {
      return false;
    }
    DescriptionInfo localDescriptionInfo = (DescriptionInfo)paramObject;
    return (unknownFields().equals(localDescriptionInfo.unknownFields())) && (Internal.equals(this.content, localDescriptionInfo.content)) && (this.Urls.equals(localDescriptionInfo.Urls));
  }
  
  public int hashCode()
  {
    // A cached 0 means "not yet computed", so a message whose hash really is 0 recomputes it on
    // every call.
    int j = this.hashCode;
    if (j == 0)
    {
      int i = unknownFields().hashCode();
      if (this.content != null) {
        j = this.content.hashCode();
      } else {
        j = 0;
      }
      // With unknown-field hash 2, content hash 3 and Urls hash 4: (2*37+3)*37+4 = 2853.
      j = ((i * 37 + j) * 37 + this.Urls.hashCode());
      this.hashCode = j;
    }
    return j;
  }
  
  public String toString()
  {
    // With nothing set, nothing is appended, and the replace below still works on the empty
    // builder, giving "DescriptionInfo{}".
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.content != null) {
      localStringBuilder.append(", content=").append(this.content);
    }
    if (!this.Urls.isEmpty()) {
      localStringBuilder.append(", Urls=").append(this.Urls);
    }
    // the leading ", " of the first entry is replaced by the message name
    return localStringBuilder.replace(0, 2, "DescriptionInfo{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DescriptionInfo, Builder>
  {
    public String content;
    public List<UrlAndStatus> Urls;
    
    public Builder()
    {
      this.Urls = Internal.newMutableList();
    }
    
    public Builder setContent(String paramString)
    {
      this.content = paramString;
      return this;
    }
    
    public Builder setUrls(List<UrlAndStatus> paramList)
    {
      Internal.checkElementsNotNull(paramList);
      this.Urls = paramList;
      return this;
    }
    
    @Override
    public DescriptionInfo build()
    {
      return buildMessage();
    }
    
    public DescriptionInfo buildMessage()
    {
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
    
    /**
     * Must cover the same fields and tags as encode, or the reported size will not match the bytes
     * encode writes.
     */
    public int encodedSize(DescriptionInfo paramDescriptionInfo)
    {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, paramDescriptionInfo.content) + UrlAndStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, paramDescriptionInfo.Urls) + paramDescriptionInfo.unknownFields().size();
    }
    
    public void encode(ProtoWriter paramProtoWriter, DescriptionInfo paramDescriptionInfo)
      throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(paramProtoWriter, 1, paramDescriptionInfo.content);
      UrlAndStatus.ADAPTER.asRepeated().encodeWithTag(paramProtoWriter, 2, paramDescriptionInfo.Urls);
      paramProtoWriter.writeBytes(paramDescriptionInfo.unknownFields());
    }
    
    public DescriptionInfo decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DescriptionInfo.Builder localBuilder = new DescriptionInfo.Builder();
      // The value taken here is handed back right after the loop; keep the two calls paired around
      // it.
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        // Reads tags until -1. A repeated tag 1 keeps the last string, each tag 2 appends one
        // entry in wire order, and any other tag is kept as an unknown field.
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        switch (i)
        {
        case 1: 
          localBuilder.setContent(ProtoAdapter.STRING.decode(paramProtoReader));
          break;
        case 2: 
          localBuilder.Urls.add(UrlAndStatus.ADAPTER.decode(paramProtoReader));
          break;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.buildMessage();
    }
    
    public DescriptionInfo redact(DescriptionInfo paramDescriptionInfo)
    {
      // Keeps content, runs the Urls list through the UrlAndStatus adapter, and drops the unknown
      // fields.
      DescriptionInfo.Builder localBuilder = paramDescriptionInfo.toBuilder();
      Internal.redactElements(localBuilder.Urls, UrlAndStatus.ADAPTER);
      localBuilder.clearUnknownFields();
      return localBuilder.buildMessage();
    }
  }
}

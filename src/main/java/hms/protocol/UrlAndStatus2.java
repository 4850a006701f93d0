/*
 * Carries a url together with a LiveStatus as an immutable protobuf message: url at tag 1, status
 * at tag 2, two more strings at tags 3 and 4, an int failReason at tag 5 and wording at tag 6;
 * ProfileUserInfo holds one as its liveInfo. UrlAndStatusAdapter decodes bytes into a
 * UrlAndStatusBuilder, encodes fields back in tag order with unknown bytes appended, and strips
 * only unknown fields when redacting. Changes are made through toBuilder, the setters and
 * buildUrlAndStatus.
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

public final class UrlAndStatus2
  extends AndroidMessage<UrlAndStatus2, UrlAndStatus2.UrlAndStatusBuilder>
{
  public static final ProtoAdapter<UrlAndStatus2> ADAPTER = new UrlAndStatusAdapter();
  public static final Parcelable.Creator<UrlAndStatus2> CREATOR;
  public static final Integer DEFAULT_FAIL_REASON;
  public static final LiveStatus DEFAULT_STATUS;
  public static final String DEFAULT_LIVE_STATIC = "";
  public static final String DEFAULT_LIVE_THUMB = "";
  public static final String DEFAULT_URL = "";
  public static final String DEFAULT_WORDING = "";
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=5)
  public final Integer failReason;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String liveStatic;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String liveThumb;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=6)
  public final String wording;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String url;
  @WireField(adapter="beauty_video_user_info_svr.ReviewStatus#ADAPTER", tag=2)
  public final LiveStatus status;
  
  /**
   * Follows ADAPTER's initializer, which CREATOR needs. DEFAULT_STATUS and DEFAULT_FAIL_REASON are
   * not filled in by the decoder, so a message without tag 2 or tag 5 keeps null there.
   */
  static
  {
    CREATOR = AndroidMessage.newCreator(ADAPTER);
    DEFAULT_STATUS = LiveStatus.Unreview;
    DEFAULT_FAIL_REASON = Integer.valueOf(0);
  }
  
  public UrlAndStatus2(String url, LiveStatus status, String liveStatic, String liveThumb, Integer failReason, String wording)
  {
    this(url, status, liveStatic, liveThumb, failReason, wording, ByteString.EMPTY);
  }
  
  /**
   * Stores every argument as given, nulls included; the unknown fields passed here are re-emitted
   * by encode.
   */
  public UrlAndStatus2(String url, LiveStatus status, String liveStatic, String liveThumb, Integer failReason, String wording, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.status = status;
    this.liveStatic = liveStatic;
    this.liveThumb = liveThumb;
    this.failReason = failReason;
    this.wording = wording;
  }
  
  @Override
  public UrlAndStatusBuilder newBuilder()
  {
    return toBuilder();
  }
  
  /**
   * Copies every field plus the unknown fields, so toBuilder().buildUrlAndStatus() yields a
   * message equal to this one.
   */
  public UrlAndStatusBuilder toBuilder()
  {
    UrlAndStatusBuilder builder = new UrlAndStatusBuilder();
    builder.url = this.url;
    builder.status = this.status;
    builder.liveStatic = this.liveStatic;
    builder.liveThumb = this.liveThumb;
    builder.failReason = this.failReason;
    builder.wording = this.wording;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Unknown fields are compared first, so a message carrying an unmapped status number differs
   * from one without it even when status is null in both.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UrlAndStatus2)) {
      return false;
    }
    UrlAndStatus2 other = (UrlAndStatus2)obj;
    return unknownFields().equals(other.unknownFields())
      && Internal.equals(this.url, other.url)
      && Internal.equals(this.status, other.status)
      && Internal.equals(this.liveStatic, other.liveStatic)
      && Internal.equals(this.liveThumb, other.liveThumb)
      && Internal.equals(this.failReason, other.failReason)
      && Internal.equals(this.wording, other.wording);
  }
  
  /**
   * Cached in the inherited hashCode field with 0 meaning unset. status contributes the enum's
   * identity hash, so the result is stable within one process but not comparable across runs.
   */
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
      result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
      result = result * 37 + (this.liveStatic != null ? this.liveStatic.hashCode() : 0);
      result = result * 37 + (this.liveThumb != null ? this.liveThumb.hashCode() : 0);
      result = result * 37 + (this.failReason != null ? this.failReason.hashCode() : 0);
      result = result * 37 + (this.wording != null ? this.wording.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Skips null fields; the leading ", " of the first piece is replaced by the prefix, so url "u"
   * with status Success gives UrlAndStatus{url=u, status=Success}.
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.url != null) {
      builder.append(", url=").append(this.url);
    }
    if (this.status != null) {
      builder.append(", status=").append(this.status);
    }
    if (this.liveStatic != null) {
      builder.append(", liveStatic=").append(this.liveStatic);
    }
    if (this.liveThumb != null) {
      builder.append(", liveThumb=").append(this.liveThumb);
    }
    if (this.failReason != null) {
      builder.append(", failReason=").append(this.failReason);
    }
    if (this.wording != null) {
      builder.append(", wording=").append(this.wording);
    }
    return builder.replace(0, 2, "UrlAndStatus{").append('}').toString();
  }
  
  private static final class UrlAndStatusAdapter
    extends ProtoAdapter<UrlAndStatus2>
  {
    UrlAndStatusAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, UrlAndStatus2.class);
    }
    
    @Override
    public UrlAndStatus2 decode(ProtoReader reader)
      throws IOException
    {
      UrlAndStatus2.UrlAndStatusBuilder builder = new UrlAndStatus2.UrlAndStatusBuilder();
      long token = reader.beginMessage();
      int tag;
      // Loops until nextTag returns -1 at the end of this message; for a singular tag seen twice
      // the last value wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setUrl(ProtoAdapter.STRING.decode(reader));
          break;
        // A number outside 0 to 3 makes LiveStatus.fromValue return null and the adapter throw;
        // status then stays null or keeps an earlier tag-2 value. Example: a status of 5 leaves
        // status null and is written again as tag 2 with varint 5 from the unknown bytes.
        case 2: 
          try
          {
            builder.setStatus(LiveStatus.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // Unknown enum values are kept as unknown fields.
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 3: 
          builder.setLiveStatic(ProtoAdapter.STRING.decode(reader));
          break;
        case 4: 
          builder.setLiveThumb(ProtoAdapter.STRING.decode(reader));
          break;
        case 5: 
          builder.setFailReason(ProtoAdapter.INT32.decode(reader));
          break;
        case 6: 
          builder.setWording(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.buildUrlAndStatus();
    }
    
    @Override
    public void encode(ProtoWriter writer, UrlAndStatus2 value)
      throws IOException
    {
      // Writes tags 1 to 6 in order, skipping nulls, then the unknown bytes, so an unmapped status
      // ends up after wording in the output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      LiveStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveStatic);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.liveThumb);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.failReason);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wording);
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(UrlAndStatus2 value)
    {
      // Must equal encode's byte count, since it becomes the length prefix when ProfileUserInfo
      // nests this at tag 9. Example: url "abc" is 1 key + 1 length + 3 = 5 bytes, status Success
      // is 1 key + 1 = 2, and failReason -1 is 1 key + 10 = 11.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + LiveStatus.ADAPTER.encodedSizeWithTag(2, value.status) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveStatic) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.liveThumb) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.failReason) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.wording) + value.unknownFields().size();
    }
    
    @Override
    public UrlAndStatus2 redact(UrlAndStatus2 value)
    {
      // Keeps every named field, including url and wording, and drops only unknown fields, which
      // also discards any unmapped status number.
      UrlAndStatus2.UrlAndStatusBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildUrlAndStatus();
    }
  }
  
  public static final class UrlAndStatusBuilder
    extends Message.Builder<UrlAndStatus2, UrlAndStatusBuilder>
  {
    public Integer failReason;
    public String liveStatic;
    public String liveThumb;
    public String url;
    public LiveStatus status;
    public String wording;
    
    @Override
    public UrlAndStatus2 build()
    {
      return buildUrlAndStatus();
    }
    
    /**
     * May be called more than once; each call builds a new message from the builder's current
     * values.
     */
    public UrlAndStatus2 buildUrlAndStatus()
    {
      return new UrlAndStatus2(this.url, this.status, this.liveStatic, this.liveThumb, this.failReason, this.wording, super.buildUnknownFields());
    }
    
    public UrlAndStatusBuilder setFailReason(Integer failReason)
    {
      this.failReason = failReason;
      return this;
    }
    
    public UrlAndStatusBuilder setLiveStatic(String liveStatic)
    {
      this.liveStatic = liveStatic;
      return this;
    }
    
    public UrlAndStatusBuilder setLiveThumb(String liveThumb)
    {
      this.liveThumb = liveThumb;
      return this;
    }
    
    public UrlAndStatusBuilder setStatus(LiveStatus status)
    {
      this.status = status;
      return this;
    }
    
    public UrlAndStatusBuilder setUrl(String url)
    {
      this.url = url;
      return this;
    }
    
    public UrlAndStatusBuilder setWording(String wording)
    {
      this.wording = wording;
      return this;
    }
  }
}

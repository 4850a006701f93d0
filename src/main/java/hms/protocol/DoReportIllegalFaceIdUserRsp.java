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

/**
 * Message holding a single int32 at tag 1. Unknown fields are part of equality and the hash.
 */
public final class DoReportIllegalFaceIdUserRsp
  extends AndroidMessage<DoReportIllegalFaceIdUserRsp, DoReportIllegalFaceIdUserRsp.Builder>
{
  public static final ProtoAdapter<DoReportIllegalFaceIdUserRsp> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoReportIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * This default is not applied by the constructors or the builder. hold is null when unset, and
   * toString then omits it.
   */
  public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer hold;
  private static final long serialVersionUID = 0L;
  
  public DoReportIllegalFaceIdUserRsp(Integer paramInteger)
  {
    this(paramInteger, ByteString.EMPTY);
  }
  
  public DoReportIllegalFaceIdUserRsp(Integer paramInteger, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.hold = paramInteger;
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.hold = this.hold;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof DoReportIllegalFaceIdUserRsp)) {
      return false;
    }
    DoReportIllegalFaceIdUserRsp localDoReportIllegalFaceIdUserRsp = (DoReportIllegalFaceIdUserRsp)paramObject;
    return (unknownFields().equals(localDoReportIllegalFaceIdUserRsp.unknownFields())) && (Internal.equals(this.hold, localDoReportIllegalFaceIdUserRsp.hold));
  }
  
  public int hashCode()
  {
    // A cached 0 means "not yet computed", so a hash that truly is 0 is recomputed each time.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      if (this.hold != null) {
        result = this.hold.hashCode();
      } else {
        result = 0;
      }
      // With unknown-field hash 2 and hold 7: 2*37+7 = 81.
      result += unknownHash * 37;
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.hold != null) {
      localStringBuilder.append(", hold=").append(this.hold);
    }
    // the leading ", " of the first entry is replaced by the message name
    return localStringBuilder.replace(0, 2, "DoReportIllegalFaceIdUserRsp{").append('}').toString();
  }
  
  /**
   * hold starts null, because no constructor sets it.
   */
  public static final class Builder
    extends Message.Builder<DoReportIllegalFaceIdUserRsp, Builder>
  {
    public Integer hold;
    
    public Builder setHold(Integer paramInteger)
    {
      this.hold = paramInteger;
      return this;
    }
    
    @Override
    public DoReportIllegalFaceIdUserRsp build()
    {
      return buildMessage();
    }
    
    public DoReportIllegalFaceIdUserRsp buildMessage()
    {
      return new DoReportIllegalFaceIdUserRsp(this.hold, super.buildUnknownFields());
    }
  }
  
  private static final class Adapter
    extends ProtoAdapter<DoReportIllegalFaceIdUserRsp>
  {
    public Adapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DoReportIllegalFaceIdUserRsp.class);
    }
    
    public int encodedSize(DoReportIllegalFaceIdUserRsp paramDoReportIllegalFaceIdUserRsp)
    {
      // Must match encode's fields and tags, or the reported size will disagree with the bytes
      // written.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, paramDoReportIllegalFaceIdUserRsp.hold) + paramDoReportIllegalFaceIdUserRsp.unknownFields().size();
    }
    
    public void encode(ProtoWriter paramProtoWriter, DoReportIllegalFaceIdUserRsp paramDoReportIllegalFaceIdUserRsp)
      throws IOException
    {
      ProtoAdapter.INT32.encodeWithTag(paramProtoWriter, 1, paramDoReportIllegalFaceIdUserRsp.hold);
      paramProtoWriter.writeBytes(paramDoReportIllegalFaceIdUserRsp.unknownFields());
    }
    
    public DoReportIllegalFaceIdUserRsp decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DoReportIllegalFaceIdUserRsp.Builder localBuilder = new DoReportIllegalFaceIdUserRsp.Builder();
      // The value read here is handed back after the loop; keep the two calls paired.
      long token = paramProtoReader.beginMessage();
      for (;;)
      {
        int tag = paramProtoReader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        case 1: 
          // A later tag 1 overwrites an earlier one; other tags are kept as unknown fields.
          localBuilder.setHold(ProtoAdapter.INT32.decode(paramProtoReader));
          break;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(tag, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(token);
      return localBuilder.buildMessage();
    }
    
    public DoReportIllegalFaceIdUserRsp redact(DoReportIllegalFaceIdUserRsp paramDoReportIllegalFaceIdUserRsp)
    {
      // Keeps hold and drops only the unknown fields.
      DoReportIllegalFaceIdUserRsp.Builder localBuilder = paramDoReportIllegalFaceIdUserRsp.toBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.buildMessage();
    }
  }
}

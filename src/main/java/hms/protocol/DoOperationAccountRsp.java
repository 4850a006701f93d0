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
 * Message holding a single int32 at tag 1. Unknown fields take part in equals and hashCode.
 */
public final class DoOperationAccountRsp
  extends AndroidMessage<DoOperationAccountRsp, DoOperationAccountRsp.Builder>
{
  public static final ProtoAdapter<DoOperationAccountRsp> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoOperationAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * The constructors and builder never apply this. hold stays null when unset, and toString then
   * omits it.
   */
  public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer hold;
  private static final long serialVersionUID = 0L;
  
  public DoOperationAccountRsp(Integer paramInteger)
  {
    this(paramInteger, ByteString.EMPTY);
  }
  
  public DoOperationAccountRsp(Integer paramInteger, ByteString paramByteString)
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
    if (!(paramObject instanceof DoOperationAccountRsp)) {
      return false;
    }
    DoOperationAccountRsp localDoOperationAccountRsp = (DoOperationAccountRsp)paramObject;
    return (unknownFields().equals(localDoOperationAccountRsp.unknownFields())) && (Internal.equals(this.hold, localDoOperationAccountRsp.hold));
  }
  
  public int hashCode()
  {
    // A cached 0 means "not yet computed", so a hash that is really 0 gets recomputed on each
    // call.
    int j = this.hashCode;
    if (j == 0)
    {
      int i = unknownFields().hashCode();
      if (this.hold != null) {
        j = this.hold.hashCode();
      } else {
        j = 0;
      }
      // With unknown-field hash 2 and hold 5: 2*37+5 = 79.
      j += i * 37;
      this.hashCode = j;
    }
    return j;
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.hold != null) {
      localStringBuilder.append(", hold=").append(this.hold);
    }
    // the leading ", " of the first entry is replaced by the message name
    return localStringBuilder.replace(0, 2, "DoOperationAccountRsp{").append('}').toString();
  }
  
  /**
   * No constructor sets hold, so a fresh builder produces a message whose hold is null.
   */
  public static final class Builder
    extends Message.Builder<DoOperationAccountRsp, Builder>
  {
    public Integer hold;
    
    public Builder setHold(Integer paramInteger)
    {
      this.hold = paramInteger;
      return this;
    }
    
    @Override
    public DoOperationAccountRsp build()
    {
      return buildMessage();
    }
    
    public DoOperationAccountRsp buildMessage()
    {
      return new DoOperationAccountRsp(this.hold, super.buildUnknownFields());
    }
  }
  
  private static final class Adapter
    extends ProtoAdapter<DoOperationAccountRsp>
  {
    public Adapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DoOperationAccountRsp.class);
    }
    
    public int encodedSize(DoOperationAccountRsp paramDoOperationAccountRsp)
    {
      // Must match encode field for field and tag for tag, or the reported size will be wrong.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, paramDoOperationAccountRsp.hold) + paramDoOperationAccountRsp.unknownFields().size();
    }
    
    public void encode(ProtoWriter paramProtoWriter, DoOperationAccountRsp paramDoOperationAccountRsp)
      throws IOException
    {
      ProtoAdapter.INT32.encodeWithTag(paramProtoWriter, 1, paramDoOperationAccountRsp.hold);
      paramProtoWriter.writeBytes(paramDoOperationAccountRsp.unknownFields());
    }
    
    public DoOperationAccountRsp decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DoOperationAccountRsp.Builder localBuilder = new DoOperationAccountRsp.Builder();
      // The value read here is handed back after the loop; the two calls must stay paired.
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        switch (i)
        {
        case 1: 
          // A second tag 1 overwrites the first; other tags go to the unknown fields.
          localBuilder.setHold(ProtoAdapter.INT32.decode(paramProtoReader));
          break;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.buildMessage();
    }
    
    public DoOperationAccountRsp redact(DoOperationAccountRsp paramDoOperationAccountRsp)
    {
      // Keeps hold and drops only the unknown fields.
      DoOperationAccountRsp.Builder localBuilder = paramDoOperationAccountRsp.toBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.buildMessage();
    }
  }
}

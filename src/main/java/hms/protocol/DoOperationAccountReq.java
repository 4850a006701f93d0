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
 * Message with repeated uid strings at tag 1 and an Operation at tag 2. Unknown fields take part
 * in equals and hashCode.
 */
public final class DoOperationAccountReq
  extends AndroidMessage<DoOperationAccountReq, DoOperationAccountReq.Builder>
{
  public static final ProtoAdapter<DoOperationAccountReq> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoOperationAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * Neither the constructors nor the builder apply this default. op stays null until set, and an
   * unrecognized wire value leaves it as it was.
   */
  public static final Operation DEFAULT_OP = Operation.hold;
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED)
  public final List<String> uidList;
  @WireField(tag=2, adapter="voice_chat_user_info_svr.Operation#ADAPTER")
  public final Operation op;
  private static final long serialVersionUID = 0L;
  
  public DoOperationAccountReq(List<String> paramList, Operation paramOperation)
  {
    this(paramList, paramOperation, ByteString.EMPTY);
  }
  
  public DoOperationAccountReq(List<String> paramList, Operation paramOperation, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uidList = Internal.immutableCopyOf("uidList", paramList);
    this.op = paramOperation;
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.uidList = Internal.copyOf("uidList", this.uidList);
    localBuilder.op = this.op;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof DoOperationAccountReq)) {
      return false;
    }
    DoOperationAccountReq localDoOperationAccountReq = (DoOperationAccountReq)paramObject;
    return (unknownFields().equals(localDoOperationAccountReq.unknownFields())) && (this.uidList.equals(localDoOperationAccountReq.uidList)) && (Internal.equals(this.op, localDoOperationAccountReq.op));
  }
  
  public int hashCode()
  {
    // A cached 0 means "not yet computed", so a hash that really is 0 is recomputed on every call.
    int j = this.hashCode;
    if (j == 0)
    {
      int i = unknownFields().hashCode();
      if (this.op != null) {
        j = this.op.hashCode();
      } else {
        j = 0;
      }
      // uidList is mixed in before op. With unknown-field hash 2, uidList hash 3 and op hash 4:
      // (2*37+3)*37+4 = 2853.
      j = ((i * 37 + this.uidList.hashCode()) * 37 + j);
      this.hashCode = j;
    }
    return j;
  }
  
  public String toString()
  {
    // With an empty list and a null op, nothing is appended, and the result is
    // "DoOperationAccountReq{}".
    StringBuilder localStringBuilder = new StringBuilder();
    if (!this.uidList.isEmpty()) {
      localStringBuilder.append(", uidList=").append(this.uidList);
    }
    if (this.op != null) {
      localStringBuilder.append(", op=").append(this.op);
    }
    // the leading ", " of the first entry is replaced by the message name
    return localStringBuilder.replace(0, 2, "DoOperationAccountReq{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoOperationAccountReq, Builder>
  {
    public List<String> uidList;
    public Operation op;
    
    public Builder()
    {
      this.uidList = Internal.newMutableList();
    }
    
    public Builder setUidList(List<String> paramList)
    {
      Internal.checkElementsNotNull(paramList);
      this.uidList = paramList;
      return this;
    }
    
    public Builder setOp(Operation paramOperation)
    {
      this.op = paramOperation;
      return this;
    }
    
    @Override
    public DoOperationAccountReq build()
    {
      return buildMessage();
    }
    
    public DoOperationAccountReq buildMessage()
    {
      return new DoOperationAccountReq(this.uidList, this.op, super.buildUnknownFields());
    }
  }
  
  private static final class Adapter
    extends ProtoAdapter<DoOperationAccountReq>
  {
    public Adapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DoOperationAccountReq.class);
    }
    
    public int encodedSize(DoOperationAccountReq paramDoOperationAccountReq)
    {
      // Must use the same fields and tags as encode, or the reported size will not match the bytes
      // written.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, paramDoOperationAccountReq.uidList) + Operation.ADAPTER.encodedSizeWithTag(2, paramDoOperationAccountReq.op) + paramDoOperationAccountReq.unknownFields().size();
    }
    
    public void encode(ProtoWriter paramProtoWriter, DoOperationAccountReq paramDoOperationAccountReq)
      throws IOException
    {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(paramProtoWriter, 1, paramDoOperationAccountReq.uidList);
      Operation.ADAPTER.encodeWithTag(paramProtoWriter, 2, paramDoOperationAccountReq.op);
      paramProtoWriter.writeBytes(paramDoOperationAccountReq.unknownFields());
    }
    
    public DoOperationAccountReq decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DoOperationAccountReq.Builder localBuilder = new DoOperationAccountReq.Builder();
      // This value is handed back after the loop; keep the two calls paired around it.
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
          // Each tag 1 appends one uid, so duplicates are kept, in wire order.
          localBuilder.uidList.add(ProtoAdapter.STRING.decode(paramProtoReader));
          break;
        case 2: 
          // Only a known Operation replaces op. An unknown number leaves op untouched and is
          // recorded under tag 2, so encode still passes it on with the unknown fields.
          try
          {
            localBuilder.setOp(Operation.ADAPTER.decode(paramProtoReader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException localDecodeException)
          {
            // an unknown enum value is kept as a raw varint field
            localBuilder.addUnknownField(i, FieldEncoding.VARINT, Long.valueOf(localDecodeException.value));
          }
          break;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.buildMessage();
    }
    
    public DoOperationAccountReq redact(DoOperationAccountReq paramDoOperationAccountReq)
    {
      // Redaction keeps uidList and op and drops only the unknown fields.
      DoOperationAccountReq.Builder localBuilder = paramDoOperationAccountReq.toBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.buildMessage();
    }
  }
}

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
 * Message holding repeated uid strings at tag 1. Unknown fields take part in equals and hashCode.
 */
public final class DoReportIllegalFaceIdUserReq
  extends AndroidMessage<DoReportIllegalFaceIdUserReq, DoReportIllegalFaceIdUserReq.Builder>
{
  public static final ProtoAdapter<DoReportIllegalFaceIdUserReq> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoReportIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED)
  public final List<String> uidList;
  private static final long serialVersionUID = 0L;
  
  public DoReportIllegalFaceIdUserReq(List<String> paramList)
  {
    this(paramList, ByteString.EMPTY);
  }
  
  public DoReportIllegalFaceIdUserReq(List<String> paramList, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uidList = Internal.immutableCopyOf("uidList", paramList);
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
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof DoReportIllegalFaceIdUserReq)) {
      return false;
    }
    DoReportIllegalFaceIdUserReq localDoReportIllegalFaceIdUserReq = (DoReportIllegalFaceIdUserReq)paramObject;
    return (unknownFields().equals(localDoReportIllegalFaceIdUserReq.unknownFields())) && (this.uidList.equals(localDoReportIllegalFaceIdUserReq.uidList));
  }
  
  public int hashCode()
  {
    // A cached 0 means "not yet computed", so a real hash of 0 is recomputed every call.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      // With unknown-field hash 2 and uidList hash 3: 2*37+3 = 77.
      result = unknownHash * 37 + this.uidList.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    // An empty list appends nothing, giving "DoReportIllegalFaceIdUserReq{}".
    StringBuilder localStringBuilder = new StringBuilder();
    if (!this.uidList.isEmpty()) {
      localStringBuilder.append(", uidList=").append(this.uidList);
    }
    // the leading ", " of the first entry is replaced by the message name
    return localStringBuilder.replace(0, 2, "DoReportIllegalFaceIdUserReq{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoReportIllegalFaceIdUserReq, Builder>
  {
    public List<String> uidList;
    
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
    
    @Override
    public DoReportIllegalFaceIdUserReq build()
    {
      return buildMessage();
    }
    
    public DoReportIllegalFaceIdUserReq buildMessage()
    {
      return new DoReportIllegalFaceIdUserReq(this.uidList, super.buildUnknownFields());
    }
  }
  
  private static final class Adapter
    extends ProtoAdapter<DoReportIllegalFaceIdUserReq>
  {
    public Adapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DoReportIllegalFaceIdUserReq.class);
    }
    
    public int encodedSize(DoReportIllegalFaceIdUserReq paramDoReportIllegalFaceIdUserReq)
    {
      // Must cover the same field and tag as encode, or the reported size will not match the
      // written bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, paramDoReportIllegalFaceIdUserReq.uidList) + paramDoReportIllegalFaceIdUserReq.unknownFields().size();
    }
    
    public void encode(ProtoWriter paramProtoWriter, DoReportIllegalFaceIdUserReq paramDoReportIllegalFaceIdUserReq)
      throws IOException
    {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(paramProtoWriter, 1, paramDoReportIllegalFaceIdUserReq.uidList);
      paramProtoWriter.writeBytes(paramDoReportIllegalFaceIdUserReq.unknownFields());
    }
    
    public DoReportIllegalFaceIdUserReq decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DoReportIllegalFaceIdUserReq.Builder localBuilder = new DoReportIllegalFaceIdUserReq.Builder();
      // This value is handed back after the loop; keep both calls around it.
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
          // Each tag 1 appends one uid, so duplicates survive, in wire order.
          localBuilder.uidList.add(ProtoAdapter.STRING.decode(paramProtoReader));
          break;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(tag, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(token);
      return localBuilder.buildMessage();
    }
    
    public DoReportIllegalFaceIdUserReq redact(DoReportIllegalFaceIdUserReq paramDoReportIllegalFaceIdUserReq)
    {
      // Keeps uidList and drops only the unknown fields.
      DoReportIllegalFaceIdUserReq.Builder localBuilder = paramDoReportIllegalFaceIdUserReq.toBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.buildMessage();
    }
  }
}

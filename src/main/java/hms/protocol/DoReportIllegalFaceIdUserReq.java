/*
 * Immutable protobuf request whose only modelled field is a repeated list of uid strings (tag 1);
 * anything else on the wire is kept as raw unknown bytes. Builder starts with an empty mutable
 * list that decode appends to. buildMessage freezes that list into an unmodifiable copy, and
 * toBuilder gives back a mutable copy. The nested Adapter writes each uid as its own tag-1 record
 * followed by the unknown bytes, and reads them back in the same order. CREATOR routes Android
 * parcelling through that adapter.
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

public final class DoReportIllegalFaceIdUserReq
  extends AndroidMessage<DoReportIllegalFaceIdUserReq, DoReportIllegalFaceIdUserReq.Builder>
{
  public static final ProtoAdapter<DoReportIllegalFaceIdUserReq> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoReportIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED)
  public final List<String> uidList;
  private static final long serialVersionUID = 0L;
  
  public DoReportIllegalFaceIdUserReq(List<String> uidList)
  {
    this(uidList, ByteString.EMPTY);
  }
  
  public DoReportIllegalFaceIdUserReq(List<String> uidList, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // The list is frozen into an unmodifiable copy, so changes to the source list afterwards do
    // not show up here.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so it can be extended without touching this request.
    builder.uidList = Internal.copyOf("uidList", this.uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoReportIllegalFaceIdUserReq)) {
      return false;
    }
    DoReportIllegalFaceIdUserReq o = (DoReportIllegalFaceIdUserReq)other;
    // Because List.equals is order-sensitive, the same uids in another order compare unequal.
    // Differing unknown bytes also make requests unequal.
    return (unknownFields().equals(o.unknownFields())) && (this.uidList.equals(o.uidList));
  }
  
  public int hashCode()
  {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. A genuine
    // hash of 0 is recomputed on each call.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      // For example, unknownHash 2 and list hash 3 give 2*37+3 = 77.
      result = unknownHash * 37 + this.uidList.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // An empty list appends nothing, so toString yields just DoReportIllegalFaceIdUserReq{}.
    if (!this.uidList.isEmpty()) {
      sb.append(", uidList=").append(this.uidList);
    }
    // the leading ", " of the first entry is replaced by the message name
    return sb.replace(0, 2, "DoReportIllegalFaceIdUserReq{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoReportIllegalFaceIdUserReq, Builder>
  {
    public List<String> uidList;
    
    public Builder()
    {
      // The builder starts with an empty mutable list, so decode can add one uid per record.
      this.uidList = Internal.newMutableList();
    }
    
    public Builder setUidList(List<String> uidList)
    {
      // A list holding a null element is rejected. Otherwise the given list is stored as is and
      // copied only in buildMessage.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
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
    
    public int encodedSize(DoReportIllegalFaceIdUserReq value)
    {
      // Each uid is sized as a separate tag-1 record, matching what encode writes. An empty list
      // adds 0 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, DoReportIllegalFaceIdUserReq value)
      throws IOException
    {
      // Uids are written one record per element, in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }
    
    public DoReportIllegalFaceIdUserReq decode(ProtoReader reader)
      throws IOException
    {
      DoReportIllegalFaceIdUserReq.Builder builder = new DoReportIllegalFaceIdUserReq.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        case 1: 
          // Each tag-1 record appends one uid, so the decoded list keeps wire order.
          builder.uidList.add(ProtoAdapter.STRING.decode(reader));
          break;
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Any other tag is read by its wire encoding and retained as an unknown field.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // The token from beginMessage must be passed back here to close this message.
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public DoReportIllegalFaceIdUserReq redact(DoReportIllegalFaceIdUserReq value)
    {
      DoReportIllegalFaceIdUserReq.Builder builder = value.toBuilder();
      // Redaction strips only the unknown fields; the uid list is kept.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

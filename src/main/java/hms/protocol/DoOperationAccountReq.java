/*
 * Immutable protobuf request carrying a repeated list of uid strings (tag 1) and an Operation enum
 * value (tag 2), with unrecognized fields kept as raw bytes. Builder gathers the values,
 * buildMessage freezes the list into an unmodifiable copy, and toBuilder returns a mutable copy
 * for edits. The nested Adapter encodes the fields in tag order and decodes them back. When
 * decoding, it stores enum numbers that Operation does not know as unknown varints instead of
 * failing. CREATOR routes Android parcelling through the same adapter.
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

public final class DoOperationAccountReq
  extends AndroidMessage<DoOperationAccountReq, DoOperationAccountReq.Builder>
{
  public static final ProtoAdapter<DoOperationAccountReq> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoOperationAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * The constructor does not apply this default, so op stays null when it is never set, and
   * toString then omits it.
   */
  public static final Operation DEFAULT_OP = Operation.hold;
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED)
  public final List<String> uidList;
  @WireField(tag=2, adapter="voice_chat_user_info_svr.Operation#ADAPTER")
  public final Operation op;
  private static final long serialVersionUID = 0L;
  
  public DoOperationAccountReq(List<String> uidList, Operation op)
  {
    this(uidList, op, ByteString.EMPTY);
  }
  
  public DoOperationAccountReq(List<String> uidList, Operation op, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // The list is stored as an unmodifiable copy, so the caller's or builder's list can change
    // afterwards without affecting this request.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.op = op;
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding uids on the builder leaves this request
    // untouched.
    builder.uidList = Internal.copyOf("uidList", this.uidList);
    builder.op = this.op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoOperationAccountReq)) {
      return false;
    }
    DoOperationAccountReq o = (DoOperationAccountReq)other;
    // List equality is order-sensitive, so the same uids in a different order make two requests
    // unequal. Unknown bytes must match too.
    return (unknownFields().equals(o.unknownFields())) && (this.uidList.equals(o.uidList)) && (Internal.equals(this.op, o.op));
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet. A true
    // hash of 0 is therefore recomputed each time.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      if (this.op != null) {
        result = this.op.hashCode();
      } else {
        result = 0;
      }
      // Here the list hash comes before the op hash. For example, unknownHash 1, list hash 2 and
      // op hash 3 give (1*37+2)*37+3 = 1446.
      result = ((unknownHash * 37 + this.uidList.hashCode()) * 37 + result);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    if (!this.uidList.isEmpty()) {
      sb.append(", uidList=").append(this.uidList);
    }
    if (this.op != null) {
      sb.append(", op=").append(this.op);
    }
    // the leading ", " of the first entry is replaced by the message name
    return sb.replace(0, 2, "DoOperationAccountReq{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoOperationAccountReq, Builder>
  {
    public List<String> uidList;
    public Operation op;
    
    public Builder()
    {
      // The builder starts with an empty mutable list, so decode can append one uid per tag-1
      // record.
      this.uidList = Internal.newMutableList();
    }
    
    public Builder setUidList(List<String> uidList)
    {
      // A list with null elements is rejected. The list itself is stored without copying until
      // buildMessage makes the immutable copy.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }
    
    public Builder setOp(Operation op)
    {
      this.op = op;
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
    
    public int encodedSize(DoOperationAccountReq value)
    {
      // This sum must match encode. A null op contributes nothing, and each uid is sized as its
      // own tag-1 record.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + Operation.ADAPTER.encodedSizeWithTag(2, value.op) + value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, DoOperationAccountReq value)
      throws IOException
    {
      // Each uid is written as a separate tag-1 string record, in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      Operation.ADAPTER.encodeWithTag(writer, 2, value.op);
      writer.writeBytes(value.unknownFields());
    }
    
    public DoOperationAccountReq decode(ProtoReader reader)
      throws IOException
    {
      DoOperationAccountReq.Builder builder = new DoOperationAccountReq.Builder();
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
          // Each tag-1 record appends one uid, keeping the wire order.
          builder.uidList.add(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          try
          {
            // Operation's adapter throws EnumConstantNotFoundException for a number it does not
            // define, and that case is caught below.
            builder.setOp(Operation.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // an unknown enum value is kept as a raw varint field
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Any other tag is read by its own wire encoding and retained as an unknown field.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // endMessage must receive the token returned by beginMessage to finish this nested read.
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public DoOperationAccountReq redact(DoOperationAccountReq value)
    {
      DoOperationAccountReq.Builder builder = value.toBuilder();
      // Only unknown fields are removed; uidList and op are kept unchanged.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

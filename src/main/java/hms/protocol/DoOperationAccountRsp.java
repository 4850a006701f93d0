/*
 * Immutable protobuf response with a single optional int32 field, hold (tag 1), plus any
 * unrecognized fields kept as raw bytes. Builder sets hold, and buildMessage makes a new instance.
 * toBuilder copies hold and the unknown fields back into a fresh builder. The nested Adapter
 * writes hold and then the unknown bytes. It reads tag 1 into hold and keeps every other tag as an
 * unknown field. CREATOR lets Android parcelling use the same adapter.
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

public final class DoOperationAccountRsp
  extends AndroidMessage<DoOperationAccountRsp, DoOperationAccountRsp.Builder>
{
  public static final ProtoAdapter<DoOperationAccountRsp> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoOperationAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * The constructor does not apply this default, so an unset hold stays null rather than becoming
   * 0.
   */
  public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer hold;
  private static final long serialVersionUID = 0L;
  
  public DoOperationAccountRsp(Integer hold)
  {
    this(hold, ByteString.EMPTY);
  }
  
  public DoOperationAccountRsp(Integer hold, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    builder.hold = this.hold;
    // Unknown fields are copied over, so a response rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoOperationAccountRsp)) {
      return false;
    }
    DoOperationAccountRsp o = (DoOperationAccountRsp)other;
    // Two responses are equal only if both hold and the raw unknown bytes match. A null hold
    // equals only another null hold.
    return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.hold, o.hold));
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      if (this.hold != null) {
        result = this.hold.hashCode();
      } else {
        result = 0;
      }
      // With a single field, only one fold is needed. For example, hold 5 and unknownHash 2 give 5
      // + 2*37 = 79.
      result += unknownHash * 37;
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // With hold null, nothing is appended. Replacing chars 0..2 of the empty builder then just
    // inserts the name, yielding DoOperationAccountRsp{}.
    if (this.hold != null) {
      sb.append(", hold=").append(this.hold);
    }
    // the leading ", " of the first entry is replaced by the message name
    return sb.replace(0, 2, "DoOperationAccountRsp{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoOperationAccountRsp, Builder>
  {
    public Integer hold;
    
    public Builder setHold(Integer hold)
    {
      this.hold = hold;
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
    
    public int encodedSize(DoOperationAccountRsp value)
    {
      // A null hold contributes 0 bytes, so an empty response is sized as its unknown fields
      // alone.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, DoOperationAccountRsp value)
      throws IOException
    {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }
    
    public DoOperationAccountRsp decode(ProtoReader reader)
      throws IOException
    {
      DoOperationAccountRsp.Builder builder = new DoOperationAccountRsp.Builder();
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
          // If tag 1 appears more than once, each read overwrites the previous one, so the last
          // value wins.
          builder.setHold(ProtoAdapter.INT32.decode(reader));
          break;
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Tags other than 1 are decoded by their wire encoding and kept as unknown fields.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // This finishes the message started by beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public DoOperationAccountRsp redact(DoOperationAccountRsp value)
    {
      DoOperationAccountRsp.Builder builder = value.toBuilder();
      // Redaction only drops unknown fields; hold is kept.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

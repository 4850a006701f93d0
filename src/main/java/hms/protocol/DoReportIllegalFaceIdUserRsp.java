/*
 * Immutable protobuf response with one optional int32 field, hold (tag 1), and unrecognized fields
 * retained as raw bytes. Builder sets hold, buildMessage creates the instance, and toBuilder
 * copies hold and unknown fields back into a new builder. The nested Adapter encodes hold followed
 * by the unknown bytes. It decodes tag 1 into hold and stores every other tag as an unknown field.
 * CREATOR makes Android parcelling go through the same adapter.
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

public final class DoReportIllegalFaceIdUserRsp
  extends AndroidMessage<DoReportIllegalFaceIdUserRsp, DoReportIllegalFaceIdUserRsp.Builder>
{
  public static final ProtoAdapter<DoReportIllegalFaceIdUserRsp> ADAPTER = new Adapter();
  public static final Parcelable.Creator<DoReportIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  /**
   * This default is not applied by the constructor, so hold remains null when it is never set.
   */
  public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer hold;
  private static final long serialVersionUID = 0L;
  
  public DoReportIllegalFaceIdUserRsp(Integer hold)
  {
    this(hold, ByteString.EMPTY);
  }
  
  public DoReportIllegalFaceIdUserRsp(Integer hold, ByteString unknownFields)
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
    // Unknown fields travel with the builder, so a rebuilt response still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoReportIllegalFaceIdUserRsp)) {
      return false;
    }
    DoReportIllegalFaceIdUserRsp o = (DoReportIllegalFaceIdUserRsp)other;
    // Both hold and the unknown bytes must match for equality, and a null hold matches only
    // another null hold.
    return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.hold, o.hold));
  }
  
  public int hashCode()
  {
    // The value is cached in the inherited hashCode field, and 0 means not yet computed.
    int result = this.hashCode;
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      if (this.hold != null) {
        result = this.hold.hashCode();
      } else {
        result = 0;
      }
      // Only one fold is needed. For example, hold 4 and unknownHash 3 give 4 + 3*37 = 115.
      result += unknownHash * 37;
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // When hold is null, nothing is appended. Replacing the first two chars of the empty builder
    // then yields DoReportIllegalFaceIdUserRsp{}.
    if (this.hold != null) {
      sb.append(", hold=").append(this.hold);
    }
    // the leading ", " of the first entry is replaced by the message name
    return sb.replace(0, 2, "DoReportIllegalFaceIdUserRsp{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<DoReportIllegalFaceIdUserRsp, Builder>
  {
    public Integer hold;
    
    public Builder setHold(Integer hold)
    {
      this.hold = hold;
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
    
    public int encodedSize(DoReportIllegalFaceIdUserRsp value)
    {
      // A null hold adds 0 bytes, leaving only the unknown fields' size.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, DoReportIllegalFaceIdUserRsp value)
      throws IOException
    {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }
    
    public DoReportIllegalFaceIdUserRsp decode(ProtoReader reader)
      throws IOException
    {
      DoReportIllegalFaceIdUserRsp.Builder builder = new DoReportIllegalFaceIdUserRsp.Builder();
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
          // A repeated tag 1 replaces the earlier value, so the last one decoded is kept.
          builder.setHold(ProtoAdapter.INT32.decode(reader));
          break;
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Tags other than 1 are read by their own wire encoding and kept as unknown fields.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      // The token from beginMessage must be handed back here to close the message.
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public DoReportIllegalFaceIdUserRsp redact(DoReportIllegalFaceIdUserRsp value)
    {
      DoReportIllegalFaceIdUserRsp.Builder builder = value.toBuilder();
      // Only the unknown fields are removed by redaction; hold is kept.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

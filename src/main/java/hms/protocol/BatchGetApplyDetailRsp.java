/*
 * Models the reply to a batch request for application details as a Wire protobuf message: an
 * optional int32 under tag 1 and a repeated list of ApplyData entries under tag 2. The static
 * adapter sizes, encodes, decodes and redacts the message, delegating each ApplyData element to
 * ApplyData.ADAPTER. Decoding fills a mutable Builder whose list buildMessage freezes into an
 * immutable copy. Unknown tags are kept as raw bytes, take part in equals and hashCode, and are
 * re-emitted on encode.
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

public final class BatchGetApplyDetailRsp
  extends AndroidMessage<BatchGetApplyDetailRsp, BatchGetApplyDetailRsp.Builder>
{
  public static final ProtoAdapter<BatchGetApplyDetailRsp> ADAPTER = new BatchGetApplyDetailRspAdapter();
  
  public static final Parcelable.Creator<BatchGetApplyDetailRsp> CREATOR = newCreator(ADAPTER);
  
  /**
   * Value a reader may assume when placeholder is null; the constructors do not substitute it.
   */
  public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
  
  private static final long serialVersionUID = 0L;
  /**
   * Tag 2, repeated; never null after construction, and empty when no entries were sent.
   */
  @WireField(adapter="friends_relation.ApplyData#ADAPTER", label=WireField.Label.REPEATED, tag=2)
  public final List<ApplyData> applyDataList;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=1)
  public final Integer placeholder;
  
  /**
   * Parameter order follows tag order, placeholder first, unlike the field declaration order.
   */
  public BatchGetApplyDetailRsp(Integer placeholder, List<ApplyData> applyDataList)
  {
    this(placeholder, applyDataList, ByteString.EMPTY);
  }
  
  public BatchGetApplyDetailRsp(Integer placeholder, List<ApplyData> applyDataList, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // immutableCopyOf rejects a null list and copies the rest, so equals and toString can use the
    // field without null checks.
    this.applyDataList = Internal.immutableCopyOf("applyDataList", applyDataList);
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    builder.placeholder = this.placeholder;
    // The builder receives its own mutable copy so later edits stay out of this message.
    builder.applyDataList = Internal.copyOf("applyDataList", this.applyDataList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof BatchGetApplyDetailRsp)) {
      return false;
    }
    BatchGetApplyDetailRsp other = (BatchGetApplyDetailRsp)object;
    // Unknown fields are compared as well, so differing unrecognised bytes alone make two messages
    // unequal.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.placeholder, other.placeholder)) && (this.applyDataList.equals(other.applyDataList));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Folds as (u * 37 + p) * 37 + a with 0 for a null placeholder; for example u = 1, p = 0, a
      // = 1 gives 37 * 37 + 1 = 1370.
      result = (unknownFields().hashCode() * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 37 + this.applyDataList.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.placeholder != null) {
      builder.append(", placeholder=").append(this.placeholder);
    }
    if (!this.applyDataList.isEmpty()) {
      builder.append(", applyDataList=").append(this.applyDataList);
    }
    // The leading ", " from the first printed field is swapped for the type name; with nothing
    // printed the result is "BatchGetApplyDetailRsp{}".
    return builder.replace(0, 2, "BatchGetApplyDetailRsp{").append('}').toString();
  }
  
  private static final class BatchGetApplyDetailRspAdapter
    extends ProtoAdapter<BatchGetApplyDetailRsp>
  {
    public BatchGetApplyDetailRspAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetApplyDetailRsp.class);
    }
    
    @Override
    public BatchGetApplyDetailRsp decode(ProtoReader reader)
      throws IOException
    {
      return decodeMessage(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, BatchGetApplyDetailRsp message)
      throws IOException
    {
      encodeMessage(writer, message);
    }
    
    @Override
    public int encodedSize(BatchGetApplyDetailRsp message)
    {
      return computeEncodedSize(message);
    }
    
    @Override
    public BatchGetApplyDetailRsp redact(BatchGetApplyDetailRsp message)
    {
      return redactMessage(message);
    }
    
    public int computeEncodedSize(BatchGetApplyDetailRsp message)
    {
      // Sum must match what encodeMessage writes so an enclosing message can write a correct
      // length prefix; a null placeholder and an empty list add 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, message.placeholder) + ApplyData.ADAPTER.asRepeated().encodedSizeWithTag(2, message.applyDataList) + message.unknownFields().size();
    }
    
    public void encodeMessage(ProtoWriter writer, BatchGetApplyDetailRsp message)
      throws IOException
    {
      // Written in tag order: placeholder, then each ApplyData as its own tagged element, then the
      // raw unknown bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, message.placeholder);
      ApplyData.ADAPTER.asRepeated().encodeWithTag(writer, 2, message.applyDataList);
      writer.writeBytes(message.unknownFields());
    }
    
    public BatchGetApplyDetailRsp decodeMessage(ProtoReader reader)
      throws IOException
    {
      BatchGetApplyDetailRsp.Builder builder = new BatchGetApplyDetailRsp.Builder();
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        case 1: 
          // A repeated tag 1 overwrites the earlier value; the last one read wins.
          builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
          continue;
        case 2: 
          // Each tag-2 occurrence decodes one nested message and appends it, so entries keep their
          // wire order.
          builder.applyDataList.add(ApplyData.ADAPTER.decode(reader));
          continue;
        default: 
        {
          // Unrecognised tags are read with the raw adapter for their wire type so their values
          // survive as unknown fields.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          continue;
        }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public BatchGetApplyDetailRsp redactMessage(BatchGetApplyDetailRsp message)
    {
      BatchGetApplyDetailRsp.Builder builder = message.toBuilder();
      // Each ApplyData in the builder's copy is replaced by its redacted form; the original
      // message stays unchanged.
      Internal.redactElements(builder.applyDataList, ApplyData.ADAPTER);
      // Unknown fields are dropped because redaction cannot inspect their contents.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class Builder
    extends Message.Builder<BatchGetApplyDetailRsp, Builder>
  {
    /**
     * Empty mutable list so decodeMessage can append without a setter.
     */
    public List<ApplyData> applyDataList = Internal.newMutableList();
    public Integer placeholder;
    
    @Override
    public BatchGetApplyDetailRsp build()
    {
      return buildMessage();
    }
    
    public BatchGetApplyDetailRsp buildMessage()
    {
      return new BatchGetApplyDetailRsp(this.placeholder, this.applyDataList, super.buildUnknownFields());
    }
    
    public Builder setApplyDataList(List<ApplyData> applyDataList)
    {
      // Null elements are rejected; the list itself is stored and is copied only by buildMessage.
      Internal.checkElementsNotNull(applyDataList);
      this.applyDataList = applyDataList;
      return this;
    }
    
    public Builder setPlaceholder(Integer placeholder)
    {
      this.placeholder = placeholder;
      return this;
    }
  }
}

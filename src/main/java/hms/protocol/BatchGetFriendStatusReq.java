/*
 * Models a request for the friend status of a batch of user ids as a Wire protobuf message holding
 * one repeated string field under tag 1. Its static adapter sizes, encodes and decodes the
 * message; decoding appends every tag-1 string to the Builder list and stores other tags as
 * unknown fields. buildMessage then freezes the list into an immutable copy, and unknown bytes are
 * written back on encode.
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

public final class BatchGetFriendStatusReq
  extends AndroidMessage<BatchGetFriendStatusReq, BatchGetFriendStatusReq.Builder>
{
  /**
   * Must be initialised before CREATOR, which is built from it in textual order.
   */
  public static final ProtoAdapter<BatchGetFriendStatusReq> ADAPTER = new BatchGetFriendStatusReqAdapter();
  
  public static final Parcelable.Creator<BatchGetFriendStatusReq> CREATOR = newCreator(ADAPTER);
  
  private static final long serialVersionUID = 0L;
  /**
   * Tag 1, repeated; non-null after construction, with an empty list meaning no ids.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED, tag=1)
  public final List<String> uidList;
  
  public BatchGetFriendStatusReq(List<String> uidList)
  {
    this(uidList, ByteString.EMPTY);
  }
  
  public BatchGetFriendStatusReq(List<String> uidList, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // Copying into an immutable list rejects a null argument and protects the message from later
    // edits to the caller's list.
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
    // A separate mutable copy lets the builder be changed without affecting this message.
    builder.uidList = Internal.copyOf("uidList", this.uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof BatchGetFriendStatusReq)) {
      return false;
    }
    BatchGetFriendStatusReq other = (BatchGetFriendStatusReq)object;
    // Order matters: ["a", "b"] and ["b", "a"] produce unequal messages because List.equals
    // compares position by position.
    return (unknownFields().equals(other.unknownFields())) && (this.uidList.equals(other.uidList));
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Computed once into the inherited cache; a result of 0 is recomputed on each call since 0
      // marks an empty cache.
      result = unknownFields().hashCode() * 37 + this.uidList.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (!this.uidList.isEmpty()) {
      builder.append(", uidList=").append(this.uidList);
    }
    // Replacing the leading ", " yields "BatchGetFriendStatusReq{uidList=[...]}", or
    // "BatchGetFriendStatusReq{}" when the list is empty.
    return builder.replace(0, 2, "BatchGetFriendStatusReq{").append('}').toString();
  }
  
  private static final class BatchGetFriendStatusReqAdapter
    extends ProtoAdapter<BatchGetFriendStatusReq>
  {
    public BatchGetFriendStatusReqAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetFriendStatusReq.class);
    }
    
    @Override
    public BatchGetFriendStatusReq decode(ProtoReader reader)
      throws IOException
    {
      return decodeMessage(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, BatchGetFriendStatusReq message)
      throws IOException
    {
      encodeMessage(writer, message);
    }
    
    @Override
    public int encodedSize(BatchGetFriendStatusReq message)
    {
      return computeEncodedSize(message);
    }
    
    @Override
    public BatchGetFriendStatusReq redact(BatchGetFriendStatusReq message)
    {
      return redactMessage(message);
    }
    
    public int computeEncodedSize(BatchGetFriendStatusReq message)
    {
      // Counts one tag plus a length-prefixed string per element, matching encodeMessage exactly;
      // an empty list costs 0 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.uidList) + message.unknownFields().size();
    }
    
    public void encodeMessage(ProtoWriter writer, BatchGetFriendStatusReq message)
      throws IOException
    {
      // Each id is written as a separate tagged string in list order, then the unknown bytes
      // follow unchanged.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.uidList);
      writer.writeBytes(message.unknownFields());
    }
    
    public BatchGetFriendStatusReq decodeMessage(ProtoReader reader)
      throws IOException
    {
      BatchGetFriendStatusReq.Builder builder = new BatchGetFriendStatusReq.Builder();
      // The token is returned to endMessage after the loop so the reader restores the outer
      // message's limit.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        // Non-1 tags are consumed with the raw adapter for their wire type and kept as unknown
        // fields rather than skipped.
        if (tag != 1)
        {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          continue;
        }
        // Every tag-1 string is appended, keeping duplicates and wire order.
        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }
    
    public BatchGetFriendStatusReq redactMessage(BatchGetFriendStatusReq message)
    {
      // Plain strings carry no redaction marker, so redaction removes only unknown fields.
      BatchGetFriendStatusReq.Builder builder = message.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class Builder
    extends Message.Builder<BatchGetFriendStatusReq, Builder>
  {
    /**
     * Empty and mutable from the start so decoding can append directly.
     */
    public List<String> uidList = Internal.newMutableList();
    
    @Override
    public BatchGetFriendStatusReq build()
    {
      return buildMessage();
    }
    
    public BatchGetFriendStatusReq buildMessage()
    {
      return new BatchGetFriendStatusReq(this.uidList, super.buildUnknownFields());
    }
    
    public Builder setUidList(List<String> uidList)
    {
      // Rejects null elements; the list is stored by reference and copied only at build time.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }
  }
}

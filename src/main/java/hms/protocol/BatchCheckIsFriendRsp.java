/*
 * Models the reply to a batch friend check as a Wire protobuf message: a repeated list of per-user
 * CheckResult entries under tag 1 and an optional int32 under tag 2. Each message type pairs an
 * immutable value class with a static ProtoAdapter and a mutable Builder. The adapter sizes,
 * encodes, redacts and decodes the value, and decoding fills the builder field by field before
 * building the final object. CheckResult nests the same pattern for one uid, its FriendType2 and a
 * blacklist flag. FriendType2 maps the wire integers 0 and 100 to constants through its own
 * EnumAdapter. Tags this schema does not know are kept as unknown-field bytes and written back on
 * encode, so a decode-encode round trip preserves them.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class BatchCheckIsFriendRsp
  extends AndroidMessage<BatchCheckIsFriendRsp, BatchCheckIsFriendRsp.Builder>
{
  /**
   * Shared codec for this message; it must be declared before CREATOR because static initialisers
   * run in textual order and CREATOR reads it.
   */
  public static final ProtoAdapter<BatchCheckIsFriendRsp> ADAPTER = new BatchCheckIsFriendRspAdapter();
  
  /**
   * Parcelable creator built from ADAPTER, so a parcel carries the protobuf encoding of the
   * message.
   */
  public static final Parcelable.Creator<BatchCheckIsFriendRsp> CREATOR = newCreator(ADAPTER);
  
  /**
   * Value a reader may assume when placeholder is null; neither the constructors nor the builder
   * substitute it automatically.
   */
  public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
  
  private static final long serialVersionUID = 0L;
  /**
   * Tag 1, repeated; after construction this list is immutable and non-null, and an empty list
   * means no entries were sent.
   */
  @WireField(adapter="friends_relation.BatchCheckIsFriendRsp$CheckResult#ADAPTER", label=WireField.Label.REPEATED, tag=1)
  public final List<CheckResult> checkResult;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=2)
  public final Integer placeholder;
  
  public BatchCheckIsFriendRsp(List<CheckResult> checkResult, Integer placeholder)
  {
    this(checkResult, placeholder, ByteString.EMPTY);
  }
  
  public BatchCheckIsFriendRsp(List<CheckResult> checkResult, Integer placeholder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list and copies the rest, so later edits to the
    // caller's or builder's list cannot change this message; equals, hashCode and toString rely on
    // the field being non-null.
    this.checkResult = Internal.immutableCopyOf("checkResult", checkResult);
    this.placeholder = placeholder;
  }
  
  @Override
  public Builder newBuilder()
  {
    return toBuilder();
  }
  
  public Builder toBuilder()
  {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it cannot reach this message's
    // immutable list.
    builder.checkResult = Internal.copyOf("checkResult", this.checkResult);
    builder.placeholder = this.placeholder;
    // Carrying the unknown fields over means a message rebuilt from this builder re-encodes bytes
    // this schema does not describe.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof BatchCheckIsFriendRsp)) {
      return false;
    }
    BatchCheckIsFriendRsp other = (BatchCheckIsFriendRsp)object;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes compare unequal.
    return (unknownFields().equals(other.unknownFields())) && (this.checkResult.equals(other.checkResult)) && (Internal.equals(this.placeholder, other.placeholder));
  }
  
  @Override
  public int hashCode()
  {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed; a hash that really is 0 is simply recomputed on each call.
    int result = this.hashCode;
    if (result == 0)
    {
      // Folds the parts as (u * 37 + c) * 37 + p; for example u = 2, c = 3, p = 4 gives (74 + 3) *
      // 37 + 4 = 2853, and a null placeholder contributes 0.
      result = (unknownFields().hashCode() * 37 + this.checkResult.hashCode()) * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Only a non-empty list or a non-null value is printed, each prefixed with ", ".
    if (!this.checkResult.isEmpty()) {
      builder.append(", checkResult=").append(this.checkResult);
    }
    if (this.placeholder != null) {
      builder.append(", placeholder=").append(this.placeholder);
    }
    // Replacing the first two characters swaps the leading ", " for the type name; with nothing
    // printed the buffer is empty, so replace just inserts and the result is
    // "BatchCheckIsFriendRsp{}".
    return builder.replace(0, 2, "BatchCheckIsFriendRsp{").append('}').toString();
  }
  
  private static final class BatchCheckIsFriendRspAdapter
    extends ProtoAdapter<BatchCheckIsFriendRsp>
  {
    public BatchCheckIsFriendRspAdapter()
    {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BatchCheckIsFriendRsp.class);
    }
    
    @Override
    public BatchCheckIsFriendRsp decode(ProtoReader reader)
      throws IOException
    {
      return decodeMessage(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, BatchCheckIsFriendRsp message)
      throws IOException
    {
      encodeMessage(writer, message);
    }
    
    @Override
    public int encodedSize(BatchCheckIsFriendRsp message)
    {
      return computeEncodedSize(message);
    }
    
    @Override
    public BatchCheckIsFriendRsp redact(BatchCheckIsFriendRsp message)
    {
      return redactMessage(message);
    }
    
    public int computeEncodedSize(BatchCheckIsFriendRsp message)
    {
      // Must equal the byte count encodeMessage writes, since an enclosing message uses it for the
      // length prefix; a null placeholder and an empty list add nothing.
      return BatchCheckIsFriendRsp.CheckResult.ADAPTER.asRepeated().encodedSizeWithTag(1, message.checkResult) + ProtoAdapter.INT32.encodedSizeWithTag(2, message.placeholder) + message.unknownFields().size();
    }
    
    public void encodeMessage(ProtoWriter writer, BatchCheckIsFriendRsp message)
      throws IOException
    {
      // Each CheckResult is written as its own tagged, length-delimited element, in list order.
      BatchCheckIsFriendRsp.CheckResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.checkResult);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, message.placeholder);
      // Unknown bytes already include their own tags, so they are appended raw after the known
      // fields.
      writer.writeBytes(message.unknownFields());
    }
    
    public BatchCheckIsFriendRsp decodeMessage(ProtoReader reader)
      throws IOException
    {
      BatchCheckIsFriendRsp.Builder builder = new BatchCheckIsFriendRsp.Builder();
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // restores the enclosing message's limit.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        // -1 means the bytes of this message are exhausted.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        case 1: 
          // Each tag-1 occurrence appends one element straight to the builder's list, so repeated
          // entries accumulate in wire order.
          builder.checkResult.add(BatchCheckIsFriendRsp.CheckResult.ADAPTER.decode(reader));
          continue;
        case 2: 
          // If tag 2 appears more than once, the last value read wins.
          builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
          continue;
        default: 
        {
          // An unrecognised tag is read with the raw adapter for its wire type so its value is
          // kept as an unknown field instead of being skipped.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          continue;
        }
        }
      }
      reader.endMessage(token);
      // buildMessage copies the accumulated list into an immutable one.
      return builder.buildMessage();
    }
    
    public BatchCheckIsFriendRsp redactMessage(BatchCheckIsFriendRsp message)
    {
      BatchCheckIsFriendRsp.Builder builder = message.toBuilder();
      // Each CheckResult in the builder's copy is replaced by its adapter's redacted form; the
      // original message is left untouched.
      Internal.redactElements(builder.checkResult, BatchCheckIsFriendRsp.CheckResult.ADAPTER);
      // Unknown fields are dropped because redaction cannot tell what they contain.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
  
  public static final class Builder
    extends Message.Builder<BatchCheckIsFriendRsp, Builder>
  {
    /**
     * Starts as an empty mutable list so decodeMessage can add to it directly without a setter.
     */
    public List<BatchCheckIsFriendRsp.CheckResult> checkResult = Internal.newMutableList();
    public Integer placeholder;
    
    @Override
    public BatchCheckIsFriendRsp build()
    {
      return buildMessage();
    }
    
    public BatchCheckIsFriendRsp buildMessage()
    {
      return new BatchCheckIsFriendRsp(this.checkResult, this.placeholder, super.buildUnknownFields());
    }
    
    public Builder setCheckResult(List<BatchCheckIsFriendRsp.CheckResult> checkResult)
    {
      // Null elements are rejected here; the caller's list itself is stored, and only buildMessage
      // takes an immutable copy of it.
      Internal.checkElementsNotNull(checkResult);
      this.checkResult = checkResult;
      return this;
    }
    
    public Builder setPlaceholder(Integer placeholder)
    {
      this.placeholder = placeholder;
      return this;
    }
  }
  
  /**
   * One per-user outcome inside the batch reply: tag 1 uid, tag 2 friend type, tag 3 blacklist
   * flag, each optional and null when absent.
   */
  public static final class CheckResult
    extends AndroidMessage<CheckResult, CheckResult.Builder>
  {
    public static final ProtoAdapter<CheckResult> ADAPTER = new CheckResultAdapter();
    
    public static final Parcelable.Creator<CheckResult> CREATOR = newCreator(ADAPTER);
    
    /**
     * Defaults are for readers to apply to null fields; nothing in this type fills them in.
     */
    public static final FriendType2 DEFAULT_FRIEND_TYPE = FriendType2.IsStranger;
    
    public static final Boolean DEFAULT_IS_IN_BLACK_LIST = Boolean.valueOf(false);
    
    public static final String DEFAULT_UID = "";
    
    private static final long serialVersionUID = 0L;
    @WireField(adapter="friends_relation.BatchCheckIsFriendRsp$FriendType#ADAPTER", tag=2)
    public final FriendType2 friendType;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=3)
    public final Boolean isInHisBlackList;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
    public final String uid;
    
    public CheckResult(String uid, FriendType2 friendType, Boolean isInHisBlackList)
    {
      this(uid, friendType, isInHisBlackList, ByteString.EMPTY);
    }
    
    public CheckResult(String uid, FriendType2 friendType, Boolean isInHisBlackList, ByteString unknownFields)
    {
      // The three fields are immutable values, so they are stored without copying.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.friendType = friendType;
      this.isInHisBlackList = isInHisBlackList;
    }
    
    @Override
    public Builder newBuilder()
    {
      return toBuilder();
    }
    
    public Builder toBuilder()
    {
      Builder builder = new Builder();
      builder.uid = this.uid;
      builder.friendType = this.friendType;
      builder.isInHisBlackList = this.isInHisBlackList;
      builder.addUnknownFields(unknownFields());
      return builder;
    }
    
    @Override
    public boolean equals(Object object)
    {
      if (object == this) {
        return true;
      }
      if (!(object instanceof CheckResult)) {
        return false;
      }
      CheckResult other = (CheckResult)object;
      // Field order in the comparison does not matter for the result, but unknown fields are
      // compared too, as in the outer message.
      return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.uid, other.uid)) && (Internal.equals(this.friendType, other.friendType)) && (Internal.equals(this.isInHisBlackList, other.isInHisBlackList));
    }
    
    @Override
    public int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        // Same 37-multiplier fold as the outer message, over unknown fields, uid, friendType and
        // the flag, with 0 for each null.
        result = ((unknownFields().hashCode() * 37 + (this.uid != null ? this.uid.hashCode() : 0)) * 37
            + (this.friendType != null ? this.friendType.hashCode() : 0)) * 37 + (this.isInHisBlackList != null ? this.isInHisBlackList.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder();
      if (this.uid != null) {
        builder.append(", uid=").append(this.uid);
      }
      if (this.friendType != null) {
        builder.append(", friendType=").append(this.friendType);
      }
      if (this.isInHisBlackList != null) {
        builder.append(", isInHisBlackList=").append(this.isInHisBlackList);
      }
      // As above, the leading ", " becomes "CheckResult{", and a message with no fields set prints
      // as "CheckResult{}".
      return builder.replace(0, 2, "CheckResult{").append('}').toString();
    }
    
    private static final class CheckResultAdapter
      extends ProtoAdapter<BatchCheckIsFriendRsp.CheckResult>
    {
      public CheckResultAdapter()
      {
        super(FieldEncoding.LENGTH_DELIMITED, BatchCheckIsFriendRsp.CheckResult.class);
      }
      
      @Override
      public BatchCheckIsFriendRsp.CheckResult decode(ProtoReader reader)
        throws IOException
      {
        return decodeMessage(reader);
      }
      
      @Override
      public void encode(ProtoWriter writer, BatchCheckIsFriendRsp.CheckResult message)
        throws IOException
      {
        encodeMessage(writer, message);
      }
      
      @Override
      public int encodedSize(BatchCheckIsFriendRsp.CheckResult message)
      {
        return computeEncodedSize(message);
      }
      
      @Override
      public BatchCheckIsFriendRsp.CheckResult redact(BatchCheckIsFriendRsp.CheckResult message)
      {
        return redactMessage(message);
      }
      
      public int computeEncodedSize(BatchCheckIsFriendRsp.CheckResult message)
      {
        // Null fields contribute 0 bytes, matching encodeMessage, which writes nothing for them.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, message.uid) + BatchCheckIsFriendRsp.FriendType2.ADAPTER.encodedSizeWithTag(2, message.friendType) + ProtoAdapter.BOOL.encodedSizeWithTag(3, message.isInHisBlackList) + message.unknownFields().size();
      }
      
      public void encodeMessage(ProtoWriter writer, BatchCheckIsFriendRsp.CheckResult message)
        throws IOException
      {
        // Fields are written in tag order 1, 2, 3, then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.uid);
        BatchCheckIsFriendRsp.FriendType2.ADAPTER.encodeWithTag(writer, 2, message.friendType);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.isInHisBlackList);
        writer.writeBytes(message.unknownFields());
      }
      
      public BatchCheckIsFriendRsp.CheckResult decodeMessage(ProtoReader reader)
        throws IOException
      {
        BatchCheckIsFriendRsp.CheckResult.Builder builder = new BatchCheckIsFriendRsp.CheckResult.Builder();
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
            // A repeated uid tag overwrites the earlier value; the last one read wins.
            builder.setUid(ProtoAdapter.STRING.decode(reader));
            continue;
          case 2: 
            // Example: a wire value of 5 matches neither 0 nor 100, so fromValue returns null and
            // EnumAdapter throws; the catch keeps 5 under tag 2 as an unknown field, friendType
            // stays null, and re-encoding still emits the 5.
            try
            {
              builder.setFriendType(BatchCheckIsFriendRsp.FriendType2.ADAPTER.decode(reader));
              continue;
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              // an unrecognised friend type is kept as a raw varint
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              continue;
            }
          case 3: 
            // A repeated tag 3 likewise overwrites the earlier flag.
            builder.setIsInHisBlackList(ProtoAdapter.BOOL.decode(reader));
            continue;
          default: 
          {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
          }
          }
        }
        reader.endMessage(token);
        return builder.buildMessage();
      }
      
      public BatchCheckIsFriendRsp.CheckResult redactMessage(BatchCheckIsFriendRsp.CheckResult message)
      {
        BatchCheckIsFriendRsp.CheckResult.Builder builder = message.toBuilder();
        // Only unknown fields are removed; none of the three known fields is cleared, so the
        // redacted copy keeps uid, friend type and flag.
        builder.clearUnknownFields();
        return builder.buildMessage();
      }
    }
    
    public static final class Builder
      extends Message.Builder<BatchCheckIsFriendRsp.CheckResult, Builder>
    {
      /**
       * All builder fields start null and buildMessage does not check them, so any combination may
       * be built.
       */
      public BatchCheckIsFriendRsp.FriendType2 friendType;
      public Boolean isInHisBlackList;
      public String uid;
      
      @Override
      public BatchCheckIsFriendRsp.CheckResult build()
      {
        return buildMessage();
      }
      
      public BatchCheckIsFriendRsp.CheckResult buildMessage()
      {
        return new BatchCheckIsFriendRsp.CheckResult(this.uid, this.friendType, this.isInHisBlackList, super.buildUnknownFields());
      }
      
      public Builder setFriendType(BatchCheckIsFriendRsp.FriendType2 friendType)
      {
        this.friendType = friendType;
        return this;
      }
      
      public Builder setIsInHisBlackList(Boolean isInHisBlackList)
      {
        this.isInHisBlackList = isInHisBlackList;
        return this;
      }
      
      public Builder setUid(String uid)
      {
        this.uid = uid;
        return this;
      }
    }
  }
  
  /**
   * Wire enum for the per-user friend type; its values 0 and 100 are not contiguous, so lookups go
   * through an explicit switch rather than ordinal().
   */
  public static enum FriendType2
    implements WireEnum
  {
    IsStranger(0),
    IsFriend(100);
    
    public static final ProtoAdapter<FriendType2> ADAPTER = new FriendTypeAdapter();
    private final int value;
    
    private FriendType2(int value)
    {
      this.value = value;
    }
    
    /**
     * Maps a wire integer to its constant; any other number, such as 1, yields null, which
     * EnumAdapter reports as an unknown constant.
     */
    public static FriendType2 fromValue(int value)
    {
      switch (value)
      {
      case 0: 
        return IsStranger;
      case 100: 
        return IsFriend;
      default: 
        return null;
      }
    }
    
    @Override
    public int getValue()
    {
      return this.value;
    }
    
    private static final class FriendTypeAdapter
      extends EnumAdapter<BatchCheckIsFriendRsp.FriendType2>
    {
      FriendTypeAdapter()
      {
        super(BatchCheckIsFriendRsp.FriendType2.class);
      }
      
      @Override
      protected BatchCheckIsFriendRsp.FriendType2 fromValue(int value)
      {
        // Decoding is delegated to fromValue; encoding uses getValue, so IsFriend goes on the wire
        // as 100.
        return BatchCheckIsFriendRsp.FriendType2.fromValue(value);
      }
    }
  }
}

/*
 * Carries a request made of a nested message info, a nested push model and three int32 flags, and
 * converts it to and from protobuf wire bytes with the Wire library. Instances are immutable. To
 * change one, call toBuilder, which copies every field and the unknown fields into a mutable
 * Builder; buildMessage then makes a new instance. The private adapter counts sizes, encodes,
 * decodes and redacts. Its decode calls the same Builder setters, so values read from bytes follow
 * the same path as values set by hand.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class AddMsgReq extends AndroidMessage {
  /**
   * ADAPTER is declared before CREATOR because CREATOR's initializer reads it. Static fields
   * initialize in order, so with the order swapped newCreator would receive null.
   */
  public static final ProtoAdapter<AddMsgReq> ADAPTER = new ProtoAdapter2_AddMsgReq();

  public static final Parcelable.Creator<AddMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by decode, so an absent flag stays
   * null rather than becoming 0.
   */
  public static final Integer DEFAULT_PUSH_FLAG = 0;

  public static final Integer DEFAULT_RED_POINT_PUSH = 0;

  public static final Integer DEFAULT_MARK_READED_FLAG = 0;

  /**
   * The tag numbers 1 to 5 fix each field's identity on the wire. Renumbering a tag makes bytes
   * written under the old number decode into a different field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "message_svr.MessageInfo#ADAPTER"
  )
  public final MessageInfo msgInfo;

  @WireField(
      tag = 2,
      adapter = "message_svr.PushModel#ADAPTER"
  )
  public final PushModel pushModel;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pushFlag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer redPointPush;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer markReadedFlag;

  public AddMsgReq(MessageInfo msgInfo, PushModel pushModel, Integer pushFlag,
      Integer redPointPush, Integer markReadedFlag) {
    this(msgInfo, pushModel, pushFlag, redPointPush, markReadedFlag, ByteString.EMPTY);
  }

  public AddMsgReq(MessageInfo msgInfo, PushModel pushModel, Integer pushFlag,
      Integer redPointPush, Integer markReadedFlag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgInfo = msgInfo;
    this.pushModel = pushModel;
    this.pushFlag = pushFlag;
    this.redPointPush = redPointPush;
    this.markReadedFlag = markReadedFlag;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.msgInfo = msgInfo;
    builder.pushModel = pushModel;
    builder.pushFlag = pushFlag;
    builder.redPointPush = redPointPush;
    builder.markReadedFlag = markReadedFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddMsgReq)) return false;
    AddMsgReq o = (AddMsgReq) other;
    // Returns false as soon as the unknown field bytes or any of the five fields differ.
    // Internal.equals treats two nulls as equal, so two requests with the same flag unset still
    // compare equal.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(msgInfo, o.msgInfo)
        || !Internal.equals(pushModel, o.pushModel)
        || !Internal.equals(pushFlag, o.pushFlag)
        || !Internal.equals(redPointPush, o.redPointPush)
        || !Internal.equals(markReadedFlag, o.markReadedFlag) ? false : true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet; a
    // request whose hash really is 0 is recomputed on every call. For example, with only pushFlag
    // set to 1 and an unknown-field hash u, the steps give 37u, 37²u, 37³u+1, 37⁴u+37 and finally
    // 37⁵u+37², wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 0);
      result = result * 37 + (pushModel != null ? pushModel.hashCode() : 0);
      result = result * 37 + (pushFlag != null ? pushFlag.hashCode() : 0);
      result = result * 37 + (redPointPush != null ? redPointPush.hashCode() : 0);
      result = result * 37 + (markReadedFlag != null ? markReadedFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msgInfo != null) builder.append(", msgInfo=").append(msgInfo);
    if (pushModel != null) builder.append(", pushModel=").append(pushModel);
    if (pushFlag != null) builder.append(", pushFlag=").append(pushFlag);
    if (redPointPush != null) builder.append(", redPointPush=").append(redPointPush);
    if (markReadedFlag != null) builder.append(", markReadedFlag=").append(markReadedFlag);
    // Each present field adds a ", name=value" piece, and replace swaps the first two characters
    // for the prefix. Only pushFlag=1 gives "AddMsgReq{pushFlag=1}". With every field null the
    // buffer is empty, replace inserts at 0, and the result is "AddMsgReq{}".
    return builder.replace(0, 2, "AddMsgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public MessageInfo msgInfo;

    public PushModel pushModel;

    public Integer pushFlag;

    public Integer redPointPush;

    public Integer markReadedFlag;

    public Builder() {
    }

    /**
     * build must return the general Message type that Message.Builder declares. Callers wanting an
     * AddMsgReq without a cast use buildMessage instead.
     */
    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setMsgInfo(MessageInfo msgInfo) {
      this.msgInfo = msgInfo;
      return this;
    }

    public Builder setPushModel(PushModel pushModel) {
      this.pushModel = pushModel;
      return this;
    }

    public Builder setPushFlag(Integer pushFlag) {
      this.pushFlag = pushFlag;
      return this;
    }

    public Builder setRedPointPush(Integer redPointPush) {
      this.redPointPush = redPointPush;
      return this;
    }

    public Builder setMarkReadedFlag(Integer markReadedFlag) {
      this.markReadedFlag = markReadedFlag;
      return this;
    }

    public AddMsgReq buildMessage() {
      // Passing the builder's unknown fields keeps the bytes that decode collected for
      // unrecognized tags, so encode writes them out again.
      return new AddMsgReq(msgInfo, pushModel, pushFlag, redPointPush, markReadedFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter2_AddMsgReq extends ProtoAdapter<AddMsgReq> {
    public ProtoAdapter2_AddMsgReq() {
      // LENGTH_DELIMITED means that when this request is nested in another message, it is written
      // as a byte length followed by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, AddMsgReq.class);
    }

    @Override
    public int encodedSize(AddMsgReq value) {
      // This sum must match exactly what encode writes, tag for tag. encodedSizeWithTag returns 0
      // for a null value, and the raw unknown-field bytes count at their full length.
      return MessageInfo.ADAPTER.encodedSizeWithTag(1, value.msgInfo)
          + PushModel.ADAPTER.encodedSizeWithTag(2, value.pushModel)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.pushFlag)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.redPointPush)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.markReadedFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMsgReq value) throws IOException {
      MessageInfo.ADAPTER.encodeWithTag(writer, 1, value.msgInfo);
      PushModel.ADAPTER.encodeWithTag(writer, 2, value.pushModel);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pushFlag);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.redPointPush);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.markReadedFlag);
      // Unknown fields are appended last as raw bytes, which already include their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up. If a tag appears twice, the later value replaces the earlier one through its
      // setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setMsgInfo(MessageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setPushModel(PushModel.ADAPTER.decode(reader)); break;
          case 3: builder.setPushFlag(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setRedPointPush(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.setMarkReadedFlag(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag other than 1 to 5 is read with the encoding peeked from the wire and kept as
          // an unknown field rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public AddMsgReq redact(AddMsgReq value) {
      Builder builder = value.toBuilder();
      // Redaction runs recursively on the two nested messages and drops all unknown fields. The
      // three int32 flags pass through unchanged.
      if (builder.msgInfo != null) builder.msgInfo = MessageInfo.ADAPTER.redact(builder.msgInfo);
      if (builder.pushModel != null) builder.pushModel = PushModel.ADAPTER.redact(builder.pushModel);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

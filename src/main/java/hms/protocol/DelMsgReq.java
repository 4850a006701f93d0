/*
 * Describes a delete request made of an enum message type, a repeated list of strings and an int32
 * flag, with Wire protobuf encoding and decoding. msgList is expected to be non-null on both the
 * message and its Builder. toBuilder gives the builder its own copy, so adding to the builder's
 * list does not alter the message it came from. Decode appends each tag 2 entry to the builder's
 * list in wire order, and buildMessage passes that list to the message constructor.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DelMsgReq extends AndroidMessage {
  public static final ProtoAdapter<DelMsgReq> ADAPTER = new ProtoAdapter2_DelMsgReq();

  public static final Parcelable.Creator<DelMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode, so an absent msgType or
   * delAllFlag stays null.
   */
  public static final MessageType2 DEFAULT_MSG_TYPE = MessageType2.LikeMsg;

  public static final Integer DEFAULT_DEL_ALL_FLAG = 0;

  @WireField(
      tag = 1,
      adapter = "message_svr.MessageType#ADAPTER"
  )
  public final MessageType2 msgType;

  /**
   * REPEATED means each string is written as a separate tag 2 entry, in list order, and an empty
   * list writes nothing at all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> msgList;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer delAllFlag;

  public DelMsgReq(MessageType2 msgType, List<String> msgList, Integer delAllFlag) {
    this(msgType, msgList, delAllFlag, ByteString.EMPTY);
  }

  public DelMsgReq(MessageType2 msgType, List<String> msgList, Integer delAllFlag,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgType = msgType;
    // equals, hashCode and toString call methods on msgList without a null check, so this
    // constructor is where a non-null list must arrive.
    this.msgList = Internal.immutableCopyOf("msgList", msgList);
    this.delAllFlag = delAllFlag;
  }

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.msgType = msgType;
    // The builder gets a copy, so edits made through the builder do not reach this message's list.
    builder.msgList = Internal.copyOf("msgList", msgList);
    builder.delAllFlag = delAllFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelMsgReq)) return false;
    DelMsgReq o = (DelMsgReq) other;
    // The list comparison is element by element and in order: the same strings in a different
    // order make the requests unequal.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(msgType, o.msgType)
        || !msgList.equals(o.msgList)
        || !Internal.equals(delAllFlag, o.delAllFlag) ? false : true;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msgType != null ? msgType.hashCode() : 0);
      result = result * 37 + msgList.hashCode();
      result = result * 37 + (delAllFlag != null ? delAllFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msgType != null) builder.append(", msgType=").append(msgType);
    // An empty list is left out of the text, the same as a null scalar field.
    if (!msgList.isEmpty()) builder.append(", msgList=").append(msgList);
    if (delAllFlag != null) builder.append(", delAllFlag=").append(delAllFlag);
    return builder.replace(0, 2, "DelMsgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public MessageType2 msgType;

    public List<String> msgList;

    public Integer delAllFlag;

    public Builder() {
      // Starting with an empty mutable list lets decode append to msgList directly. It also means
      // a builder that never sets the list still builds with an empty one.
      msgList = Internal.newMutableList();
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public Builder setMsgType(MessageType2 msgType) {
      this.msgType = msgType;
      return this;
    }

    public Builder setMsgList(List<String> msgList) {
      // Rejects a list that contains null elements. The list is then stored as given, so later
      // changes the caller makes to it show up in the builder.
      Internal.checkElementsNotNull(msgList);
      this.msgList = msgList;
      return this;
    }

    public Builder setDelAllFlag(Integer delAllFlag) {
      this.delAllFlag = delAllFlag;
      return this;
    }

    public DelMsgReq buildMessage() {
      return new DelMsgReq(msgType, msgList, delAllFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter2_DelMsgReq extends ProtoAdapter<DelMsgReq> {
    public ProtoAdapter2_DelMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelMsgReq.class);
    }

    @Override
    public int encodedSize(DelMsgReq value) {
      return MessageType2.ADAPTER.encodedSizeWithTag(1, value.msgType)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.msgList)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.delAllFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelMsgReq value) throws IOException {
      MessageType2.ADAPTER.encodeWithTag(writer, 1, value.msgType);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.msgList);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.delAllFlag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number read has no MessageType2 constant, decode throws
              // EnumConstantNotFoundException. The catch stores the raw number as a VARINT unknown
              // field under tag 1, so msgType stays null but the value survives a re-encode.
              builder.setMsgType(MessageType2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 2 occurrence adds one string, so entries keep their wire order and duplicates
          // are kept.
          case 2: builder.msgList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setDelAllFlag(ProtoAdapter.INT32.decode(reader)); break;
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
    public DelMsgReq redact(DelMsgReq value) {
      Builder builder = value.toBuilder();
      // Only unknown fields are removed; msgType, the strings and delAllFlag are copied unchanged.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

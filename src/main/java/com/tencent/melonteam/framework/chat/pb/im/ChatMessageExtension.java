/*
 * Models a chat message's extra data as an immutable Wire message: a CustomDataArray under tag 1,
 * a byte-string task id under tag 2 and an UploadState under tag 3. Callers build it through
 * Builder or the constructors, and newBuilder copies the fields back out for editing. The nested
 * adapter encodes the fields in tag order followed by unknown bytes and decodes into a Builder. It
 * keeps an unrecognised UploadState number instead of failing, and it redacts only the nested data
 * array. CREATOR parcels the message through the same adapter.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import android.os.Parcelable;

import java.io.IOException;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class ChatMessageExtension extends AndroidMessage<ChatMessageExtension, ChatMessageExtension.Builder> {
  public static final ProtoAdapter<ChatMessageExtension> ADAPTER = new ProtoAdapter_ChatMessageExtension();

  public static final Parcelable.Creator<ChatMessageExtension> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither this constant nor DEFAULT_UPLOADSTATE is applied by build or the constructors, so
   * unset fields stay null.
   */
  public static final ByteString DEFAULT_TASKID = ByteString.EMPTY;

  public static final UploadState DEFAULT_UPLOADSTATE = UploadState.IDL;

  /**
   * 可定制化数据交换数组
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.CustomDataArray#ADAPTER"
  )
  public final CustomDataArray msgExtension;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString taskId;

  @WireField(
      tag = 3,
      adapter = "com.tencent.melonteam.framework.chat.pb.im.UploadState#ADAPTER"
  )
  public final UploadState uploadState;

  public ChatMessageExtension(CustomDataArray msgExtension, ByteString taskId,
      UploadState uploadState) {
    this(msgExtension, taskId, uploadState, ByteString.EMPTY);
  }

  public ChatMessageExtension(CustomDataArray msgExtension, ByteString taskId,
      UploadState uploadState, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgExtension = msgExtension;
    this.taskId = taskId;
    this.uploadState = uploadState;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same field references. Setting a field on the builder replaces its
    // reference and leaves this message unchanged.
    builder.msgExtension = msgExtension;
    builder.taskId = taskId;
    builder.uploadState = uploadState;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChatMessageExtension)) return false;
    ChatMessageExtension o = (ChatMessageExtension) other;
    // Unknown fields count toward equality. The three fields are compared null-safely, and taskId
    // is compared by byte content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msgExtension, o.msgExtension)
        && Internal.equals(taskId, o.taskId)
        && Internal.equals(uploadState, o.uploadState);
  }

  @Override
  public int hashCode() {
    // This uses the cached inherited hashCode, where 0 means not yet computed. The fields fold in
    // as ((unknown*37+msgExtension)*37+taskId)*37+uploadState, with each null counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msgExtension != null ? msgExtension.hashCode() : 0);
      result = result * 37 + (taskId != null ? taskId.hashCode() : 0);
      result = result * 37 + (uploadState != null ? uploadState.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msgExtension != null) builder.append(", msgExtension=").append(msgExtension);
    if (taskId != null) builder.append(", taskId=").append(taskId);
    if (uploadState != null) builder.append(", uploadState=").append(uploadState);
    // Each present field adds a leading ", " that replace swaps for the class name. With no field
    // set the buffer is empty and the result is "ChatMessageExtension{}".
    return builder.replace(0, 2, "ChatMessageExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChatMessageExtension, Builder> {
    public CustomDataArray msgExtension;

    public ByteString taskId;

    public UploadState uploadState;

    public Builder msgExtension(CustomDataArray msgExtension) {
      this.msgExtension = msgExtension;
      return this;
    }

    public Builder taskId(ByteString taskId) {
      this.taskId = taskId;
      return this;
    }

    public Builder uploadState(UploadState uploadState) {
      this.uploadState = uploadState;
      return this;
    }

    @Override
    public ChatMessageExtension build() {
      return new ChatMessageExtension(msgExtension, taskId, uploadState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChatMessageExtension extends ProtoAdapter<ChatMessageExtension> {
    public ProtoAdapter_ChatMessageExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatMessageExtension.class);
    }

    @Override
    public int encodedSize(ChatMessageExtension value) {
      // This has to equal the bytes encode writes (the same three fields plus raw unknown bytes)
      // because an enclosing message writes it as the length prefix.
      return CustomDataArray.ADAPTER.encodedSizeWithTag(1, value.msgExtension)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.taskId)
          + UploadState.ADAPTER.encodedSizeWithTag(3, value.uploadState) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChatMessageExtension value) throws IOException {
      CustomDataArray.ADAPTER.encodeWithTag(writer, 1, value.msgExtension);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.taskId);
      UploadState.ADAPTER.encodeWithTag(writer, 3, value.uploadState);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChatMessageExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.msgExtension(CustomDataArray.ADAPTER.decode(reader)); break;
          case 2:
            builder.taskId(ProtoAdapter.BYTES.decode(reader)); break;
          case 3:
            // An UploadState number with no matching constant throws, and catching it lets
            // decoding continue with the remaining tags.
            try {
              builder.uploadState(UploadState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint under tag 3, so re-encoding writes
              // it back. uploadState keeps whatever it held before, which is null if no earlier
              // tag 3 was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept raw along with its wire type.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChatMessageExtension redact(ChatMessageExtension value) {
      Builder builder = value.newBuilder();
      // Only the nested array is redacted. taskId and uploadState pass through unchanged, and the
      // unknown fields are cleared next.
      if (builder.msgExtension != null) builder.msgExtension = CustomDataArray.ADAPTER.redact(builder.msgExtension);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;

@Metadata(
    mv = {1, 1, 13},
    bv = {1, 0, 3},
    k = 1,
    d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u001e\u001f B+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u001dH\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006!"},
    d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/SendMessageReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "messageStructs", "", "Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getMessageStructs", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "SendMessageStruct", "core"}
)
public final class SendMessageReq extends Message {
  @JvmField
  @NotNull
  public static final ProtoAdapter<SendMessageReq> ADAPTER = new ProtoAdapter<SendMessageReq>(FieldEncoding.LENGTH_DELIMITED, SendMessageReq.class) {

    @Override
    public int encodedSize(SendMessageReq value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader())
      + SendMessageStruct.ADAPTER.asRepeated().encodedSizeWithTag(2, value.getMessageStructs())
      + value.getUnknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMessageReq value) throws IOException {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(value, "value");
      HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
      SendMessageStruct.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getMessageStructs());
      writer.writeBytes(value.getUnknownFields());
    }

    @Override
    public SendMessageReq decode(final ProtoReader reader) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      final Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef();
      hmsHeaderRef.element = null;
      final List<SendMessageStruct> messageStructs = new ArrayList();
      ByteString unknownFields = reader.forEachTag(new TagHandler() {
        @Override
        public final Object decodeMessage(int tag) {
            try {
          switch(tag) {
            case 1:
              hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
              return Unit.INSTANCE;
            case 2:
              return messageStructs.add(SendMessageStruct.ADAPTER.decode(reader));
            default:
              return TagHandler.UNKNOWN_TAG;
          }
        } catch (IOException e) {
            throw Rethrow.unchecked(e);
        }
        }
      });
      HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
      Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
      return new SendMessageReq(hmsHeader, (List)messageStructs, unknownFields);
    }
  };
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  @WireField(
      adapter = "HmsHeader.ADAPTER",
      tag = 1
  )
  private final @Nullable HmsHeader hmsHeader;
  @WireField(
      adapter = "SendMessageStruct.ADAPTER",
      tag = 2
  )
  private final @NotNull List<SendMessageStruct> messageStructs;
  private final @NotNull ByteString unknownFields;

  @Override
  public Message.Builder newBuilder() {
    return (Message.Builder)newTypedBuilder();
  }

  // Default-arguments constructor: each set bit of the mask selects the default value
  public SendMessageReq(HmsHeader hmsHeader, List messageStructs, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? CollectionsKt.emptyList() : messageStructs, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
  }

  public final @Nullable HmsHeader getHmsHeader() {
    return this.hmsHeader;
  }

  public final @NotNull List<SendMessageStruct> getMessageStructs() {
    return this.messageStructs;
  }

  public final @NotNull ByteString getUnknownFields() {
    return this.unknownFields;
  }

  public SendMessageReq(@Nullable HmsHeader hmsHeader, @NotNull List<SendMessageStruct> messageStructs, @NotNull ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    Intrinsics.checkParameterIsNotNull(messageStructs, "messageStructs");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    this.hmsHeader = hmsHeader;
    this.messageStructs = messageStructs;
    this.unknownFields = unknownFields;
  }

  @NotNull
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  public Builder newTypedBuilder() {
    return new Builder(copy$default(this, (HmsHeader)null, (List)null, (ByteString)null, 7, (Object)null));
  }

  public SendMessageReq() {
    this((HmsHeader)null, (List)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
  }

  public static @NotNull SendMessageReq copy$default(@NotNull SendMessageReq message, HmsHeader hmsHeader, List messageStructs, ByteString unknownFields, int items, Object marker) {
    if ((items & 1) != 0) {
      hmsHeader = message.hmsHeader;
    }

    if ((items & 2) != 0) {
      messageStructs = message.messageStructs;
    }

    if ((items & 4) != 0) {
      unknownFields = message.unknownFields;
    }

    return message.copy(hmsHeader, messageStructs, unknownFields);
  }

  @NotNull
  public final SendMessageReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<SendMessageStruct> messageStructs, @NotNull ByteString unknownFields) {
    Intrinsics.checkParameterIsNotNull(messageStructs, "messageStructs");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    return new SendMessageReq(hmsHeader, messageStructs, unknownFields);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SendMessageReq) {
        SendMessageReq that = (SendMessageReq)other;
        if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.messageStructs, that.messageStructs) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final @Nullable HmsHeader component1() {
    return this.hmsHeader;
  }

  public final @NotNull List<SendMessageStruct> component2() {
    return this.messageStructs;
  }

  public final @NotNull ByteString component3() {
    return this.unknownFields;
  }

  @Override
  public int hashCode() {
    HmsHeader header = this.hmsHeader;
    int result = (header != null ? header.hashCode() : 0) * 31;
    List structs = this.messageStructs;
    result = (result + (structs != null ? structs.hashCode() : 0)) * 31;
    ByteString fields = this.unknownFields;
    return result + (fields != null ? fields.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "SendMessageReq(hmsHeader=" + this.hmsHeader + ", messageStructs=" + this.messageStructs + ", unknownFields=" + this.unknownFields + ")";
  }

  @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0  2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001f B'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0013\u001a\u00020\bH\u00c6\u0003J0\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0015J\u0013\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u00d6\u0003J\t\u0010\u001a\u001a\u00020\u001bH\u00d6\u0001J\b\u0010\u001c\u001a\u00020\u0002H\u0017J\t\u0010\u001d\u001a\u00020\u001eH\u00d6\u0001R\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\f\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006!"},
      d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct$Builder;", "message", "Lcom/tencent/hms/internal/protocol/Message;", "clientMaxSequence", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/Message;Ljava/lang/Long;Lokio/ByteString;)V", "getClientMaxSequence", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getMessage", "()Lcom/tencent/hms/internal/protocol/Message;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "(Lcom/tencent/hms/internal/protocol/Message;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "core"}
  )
  public static final class SendMessageStruct extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<SendMessageStruct> ADAPTER = new ProtoAdapter<SendMessageStruct>(FieldEncoding.LENGTH_DELIMITED, SendMessageStruct.class) {

      @Override
      public int encodedSize(SendMessageStruct value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return HmsMessage.ADAPTER.encodedSizeWithTag(1, value.getMessage())
        + ProtoAdapter.INT64.encodedSizeWithTag(2, value.getClientMaxSequence())
        + value.getUnknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SendMessageStruct value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        HmsMessage.ADAPTER.encodeWithTag(writer, 1, value.getMessage());
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getClientMaxSequence());
        writer.writeBytes(value.getUnknownFields());
      }

      @Override
      public SendMessageStruct decode(final ProtoReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        final Ref.ObjectRef<HmsMessage> messageRef = new Ref.ObjectRef();
        messageRef.element = null;
        final Ref.ObjectRef<Long> clientMaxSequenceRef = new Ref.ObjectRef();
        clientMaxSequenceRef.element = null;
        ByteString unknownFields = reader.forEachTag(new TagHandler() {
          @Override
          public final Object decodeMessage(int tag) {
              try {
            switch(tag) {
            case 1:
              messageRef.element = (HmsMessage)HmsMessage.ADAPTER.decode(reader);
              return Unit.INSTANCE;
            case 2:
              clientMaxSequenceRef.element = (Long)ProtoAdapter.INT64.decode(reader);
              return Unit.INSTANCE;
            default:
              return TagHandler.UNKNOWN_TAG;
            }
          } catch (IOException e) {
              throw Rethrow.unchecked(e);
          }
          }
        });
        HmsMessage message = (HmsMessage)messageRef.element;
        Long clientMaxSequence = (Long)clientMaxSequenceRef.element;
        Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
        return new SendMessageStruct(message, clientMaxSequence, unknownFields);
      }
    };
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @WireField(
        adapter = "Message.ADAPTER",
        tag = 1
    )
    private final @Nullable HmsMessage message;
    @WireField(
        adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64",
        tag = 2
    )
    private final @Nullable Long clientMaxSequence;
    private final @NotNull ByteString unknownFields;

    @Override
    public Message.Builder newBuilder() {
      return (Message.Builder)newTypedBuilder();
    }

    // Default-arguments constructor: each set bit of the mask selects the default value
    public SendMessageStruct(HmsMessage message, Long clientMaxSequence, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsMessage)null : message, (mask & 2) != 0 ? (Long)null : clientMaxSequence, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public final @Nullable HmsMessage getMessage() {
      return this.message;
    }

    public final @Nullable Long getClientMaxSequence() {
      return this.clientMaxSequence;
    }

    public final @NotNull ByteString getUnknownFields() {
      return this.unknownFields;
    }

    public SendMessageStruct(@Nullable HmsMessage message, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.message = message;
      this.clientMaxSequence = clientMaxSequence;
      this.unknownFields = unknownFields;
    }

    @NotNull
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public Builder newTypedBuilder() {
      return new Builder(copy$default(this, (HmsMessage)null, (Long)null, (ByteString)null, 7, (Object)null));
    }

    public SendMessageStruct() {
      this((HmsMessage)null, (Long)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
    }

    public static @NotNull SendMessageStruct copy$default(@NotNull SendMessageStruct struct, HmsMessage message, Long clientMaxSequence, ByteString unknownFields, int items, Object marker) {
      if ((items & 1) != 0) {
        message = struct.message;
      }

      if ((items & 2) != 0) {
        clientMaxSequence = struct.clientMaxSequence;
      }

      if ((items & 4) != 0) {
        unknownFields = struct.unknownFields;
      }

      return struct.copy(message, clientMaxSequence, unknownFields);
    }

    @NotNull
    public final SendMessageStruct copy(@Nullable HmsMessage message, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new SendMessageStruct(message, clientMaxSequence, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if (other instanceof SendMessageStruct) {
          SendMessageStruct that = (SendMessageStruct)other;
          if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.clientMaxSequence, that.clientMaxSequence) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public final @Nullable HmsMessage component1() {
      return this.message;
    }

    public final @Nullable Long component2() {
      return this.clientMaxSequence;
    }

    public final @NotNull ByteString component3() {
      return this.unknownFields;
    }

    @Override
    public int hashCode() {
      HmsMessage body = this.message;
      int result = (body != null ? body.hashCode() : 0) * 31;
      Long sequence = this.clientMaxSequence;
      result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
      ByteString fields = this.unknownFields;
      return result + (fields != null ? fields.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
      return "SendMessageStruct(message=" + this.message + ", clientMaxSequence=" + this.clientMaxSequence + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;", "core"}
    )
    public static final class Companion {
      private Companion() {
      }

      // Synthetic accessor for the private constructor
      public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;", "message", "(Lcom/tencent/hms/internal/protocol/SendMessageReq$SendMessageStruct;)V", "build", "core"}
    )
    public static final class Builder extends Message.Builder {
      private final SendMessageStruct message;

      @Override
      public Message build() {
        return buildTyped();
      }

      public Builder(@NotNull SendMessageStruct message) {
        super();
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
      }

      @NotNull
      public SendMessageStruct buildTyped() {
        return this.message;
      }
    }
  }

  @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/SendMessageReq;", "core"}
  )
  public static final class Companion {
    private Companion() {
    }

    // Synthetic accessor for the private constructor
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/SendMessageReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/SendMessageReq;", "message", "(Lcom/tencent/hms/internal/protocol/SendMessageReq;)V", "build", "core"}
  )
  public static final class Builder extends Message.Builder {
    private final SendMessageReq message;

    @Override
    public Message build() {
      return buildTyped();
    }

    public Builder(@NotNull SendMessageReq message) {
      super();
      Intrinsics.checkParameterIsNotNull(message, "message");
      this.message = message;
    }

    @NotNull
    public SendMessageReq buildTyped() {
      return this.message;
    }
  }
}

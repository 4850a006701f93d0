package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.squareup.wire.Message;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0019\u001aB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001b", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp$Builder;", "messages",
        "", "Lcom/tencent/hms/internal/protocol/Message;", "unknownFields", "Lokio/ByteString;",
        "(Ljava/util/List;Lokio/ByteString;)V", "getMessages", "()Ljava/util/List;", "getUnknownFields",
        "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "",
        "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class GetNotifyMessageRsp extends Message {
   @JvmField
   @NotNull
   public static final ProtoAdapter<GetNotifyMessageRsp> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetNotifyMessageRsp.class) {
      @Override
      public int encodedSize(Object value) {
         return encodedSize((GetNotifyMessageRsp) value);
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         encode(writer, (GetNotifyMessageRsp) value);
      }

      public int encodedSize(@NotNull GetNotifyMessageRsp value) {
         Intrinsics.checkParameterIsNotNull(value, "value");
         int messagesSize = HmsMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getMessages());
         int unknownSize = value.getUnknownFields().size();
         return messagesSize + unknownSize;
      }

      public void encode(@NotNull ProtoWriter writer, @NotNull GetNotifyMessageRsp value) throws IOException {
         Intrinsics.checkParameterIsNotNull(writer, "writer");
         Intrinsics.checkParameterIsNotNull(value, "value");
         HmsMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getMessages());
         writer.writeBytes(value.getUnknownFields());
      }

      @NotNull
      public GetNotifyMessageRsp decode(@NotNull ProtoReader reader) {
         try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            List<HmsMessage> tmpmessages = new ArrayList<>();
            ByteString unknownFields = reader.forEachTag(new ListFieldDecoder(tmpmessages, reader));
            List<HmsMessage> messages = tmpmessages;
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new GetNotifyMessageRsp(messages, unknownFields);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows checked exceptions from the reader without declaring them
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };
   public static final GetNotifyMessageRsp.Companion Companion = new GetNotifyMessageRsp.Companion((DefaultConstructorMarker) null);
   @WireField(
      tag = 1,
      adapter = "Message.ADAPTER"
   )
   @NotNull
   private final List<HmsMessage> messages;
   @NotNull
   private final ByteString unknownFields;

   @NotNull
   public final List<HmsMessage> getMessages() {
      return this.messages;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   @NotNull
   public final List<HmsMessage> component1() {
      return this.messages;
   }

   @NotNull
   public final ByteString component2() {
      return this.unknownFields;
   }

   public GetNotifyMessageRsp(@NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(messages, "messages");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.messages = messages;
      this.unknownFields = unknownFields;
   }

   public GetNotifyMessageRsp(List messages, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (List)CollectionsKt.emptyList() : messages, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public GetNotifyMessageRsp() {
      this((List)null, (ByteString)null, 3, (DefaultConstructorMarker)null);
   }

   @NotNull
   public static GetNotifyMessageRsp copyWithDefaults(GetNotifyMessageRsp original, List messages, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         messages = original.messages;
      }

      if ((mask & 2) != 0) {
         unknownFields = original.unknownFields;
      }

      return original.copy(messages, unknownFields);
   }

   @NotNull
   public final GetNotifyMessageRsp copy(@NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(messages, "messages");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new GetNotifyMessageRsp(messages, unknownFields);
   }

   public boolean equals(@Nullable Object other) {
      boolean result;
      if (this != other) {
         fieldsMatch: {
            if (other instanceof GetNotifyMessageRsp) {
               GetNotifyMessageRsp that = (GetNotifyMessageRsp)other;
               if (Intrinsics.areEqual(this.messages, that.messages) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                  break fieldsMatch;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      int result = this.messages != null ? this.messages.hashCode() : 0;
      int hash = result * 31;
      result = this.unknownFields != null ? this.unknownFields.hashCode() : 0;
      return hash + result;
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public GetNotifyMessageRsp.Builder newBuilder() {
      GetNotifyMessageRsp snapshot = copyWithDefaults(this, (List)null, (ByteString)null, 3, (Object)null);
      return new GetNotifyMessageRsp.Builder(snapshot);
   }

   @NotNull
   public String toString() {
      return "GetNotifyMessageRsp(messages=" + this.messages + ", unknownFields=" + this.unknownFields + ")";
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp$Builder;",
           "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp;", "message",
           "(Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp;)V", "build", "core"})
   public static final class Builder extends Message.Builder {
      private final GetNotifyMessageRsp message;

      @NotNull
      public GetNotifyMessageRsp build() {
         return this.message;
      }

      public Builder(@NotNull GetNotifyMessageRsp message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp$Companion;",
           "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
           "Lcom/tencent/hms/internal/protocol/GetNotifyMessageRsp;", "core"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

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
        k = 1,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0015\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 +2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002*+BO\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0006\u0012\u000e\b\u0002\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u0012\b\b\u0002\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u000b\u0010\u001a\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u0010J\u0010\u0010\u001c\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u0010J\u0010\u0010\u001d\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u0010J\u000f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u00c6\u0003J\t\u0010\u001f\u001a\u00020\rH\u00c6\u0003JX\u0010 \u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00062\u000e\b\u0002\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\b\b\u0002\u0010\f\u001a\u00020\rH\u00c6\u0001\u00a2\u0006\u0002\u0010!J\u0013\u0010\"\u001a\u00020#2\b\u0010$\u001a\u0004\u0018\u00010%H\u00d6\u0003J\t\u0010&\u001a\u00020'H\u00d6\u0001J\b\u0010(\u001a\u00020\u0002H\u0017J\t\u0010)\u001a\u00020\u0004H\u00d6\u0001R\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u000f\u0010\u0010R\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0007\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u0014\u0010\u0010R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001a\u0010\b\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u0019\u0010\u0010\u00a8\u0006,",
        d2 = {"Lcom/tencent/hms/internal/protocol/NotifyData;",
                "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/NotifyData$Builder;", "sessionID", "",
                "maxSequence", "", "readMaxSequence", "visibleSequence", "messages", "",
                "Lcom/tencent/hms/internal/protocol/Message;", "unknownFields", "Lokio/ByteString;",
                "(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/util/List;Lokio/ByteString;)V",
                "getMaxSequence", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getMessages", "()Ljava/util/List;",
                "getReadMaxSequence", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;",
                "getVisibleSequence", "component1", "component2", "component3", "component4", "component5", "component6",
                "copy",
                "(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/util/List;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/NotifyData;",
                "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
)
public final class NotifyData extends Message {
   @JvmField
   @NotNull
   public static final ProtoAdapter<NotifyData> ADAPTER = (new ProtoAdapter<NotifyData>(FieldEncoding.LENGTH_DELIMITED, NotifyData.class) {
      @Override
      public int encodedSize(@NotNull NotifyData value) {
         Intrinsics.checkParameterIsNotNull(value, "value");
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getSessionID()) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.getMaxSequence()) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.getReadMaxSequence()) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.getVisibleSequence()) + HmsMessage.ADAPTER.asRepeated().encodedSizeWithTag(5, value.getMessages()) + value.getUnknownFields().size();
      }

      @Override
      public void encode(@NotNull ProtoWriter writer, @NotNull NotifyData value) throws IOException {
         Intrinsics.checkParameterIsNotNull(writer, "writer");
         Intrinsics.checkParameterIsNotNull(value, "value");
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getSessionID());
         ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getMaxSequence());
         ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getReadMaxSequence());
         ProtoAdapter.INT64.encodeWithTag(writer, 4, value.getVisibleSequence());
         HmsMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.getMessages());
         writer.writeBytes(value.getUnknownFields());
      }

      @Override
      @NotNull
      public NotifyData decode(@NotNull ProtoReader reader) throws IOException {
         Intrinsics.checkParameterIsNotNull(reader, "reader");
         Ref.ObjectRef sessionID = new Ref.ObjectRef();
         sessionID.element = null;
         Ref.ObjectRef maxSequence = new Ref.ObjectRef();
         maxSequence.element = null;
         Ref.ObjectRef readMaxSequence = new Ref.ObjectRef();
         readMaxSequence.element = null;
         Ref.ObjectRef visibleSequence = new Ref.ObjectRef();
         visibleSequence.element = null;
         List messages = new ArrayList();
         ByteString unknownFields = reader.forEachTag(new TagHandler() {
            @Override
            public final Object decodeMessage(int tag) {
                try {
               Object result;
               switch(tag) {
               case 1:
                  sessionID.element = ProtoAdapter.STRING.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 2:
                  maxSequence.element = (Long)ProtoAdapter.INT64.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 3:
                  readMaxSequence.element = (Long)ProtoAdapter.INT64.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 4:
                  visibleSequence.element = (Long)ProtoAdapter.INT64.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 5:
                  List list = messages;
                  Object decoded = HmsMessage.ADAPTER.decode(reader);
                  Intrinsics.checkExpressionValueIsNotNull(decoded, "Message.ADAPTER.decode(reader)");
                  result = Boolean.valueOf(list.add(decoded));
                  break;
               default:
                  result = TagHandler.UNKNOWN_TAG;
               }

               return result;
            } catch (IOException e) {
                throw Rethrow.unchecked(e);
            }
            }
         });
         Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
         return new NotifyData((String)sessionID.element, (Long)maxSequence.element, (Long)readMaxSequence.element, (Long)visibleSequence.element, messages, unknownFields);
      }
   });
   public static final NotifyData.Companion Companion = new NotifyData.Companion((DefaultConstructorMarker)null);
   @WireField(
           tag = 1,
           adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
   )
   @Nullable
   private final String sessionID;
   @WireField(
           tag = 2,
           adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64"
   )
   @Nullable
   private final Long maxSequence;
   @WireField(
           tag = 3,
           adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64"
   )
   @Nullable
   private final Long readMaxSequence;
   @WireField(
           tag = 4,
           adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64"
   )
   @Nullable
   private final Long visibleSequence;
   @WireField(
           tag = 5,
           adapter = "Message.ADAPTER"
   )
   @NotNull
   private final List<HmsMessage> messages;
   @NotNull
   private final ByteString unknownFields;

   @Nullable
   public final String getSessionID() {
      return this.sessionID;
   }

   @Nullable
   public final Long getMaxSequence() {
      return this.maxSequence;
   }

   @Nullable
   public final Long getReadMaxSequence() {
      return this.readMaxSequence;
   }

   @Nullable
   public final Long getVisibleSequence() {
      return this.visibleSequence;
   }

   @NotNull
   public final List<HmsMessage> getMessages() {
      return this.messages;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public NotifyData(@Nullable String sessionID, @Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(messages, "messages");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.sessionID = sessionID;
      this.maxSequence = maxSequence;
      this.readMaxSequence = readMaxSequence;
      this.visibleSequence = visibleSequence;
      this.messages = messages;
      this.unknownFields = unknownFields;
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public NotifyData(String sessionID, Long maxSequence, Long readMaxSequence, Long visibleSequence, List messages, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (String)null : sessionID,
              (mask & 2) != 0 ? (Long)null : maxSequence,
              (mask & 4) != 0 ? (Long)null : readMaxSequence,
              (mask & 8) != 0 ? (Long)null : visibleSequence,
              (mask & 16) != 0 ? CollectionsKt.emptyList() : messages,
              (mask & 32) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Deprecated(
           message = "Shouldn't be used in Kotlin",
           level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public NotifyData.Builder createBuilder() {
      return new NotifyData.Builder(copy$default(this, (String)null, (Long)null, (Long)null, (Long)null, (List)null, (ByteString)null, 63, (Object)null));
   }

   public NotifyData() {
      this((String)null, (Long)null, (Long)null, (Long)null, (List)null, (ByteString)null, 63, (DefaultConstructorMarker)null);
   }

   // Each set bit in the mask keeps the current value of the matching field.
   public static NotifyData copy$default(NotifyData data, String sessionID, Long maxSequence, Long readMaxSequence, Long visibleSequence, List messages, ByteString unknownFields, int mask, Object unused) {
      if((mask & 1) != 0) {
         sessionID = data.sessionID;
      }

      if((mask & 2) != 0) {
         maxSequence = data.maxSequence;
      }

      if((mask & 4) != 0) {
         readMaxSequence = data.readMaxSequence;
      }

      if((mask & 8) != 0) {
         visibleSequence = data.visibleSequence;
      }

      if((mask & 16) != 0) {
         messages = data.messages;
      }

      if((mask & 32) != 0) {
         unknownFields = data.unknownFields;
      }

      return data.copy(sessionID, maxSequence, readMaxSequence, visibleSequence, messages, unknownFields);
   }

   @NotNull
   public final NotifyData copy(@Nullable String sessionID, @Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(messages, "messages");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new NotifyData(sessionID, maxSequence, readMaxSequence, visibleSequence, messages, unknownFields);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(!(other instanceof NotifyData)) {
            return false;
         }

         NotifyData that = (NotifyData)other;
         if(!Intrinsics.areEqual(this.sessionID, that.sessionID) || !Intrinsics.areEqual(this.maxSequence, that.maxSequence) || !Intrinsics.areEqual(this.readMaxSequence, that.readMaxSequence) || !Intrinsics.areEqual(this.visibleSequence, that.visibleSequence) || !Intrinsics.areEqual(this.messages, that.messages) || !Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String sessionIDValue = this.sessionID;
      int result = (((((sessionIDValue != null?sessionIDValue.hashCode():0) * 31 + (this.maxSequence != null?this.maxSequence.hashCode():0)) * 31 + (this.readMaxSequence != null?this.readMaxSequence.hashCode():0)) * 31 + (this.visibleSequence != null?this.visibleSequence.hashCode():0)) * 31 + (this.messages != null?this.messages.hashCode():0)) * 31;
      ByteString unknownFieldsValue = this.unknownFields;
      return result + (unknownFieldsValue != null?unknownFieldsValue.hashCode():0);
   }

   @Nullable
   public final String getSessionIdValue() {
      return this.sessionID;
   }

   @Nullable
   public final Long getMaxSequenceValue() {
      return this.maxSequence;
   }

   @Nullable
   public final Long getReadMaxSequenceValue() {
      return this.readMaxSequence;
   }

   @Nullable
   public final Long getVisibleSequenceValue() {
      return this.visibleSequence;
   }

   @NotNull
   public final List<HmsMessage> getMessagesValue() {
      return this.messages;
   }

   @NotNull
   public final ByteString getUnknownFieldsValue() {
      return this.unknownFields;
   }

   @Override
   @NotNull
   public String toString() {
      return "NotifyData(sessionID=" + this.sessionID + ", maxSequence=" + this.maxSequence + ", readMaxSequence=" + this.readMaxSequence + ", visibleSequence=" + this.visibleSequence + ", messages=" + this.messages + ", unknownFields=" + this.unknownFields + ")";
   }

   @Override
   public Message.Builder newBuilder() {
      return (Message.Builder)this.createBuilder();
   }

   @Metadata(
           k = 1,
           mv = {1, 1, 13},
           bv = {1, 0, 3},
           d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
           d2 = {"Lcom/tencent/hms/internal/protocol/NotifyData$Companion;",
                   "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/NotifyData;",
                   "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Metadata(
           k = 1,
           mv = {1, 1, 13},
           bv = {1, 0, 3},
           d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
           d2 = {"Lcom/tencent/hms/internal/protocol/NotifyData$Builder;",
                   "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/NotifyData;", "message",
                   "(Lcom/tencent/hms/internal/protocol/NotifyData;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final NotifyData message;

      @NotNull
      public NotifyData buildNotifyData() {
         return this.message;
      }

      @Override
      public Message build() {
         return this.buildNotifyData();
      }

      public Builder(@NotNull NotifyData message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }
}

package hms.protocol;

import java.io.IOException;
import okio.ByteString;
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
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u00192\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0018\u0019B\u001b\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\f\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\bJ\t\u0010\r\u001a\u00020\u0006H\u00c6\u0003J$\u0010\u000e\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\b\u0002\u0010\u0005\u001a\u00020\u0006H\u00c6\u0001\u00a2\u0006\u0002\u0010\u000fJ\u0013\u0010\u0010\u001a\u00020\u00042\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u00d6\u0003J\t\u0010\u0013\u001a\u00020\u0014H\u00d6\u0001J\b\u0010\u0015\u001a\u00020\u0002H\u0017J\t\u0010\u0016\u001a\u00020\u0017H\u00d6\u0001R\u001a\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\t\u001a\u0004\b\u0003\u0010\bR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u001a", d2 = {"Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp$Builder;", "isAllow",
        "", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/Boolean;Lokio/ByteString;)V", "()Ljava/lang/Boolean;",
        "Ljava/lang/Boolean;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy",
        "(Ljava/lang/Boolean;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp;", "equals",
        "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class IsAllowSendMessageRsp extends Message {
   public static final IsAllowSendMessageRsp.Companion Companion = new IsAllowSendMessageRsp.Companion((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final ProtoAdapter<IsAllowSendMessageRsp> ADAPTER;
   @WireField(
      tag = 1,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.BOOL"
   )
   @Nullable
   private final Boolean isAllow;
   @NotNull
   private final ByteString unknownFields;
   public Message.Builder createBuilder() {
      return (Message.Builder)this.newBuilder();
   }

   public IsAllowSendMessageRsp(Boolean isAllow, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (Boolean)null : isAllow, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Nullable
   public final Boolean getIsAllow() {
      return this.isAllow;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public IsAllowSendMessageRsp(@Nullable Boolean isAllow, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.isAllow = isAllow;
      this.unknownFields = unknownFields;
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public IsAllowSendMessageRsp.Builder newBuilder() {
      return new IsAllowSendMessageRsp.Builder(copy$default(this, (Boolean)null, (ByteString)null, 3, (Object)null));
   }

   public IsAllowSendMessageRsp() {
      this((Boolean)null, (ByteString)null, 3, (DefaultConstructorMarker)null);
   }

   @NotNull
   public static IsAllowSendMessageRsp copy$default(IsAllowSendMessageRsp message, Boolean isAllow, ByteString unknownFields, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         isAllow = message.isAllow;
      }

      if ((mask & 2) != 0) {
         unknownFields = message.unknownFields;
      }

      return message.copy(isAllow, unknownFields);
   }

   @NotNull
   public final IsAllowSendMessageRsp copy(@Nullable Boolean isAllow, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new IsAllowSendMessageRsp(isAllow, unknownFields);
   }

   @Nullable
   public final Boolean getIsAllowValue() {
      return this.isAllow;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof IsAllowSendMessageRsp) {
            IsAllowSendMessageRsp that = (IsAllowSendMessageRsp)other;
            if (Intrinsics.areEqual(this.isAllow, that.isAllow) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @NotNull
   public final ByteString getUnknownFieldsValue() {
      return this.unknownFields;
   }

   @Override
   public int hashCode() {
      Boolean isAllow = this.isAllow;
      int unknownFieldsHash = 0;
      int result;
      if (isAllow != null) {
         result = isAllow.hashCode();
      } else {
         result = 0;
      }

      result = result * 31;
      ByteString unknownFields = this.unknownFields;
      if (unknownFields != null) {
         unknownFieldsHash = unknownFields.hashCode();
      }

      return result + unknownFieldsHash;
   }

   @Override
   @NotNull
   public String toString() {
      return "IsAllowSendMessageRsp(isAllow=" + this.isAllow + ", unknownFields=" + this.unknownFields + ")";
   }

   static {
      ProtoAdapter adapter = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, IsAllowSendMessageRsp.class) {
         @Override
         public int encodedSize(Object value) {
            return this.encodedSize((IsAllowSendMessageRsp)value);
         }

         public int encodedSize(@NotNull IsAllowSendMessageRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.getIsAllow()) + value.getUnknownFields().size();
         }

         public void encode(@NotNull ProtoWriter writer, @NotNull IsAllowSendMessageRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.getIsAllow());
            writer.writeBytes(value.getUnknownFields());
         }

         @Override
         public void encode(ProtoWriter writer, Object value) throws IOException {
            this.encode(writer, (IsAllowSendMessageRsp)value);
         }

         @NotNull
         public IsAllowSendMessageRsp readMessage(@NotNull ProtoReader reader) {
            try {
               Intrinsics.checkParameterIsNotNull(reader, "reader");
               Ref.ObjectRef isAllowRef = new Ref.ObjectRef();
               isAllowRef.element = (Boolean)null;
               // Reads each field by tag; tags not handled here are kept as unknown fields
               ByteString unknownFields = reader.forEachTag(tag -> {
                  Object result;
                  try {
                      if (tag != 1) {
                         result = TagHandler.UNKNOWN_TAG;
                      } else {
                         isAllowRef.element = (Boolean)ProtoAdapter.BOOL.decode(reader);
                         result = Unit.INSTANCE;
                      }
                  } catch (IOException e) {
                      throw Rethrow.unchecked(e);
                  }
                  return result;
               });
               Boolean isAllow = (Boolean)isAllowRef.element;
               Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
               return new IsAllowSendMessageRsp(isAllow, unknownFields);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         @Override
         public Object decode(ProtoReader reader) {
            return this.readMessage(reader);
         }

         // Rethrows any exception, checked ones included, without wrapping it
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      ADAPTER = adapter;
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp;", "core"}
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
      d2 = {"Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp;",
            "message", "(Lcom/tencent/hms/internal/protocol/IsAllowSendMessageRsp;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final IsAllowSendMessageRsp message;
      @NotNull
      public IsAllowSendMessageRsp build() {
         return this.message;
      }

      public Builder(@NotNull IsAllowSendMessageRsp message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }
}

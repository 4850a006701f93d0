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
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2 = {
        "Lcom/tencent/hms/internal/protocol/GetSessionInfoReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionInfoReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionIDs", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionIDs", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
)

public final class SessionInfoReq extends Message {
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  @JvmField
  @NotNull
  public static final ProtoAdapter<SessionInfoReq> ADAPTER = new ProtoAdapter<SessionInfoReq>(FieldEncoding.LENGTH_DELIMITED, SessionInfoReq.class) {
      @Override
      public int encodedSize(@NotNull SessionInfoReq value) {
         Intrinsics.checkParameterIsNotNull(value, "value");
         return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getSessionIDs()) + value.getUnknownFields().size();
      }

      @Override
      public void encode(@NotNull ProtoWriter writer, @NotNull SessionInfoReq value) throws IOException {
         Intrinsics.checkParameterIsNotNull(writer, "writer");
         Intrinsics.checkParameterIsNotNull(value, "value");
         HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getSessionIDs());
         writer.writeBytes(value.getUnknownFields());
      }

      @Override
      @NotNull
      public SessionInfoReq decode(@NotNull ProtoReader reader) {
         try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef<>();
            hmsHeaderRef.element = (HmsHeader)null;
            List sessionIDs = new ArrayList();
            ByteString decodedFields = reader.forEachTag(new SessionInfoReqFieldDecoder(hmsHeaderRef, reader, sessionIDs));
            HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
            ByteString unknownFields = decodedFields;
            Intrinsics.checkExpressionValueIsNotNull(decodedFields, "unknownFields");
            return new SessionInfoReq(hmsHeader, sessionIDs, unknownFields);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows a checked exception from the reader without declaring it.
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };
   @WireField(
      tag = 1,
      adapter = "HmsHeader.ADAPTER"
   )
   @Nullable
   private final HmsHeader hmsHeader;
   @WireField(
      tag = 2,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
   )
   @NotNull
   private final List<String> sessionIDs;
   @NotNull
   private final ByteString unknownFields;

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @NotNull
   public final List<String> getSessionIDs() {
      return this.sessionIDs;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public SessionInfoReq(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.hmsHeader = hmsHeader;
      this.sessionIDs = sessionIDs;
      this.unknownFields = unknownFields;
   }

   public SessionInfoReq() {
      this((HmsHeader)null, (List)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
   }

   public SessionInfoReq(HmsHeader hmsHeader, List sessionIDs, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? (List)CollectionsKt.emptyList() : sessionIDs, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public static SessionInfoReq copy$default(SessionInfoReq source, HmsHeader hmsHeader, List sessionIDs, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         hmsHeader = source.hmsHeader;
      }

      if ((mask & 2) != 0) {
         sessionIDs = source.sessionIDs;
      }

      if ((mask & 4) != 0) {
         unknownFields = source.unknownFields;
      }

      return source.copy(hmsHeader, sessionIDs, unknownFields);
   }

   @NotNull
   public final SessionInfoReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new SessionInfoReq(hmsHeader, sessionIDs, unknownFields);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof SessionInfoReq) {
            SessionInfoReq that = (SessionInfoReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.sessionIDs, that.sessionIDs) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Nullable
   public final HmsHeader component1() {
      return this.hmsHeader;
   }

   @NotNull
   public final List<String> component2() {
      return this.sessionIDs;
   }

   @NotNull
   public final ByteString component3() {
      return this.unknownFields;
   }

   @Override
   public int hashCode() {
      HmsHeader header = this.hmsHeader;
      int headerHash = (header != null ? header.hashCode() : 0) * 31;
      List ids = this.sessionIDs;
      int combined = (headerHash + (ids != null ? ids.hashCode() : 0)) * 31;
      ByteString fields = this.unknownFields;
      return combined + (fields != null ? fields.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "GetSessionInfoReq(hmsHeader=" + this.hmsHeader + ", sessionIDs=" + this.sessionIDs + ", unknownFields=" + this.unknownFields + ")";
   }

   public Message.Builder newBuilder() {
      return (Message.Builder)this.newBuilderUnsafe();
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public Builder newBuilderUnsafe() {
      return new Builder(copy$default(this, (HmsHeader)null, (List)null, (ByteString)null, 7, (Object)null));
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionInfoReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionInfoReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetSessionInfoReq;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final SessionInfoReq message;

      @NotNull
      public SessionInfoReq getMessage() {
         return this.message;
      }

      public Message build() {
         return this.getMessage();
      }

      public Builder(@NotNull SessionInfoReq message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionInfoReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionInfoReq;", "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

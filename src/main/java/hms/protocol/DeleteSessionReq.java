package hms.protocol;

import java.io.IOException;
import okio.ByteString;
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
import com.squareup.wire.WireField;
import com.squareup.wire.TagHandler;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"},
   d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DeleteSessionReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
)
public final class DeleteSessionReq extends Message {
   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public Builder toBuilder() {
      return new Builder(copy$default(this, (HmsHeader)null, (String)null, (ByteString)null, 7, (Object)null));
   }

   @Override
   public Message.Builder newBuilder() {
      return (Message.Builder)this.toBuilder();
   }

   public DeleteSessionReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.hmsHeader = hmsHeader;
      this.sessionID = sessionID;
      this.unknownFields = unknownFields;
   }

   // Uses the default value for each argument whose bit is set in mask
   public DeleteSessionReq(HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? (String)null : sessionID, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public DeleteSessionReq() {
      this((HmsHeader)null, (String)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
   }

   @NotNull
   public static DeleteSessionReq copy$default(DeleteSessionReq original, HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int mask, Object unused) {
      if ((mask & 1) != 0) {
         hmsHeader = original.hmsHeader;
      }

      if ((mask & 2) != 0) {
         sessionID = original.sessionID;
      }

      if ((mask & 4) != 0) {
         unknownFields = original.unknownFields;
      }

      return original.copy(hmsHeader, sessionID, unknownFields);
   }

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @Nullable
   public final String getSessionID() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   @NotNull
   public final DeleteSessionReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new DeleteSessionReq(hmsHeader, sessionID, unknownFields);
   }

   @Override
   public int hashCode() {
      HmsHeader hmsHeader = this.hmsHeader;
      int hash = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
      String sessionID = this.sessionID;
      int hash2 = (hash + (sessionID != null ? sessionID.hashCode() : 0)) * 31;
      ByteString unknownFields = this.unknownFields;
      return hash2 + (unknownFields != null ? unknownFields.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "DeleteSessionReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", unknownFields=" + this.unknownFields + ")";
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof DeleteSessionReq) {
            DeleteSessionReq that = (DeleteSessionReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.sessionID, that.sessionID) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
               return true;
            }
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

   @Nullable
   public final String component2() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString component3() {
      return this.unknownFields;
   }

   @JvmField
   @NotNull
   public static final ProtoAdapter<DeleteSessionReq> ADAPTER;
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
   @Nullable
   private final String sessionID;
   @NotNull
   private final ByteString unknownFields;
   public static final DeleteSessionReq.Companion Companion;

   static {
      ProtoAdapter adapter = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, DeleteSessionReq.class) {
         @Override
         public int encodedSize(Object value) {
            return this.encodedSizeOf((DeleteSessionReq)value);
         }

         @Override
         public void encode(ProtoWriter writer, Object value) throws IOException {
            this.encodeMessage(writer, (DeleteSessionReq)value);
         }

         @Override
         public Object decode(ProtoReader reader) {
            return this.decodeMessage(reader);
         }

         public int encodedSizeOf(@NotNull DeleteSessionReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID()) + value.getUnknownFields().size();
         }

         public void encodeMessage(@NotNull ProtoWriter writer, @NotNull DeleteSessionReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
            writer.writeBytes(value.getUnknownFields());
         }

         @NotNull
         public DeleteSessionReq decodeMessage(@NotNull ProtoReader reader) {
            try {
               Intrinsics.checkParameterIsNotNull(reader, "reader");
               Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
               hmsHeaderRef.element = (HmsHeader)null;
               Ref.ObjectRef sessionIdRef = new Ref.ObjectRef();
               sessionIdRef.element = (String)null;
               ByteString unknownFields = reader.forEachTag(new HeaderFieldReader(hmsHeaderRef, reader, sessionIdRef));
               HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
               String sessionID = (String)sessionIdRef.element;
               Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
               return new DeleteSessionReq(hmsHeader, sessionID, unknownFields);
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         // Passes checked exceptions from the reader on without declaring them
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      ADAPTER = adapter;
      Companion = new DeleteSessionReq.Companion((DefaultConstructorMarker)null);
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/DeleteSessionReq;", "core"}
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
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DeleteSessionReq;", "message", "(Lcom/tencent/hms/internal/protocol/DeleteSessionReq;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final DeleteSessionReq message;

      @NotNull
      public DeleteSessionReq build() {
         return this.message;
      }

      public Builder(@NotNull DeleteSessionReq message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }
}

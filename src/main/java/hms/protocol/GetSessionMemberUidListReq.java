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
import com.squareup.wire.WireField;
import com.squareup.wire.TagHandler;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq$Builder;",
        "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "", "unknownFields",
        "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V",
        "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/util/List;",
        "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "",
        "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetSessionMemberUidListReq extends Message {
   @JvmField
   @NotNull
   public static final ProtoAdapter<GetSessionMemberUidListReq> ADAPTER;
   public static final GetSessionMemberUidListReq.Companion Companion;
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
   private final List<String> sessionID;
   @NotNull
   private final ByteString unknownFields;

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @NotNull
   public final List<String> getSessionID() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public GetSessionMemberUidListReq(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hmsHeader = hmsHeader;
      this.sessionID = sessionID;
      this.unknownFields = unknownFields;
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public Builder newBuilder() {
      return new Builder(copy$default(this, (HmsHeader)null, (List)null, (ByteString)null, 7, (Object)null));
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public GetSessionMemberUidListReq(HmsHeader hmsHeader, List sessionID, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? CollectionsKt.emptyList() : sessionID, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public GetSessionMemberUidListReq() {
      this((HmsHeader)null, (List)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask keeps the matching value of original instead of the given argument.
   @NotNull
   public static GetSessionMemberUidListReq copy$default(GetSessionMemberUidListReq original, HmsHeader hmsHeader, List sessionID, ByteString unknownFields, int mask, Object unused) {
      if ((mask & 1) != 0) {
         hmsHeader = original.hmsHeader;
      }

      if ((mask & 2) != 0) {
         sessionID = original.sessionID;
      }

      if ((mask & 4) != 0) {
         unknownFields = original.getUnknownFields();
      }

      return original.copy(hmsHeader, sessionID, unknownFields);
   }

   @NotNull
   public final GetSessionMemberUidListReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new GetSessionMemberUidListReq(hmsHeader, sessionID, unknownFields);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof GetSessionMemberUidListReq) {
            GetSessionMemberUidListReq that = (GetSessionMemberUidListReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.sessionID, that.sessionID) && Intrinsics.areEqual(this.getUnknownFields(), that.getUnknownFields())) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Nullable
   public final HmsHeader component1() {
      return this.hmsHeader;
   }

   @NotNull
   public final List<String> component2() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString component3() {
      return this.getUnknownFields();
   }

   public int hashCode() {
      HmsHeader header = this.hmsHeader;
      int unknownFieldsHash = 0;
      int result;
      if (header != null) {
         result = header.hashCode();
      } else {
         result = 0;
      }

      int headerPart = result * 31;
      List ids = this.sessionID;
      int idsHash;
      if (ids != null) {
         idsHash = ids.hashCode();
      } else {
         idsHash = 0;
      }

      result = (headerPart + idsHash) * 31;
      ByteString fields = this.getUnknownFields();
      if (fields != null) {
         unknownFieldsHash = fields.hashCode();
      }

      return result + unknownFieldsHash;
   }

   @NotNull
   public String toString() {
      return "GetSessionMemberUidListReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", unknownFields=" + this.getUnknownFields() + ")";
   }

   static {
      Companion = new GetSessionMemberUidListReq.Companion((DefaultConstructorMarker)null);
      ADAPTER = new ProtoAdapter<GetSessionMemberUidListReq>(FieldEncoding.LENGTH_DELIMITED, GetSessionMemberUidListReq.class) {
         public int encodedSize(@NotNull GetSessionMemberUidListReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getSessionID()) + value.getUnknownFields().size();
         }

         public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionMemberUidListReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getSessionID());
            writer.writeBytes(value.getUnknownFields());
         }

         @NotNull
         public GetSessionMemberUidListReq decode(@NotNull ProtoReader reader) {
            try {
               Intrinsics.checkParameterIsNotNull(reader, "reader");
               Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
               hmsHeaderRef.element = (HmsHeader)null;
               List sessionIDs = new ArrayList();
               ByteString unknownFields = reader.forEachTag(new GetSessionMemberUidListReqFieldDecoder(hmsHeaderRef, reader, sessionIDs));
               HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
               Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
               GetSessionMemberUidListReq result = new GetSessionMemberUidListReq(hmsHeader, sessionIDs, unknownFields);
               return result;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         // Rethrows checked exceptions from decoding without declaring them.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq;",
            "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq;)V", "build", "core"})
   public static final class Builder extends Message.Builder {
      private final GetSessionMemberUidListReq message;

      @NotNull
      public GetSessionMemberUidListReq build() {
         return this.message;
      }

      public Builder(@NotNull GetSessionMemberUidListReq message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListReq;", "core"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

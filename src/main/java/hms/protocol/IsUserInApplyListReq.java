package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import kotlin.collections.CollectionsKt;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \"2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002!\"B7\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000b\u0010\u0014\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0015\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\u000f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\bH\u00c6\u0003J\t\u0010\u0017\u001a\u00020\nH\u00c6\u0003J;\u0010\u0018\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b2\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001J\u0013\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u00d6\u0003J\t\u0010\u001d\u001a\u00020\u001eH\u00d6\u0001J\b\u0010\u001f\u001a\u00020\u0002H\u0017J\t\u0010 \u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001c\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006#", d2 = {"Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq$Builder;", "hmsHeader",
        "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uid", "", "sessionID", "", "unknownFields",
        "Lokio/ByteString;",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/util/List;Lokio/ByteString;)V",
        "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/util/List;",
        "getUid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2",
        "component3", "component4", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString",
        "Builder", "Companion", "core"})
public final class IsUserInApplyListReq extends Message {
   public static final IsUserInApplyListReq.Companion Companion = new IsUserInApplyListReq.Companion((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final ProtoAdapter<IsUserInApplyListReq> ADAPTER;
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
   private final String uid;
   @WireField(
      tag = 3,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
   )
   @NotNull
   private final List<String> sessionID;
   @NotNull
   private final ByteString unknownFields;
   public Message.Builder createBuilder() {
      return (Message.Builder)this.newBuilder();
   }

   public IsUserInApplyListReq(HmsHeader hmsHeader, String uid, List sessionID, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? (String)null : uid, (mask & 4) != 0 ? CollectionsKt.emptyList() : sessionID, (mask & 8) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @Nullable
   public final String getUid() {
      return this.uid;
   }

   @NotNull
   public final List<String> getSessionID() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public IsUserInApplyListReq(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.hmsHeader = hmsHeader;
      this.uid = uid;
      this.sessionID = sessionID;
      this.unknownFields = unknownFields;
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public IsUserInApplyListReq.Builder newBuilder() {
      return new IsUserInApplyListReq.Builder(copy$default(this, (HmsHeader)null, (String)null, (List)null, (ByteString)null, 15, (Object)null));
   }

   public IsUserInApplyListReq() {
      this((HmsHeader)null, (String)null, (List)null, (ByteString)null, 15, (DefaultConstructorMarker)null);
   }

   @NotNull
   public static IsUserInApplyListReq copy$default(IsUserInApplyListReq message, HmsHeader hmsHeader, String uid, List sessionID, ByteString unknownFields, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         hmsHeader = message.hmsHeader;
      }

      if ((mask & 2) != 0) {
         uid = message.uid;
      }

      if ((mask & 4) != 0) {
         sessionID = message.sessionID;
      }

      if ((mask & 8) != 0) {
         unknownFields = message.unknownFields;
      }

      return message.copy(hmsHeader, uid, sessionID, unknownFields);
   }

   @NotNull
   public final IsUserInApplyListReq copy(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new IsUserInApplyListReq(hmsHeader, uid, sessionID, unknownFields);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof IsUserInApplyListReq) {
            IsUserInApplyListReq that = (IsUserInApplyListReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.uid, that.uid) && Intrinsics.areEqual(this.sessionID, that.sessionID) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Nullable
   public final HmsHeader getHmsHeaderValue() {
      return this.hmsHeader;
   }

   @Nullable
   public final String getUidValue() {
      return this.uid;
   }

   @Override
   public int hashCode() {
      HmsHeader hmsHeader = this.hmsHeader;
      int unknownFieldsHash = 0;
      int result;
      if (hmsHeader != null) {
         result = hmsHeader.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String uid = this.uid;
      int uidHash;
      if (uid != null) {
         uidHash = uid.hashCode();
      } else {
         uidHash = 0;
      }

      result = (result + uidHash) * 31;
      List<String> sessionID = this.sessionID;
      int sessionIDHash;
      if (sessionID != null) {
         sessionIDHash = sessionID.hashCode();
      } else {
         sessionIDHash = 0;
      }

      result = (result + sessionIDHash) * 31;
      ByteString unknownFields = this.unknownFields;
      if (unknownFields != null) {
         unknownFieldsHash = unknownFields.hashCode();
      }

      return result + unknownFieldsHash;
   }

   @NotNull
   public final List<String> getSessionIDValue() {
      return this.sessionID;
   }

   @NotNull
   public final ByteString getUnknownFieldsValue() {
      return this.unknownFields;
   }

   @Override
   @NotNull
   public String toString() {
      return "IsUserInApplyListReq(hmsHeader=" + this.hmsHeader + ", uid=" + this.uid + ", sessionID=" + this.sessionID + ", unknownFields=" + this.unknownFields + ")";
   }

   static {
      ProtoAdapter adapter = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, IsUserInApplyListReq.class) {
         @Override
         public int encodedSize(Object value) {
            return this.encodedSize((IsUserInApplyListReq)value);
         }

         public int encodedSize(@NotNull IsUserInApplyListReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getUid()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.getSessionID()) + value.getUnknownFields().size();
         }

         public void encode(@NotNull ProtoWriter writer, @NotNull IsUserInApplyListReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getUid());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.getSessionID());
            writer.writeBytes(value.getUnknownFields());
         }

         @Override
         public void encode(ProtoWriter writer, Object value) throws IOException {
            this.encode(writer, (IsUserInApplyListReq)value);
         }

         @NotNull
         public IsUserInApplyListReq readMessage(@NotNull ProtoReader reader) {
            try {
               Intrinsics.checkParameterIsNotNull(reader, "reader");
               Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
               hmsHeaderRef.element = (HmsHeader)null;
               Ref.ObjectRef uidRef = new Ref.ObjectRef();
               uidRef.element = (String)null;
               List sessionIds = new ArrayList();
               // Reads each field by tag; tags not handled here are kept as unknown fields
               ByteString unknownFields = reader.forEachTag(tag -> {
                  Object result;
                  try {
                      switch (tag) {
                      case 1:
                         hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                         result = Unit.INSTANCE;
                         break;
                      case 2:
                         uidRef.element = ProtoAdapter.STRING.decode(reader);
                         result = Unit.INSTANCE;
                         break;
                      case 3: {
                         List collected = sessionIds;
                         Object sessionId = ProtoAdapter.STRING.decode(reader);
                         Intrinsics.checkExpressionValueIsNotNull(sessionId, "ProtoAdapter.STRING.decode(reader)");
                         result = collected.add(sessionId);
                         break;
                      }
                      default:
                         result = TagHandler.UNKNOWN_TAG;
                      }
                  } catch (IOException e) {
                      throw Rethrow.unchecked(e);
                  }
                  return result;
               });
               HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
               String uid = (String)uidRef.element;
               Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
               return new IsUserInApplyListReq(hmsHeader, uid, sessionIds, unknownFields);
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
      d2 = {"Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq;", "core"}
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
      d2 = {"Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq;",
            "message", "(Lcom/tencent/hms/internal/protocol/IsUserInApplyListReq;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final IsUserInApplyListReq message;

      public Builder(@NotNull IsUserInApplyListReq message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
      @NotNull
      public IsUserInApplyListReq build() {
         return this.message;
      }
   }
}

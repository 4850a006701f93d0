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
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 $2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002#$B3\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000b\u0010\u0015\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0016\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\u0010\u0010\u0017\u001a\u0004\u0018\u00010\bH\u00c6\u0003\u00a2\u0006\u0002\u0010\rJ\t\u0010\u0018\u001a\u00020\nH\u00c6\u0003J<\u0010\u0019\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001\u00a2\u0006\u0002\u0010\u001aJ\u0013\u0010\u001b\u001a\u00020\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u00d6\u0003J\t\u0010\u001f\u001a\u00020 H\u00d6\u0001J\b\u0010!\u001a\u00020\u0002H\u0017J\t\u0010\"\u001a\u00020\u0006H\u00d6\u0001R\u001a\u0010\u0007\u001a\u0004\u0018\u00010\b8\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\f\u0010\rR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006%", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq$Builder;", "hmsHeader",
        "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "clientMaxSequence", "", "unknownFields",
        "Lokio/ByteString;",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)V",
        "getClientMaxSequence", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getHmsHeader",
        "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/lang/String;", "getUnknownFields",
        "()Lokio/ByteString;", "component1", "component2", "component3", "component4", "copy",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq;",
        "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetNotifyMessageReq extends Message {
   @JvmField
   @NotNull
   public static final ProtoAdapter<GetNotifyMessageReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetNotifyMessageReq.class) {
      @Override
      public int encodedSize(Object value) {
         return encodedSize((GetNotifyMessageReq) value);
      }

      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
         encode(writer, (GetNotifyMessageReq) value);
      }

      public int encodedSize(@NotNull GetNotifyMessageReq value) {
         Intrinsics.checkParameterIsNotNull(value, "value");
         int headerSize = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader());
         int sessionSize = ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID());
         int sequenceSize = ProtoAdapter.INT64.encodedSizeWithTag(3, value.getClientMaxSequence());
         int unknownSize = value.getUnknownFields().size();
         return headerSize + sessionSize + sequenceSize + unknownSize;
      }

      public void encode(@NotNull ProtoWriter writer, @NotNull GetNotifyMessageReq value) throws IOException {
         Intrinsics.checkParameterIsNotNull(writer, "writer");
         Intrinsics.checkParameterIsNotNull(value, "value");
         HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
         ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getClientMaxSequence());
         writer.writeBytes(value.getUnknownFields());
      }

      @NotNull
      public GetNotifyMessageReq decode(@NotNull ProtoReader reader) {
         try {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            Ref.ObjectRef headerRef = new Ref.ObjectRef();
            headerRef.element = (HmsHeader) null;
            Ref.ObjectRef sessionRef = new Ref.ObjectRef();
            sessionRef.element = (String) null;
            Ref.ObjectRef clientMaxRef = new Ref.ObjectRef();
            clientMaxRef.element = (Long) null;
            ByteString unknownFields = reader.forEachTag(new FieldDecoder2(headerRef, reader, sessionRef, clientMaxRef));
            HmsHeader hmsHeader = (HmsHeader) headerRef.element;
            String sessionID = (String) sessionRef.element;
            Long clientMaxSequence = (Long) clientMaxRef.element;
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new GetNotifyMessageReq(hmsHeader, sessionID, clientMaxSequence, unknownFields);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows checked exceptions from the reader without declaring them
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };
   public static final GetNotifyMessageReq.Companion Companion = new GetNotifyMessageReq.Companion((DefaultConstructorMarker) null);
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
   @WireField(
      tag = 3,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64"
   )
   @Nullable
   private final Long clientMaxSequence;
   @NotNull
   private final ByteString unknownFields;

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @Nullable
   public final String getSessionID() {
      return this.sessionID;
   }

   @Nullable
   public final Long getClientMaxSequence() {
      return this.clientMaxSequence;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   @Nullable
   public final HmsHeader component1() {
      return this.hmsHeader;
   }

   @Nullable
   public final String component2() {
      return this.sessionID;
   }

   @Nullable
   public final Long component3() {
      return this.clientMaxSequence;
   }

   @NotNull
   public final ByteString component4() {
      return this.unknownFields;
   }

   public GetNotifyMessageReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.hmsHeader = hmsHeader;
      this.sessionID = sessionID;
      this.clientMaxSequence = clientMaxSequence;
      this.unknownFields = unknownFields;
   }

   public GetNotifyMessageReq(HmsHeader hmsHeader, String sessionID, Long clientMaxSequence, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? (String)null : sessionID, (mask & 4) != 0 ? (Long)null : clientMaxSequence, (mask & 8) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public GetNotifyMessageReq() {
      this((HmsHeader)null, (String)null, (Long)null, (ByteString)null, 15, (DefaultConstructorMarker)null);
   }

   @NotNull
   public static GetNotifyMessageReq copyWithDefaults(GetNotifyMessageReq original, HmsHeader hmsHeader, String sessionID, Long clientMaxSequence, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         hmsHeader = original.hmsHeader;
      }

      if ((mask & 2) != 0) {
         sessionID = original.sessionID;
      }

      if ((mask & 4) != 0) {
         clientMaxSequence = original.clientMaxSequence;
      }

      if ((mask & 8) != 0) {
         unknownFields = original.unknownFields;
      }

      return original.copy(hmsHeader, sessionID, clientMaxSequence, unknownFields);
   }

   @NotNull
   public final GetNotifyMessageReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new GetNotifyMessageReq(hmsHeader, sessionID, clientMaxSequence, unknownFields);
   }

   public boolean equals(@Nullable Object other) {
      boolean result;
      if (this != other) {
         fieldsMatch: {
            if (other instanceof GetNotifyMessageReq) {
               GetNotifyMessageReq that = (GetNotifyMessageReq)other;
               if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.sessionID, that.sessionID) && Intrinsics.areEqual(this.clientMaxSequence, that.clientMaxSequence) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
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
      int result = this.hmsHeader != null ? this.hmsHeader.hashCode() : 0;
      int hash = (result * 31 + (this.sessionID != null ? this.sessionID.hashCode() : 0)) * 31;
      result = this.clientMaxSequence != null ? this.clientMaxSequence.hashCode() : 0;
      hash = (hash + result) * 31;
      result = this.unknownFields != null ? this.unknownFields.hashCode() : 0;
      hash += result;
      return hash;
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public GetNotifyMessageReq.Builder newBuilder() {
      GetNotifyMessageReq snapshot = copyWithDefaults(this, (HmsHeader)null, (String)null, (Long)null, (ByteString)null, 15, (Object)null);
      return new GetNotifyMessageReq.Builder(snapshot);
   }

   @NotNull
   public String toString() {
      return "GetNotifyMessageReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", clientMaxSequence=" + this.clientMaxSequence + ", unknownFields=" + this.unknownFields + ")";
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq$Builder;",
           "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq;", "message",
           "(Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq;)V", "build", "core"})
   public static final class Builder extends Message.Builder {
      private final GetNotifyMessageReq message;

      @NotNull
      public GetNotifyMessageReq build() {
         return this.message;
      }

      public Builder(@NotNull GetNotifyMessageReq message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq$Companion;",
           "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
           "Lcom/tencent/hms/internal/protocol/GetNotifyMessageReq;", "core"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

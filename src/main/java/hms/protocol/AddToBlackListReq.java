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
import kotlin.Unit;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"},
   d2 = {"Lcom/tencent/hms/internal/protocol/AddToBlackListReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/AddToBlackListReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uid", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
)
public final class AddToBlackListReq extends Message {
   public static final AddToBlackListReq.Companion Companion = new AddToBlackListReq.Companion((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final ProtoAdapter<AddToBlackListReq> ADAPTER = new ProtoAdapter<AddToBlackListReq>(FieldEncoding.LENGTH_DELIMITED, AddToBlackListReq.class) {
      public int encodedSize(@NotNull AddToBlackListReq value) {
         Intrinsics.checkNotNullParameter(value, "value");
         return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getUid()) + value.getUnknownFields().size();
      }

      public void encode(@NotNull ProtoWriter writer, @NotNull AddToBlackListReq value) throws IOException {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(value, "value");
         HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getUid());
         writer.writeBytes(value.getUnknownFields());
      }

      @NotNull
      public AddToBlackListReq decode(@NotNull ProtoReader reader) {
         try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
            hmsHeaderRef.element = (HmsHeader)null;
            Ref.ObjectRef uidRef = new Ref.ObjectRef();
            uidRef.element = (String)null;
            ByteString unknownFields = reader.forEachTag(new TagHandler() {
               @Override
               public final Object decodeMessage(int tag) {
                   try {
                  switch(tag) {
                  case 1:
                     hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                     return Unit.INSTANCE;
                  case 2:
                     uidRef.element = ProtoAdapter.STRING.decode(reader);
                     return Unit.INSTANCE;
                  default:
                     return TagHandler.UNKNOWN_TAG;
                  }
               } catch (IOException e) {
                   throw Rethrow.unchecked(e);
               }
               }
            });
            HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
            String uid = (String)uidRef.element;
            Intrinsics.checkNotNullExpressionValue(unknownFields, "unknownFields");
            return new AddToBlackListReq(hmsHeader, uid, unknownFields);
         } catch (Throwable error) {
            throw sneakyThrow(error);
         }
      }

      // Rethrows checked exceptions from decoding without declaring them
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
   @Nullable
   private final String uid;
   @NotNull
   private final ByteString unknownFields;

   // Each set bit in mask keeps the current value of the matching field
   @NotNull
   public static AddToBlackListReq copy$default(AddToBlackListReq message, HmsHeader hmsHeader, String uid, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         hmsHeader = message.hmsHeader;
      }

      if ((mask & 2) != 0) {
         uid = message.uid;
      }

      if ((mask & 4) != 0) {
         unknownFields = message.getUnknownFields();
      }

      return message.copy(hmsHeader, uid, unknownFields);
   }

   @Nullable
   public final HmsHeader component1() {
      return this.hmsHeader;
   }

   @Nullable
   public final String component2() {
      return this.uid;
   }

   @NotNull
   public final ByteString component3() {
      return this.getUnknownFields();
   }

   @NotNull
   public final AddToBlackListReq copy(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull ByteString unknownFields) {
      Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
      return new AddToBlackListReq(hmsHeader, uid, unknownFields);
   }

   public AddToBlackListReq(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
      this.hmsHeader = hmsHeader;
      this.uid = uid;
      this.unknownFields = unknownFields;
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
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   // Each set bit in mask replaces the matching argument with its default
   public AddToBlackListReq(HmsHeader hmsHeader, String uid, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? (String)null : uid, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public Builder newBuilder() {
      return new Builder(copy$default(this, (HmsHeader)null, (String)null, (ByteString)null, 7, (Object)null));
   }

   public AddToBlackListReq() {
      this((HmsHeader)null, (String)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
   }

   @NotNull
   public String toString() {
      return "AddToBlackListReq(hmsHeader=" + this.hmsHeader + ", uid=" + this.uid + ", unknownFields=" + this.getUnknownFields() + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof AddToBlackListReq) {
            AddToBlackListReq that = (AddToBlackListReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.uid, that.uid) && Intrinsics.areEqual(this.getUnknownFields(), that.getUnknownFields())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      HmsHeader hmsHeader = this.hmsHeader;
      int result = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
      String uid = this.uid;
      result = (result + (uid != null ? uid.hashCode() : 0)) * 31;
      ByteString unknownFields = this.unknownFields;
      return result + (unknownFields != null ? unknownFields.hashCode() : 0);
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/AddToBlackListReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/AddToBlackListReq;", "message", "(Lcom/tencent/hms/internal/protocol/AddToBlackListReq;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final AddToBlackListReq message;

      @NotNull
      public AddToBlackListReq build() {
         return this.message;
      }

      public Builder(@NotNull AddToBlackListReq message) {
         super();
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }
   }

   @Metadata(
      k = 1,
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/AddToBlackListReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/AddToBlackListReq;", "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

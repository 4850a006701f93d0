package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0080\b\u0018\0 \u001b2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB#\u0012\u0012\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0015\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004H\u00c6\u0003J\t\u0010\u000f\u001a\u00020\bH\u00c6\u0003J)\u0010\u0010\u001a\u00020\u00002\u0014\b\u0002\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00042\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u00d6\u0003J\t\u0010\u0015\u001a\u00020\u0016H\u00d6\u0001J\b\u0010\u0017\u001a\u00020\u0002H\u0017J\t\u0010\u0018\u001a\u00020\u0005H\u00d6\u0001R\"\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001c", d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$Builder;", "mapBlackList", "", "", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList;", "unknownFields", "Lokio/ByteString;", "(Ljava/util/Map;Lokio/ByteString;)V", "getMapBlackList", "()Ljava/util/Map;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "BlackList", "Builder", "Companion", "core"})
public final class BatchGetBlackListRsp extends Message<BatchGetBlackListRsp, BatchGetBlackListRsp.Builder> {
   public static final BatchGetBlackListRsp.Companion Companion = new BatchGetBlackListRsp.Companion((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final ProtoAdapter<BatchGetBlackListRsp> ADAPTER = new ProtoAdapter<BatchGetBlackListRsp>(FieldEncoding.LENGTH_DELIMITED, BatchGetBlackListRsp.class)
      {
         private final ProtoAdapter<Map<String, BatchGetBlackListRsp.BlackList>> mapBlackListAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, BatchGetBlackListRsp.BlackList.ADAPTER);

         public int encodedSize(@NotNull BatchGetBlackListRsp value) {
            return this.mapBlackListAdapter.encodedSizeWithTag(2, value.getMapBlackList()) + value.getUnknownFields().size();
         }

         public void encode(@NotNull ProtoWriter writer, @NotNull BatchGetBlackListRsp value) throws IOException {
            this.mapBlackListAdapter.encodeWithTag(writer, 2, value.getMapBlackList());
            writer.writeBytes(value.getUnknownFields());
         }

         @NotNull
         public BatchGetBlackListRsp decode(@NotNull ProtoReader reader) {
            try {
               Map mapBlackList = new LinkedHashMap();
               ByteString unknownFields = reader.forEachTag(new TagHandler() {
                  @NotNull
                  public Object decodeMessage(int tag) {
                      try {
                     switch(tag) {
                     case 2:
                        Object decoded = mapBlackListAdapter.decode(reader);
                        mapBlackList.putAll((Map)decoded);
                        return Unit.INSTANCE;
                     default:
                        return TagHandler.UNKNOWN_TAG;
                     }
                  } catch (IOException e) {
                      throw Rethrow.unchecked(e);
                  }
                  }
               });
               return new BatchGetBlackListRsp(mapBlackList, unknownFields);
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         // Rethrows a checked exception without declaring it.
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };

   @WireField(
      tag = 2,
      adapter = "mapBlackListAdapter"
   )
   @NotNull
   private final Map<String, BlackList> mapBlackList;
   @NotNull
   private final ByteString unknownFields;

   @NotNull
   public final Map<String, BlackList> getMapBlackList() {
      return this.mapBlackList;
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public BatchGetBlackListRsp(@NotNull Map<String, BlackList> mapBlackList, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.mapBlackList = mapBlackList;
      this.unknownFields = unknownFields;
   }

   // Fills in the default unknown fields when bit 2 of the mask is set.
   public BatchGetBlackListRsp(Map mapBlackList, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this(mapBlackList, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public BatchGetBlackListRsp.Builder newBuilder() {
      return new BatchGetBlackListRsp.Builder(copy$default(this, null, null, 3, null));
   }

   @NotNull
   public final BatchGetBlackListRsp copy(@NotNull Map<String, BlackList> mapBlackList, @NotNull ByteString unknownFields) {
      return new BatchGetBlackListRsp(mapBlackList, unknownFields);
   }

   // Takes the current value for each field whose bit is set in the mask.
   @NotNull
   public static BatchGetBlackListRsp copy$default(BatchGetBlackListRsp self, Map mapBlackList, ByteString unknownFields, int mask, Object unused) {
      if ((mask & 1) != 0) {
         mapBlackList = self.mapBlackList;
      }

      if ((mask & 2) != 0) {
         unknownFields = self.unknownFields;
      }

      return self.copy(mapBlackList, unknownFields);
   }

   @NotNull
   public final Map<String, BlackList> component1() {
      return this.mapBlackList;
   }

   @NotNull
   public final ByteString component2() {
      return this.unknownFields;
   }

   @NotNull
   public String toString() {
      return "BatchGetBlackListRsp(mapBlackList=" + this.mapBlackList + ", unknownFields=" + this.unknownFields + ")";
   }

   public int hashCode() {
      Map<String, BlackList> map = this.mapBlackList;
      int result = (map != null ? map.hashCode() : 0) * 31;
      ByteString fields = this.unknownFields;
      return result + (fields != null ? fields.hashCode() : 0);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof BatchGetBlackListRsp) {
            BatchGetBlackListRsp otherRsp = (BatchGetBlackListRsp)other;
            if (Intrinsics.areEqual(this.mapBlackList, otherRsp.mapBlackList) && Intrinsics.areEqual(this.unknownFields, otherRsp.unknownFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u00192\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0018\u0019B\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0005H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001a"},
      d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList$Builder;", "uids", "", "", "unknownFields", "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getUids", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
   )
   public static final class BlackList extends Message<BatchGetBlackListRsp.BlackList, BatchGetBlackListRsp.BlackList.Builder> {
      public static final BatchGetBlackListRsp.BlackList.Companion Companion = new BatchGetBlackListRsp.BlackList.Companion((DefaultConstructorMarker)null);
      @JvmField
      @NotNull
      public static final ProtoAdapter<BatchGetBlackListRsp.BlackList> ADAPTER = new ProtoAdapter<BatchGetBlackListRsp.BlackList>(FieldEncoding.LENGTH_DELIMITED, BatchGetBlackListRsp.BlackList.class)
         {
            public int encodedSize(@NotNull BatchGetBlackListRsp.BlackList value) {
               return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.getUids()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull BatchGetBlackListRsp.BlackList value) throws IOException {
               ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.getUids());
               writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public BatchGetBlackListRsp.BlackList decode(@NotNull ProtoReader reader) {
               try {
                  List uids = new ArrayList();
                  ByteString unknownFields = reader.forEachTag(new TagHandler() {
                     @NotNull
                     public Object decodeMessage(int tag) {
                         try {
                        switch(tag) {
                        case 1:
                           Object decoded = ProtoAdapter.STRING.decode(reader);
                           return uids.add(decoded);
                        default:
                           return TagHandler.UNKNOWN_TAG;
                        }
                     } catch (IOException e) {
                         throw Rethrow.unchecked(e);
                     }
                     }
                  });
                  return new BatchGetBlackListRsp.BlackList(uids, unknownFields);
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
               throw (T) thrown;
            }
         };

      @WireField(
         tag = 1,
         adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
      )
      @NotNull
      private final List<String> uids;
      @NotNull
      private final ByteString unknownFields;

      @NotNull
      public final List<String> getUids() {
         return this.uids;
      }

      @NotNull
      public final ByteString getUnknownFields() {
         return this.unknownFields;
      }

      // Fills in the default for each field whose bit is set in the mask.
      public BlackList(List uids, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? CollectionsKt.emptyList() : uids, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
      }

      public BlackList(@NotNull List<String> uids, @NotNull ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.uids = uids;
         this.unknownFields = unknownFields;
      }

      @Deprecated(
         message = "Shouldn't be used in Kotlin",
         level = DeprecationLevel.HIDDEN
      )
      @NotNull
      public BatchGetBlackListRsp.BlackList.Builder newBuilder() {
         return new BatchGetBlackListRsp.BlackList.Builder(copy$default(this, null, null, 3, null));
      }

      public BlackList() {
         this(null, null, 3, null);
      }

      @NotNull
      public final BatchGetBlackListRsp.BlackList copy(@NotNull List<String> uids, @NotNull ByteString unknownFields) {
         return new BatchGetBlackListRsp.BlackList(uids, unknownFields);
      }

      // Takes the current value for each field whose bit is set in the mask.
      @NotNull
      public static BatchGetBlackListRsp.BlackList copy$default(BatchGetBlackListRsp.BlackList self, List uids, ByteString unknownFields, int mask, Object unused) {
         if ((mask & 1) != 0) {
            uids = self.uids;
         }

         if ((mask & 2) != 0) {
            unknownFields = self.unknownFields;
         }

         return self.copy(uids, unknownFields);
      }

      @NotNull
      public final List<String> component1() {
         return this.uids;
      }

      @NotNull
      public final ByteString component2() {
         return this.unknownFields;
      }

      @NotNull
      public String toString() {
         return "BlackList(uids=" + this.uids + ", unknownFields=" + this.unknownFields + ")";
      }

      public int hashCode() {
         List<String> list = this.uids;
         int result = (list != null ? list.hashCode() : 0) * 31;
         ByteString fields = this.unknownFields;
         return result + (fields != null ? fields.hashCode() : 0);
      }

      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof BatchGetBlackListRsp.BlackList) {
               BatchGetBlackListRsp.BlackList otherList = (BatchGetBlackListRsp.BlackList)other;
               if (Intrinsics.areEqual(this.uids, otherList.uids) && Intrinsics.areEqual(this.unknownFields, otherList.unknownFields)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Metadata(
         mv = {1, 1, 13},
         bv = {1, 0, 3},
         k = 1,
         d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
         d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList;", "message", "(Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList;)V", "build", "core"}
      )
      public static final class Builder extends Message.Builder<BatchGetBlackListRsp.BlackList, BatchGetBlackListRsp.BlackList.Builder> {
         private final BatchGetBlackListRsp.BlackList message;

         @NotNull
         public BatchGetBlackListRsp.BlackList build() {
            return this.message;
         }

         public Builder(@NotNull BatchGetBlackListRsp.BlackList message) {
            super();
            this.message = message;
         }
      }

      @Metadata(
         mv = {1, 1, 13},
         bv = {1, 0, 3},
         k = 1,
         d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
         d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$BlackList;", "core"}
      )
      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp;", "message", "(Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder<BatchGetBlackListRsp, BatchGetBlackListRsp.Builder> {
      private final BatchGetBlackListRsp message;

      @NotNull
      public BatchGetBlackListRsp build() {
         return this.message;
      }

      public Builder(@NotNull BatchGetBlackListRsp message) {
         super();
         this.message = message;
      }
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListRsp;", "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

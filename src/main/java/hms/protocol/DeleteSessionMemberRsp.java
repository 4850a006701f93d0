package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.TagHandler;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0004\u0019\u001a\u001b\u001cB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001d"},
   d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$Builder;", "results", "", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem;", "unknownFields", "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getResults", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "DeleteSessionMemberResultCode", "DeleteSessionMemberResultItem", "core"}
)
public final class DeleteSessionMemberRsp extends Message {
   @WireField(
      tag = 1,
      adapter = "DeleteSessionMemberResultItem.ADAPTER"
   )
   @NotNull
   private final List<DeleteSessionMemberResultItem> results;
   @NotNull
   private final ByteString unknownFields;
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   @JvmField
   @NotNull
   public static final ProtoAdapter<DeleteSessionMemberRsp> ADAPTER;

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   @NotNull
   public final List<DeleteSessionMemberResultItem> getResults() {
      return this.results;
   }

   public DeleteSessionMemberRsp(@NotNull List<DeleteSessionMemberResultItem> results, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      Intrinsics.checkParameterIsNotNull(results, "results");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      this.results = results;
      this.unknownFields = unknownFields;
   }

   @Override
   @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
   )
   @NotNull
   public DeleteSessionMemberRsp.Builder newBuilder() {
      DeleteSessionMemberRsp.Builder builder = new DeleteSessionMemberRsp.Builder(copy$default(this, (List)null, (ByteString)null, 3, (Object)null));
      return builder;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public DeleteSessionMemberRsp(List results, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : results, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public DeleteSessionMemberRsp() {
      this((List)null, (ByteString)null, 3, (DefaultConstructorMarker)null);
   }

   // Each bit set in mask keeps the source message's value instead of the given argument.
   @NotNull
   public static DeleteSessionMemberRsp copy$default(DeleteSessionMemberRsp source, List results, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         results = source.results;
      }

      if ((mask & 2) != 0) {
         unknownFields = source.unknownFields;
      }

      return source.copy(results, unknownFields);
   }

   @NotNull
   public final DeleteSessionMemberRsp copy(@NotNull List<DeleteSessionMemberResultItem> results, @NotNull ByteString unknownFields) {
      Intrinsics.checkParameterIsNotNull(results, "results");
      Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
      return new DeleteSessionMemberRsp(results, unknownFields);
   }

   @NotNull
   public final List<DeleteSessionMemberResultItem> component1() {
      return this.results;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof DeleteSessionMemberRsp) {
            DeleteSessionMemberRsp response = (DeleteSessionMemberRsp)other;
            if (Intrinsics.areEqual(this.results, response.results) && Intrinsics.areEqual(this.unknownFields, response.unknownFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @NotNull
   public final ByteString component2() {
      return this.unknownFields;
   }

   @Override
   public int hashCode() {
      List<DeleteSessionMemberResultItem> results = this.results;
      int hash = ((results != null ? results.hashCode() : 0) + 0) * 31;
      ByteString unknownFields = this.unknownFields;
      return hash + (unknownFields != null ? unknownFields.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "DeleteSessionMemberRsp(results=" + this.results + ", unknownFields=" + this.unknownFields + ")";
   }

   static {
      ProtoAdapter adapter = new ProtoAdapter<DeleteSessionMemberRsp>(FieldEncoding.LENGTH_DELIMITED, DeleteSessionMemberRsp.class) {
         @Override
         public int encodedSize(@NotNull DeleteSessionMemberRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return DeleteSessionMemberRsp.DeleteSessionMemberResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getResults()) + value.getUnknownFields().size();
         }

         @Override
         public void encode(@NotNull ProtoWriter writer, @NotNull DeleteSessionMemberRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            DeleteSessionMemberRsp.DeleteSessionMemberResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getResults());
            writer.writeBytes(value.getUnknownFields());
         }

         @Override
         @NotNull
         public DeleteSessionMemberRsp decode(@NotNull ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            final List results = new ArrayList();
            ByteString unknownFields = reader.forEachTag(new ResultListReader(results, reader));
            return new DeleteSessionMemberRsp(results, unknownFields);
         }
      };
      ADAPTER = adapter;
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp;", "message", "(Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final DeleteSessionMemberRsp message;

      @Override
      @NotNull
      public DeleteSessionMemberRsp build() {
         return this.message;
      }

      public Builder(@NotNull DeleteSessionMemberRsp message) {
         super();
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }
   }

   @Metadata(
      mv = {1, 1, 13},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\b\b\u0080\u0001\u0018\0 \u000b2\b\u0012\u0004\u0012\u00020\u00000\u00012\u00020\u0002:\u0001\u000bB\u000f\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0004H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\n\u00a8\u0006\f"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode;", "", "Lcom/squareup/wire/WireEnum;", "value", "", "(Ljava/lang/String;II)V", "getValue", "Success", "Fail", "NotExistInGroup", "PermissionDeny", "Companion", "core"}
   )
   public static enum DeleteSessionMemberResultCode implements WireEnum {
      Success(0),
      Fail(1),
      NotExistInGroup(2),
      PermissionDeny(3);

      public static final DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Companion Companion;
      private final int value;
      @JvmField
      @NotNull
      public static final ProtoAdapter<DeleteSessionMemberRsp.DeleteSessionMemberResultCode> ADAPTER;

      @Override
      public int getValue() {
         return this.value;
      }

      @JvmStatic
      @NotNull
      public static final DeleteSessionMemberRsp.DeleteSessionMemberResultCode fromValue(int value) {
         return Companion.fromValue(value);
      }

      private DeleteSessionMemberResultCode(int value) {
         this.value = value;
      }

      static {
         Companion = new DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Companion((DefaultConstructorMarker)null);
         ProtoAdapter adapter = new EnumAdapter<DeleteSessionMemberRsp.DeleteSessionMemberResultCode>(DeleteSessionMemberRsp.DeleteSessionMemberResultCode.class) {
            @Override
            @NotNull
            protected DeleteSessionMemberRsp.DeleteSessionMemberResultCode fromValue(int value) {
               return DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Companion.fromValue(value);
            }
         };
         ADAPTER = adapter;
      }

      @Metadata(
         mv = {1, 1, 13},
         bv = {1, 0, 3},
         k = 1,
         d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bH\u0007R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
         d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode;", "fromValue", "value", "", "core"}
      )
      public static final class Companion {
         @JvmStatic
         @NotNull
         public final DeleteSessionMemberRsp.DeleteSessionMemberResultCode fromValue(int value) {
            switch(value) {
            case 0:
               return DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Success;
            case 1:
               return DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Fail;
            case 2:
               return DeleteSessionMemberRsp.DeleteSessionMemberResultCode.NotExistInGroup;
            case 3:
               return DeleteSessionMemberRsp.DeleteSessionMemberResultCode.PermissionDeny;
            default:
               throw new IllegalArgumentException("Unexpected value: " + value);
            }
         }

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
      d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0004H\u00d6\u0001R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem$Builder;", "uid", "", "resultCode", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode;", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/String;Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode;Lokio/ByteString;)V", "getResultCode", "()Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultCode;", "getUid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
   )
   public static final class DeleteSessionMemberResultItem extends Message {
      @WireField(
         tag = 1,
         adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
      )
      @Nullable
      private final String uid;
      @WireField(
         tag = 2,
         adapter = "DeleteSessionMemberResultCode.ADAPTER"
      )
      @Nullable
      private final DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode;
      @NotNull
      private final ByteString unknownFields;
      public static final DeleteSessionMemberRsp.DeleteSessionMemberResultItem.Companion Companion;
      @JvmField
      @NotNull
      public static final ProtoAdapter<DeleteSessionMemberRsp.DeleteSessionMemberResultItem> ADAPTER;

      @Nullable
      public final String getUid() {
         return this.uid;
      }

      @Nullable
      public final DeleteSessionMemberRsp.DeleteSessionMemberResultCode getResultCode() {
         return this.resultCode;
      }

      @NotNull
      public final ByteString getUnknownFields() {
         return this.unknownFields;
      }

      public DeleteSessionMemberResultItem(@Nullable String uid, @Nullable DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode, @NotNull ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
         this.uid = uid;
         this.resultCode = resultCode;
         this.unknownFields = unknownFields;
      }

      @Override
      @Deprecated(
         message = "Shouldn't be used in Kotlin",
         level = DeprecationLevel.HIDDEN
      )
      @NotNull
      public DeleteSessionMemberRsp.DeleteSessionMemberResultItem.Builder newBuilder() {
         DeleteSessionMemberRsp.DeleteSessionMemberResultItem.Builder builder = new DeleteSessionMemberRsp.DeleteSessionMemberResultItem.Builder(copy$default(this, (String)null, (DeleteSessionMemberRsp.DeleteSessionMemberResultCode)null, (ByteString)null, 7, (Object)null));
         return builder;
      }

      // Each bit set in mask replaces the matching argument with its default value.
      public DeleteSessionMemberResultItem(String uid, DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (String)null : uid, (mask & 2) != 0 ? (DeleteSessionMemberRsp.DeleteSessionMemberResultCode)null : resultCode, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
      }

      public DeleteSessionMemberResultItem() {
         this((String)null, (DeleteSessionMemberRsp.DeleteSessionMemberResultCode)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
      }

      // Each bit set in mask keeps the source item's value instead of the given argument.
      @NotNull
      public static DeleteSessionMemberRsp.DeleteSessionMemberResultItem copy$default(DeleteSessionMemberRsp.DeleteSessionMemberResultItem source, String uid, DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode, ByteString unknownFields, int mask, Object marker) {
         if ((mask & 1) != 0) {
            uid = source.uid;
         }

         if ((mask & 2) != 0) {
            resultCode = source.resultCode;
         }

         if ((mask & 4) != 0) {
            unknownFields = source.unknownFields;
         }

         return source.copy(uid, resultCode, unknownFields);
      }

      @NotNull
      public final DeleteSessionMemberRsp.DeleteSessionMemberResultItem copy(@Nullable String uid, @Nullable DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode, @NotNull ByteString unknownFields) {
         Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
         return new DeleteSessionMemberRsp.DeleteSessionMemberResultItem(uid, resultCode, unknownFields);
      }

      @Nullable
      public final String component1() {
         return this.uid;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof DeleteSessionMemberRsp.DeleteSessionMemberResultItem) {
               DeleteSessionMemberRsp.DeleteSessionMemberResultItem item = (DeleteSessionMemberRsp.DeleteSessionMemberResultItem)other;
               if (Intrinsics.areEqual(this.uid, item.uid) && Intrinsics.areEqual(this.resultCode, item.resultCode) && Intrinsics.areEqual(this.unknownFields, item.unknownFields)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final DeleteSessionMemberRsp.DeleteSessionMemberResultCode component2() {
         return this.resultCode;
      }

      @NotNull
      public final ByteString component3() {
         return this.unknownFields;
      }

      @Override
      public int hashCode() {
         String uid = this.uid;
         int hash = ((uid != null ? uid.hashCode() : 0) + 0) * 31;
         DeleteSessionMemberRsp.DeleteSessionMemberResultCode resultCode = this.resultCode;
         int resultCodeHash = (hash + (resultCode != null ? resultCode.hashCode() : 0)) * 31;
         ByteString unknownFields = this.unknownFields;
         return resultCodeHash + (unknownFields != null ? unknownFields.hashCode() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "DeleteSessionMemberResultItem(uid=" + this.uid + ", resultCode=" + this.resultCode + ", unknownFields=" + this.unknownFields + ")";
      }

      static {
         Companion = new DeleteSessionMemberRsp.DeleteSessionMemberResultItem.Companion((DefaultConstructorMarker)null);
         ProtoAdapter adapter = new ProtoAdapter<DeleteSessionMemberRsp.DeleteSessionMemberResultItem>(FieldEncoding.LENGTH_DELIMITED, DeleteSessionMemberRsp.DeleteSessionMemberResultItem.class) {
            @Override
            public int encodedSize(@NotNull DeleteSessionMemberRsp.DeleteSessionMemberResultItem value) {
               Intrinsics.checkParameterIsNotNull(value, "value");
               return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getUid()) + DeleteSessionMemberRsp.DeleteSessionMemberResultCode.ADAPTER.encodedSizeWithTag(2, value.getResultCode()) + value.getUnknownFields().size();
            }

            @Override
            public void encode(@NotNull ProtoWriter writer, @NotNull DeleteSessionMemberRsp.DeleteSessionMemberResultItem value) throws IOException {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               Intrinsics.checkParameterIsNotNull(value, "value");
               ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getUid());
               DeleteSessionMemberRsp.DeleteSessionMemberResultCode.ADAPTER.encodeWithTag(writer, 2, value.getResultCode());
               writer.writeBytes(value.getUnknownFields());
            }

            @Override
            @NotNull
            public DeleteSessionMemberRsp.DeleteSessionMemberResultItem decode(@NotNull ProtoReader reader) throws IOException {
               Intrinsics.checkParameterIsNotNull(reader, "reader");
               final Ref.ObjectRef uid = new Ref.ObjectRef();
               uid.element = null;
               final Ref.ObjectRef resultCode = new Ref.ObjectRef();
               resultCode.element = null;
               final ByteString unknownFields = reader.forEachTag(new ResponseFieldReader(uid, reader, resultCode));
               return new DeleteSessionMemberRsp.DeleteSessionMemberResultItem((String)uid.element, (DeleteSessionMemberRsp.DeleteSessionMemberResultCode)resultCode.element, unknownFields);
            }
         };
         ADAPTER = adapter;
      }

      @Metadata(
         mv = {1, 1, 13},
         bv = {1, 0, 3},
         k = 1,
         d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
         d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem;", "message", "(Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem;)V", "build", "core"}
      )
      public static final class Builder extends Message.Builder {
         private final DeleteSessionMemberRsp.DeleteSessionMemberResultItem message;

         @Override
         @NotNull
         public DeleteSessionMemberRsp.DeleteSessionMemberResultItem build() {
            return this.message;
         }

         public Builder(@NotNull DeleteSessionMemberRsp.DeleteSessionMemberResultItem message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
         }
      }

      @Metadata(
         mv = {1, 1, 13},
         bv = {1, 0, 3},
         k = 1,
         d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
         d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$DeleteSessionMemberResultItem;", "core"}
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
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
      d2 = {"Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/DeleteSessionMemberRsp;", "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

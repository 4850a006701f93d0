package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import java.io.IOException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.TagHandler;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 %2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002$%B?\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000b\u0010\u0015\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\rJ\t\u0010\u0019\u001a\u00020\nH\u00c6\u0003JH\u0010\u001a\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001\u00a2\u0006\u0002\u0010\u001bJ\u0013\u0010\u001c\u001a\u00020\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u00d6\u0003J\t\u0010 \u001a\u00020!H\u00d6\u0001J\b\u0010\"\u001a\u00020\u0002H\u0017J\t\u0010#\u001a\u00020\u0004H\u00d6\u0001R\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\f\u0010\rR\u001a\u0010\u0007\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\u000f\u0010\rR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001a\u0010\b\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\u0014\u0010\r\u00a8\u0006&", d2 = {"Lcom/tencent/hms/internal/protocol/Notify;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/Notify$Builder;", "sessionID", "", "maxSequence", "", "readMaxSequence", "visibleSequence", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Lokio/ByteString;)V", "getMaxSequence", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getReadMaxSequence", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "getVisibleSequence", "component1", "component2", "component3", "component4", "component5", "copy", "(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/Notify;", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class Notify extends Message {
   public static final Notify.Companion Companion;
   @JvmField
   @NotNull
   public static final ProtoAdapter<Notify> ADAPTER;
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
   @NotNull
   private final ByteString unknownFields;

   @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
   @NotNull
   public Builder createBuilder() {
      return new Builder(copy$default(this, (String)null, (Long)null, (Long)null, (Long)null, (ByteString)null, 31, (Object)null));
   }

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
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   public Notify(@Nullable String sessionID, @Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @NotNull ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.sessionID = sessionID;
      this.maxSequence = maxSequence;
      this.readMaxSequence = readMaxSequence;
      this.visibleSequence = visibleSequence;
      this.unknownFields = unknownFields;
   }

   // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
   public Notify(String sessionID, Long maxSequence, Long readMaxSequence, Long visibleSequence, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (String)null : sessionID,
         (mask & 2) != 0 ? (Long)null : maxSequence,
         (mask & 4) != 0 ? (Long)null : readMaxSequence,
         (mask & 8) != 0 ? (Long)null : visibleSequence,
         (mask & 16) != 0 ? ByteString.EMPTY : unknownFields);
   }

   public Notify() {
      this((String)null, (Long)null, (Long)null, (Long)null, (ByteString)null, 31, (DefaultConstructorMarker)null);
   }

   @Override
   public Message.Builder newBuilder() {
      return (Message.Builder)this.createBuilder();
   }

   @NotNull
   public final Notify copy(@Nullable String sessionID, @Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @NotNull ByteString unknownFields) {
      return new Notify(sessionID, maxSequence, readMaxSequence, visibleSequence, unknownFields);
   }

   // Default-argument copy: each set bit in mask keeps the source's value for that property.
   public static Notify copy$default(Notify source, String sessionID, Long maxSequence, Long readMaxSequence, Long visibleSequence, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         sessionID = source.sessionID;
      }

      if ((mask & 2) != 0) {
         maxSequence = source.maxSequence;
      }

      if ((mask & 4) != 0) {
         readMaxSequence = source.readMaxSequence;
      }

      if ((mask & 8) != 0) {
         visibleSequence = source.visibleSequence;
      }

      if ((mask & 16) != 0) {
         unknownFields = source.getUnknownFields();
      }

      return source.copy(sessionID, maxSequence, readMaxSequence, visibleSequence, unknownFields);
   }

   @Nullable
   public final String component1() {
      return this.sessionID;
   }

   @Nullable
   public final Long component2() {
      return this.maxSequence;
   }

   @Nullable
   public final Long component3() {
      return this.readMaxSequence;
   }

   @Nullable
   public final Long component4() {
      return this.visibleSequence;
   }

   @NotNull
   public final ByteString component5() {
      return this.unknownFields;
   }

   @NotNull
   public String toString() {
      return "Notify(sessionID=" + this.sessionID + ", maxSequence=" + this.maxSequence + ", readMaxSequence=" + this.readMaxSequence + ", visibleSequence=" + this.visibleSequence + ", unknownFields=" + this.getUnknownFields() + ")";
   }

   public int hashCode() {
      String session = this.sessionID;
      int hash = (session != null ? session.hashCode() : 0) * 31;
      Long sequence = this.maxSequence;
      int next = (hash + (sequence != null ? sequence.hashCode() : 0)) * 31;
      sequence = this.readMaxSequence;
      hash = (next + (sequence != null ? sequence.hashCode() : 0)) * 31;
      sequence = this.visibleSequence;
      next = (hash + (sequence != null ? sequence.hashCode() : 0)) * 31;
      ByteString unknown = this.getUnknownFields();
      return next + (unknown != null ? unknown.hashCode() : 0);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Notify) {
            Notify notify = (Notify)other;
            if (Intrinsics.areEqual(this.sessionID, notify.sessionID) && Intrinsics.areEqual(this.maxSequence, notify.maxSequence) && Intrinsics.areEqual(this.readMaxSequence, notify.readMaxSequence) && Intrinsics.areEqual(this.visibleSequence, notify.visibleSequence) && Intrinsics.areEqual(this.getUnknownFields(), notify.getUnknownFields())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   static {
      Companion = new Notify.Companion((DefaultConstructorMarker)null);
      ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Notify.class) {
         public int encodedSize(@NotNull Notify value) {
            int size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.getSessionID());
            byte tag = 2;
            Long sequence = value.getMaxSequence();
            size += ProtoAdapter.INT64.encodedSizeWithTag(tag, sequence);
            tag = 3;
            sequence = value.getReadMaxSequence();
            size += ProtoAdapter.INT64.encodedSizeWithTag(tag, sequence);
            tag = 4;
            sequence = value.getVisibleSequence();
            return size + ProtoAdapter.INT64.encodedSizeWithTag(tag, sequence) + value.getUnknownFields().size();
         }

         public void encode(@NotNull ProtoWriter writer, @NotNull Notify value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getSessionID());
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getMaxSequence());
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getReadMaxSequence());
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.getVisibleSequence());
            writer.writeBytes(value.getUnknownFields());
         }

         @NotNull
         public Notify decodeNotify(@NotNull final ProtoReader reader) {
            try {
               final ObjectRef sessionIdRef = new ObjectRef();
               sessionIdRef.element = (String)null;
               final ObjectRef maxSequenceRef = new ObjectRef();
               Long initial = (Long)null;
               maxSequenceRef.element = initial;
               final ObjectRef readMaxSequenceRef = new ObjectRef();
               readMaxSequenceRef.element = initial;
               final ObjectRef visibleSequenceRef = new ObjectRef();
               visibleSequenceRef.element = initial;
               ByteString unknownFields = reader.forEachTag(new TagHandler() {
                  @Override
                  public final Object decodeMessage(int tag) {
                      try {
                     switch(tag) {
                     case 1:
                        sessionIdRef.element = (String)Notify.ADAPTER.STRING.decode(reader);
                        return Unit.INSTANCE;
                     case 2:
                        maxSequenceRef.element = (Long)Notify.ADAPTER.INT64.decode(reader);
                        return Unit.INSTANCE;
                     case 3:
                        readMaxSequenceRef.element = (Long)Notify.ADAPTER.INT64.decode(reader);
                        return Unit.INSTANCE;
                     case 4:
                        visibleSequenceRef.element = (Long)Notify.ADAPTER.INT64.decode(reader);
                        return Unit.INSTANCE;
                     default:
                        return TagHandler.UNKNOWN_TAG;
                     }
                  } catch (IOException e) {
                      throw Rethrow.unchecked(e);
                  }
                  }
               });
               String sessionID = (String)sessionIdRef.element;
               Long maxSequence = (Long)maxSequenceRef.element;
               Long readMaxSequence = (Long)readMaxSequenceRef.element;
               Long visibleSequence = (Long)visibleSequenceRef.element;
               return new Notify(sessionID, maxSequence, readMaxSequence, visibleSequence, unknownFields);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         // Rethrows checked exceptions without declaring them.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }

         public int encodedSize(Object value) {
            return this.encodedSize((Notify)value);
         }

         public void encode(ProtoWriter writer, Object value) throws IOException {
            this.encode(writer, (Notify)value);
         }

         public Object decode(ProtoReader reader) {
            return this.decodeNotify(reader);
         }
      };
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/tencent/hms/internal/protocol/Notify$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/Notify;", "core"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
      d2 = {"Lcom/tencent/hms/internal/protocol/Notify$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/Notify;", "message", "(Lcom/tencent/hms/internal/protocol/Notify;)V", "build", "core"}
   )
   public static final class Builder extends Message.Builder {
      private final Notify message;

      @NotNull
      public Notify buildNotify() {
         return this.message;
      }

      @Override
      public Message build() {
         return this.buildNotify();
      }

      public Builder(@NotNull Notify message) {
         super();
         this.message = message;
      }
   }
}

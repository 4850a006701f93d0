/*
 * Carries a read-report request of three optional fields (a header, a session ID and a maximum
 * read sequence), plus any wire bytes it did not recognise, and converts it to and from the
 * protobuf wire format. The anonymous ADAPTER does the conversion: decode fills local holders
 * while walking the tags and then calls the four-argument constructor, and encode and encodedSize
 * read the fields back through the getters. The object is immutable. copy, the bitmask constructor
 * and copy$default build new instances, and Builder only hands back a prepared message. equals,
 * hashCode, toString and component1–component4 all cover the same four fields in the same order.
 */
package hms.protocol;

import java.io.IOException;
import okio.ByteString;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;

public final class ReportReadReq extends Message<ReportReadReq, ReportReadReq.Builder> {
   @JvmField
   @NotNull
   public static final ProtoAdapter<ReportReadReq> ADAPTER = new ProtoAdapter<ReportReadReq>(FieldEncoding.LENGTH_DELIMITED, ReportReadReq.class) {
      @Override
      @NotNull
      public ReportReadReq decode(@NotNull final ProtoReader reader) throws IOException {
         // The field values go in Ref holders because the anonymous TagHandler below cannot assign
         // to the method's local variables. Each holder starts null, so a field absent from the
         // input stays null.
         final Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef<>();
         hmsHeaderRef.element = null;
         final Ref.ObjectRef<String> sessionIDRef = new Ref.ObjectRef<>();
         sessionIDRef.element = null;
         final Ref.ObjectRef<Long> clientReadMaxSequenceRef = new Ref.ObjectRef<>();
         clientReadMaxSequenceRef.element = null;
         // forEachTag calls decodeMessage once per tag read and returns the bytes of every tag
         // reported as UNKNOWN_TAG. Those bytes become unknownFields, so they survive a
         // decode/encode round trip.
         ByteString unknownFields = reader.forEachTag(new TagHandler() {
            @Override
            public Object decodeMessage(int tag) {
                try {
               Object result;
               switch(tag) {
               case 1:
                  // If a tag repeats, the later value overwrites the earlier one.
                  hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 2:
                  sessionIDRef.element = ProtoAdapter.STRING.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               case 3:
                  clientReadMaxSequenceRef.element = ProtoAdapter.INT64.decode(reader);
                  result = Unit.INSTANCE;
                  break;
               default:
                  // tags without a field here are kept as unknown fields
                  result = TagHandler.UNKNOWN_TAG;
               }

               return result;
            } catch (IOException e) {
                // decodeMessage declares no checked exception, so an IOException from a nested
                // decode is passed through Rethrow.unchecked to leave the handler.
                throw Rethrow.unchecked(e);
            }
            }
         });
         HmsHeader hmsHeader = hmsHeaderRef.element;
         String sessionID = sessionIDRef.element;
         Long clientReadMaxSequence = clientReadMaxSequenceRef.element;
         return new ReportReadReq(hmsHeader, sessionID, clientReadMaxSequence, unknownFields);
      }

      @Override
      public int encodedSize(@NotNull ReportReadReq value) {
         // The unknown-field bytes are added unchanged, matching encode, which appends them after
         // the three known tags.
         int unknownFieldsSize = value.getUnknownFields().size();
         int size = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader());
         size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID());
         size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.getClientReadMaxSequence());
         size += unknownFieldsSize;
         return size;
      }

      @Override
      public void encode(@NotNull ProtoWriter writer, @NotNull ReportReadReq value) throws IOException {
         // Fields go out in tag order 1, 2, 3. Wire's encodeWithTag writes nothing for a null
         // value, so unset fields take no bytes.
         HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
         ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getClientReadMaxSequence());
         writer.writeBytes(value.getUnknownFields());
      }
   };
   @NotNull
   private final ByteString unknownFields;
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
   private final Long clientReadMaxSequence;
   /**
    * The Companion has no members here, so this instance carries no behaviour.
    */
   public static final Companion Companion = new Companion(null);

   // each set bit in mask replaces the matching argument with its default value
   public ReportReadReq(HmsHeader hmsHeader, String sessionID, Long clientReadMaxSequence, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 choose the three nullable fields, and bit 8 chooses unknownFields. For
      // example, mask 15 gives null, null, null and ByteString.EMPTY, which is what the
      // no-argument constructor passes.
      this((mask & 1) != 0 ? null : hmsHeader, (mask & 2) != 0 ? null : sessionID, (mask & 4) != 0 ? null : clientReadMaxSequence,
              (mask & 8) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @NotNull
   public final ByteString getUnknownFields() {
      return this.unknownFields;
   }

   @Nullable
   public final HmsHeader getHmsHeader() {
      return this.hmsHeader;
   }

   @Nullable
   public final String getSessionID() {
      return this.sessionID;
   }

   @Nullable
   public final Long getClientReadMaxSequence() {
      return this.clientReadMaxSequence;
   }

   public ReportReadReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientReadMaxSequence, @NotNull ByteString unknownFields) {
      // The superclass also receives the adapter and the unknown bytes, so behaviour in Message
      // that uses them sees the same data as this class.
      super(ADAPTER, unknownFields);
      this.hmsHeader = hmsHeader;
      this.sessionID = sessionID;
      this.clientReadMaxSequence = clientReadMaxSequence;
      this.unknownFields = unknownFields;
   }

   @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
   )
   @Override
   @NotNull
   public Builder newBuilder() {
      // Mask 15 keeps all four fields, so the builder wraps an equal copy rather than this
      // instance itself.
      return new Builder(copy$default(this, null, null, null, null, 15, null));
   }

   public ReportReadReq() {
      this(null, null, null, null, 15, null);
   }

   // each set bit in mask keeps the current value of the matching field
   @NotNull
   public static ReportReadReq copy$default(ReportReadReq reportReadReq, HmsHeader hmsHeader, String sessionID, Long clientReadMaxSequence, ByteString unknownFields, int mask, Object marker) {
      if ((mask & 1) != 0) {
         hmsHeader = reportReadReq.hmsHeader;
      }

      if ((mask & 2) != 0) {
         sessionID = reportReadReq.sessionID;
      }

      if ((mask & 4) != 0) {
         clientReadMaxSequence = reportReadReq.clientReadMaxSequence;
      }

      if ((mask & 8) != 0) {
         unknownFields = reportReadReq.unknownFields;
      }

      return reportReadReq.copy(hmsHeader, sessionID, clientReadMaxSequence, unknownFields);
   }

   @NotNull
   public final ReportReadReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientReadMaxSequence, @NotNull ByteString unknownFields) {
      return new ReportReadReq(hmsHeader, sessionID, clientReadMaxSequence, unknownFields);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Checking for the same reference first skips the four field comparisons.
      // Intrinsics.areEqual treats two nulls as equal.
      if (this != other) {
         if (other instanceof ReportReadReq) {
            ReportReadReq otherReq = (ReportReadReq)other;
            if (Intrinsics.areEqual(this.hmsHeader, otherReq.hmsHeader) && Intrinsics.areEqual(this.sessionID, otherReq.sessionID) && Intrinsics.areEqual(this.clientReadMaxSequence, otherReq.clientReadMaxSequence) && Intrinsics.areEqual(this.unknownFields, otherReq.unknownFields)) {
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

   @Override
   public int hashCode() {
      HmsHeader header = this.hmsHeader;
      // This is the usual 31-multiplier fold, with null counted as 0. For example, if only
      // sessionID is set, to "a" (hash 97), the result goes 0, then 97*31=3007, then
      // 3007*31=93217, and unknownFields' hash is added to that.
      int result = (header != null ? header.hashCode() : 0) * 31;
      String session = this.sessionID;
      result = (result + (session != null ? session.hashCode() : 0)) * 31;
      Long sequence = this.clientReadMaxSequence;
      result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
      ByteString fields = this.unknownFields;
      return result + (fields != null ? fields.hashCode() : 0);
   }

   @Nullable
   public final Long component3() {
      return this.clientReadMaxSequence;
   }

   @NotNull
   public final ByteString component4() {
      return this.unknownFields;
   }

   @Override
   @NotNull
   public String toString() {
      return "ReportReadReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", clientReadMaxSequence=" + this.clientReadMaxSequence + ", unknownFields=" + this.unknownFields + ")";
   }

   public static final class Builder extends Message.Builder<ReportReadReq, Builder> {
      private final ReportReadReq message;

      @Override
      @NotNull
      public ReportReadReq build() {
         // No setters exist, so build always returns the message given to the constructor.
         return this.message;
      }

      public Builder(@NotNull ReportReadReq message) {
         super();
         this.message = message;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Only the bitmask-style call path uses this marker constructor; it just delegates to the
       * private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

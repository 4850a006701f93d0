/*
 * A Wire protobuf message holding a repeated int32 field 1 of return codes, plus any unrecognised
 * fields kept as raw bytes. The static ADAPTER sizes, encodes and decodes it; decoding hands a
 * fresh list to ReturnCodesDecoder through reader.forEachTag and builds the message from that list
 * and the leftover bytes. Copies and the no-argument constructor reach the null-checking
 * two-argument constructor, and equals and hashCode compare both fields.
 */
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class UpdateFriendRelationTypeRsp extends Message {
  public static final UpdateFriendRelationTypeRsp.Companion COMPANION = new UpdateFriendRelationTypeRsp.Companion(null);
  /**
   * Assigned once in the static block below and handed to Message by the two-argument constructor.
   */
  @JvmField
  @NotNull
  public static final ProtoAdapter<UpdateFriendRelationTypeRsp> ADAPTER;
  @WireField(
      tag = 1,
      adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32"
  )
  @NotNull
  private final List<Integer> returnCodes;
  /**
   * Bytes of fields the adapter did not recognise, kept so that encoding writes them back after
   * field 1.
   */
  @NotNull
  private final ByteString unknownFields;

  public Message.Builder newBuilder() {
    return this.toBuilder();
  }

  @NotNull
  public final List<Integer> getReturnCodes() {
    return this.returnCodes;
  }

  public UpdateFriendRelationTypeRsp(@NotNull List<Integer> returnCodes, @NotNull ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    Intrinsics.checkParameterIsNotNull(returnCodes, "returnCodes");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    this.returnCodes = returnCodes;
    this.unknownFields = unknownFields;
  }

  @NotNull
  public final ByteString getUnknownFields() {
    return this.unknownFields;
  }

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  @NotNull
  public Builder toBuilder() {
    // Mask 3 takes both fields from this message, so the Builder wraps a new message equal to this
    // one.
    return new Builder(copy$default(this, null, null, 3, null));
  }

  // Bit 0 of the mask selects an empty list, bit 1 an empty byte string.
  public UpdateFriendRelationTypeRsp(List returnCodes, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? CollectionsKt.emptyList() : returnCodes, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
  }

  public UpdateFriendRelationTypeRsp() {
    // Mask 3 replaces both null arguments with an empty list and ByteString.EMPTY, so the checking
    // constructor never sees a null.
    this(null, null, 3, null);
  }

  // Bits of the mask choose which fields are taken from the given message.
  @NotNull
  public static UpdateFriendRelationTypeRsp copy$default(UpdateFriendRelationTypeRsp message, List returnCodes, ByteString unknownFields, int mask, Object marker) {
    // A set bit overrides whatever argument was passed, so callers may pass null for any field
    // they keep.
    if ((mask & 1) != 0) {
      returnCodes = message.returnCodes;
    }

    if ((mask & 2) != 0) {
      unknownFields = message.unknownFields;
    }

    // copy rejects a null for any field whose bit was clear.
    return message.copy(returnCodes, unknownFields);
  }

  @NotNull
  public final UpdateFriendRelationTypeRsp copy(@NotNull List<Integer> returnCodes, @NotNull ByteString unknownFields) {
    Intrinsics.checkParameterIsNotNull(returnCodes, "returnCodes");
    Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
    return new UpdateFriendRelationTypeRsp(returnCodes, unknownFields);
  }

  @NotNull
  public final List<Integer> component1() {
    return this.returnCodes;
  }

  @NotNull
  public final ByteString component2() {
    return this.unknownFields;
  }

  @Override
  public int hashCode() {
    List codes = this.returnCodes;
    int fieldsHash = 0;
    int codesHash;
    if (codes != null) {
      codesHash = codes.hashCode();
    } else {
      codesHash = 0;
    }

    ByteString fields = this.unknownFields;
    if (fields != null) {
      fieldsHash = fields.hashCode();
    }

    // The two field hashes are combined as codesHash * 31 + fieldsHash; for example, hashes 5 and
    // 2 give 5 * 31 + 2 = 157.
    return codesHash * 31 + fieldsHash;
  }

  @Override
  @NotNull
  public String toString() {
    return "UpdateFriendRelationTypeRsp(returnCodes=" + this.returnCodes + ", unknownFields=" + this.unknownFields + ")";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same reference is equal at once; otherwise the other object must be this type with equal
    // lists and equal byte strings.
    if (this != other) {
      if (other instanceof UpdateFriendRelationTypeRsp) {
        UpdateFriendRelationTypeRsp that = (UpdateFriendRelationTypeRsp)other;
        // List equality compares element by element, so the same codes in another order are not
        // equal.
        if (Intrinsics.areEqual(this.returnCodes, that.returnCodes) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  static {
    ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, UpdateFriendRelationTypeRsp.class) {
      public int sizeOf(@NotNull UpdateFriendRelationTypeRsp value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The size of all field 1 entries with their tags, plus the unknown bytes, which are
        // written verbatim; an empty list adds 0.
        return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.getReturnCodes()) + value.getUnknownFields().size();
      }

      public void encodeMessage(@NotNull ProtoWriter writer, @NotNull UpdateFriendRelationTypeRsp value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Field 1 is written first and the unknown bytes are appended unchanged, matching what
        // sizeOf counts.
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.getReturnCodes());
        writer.writeBytes(value.getUnknownFields());
      }

      @NotNull
      public UpdateFriendRelationTypeRsp decodeMessage(@NotNull ProtoReader reader) {
        try {
          Intrinsics.checkParameterIsNotNull(reader, "reader");
          // A fresh list is filled by the decoder, one entry per tag 1 value read. Fields it does
          // not handle come back from reader.forEachTag as the unknown fields.
          List returnCodes = new ArrayList();
          ByteString unknownFields = reader.forEachTag(new ReturnCodesDecoder(returnCodes, reader));
          Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
          return new UpdateFriendRelationTypeRsp(returnCodes, unknownFields);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }

      @Override
      public Object decode(ProtoReader reader) {
        return this.decodeMessage(reader);
      }

      // encode and encodedSize cast to this message type, so passing any other object fails with
      // ClassCastException.
      @Override
      public void encode(ProtoWriter writer, Object value) throws IOException {
        this.encodeMessage(writer, (UpdateFriendRelationTypeRsp)value);
      }

      @Override
      public int encodedSize(Object value) {
        return this.sizeOf((UpdateFriendRelationTypeRsp)value);
      }
    };
  }

  /**
   * Holds an already built message: build returns that same instance and there are no setters, so
   * changing a field goes through copy.
   */
  public static final class Builder extends Message.Builder {
    private final UpdateFriendRelationTypeRsp message;

    @NotNull
    public UpdateFriendRelationTypeRsp build() {
      return this.message;
    }

    public Builder(@NotNull UpdateFriendRelationTypeRsp message) {
      super();
      Intrinsics.checkParameterIsNotNull(message, "message");
      this.message = message;
    }
  }

  /**
   * Empty holder; the marker constructor only forwards to the private one so that COMPANION can be
   * created.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

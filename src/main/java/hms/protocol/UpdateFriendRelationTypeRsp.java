package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable message with one repeated int field under tag 1, plus any unknown fields kept from
 * decoding. Equality and hashing cover both.
 */
public final class UpdateFriendRelationTypeRsp extends aqi {
  public static final UpdateFriendRelationTypeRsp.Companion COMPANION = new UpdateFriendRelationTypeRsp.Companion((fcx)null);
  @fao
  @gds
  public static final aql<UpdateFriendRelationTypeRsp> ADAPTER;
  @aqt(
      a = 1,
      c = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32"
  )
  @gds
  private final List<Integer> returnCodes;
  @gds
  private final gag unknownFields;

  @Override
  public aqi.a b() {
    return (aqi.a)this.toBuilder();
  }

  @gds
  public final List<Integer> getReturnCodes() {
    return this.returnCodes;
  }

  public UpdateFriendRelationTypeRsp(@gds List<Integer> returnCodes, @gds gag unknownFields) {
    fdk.f(returnCodes, "returnCodes");
    fdk.f(unknownFields, "unknownFields");
    super(ADAPTER, unknownFields);
    this.returnCodes = returnCodes;
    this.unknownFields = unknownFields;
  }

  @gds
  public final gag getUnknownFields() {
    return this.unknownFields;
  }

  @epl(a = "Shouldn't be used in Kotlin", c = epm.HIDDEN)
  @gds
  public Builder toBuilder() {
    // Mask 3 takes both fields from this message, so the builder wraps a copy equal to this one.
    return new Builder(copy$default(this, null, null, 3, null));
  }

  // Bit 0 of the mask selects an empty list, bit 1 an empty byte string.
  public UpdateFriendRelationTypeRsp(List returnCodes, gag unknownFields, int mask, fcx marker) {
    this((mask & 1) != 0 ? etm.a() : returnCodes, (mask & 2) != 0 ? gag.a : unknownFields);
  }

  public UpdateFriendRelationTypeRsp() {
    // Mask 3 replaces both null arguments with an empty list and gag.a, so the checking
    // constructor never sees a null.
    this((List)null, (gag)null, 3, (fcx)null);
  }

  // Bits of the mask choose which fields are taken from the given message.
  @gds
  public static UpdateFriendRelationTypeRsp copy$default(UpdateFriendRelationTypeRsp message, List returnCodes, gag unknownFields, int mask, Object marker) {
    if ((mask & 1) != 0) {
      returnCodes = message.returnCodes;
    }

    if ((mask & 2) != 0) {
      unknownFields = message.unknownFields;
    }

    return message.copy(returnCodes, unknownFields);
  }

  @gds
  public final UpdateFriendRelationTypeRsp copy(@gds List<Integer> returnCodes, @gds gag unknownFields) {
    fdk.f(returnCodes, "returnCodes");
    fdk.f(unknownFields, "unknownFields");
    return new UpdateFriendRelationTypeRsp(returnCodes, unknownFields);
  }

  @gds
  public final List<Integer> component1() {
    return this.returnCodes;
  }

  @gds
  public final gag component2() {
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

    gag fields = this.unknownFields;
    if (fields != null) {
      fieldsHash = fields.hashCode();
    }

    // With a codes hash of 5 and a fields hash of 2, the result is 5 * 31 + 2 = 157.
    return codesHash * 31 + fieldsHash;
  }

  @Override
  @gds
  public String toString() {
    return "UpdateFriendRelationTypeRsp(returnCodes=" + this.returnCodes + ", unknownFields=" + this.unknownFields + ")";
  }

  @Override
  public boolean equals(@gdt Object other) {
    if (this != other) {
      if (other instanceof UpdateFriendRelationTypeRsp) {
        UpdateFriendRelationTypeRsp that = (UpdateFriendRelationTypeRsp)other;
        if (fdk.a(this.returnCodes, that.returnCodes) && fdk.a(this.unknownFields, that.unknownFields)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  static {
    ADAPTER = (aql)(new aql(aqh.LENGTH_DELIMITED, UpdateFriendRelationTypeRsp.class) {
      public int a(@gds UpdateFriendRelationTypeRsp value) {
        fdk.f(value, "value");
        // This size must stay in step with the writer below: the tag 1 codes first, then the
        // unknown fields.
        return aql.e_2.b().a(1, value.getReturnCodes()) + value.getUnknownFields().n();
      }

      public void a(@gds aqn writer, @gds UpdateFriendRelationTypeRsp value) throws IOException {
        fdk.f(writer, "writer");
        fdk.f(value, "value");
        aql.e_2.b().a(writer, 1, value.getReturnCodes());
        writer.a(value.getUnknownFields());
      }

      @gds
      public UpdateFriendRelationTypeRsp a(@gds aqm reader) {
        try {
          fdk.f(reader, "reader");
          // A fresh list is filled by the decoder, one entry per tag 1 value read. Fields it does
          // not handle come back from reader.a as the unknown fields.
          List returnCodes = (List)(new ArrayList());
          gag unknownFields = reader.a((aqq)(new ReturnCodesDecoder(returnCodes, reader)));
          Object companion = UpdateFriendRelationTypeRsp.COMPANION;
          fdk.b(unknownFields, "unknownFields");
          return new UpdateFriendRelationTypeRsp(returnCodes, unknownFields);
        } catch (Throwable thrown) {
          // Every failure, including an IOException from the reader, propagates unwrapped.
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }

      // These bridge methods cast to the message type, so a value of another type fails with a
      // ClassCastException.
      @Override
      public Object b(aqm reader) {
        return this.a(reader);
      }

      @Override
      public void a(aqn writer, Object value) throws IOException {
        this.a(writer, (UpdateFriendRelationTypeRsp)value);
      }

      @Override
      public int a(Object value) {
        return this.a((UpdateFriendRelationTypeRsp)value);
      }
    });
  }

  public static final class Builder extends aqi.a {
    /**
     * build returns this same instance without copying it.
     */
    private final UpdateFriendRelationTypeRsp message;

    @gds
    public UpdateFriendRelationTypeRsp build() {
      return this.message;
    }

    @Override
    public aqi b() {
      return (aqi)this.build();
    }

    public Builder(@gds UpdateFriendRelationTypeRsp message) {
      fdk.f(message, "message");
      super();
      this.message = message;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(fcx marker) {
      this();
    }
  }
}

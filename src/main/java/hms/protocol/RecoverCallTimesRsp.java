/*
 * Holds a protobuf message with one optional 32-bit integer under tag 1, plus any unknown tagged
 * bytes, and converts it to and from the wire format through the Wire runtime. The nested adapter
 * writes the integer and then the unknown bytes. On decode it fills a builder tag by tag before
 * building. toBuilder goes the other way, copying a message's value into a new builder so a
 * changed copy can be made.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class RecoverCallTimesRsp extends AndroidMessage<RecoverCallTimesRsp, RecoverCallTimesRsp.RecoverCallTimesRspBuilder> {
  public static final ProtoAdapter<RecoverCallTimesRsp> ADAPTER = new RecoverCallTimesRspAdapter();

  public static final Parcelable.Creator<RecoverCallTimesRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or decoder shown, so a response without tag 1 decodes with
   * placeHold null, not 0.
   */
  public static final Integer DEFAULT_PLACEHOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeHold;

  public RecoverCallTimesRsp(Integer placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  /**
   * Keeps placeHold as given, null included. unknownFields holds bytes for tags this class does
   * not know, so they are written out again on encode.
   */
  public RecoverCallTimesRsp(Integer placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public RecoverCallTimesRspBuilder newBuilder() {
    return toBuilder();
  }

  public RecoverCallTimesRspBuilder toBuilder() {
    RecoverCallTimesRspBuilder builder = new RecoverCallTimesRspBuilder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecoverCallTimesRsp)) return false;
    RecoverCallTimesRsp o = (RecoverCallTimesRsp) other;
    // Unknown bytes count toward equality alongside placeHold, which is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache with 0 meaning unset, so a hash that is really
    // 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    // For example, placeHold 7 gives "RecoverCallTimesRsp{placeHold=7}", because the leading ", "
    // is replaced by the name. A null value gives "RecoverCallTimesRsp{}".
    return builder.replace(0, 2, "RecoverCallTimesRsp{").append('}').toString();
  }

  public static final class RecoverCallTimesRspBuilder extends Message.Builder<RecoverCallTimesRsp, RecoverCallTimesRspBuilder> {
    public Integer placeHold;

    public RecoverCallTimesRspBuilder() {
    }

    public RecoverCallTimesRspBuilder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public RecoverCallTimesRsp build() {
      return buildMessage();
    }

    public RecoverCallTimesRsp buildMessage() {
      // Building never fails, since placeHold may be null.
      return new RecoverCallTimesRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class RecoverCallTimesRspAdapter extends ProtoAdapter<RecoverCallTimesRsp> {
    public RecoverCallTimesRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RecoverCallTimesRsp.class);
    }

    @Override
    public int encodedSize(RecoverCallTimesRsp value) {
      // For example, placeHold 7 costs 2 bytes (key plus one varint byte), null costs 0, and -1
      // costs 11, since negative INT32 values are sign-extended to a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecoverCallTimesRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecoverCallTimesRsp decode(ProtoReader reader) throws IOException {
      RecoverCallTimesRspBuilder builder = new RecoverCallTimesRspBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 is decoded each time and the last value wins.
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is still read through the raw adapter for its encoding, so the reader
            // advances past it, and it is kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public RecoverCallTimesRsp redact(RecoverCallTimesRsp value) {
      RecoverCallTimesRsp.RecoverCallTimesRspBuilder builder = value.toBuilder();
      // Redaction keeps placeHold and discards only the unknown bytes.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}

/*
 * Request message with a single enum field, opType, together with the nested OpType enum, the Wire
 * adapter and the builder. Encoding writes opType as tag 1 and then any unknown bytes. Decoding
 * fills a builder, and when tag 1 holds a number OpType does not define, it keeps that number as
 * an unknown field instead of failing. toBuilder carries unknown bytes along, so such a number is
 * written back unchanged when the message is re-encoded.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class ReportLiveCardOpReq extends AndroidMessage<ReportLiveCardOpReq, ReportLiveCardOpReq.ReportLiveCardOpReqBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR because newCreator reads it during static initialisation.
   */
  public static final ProtoAdapter<ReportLiveCardOpReq> ADAPTER = new ReportLiveCardOpReqAdapter();

  public static final Parcelable.Creator<ReportLiveCardOpReq> CREATOR = newCreator(ADAPTER);

  /**
   * Decode does not fall back to this constant; a message without tag 1 has opType null.
   */
  public static final OpType DEFAULT_OP_TYPE = OpType.UnKnow;

  /**
   * 操作类别：添加/删除
   */
  @WireField(
      tag = 1,
      adapter = "beauty_video_stranger_match.ReportUserLiveCardOpReq$OpType#ADAPTER"
  )
  public final OpType opType;

  @Override
  public ReportLiveCardOpReqBuilder newBuilder() {
    return toBuilder();
  }

  public ReportLiveCardOpReq(OpType opType) {
    this(opType, ByteString.EMPTY);
  }

  public ReportLiveCardOpReq(OpType opType, ByteString unknownFields) {
    super(ADAPTER,unknownFields);
    this.opType = opType;
  }

  /**
   * Returns a mutable copy; edits to it never reach this message, whose field is final.
   */
  public ReportLiveCardOpReqBuilder toBuilder() {
    ReportLiveCardOpReqBuilder builder = new ReportLiveCardOpReqBuilder();
    builder.opType = opType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportLiveCardOpReq)) return false;
    ReportLiveCardOpReq o = (ReportLiveCardOpReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(opType, o.opType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (opType != null ? opType.hashCode() : 0);
        hashCode = result;
      }
      return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (opType != null) builder.append(", opType=").append(opType);
    // When opType is null the buffer is empty, and replace inserts the prefix alone, giving
    // "ReportUserLiveCardOpReq{}".
    return builder.replace(0, 2, "ReportUserLiveCardOpReq{").append('}').toString();
  }

  private static final class ReportLiveCardOpReqAdapter extends ProtoAdapter<ReportLiveCardOpReq> {
    public ReportLiveCardOpReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportLiveCardOpReq.class);
    }

    @Override
    public int encodedSize(ReportLiveCardOpReq value) {
      // Example: Add encodes as key byte 8 plus varint 1, which is 2 bytes. UnKnow also costs 2
      // bytes, since only null is skipped.
      return OpType.ADAPTER.encodedSizeWithTag(1, value.opType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportLiveCardOpReq value) throws IOException {
      OpType.ADAPTER.encodeWithTag(writer, 1, value.opType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportLiveCardOpReq decode(ProtoReader reader) throws IOException {
      ReportLiveCardOpReqBuilder builder = new ReportLiveCardOpReqBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the number is unknown, for example 5, opType stays null and 5 is kept under tag 1
          // in unknownFields. A later valid tag 1 in the same input still sets opType.
          case 1: {
            try {
              builder.setOpType(OpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // keep an unrecognized enum value as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public ReportLiveCardOpReq redact(ReportLiveCardOpReq value) {
      ReportLiveCardOpReqBuilder builder = value.toBuilder();
      // Clearing unknown fields also discards any unrecognised opType number that decode kept
      // there.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Numbers 0, 1 and 2 map to UnKnow, Add and Del. fromInt returns null for the rest, and the
   * adapter turns that into EnumConstantNotFoundException, which decode above catches.
   */
  public enum OpType implements WireEnum {
    UnKnow(0),

    Add(1),

    Del(2);

    public static final ProtoAdapter<OpType> ADAPTER = new OpTypeAdapter();

    private final int value;

    OpType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OpType fromInt(int value) {
      switch (value) {
        case 0: return UnKnow;
        case 1: return Add;
        case 2: return Del;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class OpTypeAdapter extends EnumAdapter<OpType> {
      OpTypeAdapter() {
        super(OpType.class);
      }

      @Override
      protected OpType fromValue(int value) {
        return OpType.fromInt(value);
      }
    }
  }

  public static final class ReportLiveCardOpReqBuilder extends Message.Builder<ReportLiveCardOpReq, ReportLiveCardOpReqBuilder> {
    public OpType opType;

    public ReportLiveCardOpReqBuilder() {
    }

    @Override
    public ReportLiveCardOpReq build() {
      return buildMessage();
    }

    public ReportLiveCardOpReqBuilder setOpType(OpType opType) {
      this.opType = opType;
      return this;
    }

    /**
     * Both build and the adapter call this method. It pairs opType with the unknown bytes gathered
     * so far.
     */
    public ReportLiveCardOpReq buildMessage() {
      return new ReportLiveCardOpReq(opType, super.buildUnknownFields());
    }
  }
}

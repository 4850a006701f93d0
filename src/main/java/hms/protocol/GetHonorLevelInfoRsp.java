/*
 * Reports a user's charisma and noble standing as a Wire protobuf response made of six optional
 * int32 fields at tags 1 through 6. The nested Adapter sizes, writes and reads them in tag order
 * and backs the Parcelable CREATOR. Decoding goes through the Builder's setters and ends in
 * buildMessage, while toBuilder copies every field back for edits. A field stays null when its tag
 * is absent, and unrecognized tags are kept and written back after the known ones.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class GetHonorLevelInfoRsp extends AndroidMessage {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetHonorLevelInfoRsp> ADAPTER = new Adapter();

  public static final Parcelable.Creator<GetHonorLevelInfoRsp> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode apply none of these defaults. An absent tag leaves its field null,
   * so callers that need 0 must substitute the matching constant.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  public static final Integer DEFAULT_CHARISMA_VALUE = 0;

  public static final Integer DEFAULT_NOBLE_VALUE = 0;

  public static final Integer DEFAULT_NOBLE_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_NEXT_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_PERCENTAGE = 0;

  /**
   * Tags 1 to 6 must stay in step across these annotations, encodedSize, encode and decode.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer placeHold;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer charismaValue;

  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer nobleValue;

  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer nobleLevel;

  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer nobleValueNextLevel;

  /**
   * This is decoded as a plain int32 with no range check.
   */
  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer nobleValuePercentage;

  @Override
  public Message.Builder newBuilder() {
    return toBuilder();
  }

  public GetHonorLevelInfoRsp(Integer placeHold, Integer charismaValue, Integer nobleValue,
      Integer nobleLevel, Integer nobleValueNextLevel, Integer nobleValuePercentage) {
    this(placeHold, charismaValue, nobleValue, nobleLevel, nobleValueNextLevel, nobleValuePercentage, ByteString.EMPTY);
  }

  public GetHonorLevelInfoRsp(Integer placeHold, Integer charismaValue, Integer nobleValue,
      Integer nobleLevel, Integer nobleValueNextLevel, Integer nobleValuePercentage,
      ByteString unknownFields) {
    // Values are stored as given with no null or range checks, so any of the six may be null on a
    // built message.
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.charismaValue = charismaValue;
    this.nobleValue = nobleValue;
    this.nobleLevel = nobleLevel;
    this.nobleValueNextLevel = nobleValueNextLevel;
    this.nobleValuePercentage = nobleValuePercentage;
  }

  public GetHonorLevelInfoRsp.Builder toBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.charismaValue = charismaValue;
    builder.nobleValue = nobleValue;
    builder.nobleLevel = nobleLevel;
    builder.nobleValueNextLevel = nobleValueNextLevel;
    builder.nobleValuePercentage = nobleValuePercentage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHonorLevelInfoRsp)) return false;
    GetHonorLevelInfoRsp o = (GetHonorLevelInfoRsp) other;
    // Internal.equals treats two nulls as equal and a null against a value as unequal, and the
    // unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(charismaValue, o.charismaValue)
        && Internal.equals(nobleValue, o.nobleValue)
        && Internal.equals(nobleLevel, o.nobleLevel)
        && Internal.equals(nobleValueNextLevel, o.nobleValueNextLevel)
        && Internal.equals(nobleValuePercentage, o.nobleValuePercentage);
  }

  @Override
  public int hashCode() {
    // The hash is cached with zero meaning not yet computed, and overflow wraps silently in int
    // arithmetic. For example, when all six fields are null, the result is the unknown-fields hash
    // times 37 to the sixth power.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (charismaValue != null ? charismaValue.hashCode() : 0);
      result = result * 37 + (nobleValue != null ? nobleValue.hashCode() : 0);
      result = result * 37 + (nobleLevel != null ? nobleLevel.hashCode() : 0);
      result = result * 37 + (nobleValueNextLevel != null ? nobleValueNextLevel.hashCode() : 0);
      result = result * 37 + (nobleValuePercentage != null ? nobleValuePercentage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", place_hold=").append(placeHold);
    if (charismaValue != null) builder.append(", charisma_value=").append(charismaValue);
    if (nobleValue != null) builder.append(", noble_value=").append(nobleValue);
    if (nobleLevel != null) builder.append(", noble_level=").append(nobleLevel);
    if (nobleValueNextLevel != null) builder.append(", noble_value_next_level=").append(nobleValueNextLevel);
    if (nobleValuePercentage != null) builder.append(", noble_value_percentage=").append(nobleValuePercentage);
    // Only non-null fields are listed. With only nobleLevel set to 3, the output is
    // "GetHonorLevelInfoRsp{noble_level=3}".
    return builder.replace(0, 2, "GetHonorLevelInfoRsp{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<GetHonorLevelInfoRsp> {
    public Adapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHonorLevelInfoRsp.class);
    }

    @Override
    public int encodedSize(GetHonorLevelInfoRsp value) {
      // Each set field costs one key byte plus its varint, and a null field costs zero. For
      // example, 300 at tag 2 takes 1+2=3 bytes and 5 takes 1+1=2 bytes, while a negative int32 is
      // sign-extended to a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.charismaValue)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.nobleValue)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.nobleLevel)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.nobleValueNextLevel)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.nobleValuePercentage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHonorLevelInfoRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.charismaValue);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.nobleValue);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.nobleLevel);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.nobleValueNextLevel);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.nobleValuePercentage);
      // Unknown fields follow the known ones so that tags from other senders survive re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHonorLevelInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The setters replace the stored value, so when a tag appears twice the later value wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.setPlaceHold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setCharismaValue(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.setNobleValue(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setNobleLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.setNobleValueNextLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.setNobleValuePercentage(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is kept raw with its wire encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public GetHonorLevelInfoRsp redact(GetHonorLevelInfoRsp value) {
      Builder builder = value.toBuilder();
      // No field is marked for redaction, so only the unknown fields are removed and all six
      // values pass through unchanged.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * The fields start null and are passed unchanged to the constructor, so any field left unset is
   * not encoded.
   */
  public static final class Builder extends Message.Builder {
    public Integer placeHold;

    public Integer charismaValue;

    public Integer nobleValue;

    public Integer nobleLevel;

    public Integer nobleValueNextLevel;

    public Integer nobleValuePercentage;

    public Builder() {
    }

    public GetHonorLevelInfoRsp.Builder setPlaceHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public GetHonorLevelInfoRsp.Builder setCharismaValue(Integer charismaValue) {
      this.charismaValue = charismaValue;
      return this;
    }

    public GetHonorLevelInfoRsp.Builder setNobleValue(Integer nobleValue) {
      this.nobleValue = nobleValue;
      return this;
    }

    public GetHonorLevelInfoRsp.Builder setNobleLevel(Integer nobleLevel) {
      this.nobleLevel = nobleLevel;
      return this;
    }

    public GetHonorLevelInfoRsp.Builder setNobleValueNextLevel(Integer nobleValueNextLevel) {
      this.nobleValueNextLevel = nobleValueNextLevel;
      return this;
    }

    public GetHonorLevelInfoRsp.Builder setNobleValuePercentage(Integer nobleValuePercentage) {
      this.nobleValuePercentage = nobleValuePercentage;
      return this;
    }

    @Override
    public Message build() {
      return buildMessage();
    }

    public GetHonorLevelInfoRsp buildMessage() {
      // The arguments must stay in constructor order. All six are Integer, so swapping two of them
      // still compiles.
      return new GetHonorLevelInfoRsp(placeHold, charismaValue, nobleValue, nobleLevel, nobleValueNextLevel, nobleValuePercentage, super.buildUnknownFields());
    }
  }
}

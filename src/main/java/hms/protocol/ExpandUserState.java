/*
 * Holds an immutable protobuf message with an enum at tag 1, an unsigned 64-bit timestamp at tag 2
 * and three nested values at tags 3 to 5. The nested adapter converts it to and from the wire
 * format: decode feeds each tag into a Builder and finishes with buildMessage, while encode and
 * encodedSize walk the same tags in the same order and then append any unknown fields kept from
 * decoding. toBuilder copies an instance back into a mutable Builder, which redact also uses.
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

public final class ExpandUserState extends AndroidMessage<ExpandUserState, ExpandUserState.Builder> {
  /**
   * ADAPTER must stay above CREATOR: static fields initialise in order, and newCreator reads
   * ADAPTER, which would still be null if the two lines were swapped.
   */
  public static final ProtoAdapter<ExpandUserState> ADAPTER = new UserRecentOperAdapter();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ExpandUserState> CREATOR = newCreator(ADAPTER);

  public static final UserRecentOperType DEFAULT_OPER_TYPE = UserRecentOperType.UserRecentOperTypeFriend;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "beauty_video.UserRecentOperType#ADAPTER"
  )
  public final UserRecentOperType operType;

  /**
   * Wire reads UINT64 into a signed Long, so unsigned values above Long.MAX_VALUE show up here as
   * negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "beauty_video.UserRecentOperMiss#ADAPTER"
  )
  public final UserRecentOperMiss operMiss;

  @WireField(
      tag = 4,
      adapter = "beauty_video.UserRecentOperCall#ADAPTER"
  )
  public final UserRecentOperCall operCall;

  @WireField(
      tag = 5,
      adapter = "beauty_video.UserRecentOperStatus#ADAPTER"
  )
  public final UserRecentOperStatus operStatus;

  public ExpandUserState(UserRecentOperType operType, Long timestamp, UserRecentOperMiss operMiss, UserRecentOperCall operCall, UserRecentOperStatus operStatus) {
    this(operType, timestamp, operMiss, operCall, operStatus, ByteString.EMPTY);
  }

  public ExpandUserState(UserRecentOperType operType, Long timestamp, UserRecentOperMiss operMiss, UserRecentOperCall operCall, UserRecentOperStatus operStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operType = operType;
    this.timestamp = timestamp;
    this.operMiss = operMiss;
    this.operCall = operCall;
    this.operStatus = operStatus;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.operType = operType;
    builder.timestamp = timestamp;
    builder.operMiss = operMiss;
    builder.operCall = operCall;
    builder.operStatus = operStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this)  {
      return true;
    } else if(!(other instanceof ExpandUserState)) {
      return false;
    } else {
      ExpandUserState that = (ExpandUserState)other;
      // Compares unknown fields first, then each field in tag order. Internal.equals counts two
      // nulls as equal, so an instance that kept an unrecognised tag differs from one that did
      // not, even when all five fields match.
      return !this.unknownFields().equals(that.unknownFields())?false: (!Internal.equals(this.operType, that.operType)?false: (!Internal.equals(this.timestamp, that.timestamp)?false: (!Internal.equals(this.operMiss, that.operMiss)?false: (!Internal.equals(this.operCall, that.operCall)?false:Internal.equals(this.operStatus, that.operStatus)))));
    }
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really is 0 is just recomputed on each call, which gives the same answer because the
    // fields are final.
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      result = result * 37 + (this.operType != null?this.operType.hashCode():0);
      result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
      result = result * 37 + (this.operMiss != null?this.operMiss.hashCode():0);
      result = result * 37 + (this.operCall != null?this.operCall.hashCode():0);
      result = result * 37 + (this.operStatus != null?this.operStatus.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if(this.operType != null) {
      builder.append(", operType=");
      builder.append(this.operType);
    }

    if(this.timestamp != null) {
      builder.append(", timestamp=");
      builder.append(this.timestamp);
    }

    if(this.operMiss != null) {
      builder.append(", operMiss=");
      builder.append(this.operMiss);
    }

    if(this.operCall != null) {
      builder.append(", operCall=");
      builder.append(this.operCall);
    }

    if(this.operStatus != null) {
      builder.append(", operStatus=");
      builder.append(this.operStatus);
    }

    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the prefix. For example, only timestamp 5 gives UserRecentOper{timestamp=5}, and
    // with nothing set the empty builder becomes UserRecentOper{}.
    return builder.replace(0, 2, "UserRecentOper{").append('}').toString();
  }

  private static final class UserRecentOperAdapter extends ProtoAdapter<ExpandUserState> {
    UserRecentOperAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ExpandUserState.class);
    }

    @Override
    public int encodedSize(ExpandUserState value) {
      // Must add up exactly the bytes encode writes, because an enclosing message uses it as the
      // length prefix. Null fields count as 0 bytes, and unknown fields add their raw size.
      return UserRecentOperType.ADAPTER.encodedSizeWithTag(1, value.operType) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) + UserRecentOperMiss.ADAPTER.encodedSizeWithTag(3, value.operMiss) + UserRecentOperCall.ADAPTER.encodedSizeWithTag(4, value.operCall) + UserRecentOperStatus.ADAPTER.encodedSizeWithTag(5, value.operStatus) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExpandUserState value) throws IOException {
      // Writes the known fields in ascending tag order, skipping nulls. The preserved unknown
      // bytes go last, unchanged, so unrecognised tags survive a decode-then-encode round trip.
      UserRecentOperType.ADAPTER.encodeWithTag(writer, 1, value.operType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      UserRecentOperMiss.ADAPTER.encodeWithTag(writer, 3, value.operMiss);
      UserRecentOperCall.ADAPTER.encodeWithTag(writer, 4, value.operCall);
      UserRecentOperStatus.ADAPTER.encodeWithTag(writer, 5, value.operStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExpandUserState decode(ProtoReader reader) throws IOException {
      ExpandUserState.Builder builder = new ExpandUserState.Builder();
      // The token must be passed back to endMessage once nextTag returns -1; that closes this
      // message's bounds in the reader before the result is built.
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.buildMessage();
        }

        switch(tag) {
          case 1:
            try {
              // When the number has no constant, the adapter throws and the raw number is kept as
              // an unknown varint under tag 1 instead. For example, a value of 9 leaves operType
              // null but is written out again on encode.
              builder.setOperType(UserRecentOperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
            break;
          case 3:
            builder.setOperMiss(UserRecentOperMiss.ADAPTER.decode(reader));
            break;
          case 4:
            builder.setOperCall(UserRecentOperCall.ADAPTER.decode(reader));
            break;
          case 5:
            builder.setOperStatus(UserRecentOperStatus.ADAPTER.decode(reader));
            break;
          default:
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // they are neither lost nor treated as errors.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }

      }
    }

    @Override
    public ExpandUserState redact(ExpandUserState value) {
      // Works on a copy made by toBuilder. operType and timestamp pass through unchanged, while
      // each non-null nested value is redacted by its own adapter.
      ExpandUserState.Builder builder = value.toBuilder();
      if(builder.operMiss != null) {
        builder.operMiss = UserRecentOperMiss.ADAPTER.redact(builder.operMiss);
      }

      if(builder.operCall != null) {
        builder.operCall = UserRecentOperCall.ADAPTER.redact(builder.operCall);
      }

      if(builder.operStatus != null) {
        builder.operStatus = UserRecentOperStatus.ADAPTER.redact(builder.operStatus);
      }

      // The result carries no unknown fields, so it is not equal to the input when the input had
      // any.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Mutable holder whose public fields toBuilder and redact assign directly, while decode fills
   * them through the setters. Every field starts null, and no field is required for building.
   */
  public static final class Builder extends Message.Builder<ExpandUserState, ExpandUserState.Builder> {
    public UserRecentOperType operType;

    public Long timestamp;

    public UserRecentOperMiss operMiss;

    public UserRecentOperCall operCall;

    public UserRecentOperStatus operStatus;

    public Builder() {
    }


    public Builder setOperType(UserRecentOperType operType) {
      this.operType = operType;
      return this;
    }


    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }


    public Builder setOperMiss(UserRecentOperMiss operMiss) {
      this.operMiss = operMiss;
      return this;
    }


    public Builder setOperCall(UserRecentOperCall operCall) {
      this.operCall = operCall;
      return this;
    }


    public Builder setOperStatus(UserRecentOperStatus operStatus) {
      this.operStatus = operStatus;
      return this;
    }

    @Override
    public ExpandUserState build() {
      return buildMessage();
    }

    public ExpandUserState buildMessage() {
      return new ExpandUserState(this.operType, this.timestamp, this.operMiss, this.operCall, this.operStatus, super.buildUnknownFields());
    }

  }
}

/*
 * Request message carrying one UserVisibility value as tag 1, together with its Wire adapter and
 * builder. Encoding writes that field and then any unknown bytes. Decoding collects tags into a
 * builder, and when UserVisibility.ADAPTER rejects the number in tag 1, it keeps the raw number as
 * an unknown varint so it is written back on re-encode. toBuilder and buildMessage move the field
 * and the unknown bytes between the immutable message and the mutable builder.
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

public final class SetHidingStatusReq extends AndroidMessage<SetHidingStatusReq, SetHidingStatusReq.SetHidingStatusReqBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Kept above CREATOR so that it is already set when newCreator runs during static
   * initialisation.
   */
  public static final ProtoAdapter<SetHidingStatusReq> ADAPTER = new SetHidingStatusReqAdapter();

  public static final Parcelable.Creator<SetHidingStatusReq> CREATOR = newCreator(ADAPTER);

  /**
   * The constructors and decode do not apply this constant; a message without tag 1 has
   * hidingStatus null.
   */
  public static final UserVisibility DEFAULT_HIDING_STATUS = UserVisibility.AllVisible;

  @WireField(
      tag = 1,
      adapter = "beauty_video_stranger_match.HidingStatus#ADAPTER"
  )
  public final UserVisibility hidingStatus;

  @Override
  public SetHidingStatusReqBuilder newBuilder() {
    return toBuilder();
  }

  public SetHidingStatusReq(UserVisibility hidingStatus) {
    this(hidingStatus, ByteString.EMPTY);
  }

  public SetHidingStatusReq(UserVisibility hidingStatus, ByteString unknownFields) {
    super(ADAPTER,unknownFields);
    this.hidingStatus = hidingStatus;
  }

  public SetHidingStatusReqBuilder toBuilder() {
    SetHidingStatusReqBuilder builder = new SetHidingStatusReqBuilder();
    builder.hidingStatus = hidingStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetHidingStatusReq)) return false;
    SetHidingStatusReq o = (SetHidingStatusReq) other;
    // Two messages with the same hidingStatus but different unknown bytes, for example one holding
    // a rejected tag 1 number, compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hidingStatus, o.hidingStatus);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hidingStatus != null ? hidingStatus.hashCode() : 0);
        hashCode = result;
      }
      return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hidingStatus != null) builder.append(", hidingStatus=").append(hidingStatus);
    return builder.replace(0, 2, "SetHidingStatusReq{").append('}').toString();
  }

  private static final class SetHidingStatusReqAdapter extends ProtoAdapter<SetHidingStatusReq> {
    public SetHidingStatusReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SetHidingStatusReq.class);
    }

    @Override
    public int encodedSize(SetHidingStatusReq value) {
      // The size is whatever UserVisibility.ADAPTER reports for tag 1, which is 0 when
      // hidingStatus is null, plus the raw unknown bytes.
      return UserVisibility.ADAPTER.encodedSizeWithTag(1, value.hidingStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetHidingStatusReq value) throws IOException {
      UserVisibility.ADAPTER.encodeWithTag(writer, 1, value.hidingStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetHidingStatusReq decode(ProtoReader reader) throws IOException {
      SetHidingStatusReqBuilder builder = new SetHidingStatusReqBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A rejected number leaves hidingStatus unset, so the message shows null while the
          // number sits in unknownFields. A later valid tag 1 in the same input still sets the
          // field.
          case 1: {
            try {
              builder.setHidingStatus(UserVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // keep an unrecognized enum value as an unknown varint field
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read raw using the peeked wire type and stored, so it survives a
          // round trip.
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
    public SetHidingStatusReq redact(SetHidingStatusReq value) {
      SetHidingStatusReqBuilder builder = value.toBuilder();
      // Dropping unknown fields also drops any rejected hidingStatus number that decode stored
      // there.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class SetHidingStatusReqBuilder extends Message.Builder<SetHidingStatusReq, SetHidingStatusReqBuilder> {
    public UserVisibility hidingStatus;

    public SetHidingStatusReqBuilder() {
    }

    @Override
    public SetHidingStatusReq build() {
      return buildMessage();
    }

    public SetHidingStatusReqBuilder setHidingStatus(UserVisibility hidingStatus) {
      this.hidingStatus = hidingStatus;
      return this;
    }

    /**
     * Used by both build and decode. It combines hidingStatus with the unknown bytes the builder
     * has gathered.
     */
    public SetHidingStatusReq buildMessage() {
      return new SetHidingStatusReq(hidingStatus, super.buildUnknownFields());
    }
  }
}
